/*
 * Strings in MMKV's default instance; get returns default when the key has nothing stored.
 */
package com.evraria.lib_base.utils

import com.tencent.mmkv.MMKV

object MmkvUtils {

    fun save(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun get(key: String, default: String): String {
        return MMKV.defaultMMKV().decodeString(key, default) ?: default
    }
}
