/*
 * Base application that keeps a static reference to itself and runs the SDK setup hooks from
 * onCreate; subclasses give the channel and the debug flag.
 */
package com.evraria.lib_base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import com.tencent.mmkv.MMKV

/**
 * Sets up the shared SDKs: [initNormalSdk] (utilcode, MMKV, ARouter) runs first, then [initThirdSdk] (the ad holder).
 */
abstract class BaseApplication : Application() {

    companion object {
        private lateinit var application: Application

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has run.
         */
        fun getApplication(): Application = application
    }

    abstract fun appChannel(): String

    abstract fun appIsDebug(): Boolean

    override fun onCreate() {
        super.onCreate()
        // Set before the SDK hooks so anything they call can already use getApplication.
        application = this
        initNormalSdk()
        initThirdSdk()
    }

    open fun initNormalSdk() {
        Utils.init(this)
        MMKV.initialize(this)
        if (appIsDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    open fun initThirdSdk() {
        CSJAdMangeHolder.getInstance().init(this)
    }
}
