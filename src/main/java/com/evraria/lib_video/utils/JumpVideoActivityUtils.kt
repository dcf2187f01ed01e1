package com.evraria.lib_video.utils

import com.alibaba.android.arouter.launcher.ARouter

object JumpVideoActivityUtils {

    /**
     * 全屏视频
     */
    fun jumpFullScreenVideo(url: String, position: Int = 0) {
        // The route path and extra keys must match what the target screen reads. Position defaults
        // to 0.
        ARouter.getInstance().build("/video/playvideo/FULL_SCREEN_VIDEO")
            .withInt("FULL_SCREEN_VIDEO_POSITION", position)
            .withString("FULL_SCREEN_VIDEO_URL", url)
            .navigation()
    }

    /**
     * 跳转到B站视频
     */
    fun jumpBiliVideo(uid: String) {
        // The id goes under the "BILI_VIDEO_PID" key, not under a uid key.
        ARouter.getInstance().build("/video/playvideo/BILI_BILI_VIDEO")
            .withString("BILI_VIDEO_PID", uid)
            .navigation()
    }

    /**
     * 跳转到播放本地视频
     */
    fun jumpFullLocalVideo(videoPath: String) {
        ARouter.getInstance().build("/video/playvideo/FULL_LOCAL_VIDEO")
            .withString("LOCAL_VIDEO_PATH", videoPath)
            .navigation()
    }

}
