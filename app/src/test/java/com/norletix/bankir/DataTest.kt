/*
 * Opens the two bundled page databases and the favourites database under Robolectric and checks
 * their contents and DAO rules. Both books must hold the same ids in the same order, counting from
 * 0, with the first page in Latin and Cyrillic script. The favourites DAO must keep an inserted
 * row, change likeid through updateStory, find the row by id and by like flag, and refuse a
 * duplicate id.
 */
package com.norletix.bankir

import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import com.norletix.bankir.data.FavoriteDatabase
import com.norletix.bankir.data.MyPage
import com.norletix.bankir.data.MyPageDatabase
import com.norletix.bankir.data.MyPageDatabaseLatin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bundledBooksAndFavorites() {
        val latin = MyPageDatabaseLatin.getDatabase(context).myPageDao().getStories()
        val cyrillic = MyPageDatabase.getDatabase(context).myPageDao().getStories()
        assertEquals((0 until latin.size).toList(), latin.map { it.id })
        assertEquals(latin.map { it.id }, cyrillic.map { it.id })
        assertTrue(latin[0].content.startsWith("Birinchi"))
        assertTrue(cyrillic[0].content.startsWith("Биринчи"))

        val dao = FavoriteDatabase.getDatabase(context).myPageDao()
        dao.insert(MyPage(7, "matn", 0))
        dao.updateStory(MyPage(7, "matn", 1))
        assertEquals(listOf(7), dao.getFavoriteStories(1).map { it.id })
        assertEquals(1, dao.getStoryById(7).likeid)
        try {
            dao.insert(MyPage(7, "boshqa", 0))
            // This error is not a SQLiteConstraintException, so the catch lets it through and the
            // test fails if the duplicate is accepted.
            throw AssertionError("a second insert of the same id must throw")
        } catch (expected: SQLiteConstraintException) {
        }
    }
}
