/*
 * Room table phoneCover, with one row per album holding its name, image flag and cover path. An id
 * of 0 lets Room assign the key on insert.
 */
package com.evraria.module_main.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phoneCover")
data class PhoneAlbumCoverEntity(var classify: String = "",
                                 var mIsImage: Boolean = true,
                                 var imageCover: String = "",
                                 @PrimaryKey(autoGenerate = true)
                                 var id: Int = 0)
