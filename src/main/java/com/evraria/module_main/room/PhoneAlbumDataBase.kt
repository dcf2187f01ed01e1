/*
 * Holds one process-wide Room database file with album cover rows and album entry rows, reached
 * through a single DAO. getDataBase builds it from the application context on the first call and
 * returns that same instance on every later call.
 */
package com.evraria.module_main.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.evraria.lib_base.BaseApplication
import com.evraria.module_main.entity.PhoneAlbumCoverEntity
import com.evraria.module_main.entity.PhoneAlbumEntity

@Database(entities = [PhoneAlbumCoverEntity::class, PhoneAlbumEntity::class], version = 2)
abstract class PhoneAlbumDataBase : RoomDatabase() {
    abstract fun dao(): PhotoAlbumDao

    companion object {
        @Volatile
        private var INSTANCE: PhoneAlbumDataBase? = null

        private const val RoomDataName = "phoneAlbum.db"

        fun getDataBase(): PhoneAlbumDataBase {
            // The check outside the lock skips locking once the database exists; the ?: inside the
            // lock checks again, so two threads that race past the outer check still build only
            // one database.
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        BaseApplication.getApplication(),
                        PhoneAlbumDataBase::class.java,
                        RoomDataName
                    ).build()
                }

            }
            return INSTANCE!!
        }
    }


}
