/*
 * Holds one process-wide Room database file for note rows, reached through noteDao. getDataBase
 * builds it from the application context on the first call and returns that same instance on every
 * later call.
 */
package com.evraria.module_note.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.evraria.lib_base.BaseApplication
import com.evraria.module_note.entity.NoteEntity

@Database(entities = [NoteEntity::class], version = 1)
abstract class NoteDataBase : RoomDatabase() {
    abstract fun noteDao(): NoteDao

    companion object {
        @Volatile
        private var INSTANCE: NoteDataBase? = null

        private const val RoomDataName = "Note.db"

        fun getDataBase(): NoteDataBase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the re-check inside the lock stops racing threads from creating a second
            // instance.
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        BaseApplication.getApplication(),
                        NoteDataBase::class.java,
                        RoomDataName
                    ).build()
                }

            }
            return INSTANCE!!
        }
    }


}
