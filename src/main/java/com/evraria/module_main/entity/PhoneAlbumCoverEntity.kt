package com.evraria.module_main.entity

/**
 * Every field has a default, so a no-argument instance is possible.
 */
data class PhoneAlbumCoverEntity(var classify: String = "",
                                 var mIsImage: Boolean = true,
                                 var imageCover: String = "",
                                 var id: Int = 0)
