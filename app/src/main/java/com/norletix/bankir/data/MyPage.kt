/*
 * A row of the page_content table: a caller-assigned id key, the page text and the likeid integer
 * that MyPageDao filters by.
 */
package com.norletix.bankir.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "page_content")
data class MyPage(
    @PrimaryKey(autoGenerate = false)
    val id:Int,
    @ColumnInfo(name = "page_content")
    var content: String,
    @ColumnInfo(name = "likeid")
    var likeid:Int
)
