/*
 * Plays one part of a Bilibili video full screen with the Jzvd player. initView checks the pid,
 * then initVideoPlay asks the view model for the part list. When that list arrives, the part at
 * mVideoPosition gives the cid for a play-URL request. When a result with code 0 arrives, its
 * first durl entry goes to setAsJzvdConfig. The player is released on pause and before each new
 * setup.
 */
package com.evraria.lib_video.activity

import android.graphics.Color
import cn.jzvd.JZDataSource
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_video.model.BiliVideoViewModel
import com.evraria.module_video.databinding.ActivityFullScreenPlayVideoBinding

/**
 * @Description 这段代码的作用是在一个Android应用中，根据传入的视频PID和位置参数，执行相应的视频播放逻辑。
 *              当视频播放过程中发生错误，如视频不存在或其他错误原因导致无法提供播放服务时，代码会输出错误日志并显示toast信息提示用户。
 *              同时，代码在配置JzvdStd时设置了视频播放源、标题、请求头等信息，并实现了界面UI的相关设置。
 */
class FullScreenPlayVideoActivity :
    BaseViewModelActivity<ActivityFullScreenPlayVideoBinding, BiliVideoViewModel>() {

    /**
     * A blank pid makes initView show a toast and close the activity.
     */
    @JvmField
    var mVideoPid: String = ""

    /**
     * Index into the part list from videoEpisodeNumber. It must be below that list's size or the
     * lookup throws; 0 picks the first part.
     */
    @JvmField
    var mVideoPosition: Int = 0

    override fun initBarColor(): Int {
        return Color.TRANSPARENT
    }

    override fun initFitsSystemWindows():Boolean = false
    override fun createViewModel(): BiliVideoViewModel = BiliVideoViewModel()
    override fun createViewBinding(): ActivityFullScreenPlayVideoBinding =
        ActivityFullScreenPlayVideoBinding.inflate(layoutInflater)


    override fun initView() {
        if (mVideoPid.isNotBlank()) {
            initVideoPlay()
        } else {
            showToast("必要参数为空")
            finish()
        }
    }

    private fun initVideoPlay() {
        model.loadVideoEpisodeNumber(this, mVideoPid)
        // Each time the list is emitted, a new play-URL request is sent for the chosen part.
        model.videoEpisodeNumber.observe(this) {
            //获取视频的拿到分集 cid 进行播放
            model.loadVideoPlayerUrl(this, mVideoPid, it[mVideoPosition].cid)
        }

        model.videoPlayerUrl.observe(this) {
            // A non-zero code only logs and shows a toast, so the screen stays without a video.
            if (it.code != 0) {
                LogUtils.e("有部分视频不存在flv接口下的mp4，无法提供播放服务，需要及时通知。")
                showToast("视频播放错误")
            } else {
                //jzvdStd 具体URL配置
                LogUtils.json(it.data.durl)
                // Only the first durl segment is played.
                val url = it.data.durl[0].url
                setAsJzvdConfig(url, "", mVideoPid)
            }
        }
    }

    private fun setAsJzvdConfig(url: String, title: String, bvid: String) {
        // Any video that is already playing is released before the full-screen window and the new
        // source are set up.
        Jzvd.releaseAllVideos()
        //隐藏状态栏 启动全屏
        JZUtils.hideStatusBar(this)
        JZUtils.setRequestedOrientation(this, Jzvd.FULLSCREEN_ORIENTATION)
        JZUtils.hideSystemUI(this)

        val jzDataSource = JZDataSource(url, title)
        // Every request for the stream carries these headers: an empty cookie, a Referer built
        // from the video id and a fixed desktop browser User-Agent.
        jzDataSource.headerMap["Cookie"] = ""
        jzDataSource.headerMap["Referer"] = "https://www.bilibili.com/video/$bvid"
        jzDataSource.headerMap["User-Agent"] =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0"
        LogUtils.json(jzDataSource)
        binding.jzvd.setUp(
            jzDataSource,
            JzvdStd.SCREEN_FULLSCREEN
        )
        // Playback starts once preloading finishes. The player's back button closes the whole
        // activity.
        binding.jzvd.startVideoAfterPreloading()
        //返回按钮监听
        binding.jzvd.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // If the player handles the back press, for example by leaving full screen, the activity
        // stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The video is released on pause, so coming back to the screen does not resume it.
        Jzvd.releaseAllVideos()
    }

}
