package com.evraria.module_note.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One note. id 0 means not stored yet; date_modified holds epoch milliseconds.
 */
@Entity(tableName = "note")
data class NoteEntity(
    var title: String = "",
    var content: String = "",
    var summary_text: String = "",
    var date_modified: Long = 0,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
) : Serializable
