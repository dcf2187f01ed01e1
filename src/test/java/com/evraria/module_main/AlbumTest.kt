/*
 * Exercises the album screens end to end, with a fresh database for each test. The main activity's
 * pager pages hold folder grids, and a folder opens MainAddPathActivity. The picture picker itself
 * is never run: its statically kept result listener is called directly with made LocalMedia.
 * Picked files are copied into the app's external DCIM folder and listed, and each row's dialog
 * menu views, saves or deletes them. Database state is read from the first flow emission of the
 * DAO, and UI state is polled with settle until asynchronous work lands.
 */
package com.evraria.module_main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment.*
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouterRuntime
import com.blankj.utilcode.util.FileUtils
import com.evraria.*
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_video.activity.LocalVideoActivity
import com.evraria.module_main.activity.*
import com.evraria.module_main.entity.PhoneAlbumCoverEntity
import com.evraria.module_main.room.PhoneAlbumDataBase
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig as Cfg
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.text.SimpleDateFormat
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use goes through getDataBase after resetDatabases has cleared the
     * singleton.
     */
    private val dao get() = PhoneAlbumDataBase.getDataBase().dao()

    @Before
    fun setUp() {
        resetDatabases()
        ARouterRuntime.register(app)
    }

    /**
     * Each poll also moves the looper clock 20 ms, so delayed posts run as well as queued ones.
     */
    private fun settle(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
    private fun covers(img: Boolean) = runBlocking { dao.queryCover(img).first() }
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun texts(rv: RecyclerView, id: Int) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }
    private fun main() = launch(PhotoAlbumMainActivity::class.java)

    private fun grid(a: PhotoAlbumMainActivity, page: Int): RecyclerView {
        a.findViewById<ViewPager2>(R.id.vpFragment).currentItem = page
        lateinit var rv: RecyclerView
        // ViewPager2's fragment adapter tags each page's fragment as f plus its item id. The wait
        // ends when that fragment's folder grid shows exactly one folder.
        settle { (a.supportFragmentManager.findFragmentByTag("f$page") as? BaseViewModelFragment<*, *>)?.view?.findViewById<RecyclerView>(R.id.rvFolder)?.also { rv = it }?.childCount == 1 }
        return rv
    }

    // the picker ignores a second open within 800 ms (statics outlive a test)
    private fun open(v: View) {
        // Setting the static to 0 puts the last click far enough in the past for this click to
        // open the picker.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        v.performClick()
        assertEquals(PictureSelectorActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * Feeds the list straight to the listener kept by the picker configuration, as if the user had
     * chosen m.
     */
    private fun pick(vararg m: LocalMedia) = Cfg.listener.onResult(m.toMutableList())
    private fun media(path: String, name: String) = LocalMedia().apply { realPath = path; fileName = name; cutPath = path }

    /** Opens a folder of that kind from its grid, adds one made file and returns the activity. */
    private fun folder(img: Boolean): MainAddPathActivity {
        val a = main()
        grid(a, if (img) 0 else 1).getChildAt(0).performClick()
        val p = follow(MainAddPathActivity::class.java)
        open(p.findViewById(R.id.ivAddPath))
        // The picker's mode must match the folder's kind: images for page 0 and video for page 1.
        assertEquals(if (img) PictureMimeType.ofImage() else PictureMimeType.ofVideo(), Cfg.getInstance().chooseMode)
        val f = File(app.cacheDir, if (img) "a.png" else "v.mp4")
        // The same 3x2 PNG bytes are written even under the v.mp4 name; later checks only compare
        // bytes, paths and the width.
        ImageIO.write(BufferedImage(3, 2, 1), "png", f)
        pick(media(f.path, f.name))
        settle { rows(p.findViewById<RecyclerView>(R.id.rvPath)).size == 1 }
        return p
    }

    private fun menu(p: MainAddPathActivity, id: Int, row: Int = 0) {
        rows(p.findViewById<RecyclerView>(R.id.rvPath))[row].performClick()
        // Clicking a row opens a dialog menu, and id picks the action view inside the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    private fun copy(name: String) = File(app.getExternalFilesDir(DIRECTORY_DCIM), name)

    @Test
    fun tabsAndSwipesStayInStep() {
        val a = main()
        val vp = a.findViewById<ViewPager2>(R.id.vpFragment)
        listOf(R.id.rb_main_two, R.id.rb_main_note, R.id.rb_main_mine, R.id.rb_main_home).forEachIndexed { i, id ->
            a.findViewById<View>(id).performClick()
            // Clicking the buttons in this order moves the pager to pages 1, 2, 3 and 0, so home
            // is page 0 and mine is page 3.
            assertEquals((i + 1) % 4, vp.currentItem)
        }
        listOf(R.id.rb_main_mine, R.id.rb_main_two, R.id.rb_main_note, R.id.rb_main_home).forEachIndexed { i, id ->
            vp.currentItem = listOf(3, 1, 2, 0)[i]
            assertEquals(id, a.findViewById<android.widget.RadioGroup>(R.id.main_rg).checkedRadioButtonId)
        }
    }

    @Test
    fun emptyKindsGetOneDefaultFolderAndPlusOpensCreateForThatKind() {
        val a = main()
        listOf(true, false).forEachIndexed { page, img ->
            val rv = grid(a, page)
            assertEquals(listOf("默认分类"), texts(rv, R.id.tvTitle))
            a.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<View>(R.id.ivAdd).performClick()
            // The default of !img makes a missing extra fail, so the plus button must pass true
            // for images and false for videos.
            assertEquals(img, nextStarted()!!.getBooleanExtra("ADD_COVER_KEY", !img))
        }
        settle { true }
        // Opening both pages seeds exactly one default folder for each kind in the database.
        listOf(true, false).forEach { assertEquals(listOf("默认分类"), covers(it).map { c -> c.classify }) }
    }

    @Test
    fun createFolderNeedsNameAndUsesCroppedCover() {
        val c = launch(MainAddCoverActivity::class.java, Intent().putExtra("ADD_COVER_KEY", false))
        val save = c.findViewById<ViewGroup>(R.id.titleBar).getChildAt(2)
        save.performClick()
        assertEquals("请输入文件夹名称", latestToast())
        assertFalse(c.isFinishing)
        open(c.findViewById(R.id.ivCover))
        val cut = "/cut.png"
        // realPath points nowhere here, so the saved cover can only come from cutPath.
        pick(media("/none.png", "x.png").apply { cutPath = cut })
        c.findViewById<TextView>(R.id.etTitle).text = "旅行"
        save.performClick()
        assertTrue(c.isFinishing)
        settle { covers(false).isNotEmpty() }
        // The new folder is stored with id 1, its name, kind false for video, and the cropped
        // path.
        assertEquals(listOf(PhoneAlbumCoverEntity("旅行", false, cut, 1)), covers(false))
        // an existing folder means no default one is seeded
        assertEquals(listOf("旅行"), texts(grid(main(), 1), R.id.tvTitle))
        assertEquals(1, covers(false).size)
        // the DAO's insert replaces a row with the same id
        runBlocking(Dispatchers.IO) { dao.insertClassify(PhoneAlbumCoverEntity("旅游", false, cut, 1)) }
        assertEquals(listOf(PhoneAlbumCoverEntity("旅游", false, cut, 1)), covers(false))
    }

    @Test
    fun pickedFilesAreCopiedAndListedOrKeepTheirSourceWhenCopyFails() {
        val p = folder(true)
        val src = File(app.cacheDir, "a.png")
        assertArrayEquals(src.readBytes(), copy("a.png").readBytes())
        val rv = p.findViewById<RecyclerView>(R.id.rvPath)
        assertEquals(listOf("a.png"), texts(rv, R.id.tvName))
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").format(src.lastModified()) + " " + FileUtils.getSize(src), texts(rv, R.id.tvTime)[0])
        open(p.findViewById(R.id.ivAddPath))
        // Creating b.png/x turns the copy target b.png into a directory, so copying the second
        // pick fails.
        copy("b.png/x").apply { parentFile!!.mkdirs(); createNewFile() }
        pick(media(src.path, "b.png"))
        // the copy runs off the main thread: the loading dialog stays up until it is done
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        settle { rows(rv).size == 2 }
        assertFalse(loading.isShowing)
        // The first row points at its copy. The second row, whose copy failed, keeps the picked
        // file's own path.
        assertEquals(listOf(copy("a.png").path, src.path), runBlocking { dao.queryPath(true, 1).first() }.map { it.copyPath })
        assertTrue(runBlocking { dao.queryPath(false, 1).first() }.isEmpty())
        // deleting the row that kept the source path leaves the user's file
        menu(p, R.id.llDelete, 1)
        settle { rows(rv).size == 1 }
        assertTrue(src.exists())
    }

    @Test
    fun watchShowsPictureOrPlaysVideo() {
        menu(folder(true), R.id.llWatch)
        val d = ShadowDialog.getLatestDialog()
        // The picture is shown as the content view of a dialog; a width of 3 ties it to the made
        // image.
        val bmp = ((d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        assertTrue(d.isShowing && bmp.width == 3)
        menu(folder(false), R.id.llWatch)
        var i: android.content.Intent? = null
        settle { nextStarted()?.also { i = it } != null }
        assertEquals(LocalVideoActivity::class.java.name, i!!.component!!.className)
        // Watching a video starts LocalVideoActivity with the copied file's path, not the source
        // file in the cache.
        assertEquals(copy("v.mp4").path, i!!.getStringExtra("LOCAL_VIDEO_PATH"))
    }

    @Test
    fun saveCopiesToPublicGallery() {
        menu(folder(true), R.id.llDownLoad)
        waitUntil(1000) { latestToast() == "保存成功" }
        // Saving writes a further copy under secretdf in the public DCIM folder for images, and in
        // the public MOVIES folder for videos.
        assertTrue(File(getExternalStoragePublicDirectory(DIRECTORY_DCIM), "secretdf/a.png").exists())
        menu(folder(false), R.id.llDownLoad)
        settle { File(getExternalStoragePublicDirectory(DIRECTORY_MOVIES), "secretdf/v.mp4").exists() }
    }

    @Test
    fun deleteRemovesCopyAndRow() {
        val p = folder(true)
        menu(p, R.id.llDelete)
        // The copy is gone right after the click, while the row disappears only after the list
        // updates.
        assertFalse(copy("a.png").exists())
        settle { rows(p.findViewById<RecyclerView>(R.id.rvPath)).isEmpty() }
        waitUntil(1000) { latestToast() == "删除成功" }
    }
}
