/*
 * Drives the video screens through their jump helpers and checks what each opened activity loads.
 * The two network tests run a separate JVM that serves video BV1 on a local port, and they point
 * AppConfigInfo.BILI_API_URL at it. Episode lookups and file URLs then come from the temp
 * directory the helper fills. Each test follows the started intent into the expected activity and
 * polls the player's data source, the episode rows and the toasts.
 */
package com.evraria.lib_video

import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouterRuntime
import com.evraria.follow
import com.evraria.latestToast
import com.evraria.waitUntil
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_video.activity.FullScreenPlayVideoActivity
import com.evraria.lib_video.activity.LocalVideoActivity
import com.evraria.lib_video.activity.NewBiliVideoPlayerActivity
import com.evraria.lib_video.utils.JumpVideoActivityUtils as J
import com.evraria.module_video.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test because each test gets a new application, and ARouter must be pointed
     * at it again.
     */
    @Before
    fun setUp() = ARouterRuntime.register(app)

    /** Runs the API stand-in on video BV1 (episodes ep1, ep2); passes the base URL of its files. */
    private fun serve(test: (String) -> Unit) {
        val dir = Files.createTempDirectory("v").toFile()
        File(dir, "BV1").mkdir()
        listOf("ep1", "ep2").forEach { File(dir, "BV1/$it.mp4").writeText(it) }
        val port = ServerSocket(0).use { it.localPort }
        val p = ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/VideoApiServer.java", dir.path, "$port")
            .redirectErrorStream(true).start()
        try {
            val out = p.inputStream.bufferedReader()
            // Blocks until the server prints a line containing listening. If its output ends
            // first, first throws and the test fails.
            generateSequence { out.readLine() }.first { "listening" in it }
            AppConfigInfo.BILI_API_URL = "http://127.0.0.1:$port/"
            // The base URL is where the server exposes the episode files, so an expected URL is
            // base plus ep1.mp4 or ep2.mp4.
            test("http://127.0.0.1:$port/file/BV1/")
        } finally {
            p.destroy()
            dir.deleteRecursively()
        }
    }

    @Test
    fun playsLocalVideoAndClosesOnBlankPath() {
        val f = File(app.filesDir, "a.mp4").apply { writeText("x") }
        J.jumpFullLocalVideo(f.path)
        val a = follow(LocalVideoActivity::class.java)
        // The player's data source holds the path unchanged. A blank path makes the next
        // LocalVideoActivity finish at once.
        assertEquals(f.path, a.binding.lcoalPath.jzDataSource.currentUrl)
        assertFalse(a.isFinishing)
        J.jumpFullLocalVideo("")
        assertTrue(follow(LocalVideoActivity::class.java).isFinishing)
    }

    @Test
    fun playsEpisodesMovesHighlightOnNewRowOnlyAndToastsUnknownId() = serve { base ->
        J.jumpBiliVideo("BV1")
        val b = follow(NewBiliVideoPlayerActivity::class.java).binding
        val rv = b.rvJi
        fun url() = b.jzVideo.jzDataSource?.currentUrl
        // Reads which drawable the first two rows were each created from, so the highlight can be
        // compared as a list.
        fun bgs() = (0..1).map { shadowOf(rv.getChildAt(it)?.background).createdFromResId }
        fun title() = b.tvVideoName.text.toString()
        val sel = R.drawable.shape_video_num_bg_sel
        val nor = R.drawable.shape_video_num_bg_nor
        waitUntil { url() == base + "ep1.mp4" && rv.childCount == 2 }
        assertEquals("ep1", title())
        assertEquals(listOf(sel, nor), bgs())
        assertEquals(mapOf("Cookie" to "", "Referer" to "https://www.bilibili.com/video/BV1",
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0"),
            b.jzVideo.jzDataSource.headerMap)
        rv.getChildAt(1).performClick()
        // Clicking the second row loads ep2, retitles the screen and moves the selected background
        // from row 0 to row 1.
        waitUntil { url() == base + "ep2.mp4" && bgs() == listOf(nor, sel) }
        assertEquals("ep2", title())
        b.tvVideoName.text = "x"
        val ds = b.jzVideo.jzDataSource
        rv.getChildAt(1).performClick()
        // The click on the row that is already selected gets 300 ms of real time. The title still
        // reading x and the same data source object show that nothing was reloaded.
        Thread.sleep(300); waitUntil()
        assertEquals("x", title())
        assertSame(ds, b.jzVideo.jzDataSource)
        assertEquals(listOf(nor, sel), bgs())
        assertNull(latestToast())
        J.jumpBiliVideo("nope")
        follow(NewBiliVideoPlayerActivity::class.java)
        // An id the server does not know ends in the player's error toast rather than a crash.
        waitUntil { latestToast() == "视频播放错误" }
    }

    @Test
    fun playsChosenEpisodeFullScreenAndClosesOnBlankPid() = serve { base ->
        J.jumpFullScreenVideo("BV1", 1)
        // Index 1 selects the second episode, so the player should end up on ep2.mp4 in
        // full-screen mode.
        val j = follow(FullScreenPlayVideoActivity::class.java).binding.jzvd
        waitUntil { j.jzDataSource?.currentUrl == base + "ep2.mp4" }
        assertEquals(Jzvd.SCREEN_FULLSCREEN, j.screen)
        J.jumpFullScreenVideo("")
        assertTrue(follow(FullScreenPlayVideoActivity::class.java).isFinishing)
        // A blank id finishes the activity at once and toasts that a required parameter is empty.
        assertEquals("必要参数为空", latestToast())
    }
}
