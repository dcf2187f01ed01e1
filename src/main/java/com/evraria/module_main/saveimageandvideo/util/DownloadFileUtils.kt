package com.evraria.module_main.saveimageandvideo.util

import android.content.Context
import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import java.io.File

/** Registers a file copied into public storage with the media store, so the gallery lists it. */
object DownloadFileUtils {

    @JvmStatic
    fun saveImage(context: Context, file: File) = scan(context, file, "image/jpeg")

    @JvmStatic
    fun saveVideo(context: Context, file: File) = scan(context, file, "video/mp4")

    private fun scan(context: Context, file: File, defaultType: String) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: defaultType
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), arrayOf(type), null)
    }
}
