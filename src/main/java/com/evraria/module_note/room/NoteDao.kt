/*
 * Declares note access: a query streaming all rows newest first, an insert that overwrites a row
 * with the same key, and an update by primary key.
 */
package com.evraria.module_note.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evraria.module_note.entity.NoteEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {
    @Query("select * from note order by date_modified desc")
    fun queryAllNote(): Flow<List<NoteEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(note: NoteEntity)

    @Update
    fun updateNote(note: NoteEntity)
}
