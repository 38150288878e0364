/*
 * Keeps a single Room database over the MyPage table in the file fvbook.db. It starts empty, with
 * no bundled asset, and its queries go through myPageDao.
 */
package com.norletix.bankir.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(MyPage::class), version = 1 , exportSchema = false)
abstract class FavoriteDatabase: RoomDatabase() {

    abstract fun myPageDao(): MyPageDao

    companion object{
        private var favoriteDatabase: FavoriteDatabase?=null

        /**
         * Builds the database on the first call and returns the cached instance after that.
         * allowMainThreadQueries lets DAO calls run synchronously on the UI thread.
         */
        fun getDatabase(context: Context): FavoriteDatabase{
            if (favoriteDatabase==null){
                synchronized(this) {
                    favoriteDatabase = Room.databaseBuilder(
                        context,
                        FavoriteDatabase::class.java,
                        "fvbook.db"
                    ).allowMainThreadQueries()
                        .build()
                }


            }
            return favoriteDatabase!!
        }

    }


}
