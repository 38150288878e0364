/*
 * Keeps a single Room database stored as mybookln.db, seeded from the bundled asset
 * database/mybookln.db. AllPageListFragment reads its page list through this class.
 */
package com.norletix.bankir.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(MyPage::class), version = 1 , exportSchema = false)
abstract class MyPageDatabaseLatin: RoomDatabase() {

    abstract fun myPageDao(): MyPageDao

    companion object{
        private var myPageDatabase: MyPageDatabaseLatin?=null

        /**
         * The first call copies the asset and caches the built instance, and later calls reuse it.
         * Main-thread queries are allowed, so the fragment's synchronous getStories call runs on
         * the UI thread.
         */
        fun getDatabase(context: Context): MyPageDatabaseLatin{
            if (myPageDatabase==null){
                synchronized(this) {
                    myPageDatabase = Room.databaseBuilder(
                        context,
                        MyPageDatabaseLatin::class.java,
                        "mybookln.db"
                    ).createFromAsset("database/mybookln.db")
                        .allowMainThreadQueries()
                        .build()
                }


            }
            return myPageDatabase!!
        }

    }


}
