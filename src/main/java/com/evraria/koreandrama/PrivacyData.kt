package com.evraria.koreandrama

/**
 * The privacy statement's descriptions of the app's permissions and SDKs.
 */
object PrivacyData {
    const val permissionDescription =
        "存储权限：用于读取您选择的图片和视频，并把它们保存到本应用的私密相册中，或从相册保存回系统相册。\n" +
                "网络权限：用于播放在线视频和加载广告。"

    const val sdkDescription =
        "广告SDK：用于展示广告。\n" +
                "ARouter：用于应用内页面跳转。\n" +
                "Glide：用于加载和显示图片。\n" +
                "PictureSelector：用于从系统相册选择图片和视频。\n" +
                "JiaoZiVideoPlayer：用于播放视频。"
}
