/*
 * Plays a local video file whose path is injected into mLocalVideoPath. The screen closes at once
 * if the path is blank. Back from the title bar, the home item or the system goes through the
 * player first. On pause, the saved progress is cleared and all videos are released.
 */
package com.evraria.lib_video.activity

import android.view.MenuItem
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_video.databinding.ActivityLocalVideoBinding

/**
 * 播放本地视频
 */
class LocalVideoActivity : BaseViewModelActivity<ActivityLocalVideoBinding, BaseViewModel>() {

    @JvmField
    var mLocalVideoPath: String = ""

    override fun createViewModel(): BaseViewModel = BaseViewModel()
    override fun createViewBinding(): ActivityLocalVideoBinding =
        ActivityLocalVideoBinding.inflate(layoutInflater)

    override fun initView() {
        if (mLocalVideoPath.isBlank()) {
            finish()
            return
        }
        // The player gets an empty title. The control-dismiss timer is started so the controls
        // hide after a while.
        binding.lcoalPath.setUp(mLocalVideoPath, "")
        binding.lcoalPath.startDismissControlViewTimer()
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // The title bar's left button goes through onBackPressed, so the player still gets
                // the first chance to handle it.
                onBackPressed()
            }

        })
    }


    override fun onPause() {
        super.onPause()
        // The null argument is passed instead of this file's path. Saved progress is cleared
        // before release, so the next playback does not resume from a stored position.
        JZUtils.clearSavedProgress(this, null)
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item closes the activity, and the event is still passed on to the base
            // class.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
