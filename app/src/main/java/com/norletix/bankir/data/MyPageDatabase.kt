/*
 * Keeps a single Room database stored as mybook.db. On first creation it is seeded by copying the
 * bundled asset database/mybook.db, and all access to its rows goes through myPageDao.
 */
package com.norletix.bankir.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(MyPage::class), version = 1 , exportSchema = false)
abstract class MyPageDatabase: RoomDatabase() {

    abstract fun myPageDao(): MyPageDao

    companion object{
        private var myPageDatabase: MyPageDatabase?=null

        /**
         * The first call builds the instance and caches it in myPageDatabase, and later calls
         * return the cache. allowMainThreadQueries lets callers query synchronously on the UI
         * thread.
         */
        fun getDatabase(context: Context): MyPageDatabase{
            if (myPageDatabase==null){
                synchronized(this) {
                    myPageDatabase = Room.databaseBuilder(
                        context,
                        MyPageDatabase::class.java,
                        "mybook.db"
                    ).createFromAsset("database/mybook.db")
                        .allowMainThreadQueries()
                        .build()
                }


            }
            return myPageDatabase!!
        }

    }


}
