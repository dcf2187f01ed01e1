package com.evraria.module_main.entity

/**
 * copyTime holds epoch milliseconds. copySize is already display text.
 */
data class PhoneAlbumEntity(
    var classify: Int = 1,
    var mIsImage: Boolean = true,
    var copyPath: String = "",
    var copyName: String = "",
    var copySize: String = "",
    var copyTime: Long = 0,
    var phoneCheck: Boolean = false,
    var id: Int = 0
)
