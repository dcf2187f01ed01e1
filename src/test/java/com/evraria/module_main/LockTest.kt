/*
 * Walks the password flow from first launch: setting six digits on a custom keypad, confirming
 * them, setting a security question, unlocking and recovering. Each test clears the databases and
 * registers the routes again. save stores password 123456, and optionally a question with answer
 * a, through PrivateAlbumUtils. The launcher activity decides its mode from that stored state.
 * Every key press and dialog click is followed by a looper idle, and navigation is checked through
 * the next started intent's class name.
 */
package com.evraria.module_main

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouterRuntime
import com.evraria.*
import com.evraria.module_main.activity.*
import com.evraria.module_main.entity.SecurityQuestionEntity
import com.evraria.module_main.utils.PrivateAlbumUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LockTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetDatabases()
        ARouterRuntime.register(app)
    }

    private fun start(): Activity {
        val i = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(i.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(c, i).setup().get().also { waitUntil() }
    }

    /**
     * Keypad cells 0 to 8 are digits 1 to 9, cell 9 is the bottom-left key, cell 10 is 0, and cell
     * 11 erases one digit.
     */
    private fun Activity.key(i: Int) = findViewById<GridView>(R.id.gv_keyboard).getChildAt(i)
    private fun Activity.keyText(i: Int) = key(i).findViewById<TextView>(R.id.tv_keyboard_keys).text.toString()
    private fun Activity.press(i: Int) { key(i).performClick(); waitUntil() }
    /**
     * Maps each digit to its cell: 0 goes to 10 and any other digit to its value minus one, so 3
     * presses cell 2.
     */
    private fun Activity.type(s: String) = s.forEach { press(if (it == '0') 10 else it - '1') }
    /**
     * Concatenates the six digit boxes, which show one dot per entered digit.
     */
    private fun Activity.boxes() = listOf(R.id.tv_pay1, R.id.tv_pay2, R.id.tv_pay3, R.id.tv_pay4, R.id.tv_pay5, R.id.tv_pay6)
        .joinToString("") { findViewById<TextView>(it).text }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun started() = nextStarted()?.component?.className
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    private fun click(b: Int) { dialog().getButton(b).performClick(); waitUntil() }
    /**
     * Appends one character at a time, as typing would, instead of setting the whole text at once.
     */
    private fun EditText.type(s: String) = s.forEach { text.append("$it") }
    private fun save(q: String = "") {
        PrivateAlbumUtils.savePassword("123456")
        if (q.isNotEmpty()) PrivateAlbumUtils.saveSecurityQuestion(SecurityQuestionEntity(q, "a"))
    }

    @Test
    fun startAndSetPassword() {
        val a = start()
        assertTrue(a is PasswordSetActivity)
        assertEquals("美私相册", a.text(R.id.tvTitle))
        assertEquals("请设置密码", a.text(R.id.tv1))
        assertEquals("", a.keyText(9))
        // With no password stored, the bottom-left key is blank. Pressing it, or erasing on empty
        // input, changes nothing and starts nothing.
        a.press(9)
        a.press(11)
        assertEquals("", a.boxes())
        assertNull(started())
        a.type("123")
        assertEquals("●●●", a.boxes())
        a.press(11)
        assertEquals("●●", a.boxes())
        // After typing 123 and one erase the entry is 12, so 3450 completes 123450. That value is
        // saved before confirmation starts.
        a.type("3450")
        assertEquals("123450", PrivateAlbumUtils.getPassWord())
        assertEquals(PasswordNotarizeActivity::class.java.name, started())
        assertTrue(a.isFinishing)
    }

    @Test
    fun confirmPassword() {
        save()
        val a = launch(PasswordNotarizeActivity::class.java)
        a.type("654321")
        assertEquals("密码不一致，可以退出APP再次重进重设密码", latestToast())
        assertNull(started())
        a.type("123456")
        assertEquals(SecurityQuestionActivity::class.java.name, started())
        assertTrue(a.isFinishing)
        // Leaving the confirm screen with back wipes the stored password.
        launch(PasswordNotarizeActivity::class.java).onBackPressed()
        assertEquals("", PrivateAlbumUtils.getPassWord())
    }

    @Test
    fun setSecurityQuestion() {
        save()
        val a = launch(SecurityQuestionActivity::class.java)
        val b = a.binding
        assertEquals("设置密保问题", b.titleBar.title.toString())
        a.onBackPressed()
        assertEquals("现在退出将无法找回密码", shadowOf(dialog()).message.toString())
        // The negative button dismisses the warning and keeps the setup screen open.
        click(BUTTON_NEGATIVE)
        assertFalse(a.isFinishing)
        b.etQuestion.type("pet ?")
        b.tvSure.performClick()
        assertEquals("请确认问题与答案", latestToast())
        b.etAnswer.type("c a\nt")
        b.tvSure.performClick()
        // The spaces and the newline typed above are stripped before storing, which gives pet? and
        // cat.
        assertEquals(SecurityQuestionEntity("pet?", "cat"), PrivateAlbumUtils.getSecurityQuestion())
        click(BUTTON_POSITIVE)
        assertEquals(PhotoAlbumMainActivity::class.java.name, started())
        assertTrue(a.isFinishing)
    }

    @Test
    fun unlock() {
        save()
        // A stored password without a question sends a correct unlock to the question setup
        // instead of the album.
        start().type("123456")
        assertEquals(SecurityQuestionActivity::class.java.name, started())
        save("q")
        val a = start()
        assertEquals("请输入密码", a.text(R.id.tv1))
        // Once a question is stored, the bottom-left key shows its recovery label.
        assertEquals("忘记密码?", a.keyText(9))
        a.type("111111")
        assertEquals("密码错误", latestToast())
        assertNull(started())
        a.type("123456")
        assertEquals(PhotoAlbumMainActivity::class.java.name, started())
    }

    @Test
    fun recoverPassword() {
        save()
        // Recovery through the bottom-left key is refused while no question exists.
        start().press(9)
        assertEquals("未设置密保问题，无法使用", latestToast())
        assertNull(started())
        save("q")
        start().press(9)
        val b = follow(SecurityQuestionActivity::class.java).binding
        assertEquals("找回密码", b.titleBar.title.toString())
        assertEquals("q", b.etQuestion.text.toString())
        b.etAnswer.type("b")
        b.tvSure.performClick()
        assertEquals("答案错误", latestToast())
        b.etAnswer.setText("a")
        b.tvSure.performClick()
        // The right answer shows the stored password in a dialog, and its positive button enters
        // the album.
        assertEquals("密码：123456", shadowOf(dialog()).message.toString())
        click(BUTTON_POSITIVE)
        assertEquals(PhotoAlbumMainActivity::class.java.name, started())
    }
}
