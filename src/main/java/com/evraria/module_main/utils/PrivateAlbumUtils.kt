/*
 * Stores the private album password and a security question in MMKV under fixed keys, with the
 * question serialized to JSON through Gson. Each getter reads back what its matching saver wrote
 * and falls back to an empty value when nothing is stored.
 */
package com.evraria.module_main.utils

import com.blankj.utilcode.util.GsonUtils
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.entity.SecurityQuestionEntity

object PrivateAlbumUtils {

    fun savePassword(password: String) {
        MmkvUtils.save("SECRET_ALBUM_PASSWORD_KEY", password)
    }

    fun getPassWord(): String {
        return MmkvUtils.get("SECRET_ALBUM_PASSWORD_KEY", "")
    }

    fun saveSecurityQuestion(questionPair: SecurityQuestionEntity){
        MmkvUtils.save("SECURITY_QUESTION_KEY", GsonUtils.toJson(questionPair))
    }

    fun getSecurityQuestion(): SecurityQuestionEntity{
        val json = MmkvUtils.get("SECURITY_QUESTION_KEY", "")
        // A missing or blank entry gives an entity with both fields empty instead of passing blank
        // text to Gson.
        return if (json.isNullOrBlank()) SecurityQuestionEntity("", "")
        else GsonUtils.fromJson(json, SecurityQuestionEntity::class.java)
    }

}
