/*
 * Gives screens access to the photo album DAO. Writes are launched as coroutines in the view
 * model's own scope and return their Job, while reads turn the DAO's flows into LiveData. The two
 * download methods copy a stored file into a public media folder and then pass the copy to
 * DownloadFileUtils.
 */
package com.evraria.module_main.model

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.FileUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.entity.PhoneAlbumCoverEntity
import com.evraria.module_main.entity.PhoneAlbumEntity
import com.evraria.module_main.room.PhotoAlbumDao
import com.evraria.module_main.saveimageandvideo.util.DownloadFileUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class PhoneAlbumViewModel(private val dao: PhotoAlbumDao) : BaseViewModel() {

    fun insertClassify(coverEntity: PhoneAlbumCoverEntity): Job = launch {
        dao.insertClassify(coverEntity)
    }

    /**
     * asLiveData collects the flow in the view model's coroutine context, and only while the
     * LiveData has active observers.
     */
    fun queryImageCover(mIsImage: Boolean): LiveData<List<PhoneAlbumCoverEntity>> = dao.queryCover(mIsImage).asLiveData(coroutineContext)

    fun insertPath(path: PhoneAlbumEntity): Job = launch {
        dao.insertPath(path)
    }

    fun queryPath(mIsImage: Boolean, classifyId: Int): LiveData<List<PhoneAlbumEntity>> = dao.queryPath(mIsImage, classifyId).asLiveData(coroutineContext)

    fun deletePath(data: PhoneAlbumEntity): Job = launch {
        dao.deletePath(data)
    }

    fun downloadImage(context: Context, imagePath: String, name: String) {
        // For name "a.jpg" the copy lands at secretdf/a.jpg under the public DCIM directory. The
        // folder is made on the calling thread before the coroutine starts.
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)?.absolutePath + File.separator + "secretdf"
        FileUtils.createOrExistsDir(path)
        launch {
            // The copy must finish before saveImage, which is given the copied file and not the
            // source path.
            FileUtils.copy(imagePath, path + File.separator + name)
            DownloadFileUtils.saveImage(context, File(path + File.separator + name))
        }
    }

    fun downloadVideo(context: Context, videoPath: String, name: String) {
        // Same steps as downloadImage, but the folder is under the public Movies directory and the
        // copy goes to saveVideo.
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)?.absolutePath + File.separator + "secretdf"
        FileUtils.createOrExistsDir(path)
        launch {
            FileUtils.copy(videoPath, path + File.separator + name)
            DownloadFileUtils.saveVideo(context, File(path + File.separator + name))
        }
    }
}
