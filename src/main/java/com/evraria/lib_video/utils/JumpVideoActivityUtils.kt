/*
 * Opens the video screens through ARouter. Each method builds the route, attaches its single input
 * as a named extra, and navigates, all in one chain.
 */
package com.evraria.lib_video.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.evraria.module_aroute.PlayVideoARoute

object JumpVideoActivityUtils {

    /**
     * 全屏视频
     */
    fun jumpFullScreenVideo(pid: String, position: Int = 0) {
        // The pid value is sent under the URL extra key, so the full-screen screen reads it by
        // that key, with the start position defaulting to 0.
        ARouter.getInstance().build(PlayVideoARoute.FULL_SCREEN_VIDEO)
            .withInt("FULL_SCREEN_VIDEO_POSITION", position)
            .withString("FULL_SCREEN_VIDEO_URL", pid)
            .navigation()
    }

    /**
     * 跳转到B站视频
     */
    fun jumpBiliVideo(pid: String) {
        ARouter.getInstance().build(PlayVideoARoute.BILI_BILI_VIDEO)
            .withString("BILI_VIDEO_PID", pid)
            .navigation()
    }

    /**
     * 跳转到播放本地视频
     */
    fun jumpFullLocalVideo(videoPath: String) {
        ARouter.getInstance().build(PlayVideoARoute.FULL_LOCAL_VIDEO)
            .withString("LOCAL_VIDEO_PATH", videoPath)
            .navigation()
    }

}
