/*
 * Boots the app under Robolectric the way a launcher would. ARouter's routes are registered first,
 * then the launch intent's activity class is resolved and built through its full lifecycle. The
 * main looper is run for a while so delayed work can land. Finally the visible texts are printed
 * depth-first and the decor view is drawn into a bitmap that is saved as a PNG.
 */
package com.evraria.koreandrama

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouterRuntime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the manifest declares it (MyApplication, then the launcher activity), prints the
 * texts on the screen and writes a picture of it to target/start.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ARouterRuntime.register(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className)
        val activity = Robolectric.buildActivity(activityClass as Class<android.app.Activity>, Intent(launch)).setup().get()
        // Thirty rounds, each advancing the looper clock 20 ms and sleeping 20 ms of real time,
        // give posted and background work about 600 ms to finish.
        repeat(30) { com.evraria.waitUntil(20); Thread.sleep(20) }
        val root = activity.window.decorView
        printTexts(root)
        // NATIVE graphics mode is what lets draw put real pixels into this bitmap, sized to the
        // decor view as laid out under the class's qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/start.png")
    }

    /**
     * Only TextViews (and their subclasses) that are shown and hold text are printed; every
     * ViewGroup is searched recursively.
     */
    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
