/*
 * Opens the image gallery through PictureSelector, loading thumbnails with the shared GlideEngine.
 */
package com.evraria.lib_base.utils

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object PictureSelectUtils {

    /**
     * One picture, cropped, so the result's cutPath is set.
     */
    fun selectPicture(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        // SINGLE allows one pick; with cropping enabled the cropper runs before forResult hands
        // the list to the listener.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isEnableCrop(true)
            .forResult(listener)
    }
}
