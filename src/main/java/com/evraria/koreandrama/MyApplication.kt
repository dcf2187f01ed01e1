/*
 * Sets up this app on top of BaseApplication. When initNormalSdk runs, it fills the shared
 * AppConfigInfo and SwitchConfig fields with channel, debug flag, server and privacy-policy
 * addresses, name, package id and icon, then stores a JSON privacy record in MMKV. The channel and
 * debug values also come back from appChannel and appIsDebug, so each pair must be changed
 * together.
 */
package com.evraria.koreandrama

import android.annotation.SuppressLint
import com.blankj.utilcode.util.GsonUtils
import com.evraria.lib_base.BaseApplication
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.constants.SwitchConfig
import com.evraria.lib_base.entity.PrivacyEntity
import com.evraria.lib_base.utils.MmkvUtils

class MyApplication : BaseApplication() {
    override fun appChannel(): String = "vivo"
    override fun appIsDebug(): Boolean = false

    /**
     * The base setup runs first; after that the app fields are written, then the privacy record.
     */
    override fun initNormalSdk() {
        super.initNormalSdk()
        initAppInfo()
        initPrivacy()
    }

    /**
     * Only calls the base implementation.
     */
    override fun initThirdSdk() {
        super.initThirdSdk()
    }

    @SuppressLint("ResourceType")
    private fun initAppInfo() {
        // These are global static settings that other code reads, so they must be set before
        // anything uses them.
        SwitchConfig.currentChannel = "vivo"
        //开发者公司名称
        AppConfigInfo.APP_COMPANY = "示例网络工作室"
        //是否是debug模式
        AppConfigInfo.APP_DEBUG = false
        //正式服请求地址
        AppConfigInfo.BASE_RELEASE_URL = "https://ad.assets.example/ad-android/"
        //app 名称
        AppConfigInfo.APP_NAME = "美私相册"
        //applicationId 包名
        AppConfigInfo.APPLICATION_ID = "com.secretdf.photoalbumsd"
        //隐私协议地址
        AppConfigInfo.APP_PRIVACY_URL = "https://privacy.assets.example/"
        //app 图标
        AppConfigInfo.APP_ICON = R.mipmap.module_app_icon
    }

    /**
     * Builds a PrivacyEntity from the company name and the PrivacyData texts, turns it into JSON
     * with Gson and saves it under the key APP_PRIVACY_DATA_KEY on every call.
     */
    private fun initPrivacy() {
        MmkvUtils.save(
            "APP_PRIVACY_DATA_KEY", GsonUtils.toJson(
                PrivacyEntity(
                    "示例网络工作室",
                    PrivacyData.permissionDescription,
                    PrivacyData.sdkDescription
                )
            )
        )
    }

}
