package com.evraria.module_main.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * copyTime holds epoch milliseconds. copySize is already display text.
 */
@Entity(tableName = "phoneAlbum")
data class PhoneAlbumEntity(
    var classify: Int = 1,
    var mIsImage: Boolean = true,
    var copyPath: String = "",
    var copyName: String = "",
    var copySize: String = "",
    var copyTime: Long = 0,
    var phoneCheck: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
