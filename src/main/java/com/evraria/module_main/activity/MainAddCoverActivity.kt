/*
 * Lets the user create a folder entry with a name and an optional cover picture. The
 * image-or-video flag comes from the intent extra that start() sets. The view model is built
 * through a factory that wraps the database dao. The right title button saves the entry and then
 * closes the screen, and the left button just closes it. An information-flow ad is loaded again on
 * every resume.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.result.adSwitch
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.utils.PictureSelectUtils
import com.evraria.module_main.databinding.ActivityMainAddCoverBinding
import com.evraria.module_main.entity.PhoneAlbumCoverEntity
import com.evraria.module_main.model.PhoneAlbumViewModel
import com.evraria.module_main.room.PhoneAlbumDataBase
import com.evraria.module_main.utils.PhoneViewModelFactory
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

/**
 *  desc : 添加文件夹
 */
class MainAddCoverActivity : BaseViewModelActivity<ActivityMainAddCoverBinding, PhoneAlbumViewModel>() {

    /**
     * Defaults to true and is replaced in initView by the extra that start() passes.
     */
    private var mIsImage: Boolean = true

    companion object {

        private const val ADD_COVER_KEY = "ADD_COVER_KEY"

        fun start(context: Context, mIsImage: Boolean) {
            context.startActivity(Intent(context, MainAddCoverActivity::class.java).apply {
                putExtra(ADD_COVER_KEY, mIsImage)
            })
        }
    }

    /**
     * Stays empty until a picture is picked, and is saved as it is if the user never picks one.
     */
    var coverPath = ""

    override fun createViewModel(): PhoneAlbumViewModel {
        return ViewModelProvider(
            this,
            PhoneViewModelFactory(PhoneAlbumDataBase.getDataBase().dao())
        )[PhoneAlbumViewModel::class.java]
    }

    override fun createViewBinding(): ActivityMainAddCoverBinding = ActivityMainAddCoverBinding.inflate(layoutInflater)

    override fun initView() {
        intent?.let {
            mIsImage = it.getBooleanExtra(ADD_COVER_KEY, true)
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                saveCover()
            }
        })

        binding.ivCover.setOnClickListener {
            PictureSelectUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first selected item is used, and its cropped path is stored rather
                    // than the original path.
                    coverPath = result[0].cutPath
                    ImageGlideUtils.glideLoad(this@MainAddCoverActivity, coverPath, binding.ivCover)
                }

                override fun onCancel() {
                }
            })
        }
    }

    private fun saveCover() {
        // A null or zero-length name is rejected. A name made only of spaces still passes.
        if (TextUtils.isEmpty(binding.etTitle.text)) {
            showToast("请输入文件夹名称")
            return
        }
        // The entry holds the typed name, the kind flag and the cover path. The screen closes as
        // soon as the entry is handed to the view model.
        model.insertClassify(PhoneAlbumCoverEntity(binding.etTitle.text.toString(), mIsImage, coverPath))
        finish()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the ad in flAd is requested again each time, subject to
        // adSwitch.
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(this, binding.flAd, adSwitch)
    }
}
