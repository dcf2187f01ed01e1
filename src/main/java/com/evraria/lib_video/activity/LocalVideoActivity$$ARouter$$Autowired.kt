/*
 * Copies the LOCAL_VIDEO_PATH string extra from the launching intent into
 * LocalVideoActivity.mLocalVideoPath when ARouter injects the target. If the intent has no extras
 * or no such key, the field keeps its current value.
 */
package com.evraria.lib_video.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "LOCAL_VARIABLE_EVALUATE_ORDER")
class `LocalVideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not a LocalVideoActivity.
    val substitute = target as LocalVideoActivity
    val bundle: Bundle? = substitute.intent.extras
    bundle?.run {
      substitute.mLocalVideoPath = bundle.getString("LOCAL_VIDEO_PATH", substitute.mLocalVideoPath)
    }
  }
}
