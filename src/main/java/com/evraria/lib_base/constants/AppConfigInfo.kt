package com.evraria.lib_base.constants

/**
 * App facts that the application fills at start-up.
 */
object AppConfigInfo {
    var APP_COMPANY = ""
    var APP_DEBUG = false
    var BASE_RELEASE_URL = ""
    var APP_NAME = ""
    var APPLICATION_ID = ""
    var APP_PRIVACY_URL = ""
    var APP_ICON = 0

    //视频网站接口地址
    var BILI_API_URL = "https://api.bilibili.com/"
}
