/*
 * Privacy statement parts; MainMineFragment parses one from JSON stored in MMKV.
 */
package com.evraria.lib_base.entity

data class PrivacyEntity(
    val company: String,
    val permissionDescription: String,
    val sdkDescription: String
)
