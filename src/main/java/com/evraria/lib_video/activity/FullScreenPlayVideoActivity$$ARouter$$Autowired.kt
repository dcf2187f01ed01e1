/*
 * Copies the full-screen player's extras into its fields when ARouter injects that activity.
 */
package com.evraria.lib_video.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "LOCAL_VARIABLE_EVALUATE_ORDER")
class `FullScreenPlayVideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target fails here with ClassCastException.
    val substitute = target as FullScreenPlayVideoActivity
    val bundle: Bundle? = substitute.intent.extras
    // No extras leaves both fields as they were; a missing key keeps its field's current value,
    // which is passed as the default.
    bundle?.run {
      // The "URL" key carries the video pid.
      substitute.mVideoPid = bundle.getString("FULL_SCREEN_VIDEO_URL", substitute.mVideoPid)
      substitute.mVideoPosition = bundle.getInt("FULL_SCREEN_VIDEO_POSITION", substitute.mVideoPosition)
    }
  }
}
