package com.evraria.module_main

import android.app.Activity
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouterRuntime
import com.evraria.*
import com.evraria.koreandrama.PrivacyData
import com.evraria.module_main.activity.*
import com.evraria.module_main.utils.PrivateAlbumUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetDatabases()
        ARouterRuntime.register(app)
    }

    private fun mine(): Activity {
        val a = launch(PhotoAlbumMainActivity::class.java)
        a.findViewById<View>(R.id.rb_main_mine).performClick()
        waitUntil(500) { a.findViewById<View>(R.id.stSetPassword)?.isShown == true }
        return a
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.key(i: Int) =
        findViewById<View>(R.id.kbPassword).findViewById<GridView>(R.id.gv_keyboard).getChildAt(i)

    private fun Activity.type(pin: String) =
        pin.forEach { key(if (it == '0') 10 else it - '1').performClick() }

    private fun dialog() = shadowOf(ShadowAlertDialog.getLatestAlertDialog())

    @Test
    fun changePasswordFromSettings() {
        PrivateAlbumUtils.savePassword("123456")
        mine().click(R.id.stSetPassword)
        val set = follow(PasswordSetActivity::class.java)
        assertEquals("请输入旧密码", set.text(R.id.tv1))
        assertEquals("", (set.key(9).findViewById<TextView>(R.id.tv_keyboard_keys)).text.toString())
        set.key(9).performClick()
        assertNull(latestToast())
        set.type("654321")
        assertEquals("密码错误", latestToast())
        assertNull(nextStarted())
        set.type("123456")
        val notarize = follow(PasswordNotarizeActivity::class.java)
        assertTrue(set.isFinishing)
        assertEquals("请输入新密码", notarize.text(R.id.tv1))
        notarize.type("908070")
        assertEquals("更新成功", latestToast())
        assertEquals("908070", PrivateAlbumUtils.getPassWord())
        assertTrue(notarize.isFinishing)
    }

    @Test
    fun clearCacheEmptiesCacheDir() {
        File(app.cacheDir, "junk.tmp").writeText("x")
        mine().click(R.id.stClearCache)
        waitUntil { latestToast() == "清除成功" }
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    @Test
    fun aboutAndAgreementDialogs() {
        val a = mine()
        a.click(R.id.stAboutUs)
        assertEquals("关于我们", dialog().title)
        assertEquals("美私相册\n版本：1.0.0\n示例网络工作室", dialog().message)
        a.click(R.id.stAllAgreement)
        assertEquals("隐私协议", dialog().title)
        assertEquals(
            "示例网络工作室\n\n${PrivacyData.permissionDescription}\n\n${PrivacyData.sdkDescription}",
            dialog().message
        )
    }
}
