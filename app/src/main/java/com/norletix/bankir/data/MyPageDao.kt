/*
 * Room generates SQL access to page_content from this interface: lookup by id, the full list,
 * filtering by likeid, and whole-row update and insert.
 */
package com.norletix.bankir.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface MyPageDao {

    @Query("SELECT * FROM page_content WHERE id = :id")
    fun getStoryById(id: Int): MyPage

    @Query("SELECT * FROM page_content")
    fun getStories(): List<MyPage>

    @Query("SELECT * FROM page_content WHERE likeid = :likeid")
    fun getFavoriteStories(likeid:Int): List<MyPage>

    @Update
    fun updateStory(myPage: MyPage)

    /**
     * Room's default conflict strategy is ABORT, so inserting a row whose id already exists fails.
     */
    @Insert
    fun insert(myPage: MyPage)


}
