/*
 * Shows a Bilibili video with a list of its parts. initView asks for the part list of mVideoPid.
 * Each time the list arrives, the first part starts, its name becomes the title and the adapter is
 * refilled. Tapping a part asks for that part's play URL. Each play-URL result with code 0
 * replaces the player's source with the first durl entry. Playback pauses with the activity and is
 * released only in onDestroy.
 */
package com.evraria.lib_video.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.lib_video.adapte.BiliVideoEpisodeAdapter
import com.evraria.lib_video.entity.VideoPageListData
import com.evraria.lib_video.model.BiliVideoViewModel
import com.evraria.module_video.databinding.ActivityBiliVideoPlayerBinding

/**
 * B站视频播放
 */
class NewBiliVideoPlayerActivity :
    BaseViewModelActivity<ActivityBiliVideoPlayerBinding, BiliVideoViewModel>() {
    @JvmField
    var mVideoPid:String = ""

    /**
     * The adapter is created the first time initView touches it.
     */
    private val episodeAdapter: BiliVideoEpisodeAdapter by lazy {
        BiliVideoEpisodeAdapter(this)
    }

    override fun createViewModel(): BiliVideoViewModel = BiliVideoViewModel()
    override fun createViewBinding(): ActivityBiliVideoPlayerBinding =
        ActivityBiliVideoPlayerBinding.inflate(layoutInflater)

    override fun initView() {
        if (mVideoPid.isBlank()) {
            LogUtils.e("NULL")
            finish()
            return
        }

        // The request is sent before the observers are attached. LiveData gives a newly active
        // observer its latest value, so an early result is not lost.
        model.loadVideoEpisodeNumber(this, mVideoPid)
        binding.rvJi.adapter = episodeAdapter
        binding.rvJi.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        model.videoEpisodeNumber.observe(this) {
            // This assumes the list has at least one part; an empty list makes it[0] throw.
            model.loadVideoPlayerUrl(this, mVideoPid, it[0].cid)
            // A blank part name leaves the current title text as it is.
            if (it[0].part.isNotBlank()) binding.tvVideoName.text = it[0].part
            episodeAdapter.refreshData(it)
        }

        // This one observer handles both the first part and any part picked from the list.
        model.videoPlayerUrl.observe(this) {
            if (it.code != 0) {
                LogUtils.e("有部分视频不存在flv接口下的mp4，无法提供播放服务，需要及时通知。")
                showToast("视频播放错误")
            } else {
                //jzvdStd 具体URL配置
                val url = it.data.durl[0].url
                setAsJzvdConfig(url, "", mVideoPid)
                LogUtils.d(it.data.durl[0].url)
            }
        }

        episodeAdapter.mItemClickListener =
            object : BaseRvAdapter.OnListClickListener<VideoPageListData.DataBean> {
                override fun itemClick(view: View, position: Int, data: VideoPageListData.DataBean) {
                    LogUtils.json(data)
                    if (data.part.isNotBlank()) binding.tvVideoName.text = data.part
                    // A tap only sends a new URL request; the observer above swaps the player's
                    // source when the result comes in.
                    model.loadVideoPlayerUrl(this@NewBiliVideoPlayerActivity, mVideoPid, data.cid)
                }
            }

    }

    private fun setAsJzvdConfig(url: String, title: String, bvid: String) {
        // The earlier player is released so that only one video plays at a time.
        Jzvd.releaseAllVideos()
        val jzDataSource = JZDataSource(url, title)
        jzDataSource.headerMap["Cookie"] = ""
        jzDataSource.headerMap["Referer"] = "https://www.bilibili.com/video/$bvid"
        jzDataSource.headerMap["User-Agent"] =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0"
        LogUtils.json(jzDataSource)

        binding.jzVideo.setUp(
            jzDataSource,
            JzvdStd.SCREEN_NORMAL
        )
        // The video starts right away in normal, not full-screen, mode.
        binding.jzVideo.startVideo()
    }

    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The current video is paused but not released, so it can carry on when the activity comes
        // back.
        Jzvd.goOnPlayOnPause();
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here, when the activity is destroyed.
        Jzvd.releaseAllVideos();
    }


}
