/*
 * Lists, adds, views, saves and deletes the image or video files filed under one category id. The
 * Intent supplies the id, the image/video flag and the title, and the screen closes when there is
 * no id. The list changes only through the observer on model.queryPath. The add button opens a
 * gallery picker, and circulationAdd copies each picked file into the app's DCIM folder before
 * inserting a PhoneAlbumEntity row. Tapping a row opens a bottom dialog that previews, saves or
 * deletes that entity, and delete removes the app's own copy before the row.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.FileUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.result.adSwitch
import com.evraria.lib_base.utils.GlideEngine
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.lib_base.widget.PrivacyDialog
import com.evraria.lib_video.utils.JumpVideoActivityUtils
import com.evraria.module_main.R
import com.evraria.module_main.adapter.MainPathAdapter
import com.evraria.module_main.databinding.ActivityMainAddPathBinding
import com.evraria.module_main.entity.PhoneAlbumEntity
import com.evraria.module_main.model.PhoneAlbumViewModel
import com.evraria.module_main.room.PhoneAlbumDataBase
import com.evraria.module_main.utils.PhoneViewModelFactory
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 *
 * describe: 添加图片或视频文件
 */
class MainAddPathActivity :
    BaseViewModelActivity<ActivityMainAddPathBinding, PhoneAlbumViewModel>() {

    //是否为图片数据
    private var mIsImage = true
    //字母分类id
    private var classifyId = -1
    //字母分类标题
    private var classifyTitle:String?=null
    /**
     * Created on first use in initView and bound to this activity, so the observer and the
     * RecyclerView share one instance.
     */
    private val pathAdapter by lazy { MainPathAdapter(this) }

    companion object {

        private const val PATH_CLASSIFY_KEY = "PATH_CLASSIFY_KEY"

        private const val PATH_IMAGE_KEY = "PATH_IMAGE_KEY"

        private const val PATH_TITLE_KEY = "PATH_TITLE_KEY"

        /**
         * Writes the three extras that initView reads back; a classifyId of -1 makes the screen
         * close straight away.
         */
        fun start(context: Context, mIsImage: Boolean, classifyId: Int, classifyTitle: String) {
            context.startActivity(Intent(context, MainAddPathActivity::class.java)
                .putExtra(PATH_CLASSIFY_KEY, classifyId).putExtra(PATH_IMAGE_KEY, mIsImage)
                .putExtra(PATH_TITLE_KEY, classifyTitle))
        }

    }

    override fun createViewModel(): PhoneAlbumViewModel {

        // The factory hands the database dao to PhoneAlbumViewModel, and the provider keeps one
        // model per activity across configuration changes.
        return ViewModelProvider(
            this,
            PhoneViewModelFactory(PhoneAlbumDataBase.getDataBase().dao())
        ).get(PhoneAlbumViewModel::class.java)

    }

    override fun createViewBinding(): ActivityMainAddPathBinding {

        return ActivityMainAddPathBinding.inflate(layoutInflater)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the ad in flAd is requested again each time,
        // with adSwitch passed through.
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(this,binding.flAd, adSwitch)
    }

    override fun initView() {
        //ToolBar左侧点击回退事件
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // Missing extras fall back to id -1, image mode true and a null title.
        intent?.let {
            //字母分类的id
            classifyId = it.getIntExtra(PATH_CLASSIFY_KEY,-1)
            //是否为图片类
            mIsImage = it.getBooleanExtra(PATH_IMAGE_KEY,true)
            //字母分类的标题
            classifyTitle = it.getStringExtra(PATH_TITLE_KEY)
        }
        //设置ToolBar标题为分类标题
        binding.titleBar.title = classifyTitle
        // Because -1 is the getIntExtra default, a launch without start() closes before any query,
        // adapter or listener is set up.
        if (classifyId == -1){
            finish()
            return
        }
        //根据分类id和图片类型查询分类下的文件
        model.queryPath(mIsImage, classifyId).observe(this) {
            // Each emission replaces the adapter's data, so rows inserted or deleted through the
            // model show up here rather than through any direct refresh.
            pathAdapter.refreshData(it)
        }
        binding.rvPath.adapter = pathAdapter
        binding.rvPath.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        //添加图片或视频点击事件
        binding.ivAddPath.setOnClickListener {
            // mIsImage is fixed from the Intent, so one screen only ever adds one media type; both
            // pickers hand their results to circulationAdd.
            if (mIsImage) {
                selectPicture()
            } else {
                selectVideo()
            }
        }
        //列表项点击事件
        pathAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<PhoneAlbumEntity> {
            override fun itemClick(view: View, position: Int, data: PhoneAlbumEntity) {
                // The tapped row's entity is passed whole, so the dialog acts on its stored
                // copyPath and flag.
                showBottomDialog(data)
            }
        })

    }

    /**
     * 显示底部对话框
     */
    private fun showBottomDialog(entity: PhoneAlbumEntity) {

        // The bottom layout is shown full width at the bottom of the screen; each of its three
        // buttons dismisses the dialog before acting.
        val dialog = PrivacyDialog(
            this, R.layout.dialog_picture_bottom, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog.findViewById<LinearLayout>(R.id.llWatch).setOnClickListener {
            dialog.dismiss()
            // The entity's own flag picks the viewer, and copyPath may be the source path if
            // copying failed, since copyPath falls back to it.
            if (entity.mIsImage){
                ImagePreview.getInstance().setContext(this).setImage(entity.copyPath)
                    .setShowDownButton(false).start()
            }else{
                JumpVideoActivityUtils.jumpFullLocalVideo(entity.copyPath)
            }
        }

        dialog.findViewById<LinearLayout>(R.id.llDownLoad).setOnClickListener {
            dialog.dismiss()
            savePath(entity)
        }

        dialog.findViewById<LinearLayout>(R.id.llDelete).setOnClickListener {
            dialog.dismiss()
            deletePath(entity)
        }
        dialog.show()

    }

    /**
     * 保存图片或视频
     */
    private fun savePath(entity: PhoneAlbumEntity) {
        showLoadingDialog()
        entity.let {
            if (it.mIsImage){
                // The model gets the stored path and name; images and videos go to separate
                // download methods.
                model.downloadImage(this,it.copyPath,it.copyName)
            }else{
                model.downloadVideo(this,it.copyPath,it.copyName)
            }
        }
        // The loading dialog closes and the toast appears after a fixed 1000 ms on the root view's
        // handler; nothing here waits for the download calls to finish.
        binding.root.postDelayed({
            hideLoadingDialog()
            showToast("保存成功")
        },1000)
    }

    /**
     * 删除图片或视频
     */
    private fun deletePath(entity: PhoneAlbumEntity) {
        showLoadingDialog()
        entity.let {
            // The file at copyPath is deleted first, then the database row. Only the app's own copy
            // is deleted: a row that kept the source path after a failed copy leaves that file.
            if (File(it.copyPath).parent == getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath) FileUtils.delete(it.copyPath)
            model.deletePath(it)
        }
        hideLoadingDialog()
        // Uses the same fixed 1000 ms delay as savePath before showing the toast.
        binding.root.postDelayed({
            hideLoadingDialog()
            showToast("删除成功")
        },1000)
    }


    /**
     * 选择图片
     */
    private fun selectPicture() {
        // Allows 1 to 999 images, with GlideEngine loading the picker thumbnails.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(999)
            .minSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    circulationAdd(result)
                }

                // Cancelling does nothing; the loading dialog is only shown later, in
                // circulationAdd, so there is nothing to close.
                override fun onCancel() {

                }

            })
    }


    /**
     * 选择视频
     */
    private fun selectVideo() {
        // Caps the picker at 999 videos and sets no image engine, unlike selectPicture.
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
            .maxVideoSelectNum(999).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    circulationAdd(result)
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * 循环添加回调添加图片视频
     * @param result MutableList<LocalMedia>
     */
    private fun circulationAdd(result: MutableList<LocalMedia>) {
        showLoadingDialog()
        // Copying runs on the model's background thread, one file at a time inside this loop
        // before each row is inserted; the loading dialog closes on the main thread afterwards.
        model.launch {
            for (media in result) {
                //源图片或视频路径
                val oldPath = media.realPath
                // The name, size and modified time come from the source file, while the copy is
                // named from media.fileName. For example, picking a.jpg stores name a.jpg even if
                // the copy becomes 1_a.jpg.
                val name = FileUtils.getFileName(oldPath)
                val size = FileUtils.getSize(oldPath)
                val time = FileUtils.getFileLastModified(oldPath)
                //复制的图片或视频路径
                val newName = media.fileName
                val newPath = copyPath(oldPath,newName)
                //添加图片或视频数据到本地数据库
                model.insertPath(PhoneAlbumEntity(classifyId,mIsImage,newPath,name,size,time))
            }
            withContext(Dispatchers.Main) { hideLoadingDialog() }
        }
    }

    /**
     * 复制到本地内存
     * @param oldPath String
     * @param name String
     * @return String 复制成功返回新路径，否则返回原路径
     */
    private fun copyPath(oldPath:String,name:String):String{
        // This is the app-specific external DCIM folder. Files here are removed when the app is
        // uninstalled. A name that an earlier copy already holds gets a number in front, so that
        // copy is not overwritten.
        val dir = getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath
        // For a file named a.jpg: if DCIM/a.jpg already exists the loop tries 1_a.jpg, then
        // 2_a.jpg, and stops at the first name that is not an existing file.
        var newPath = "${dir}${File.separator}${name}"
        var i = 0
        while (File(newPath).isFile) newPath = "${dir}${File.separator}${++i}_${name}"
        // On a failed copy the source path is returned and stored, which is why deletePath deletes
        // only paths whose parent is the DCIM folder.
        return if (FileUtils.copy(oldPath, newPath)) {
            newPath
        }else{
            oldPath
        }
    }




}
