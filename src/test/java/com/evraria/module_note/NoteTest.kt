package com.evraria.module_note

import android.Manifest.permission.*
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouterRuntime
import com.evraria.*
import com.evraria.lib_base.widget.requestPermission
import com.evraria.module_main.activity.PhotoAlbumMainActivity
import com.evraria.module_note.entity.NoteEntity
import com.evraria.module_note.room.NoteDataBase
import com.evraria.module_note.ui.NoteActivity
import com.evraria.module_note.utils.PermissionUtils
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
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class NoteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = NoteDataBase.getDataBase().noteDao()

    @Before
    fun setUp() {
        resetDatabases()
        ARouterRuntime.register(app)
    }

    private fun at(d: Int, h: Int, m: Int) =
        LocalDateTime.of(2024, 3, d, h, m).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun insert(vararg n: NoteEntity) = thread { n.forEach(dao::insertNote) }.join()
    private fun stored() = runBlocking(Dispatchers.IO) { dao.queryAllNote().first() }

    private fun notes(): RecyclerView {
        val a = launch(PhotoAlbumMainActivity::class.java)
        a.findViewById<View>(R.id.rb_main_note).performClick()
        waitUntil(500) { a.findViewById<View>(R.id.rvFolder)?.isShown == true }
        return a.findViewById(R.id.rvFolder)
    }

    private fun RecyclerView.row(i: Int) = listOf(R.id.mTitleLabel, R.id.mContentLabel, R.id.mTimeLabel)
        .map { getChildAt(i).findViewById<TextView>(it).text.toString() }

    private fun Activity.edit(id: Int) = findViewById<EditText>(id)

    private fun NoteActivity.save(title: String, content: String) {
        edit(R.id.etTitle).setText(title)
        edit(R.id.etContent).setText(content)
        findViewById<ViewGroup>(R.id.titleBar).getChildAt(2).performClick() // right text: save
        assertTrue(isFinishing)
    }

    @Test
    fun listShowsNotesNewestFirstAndFollowsChanges() {
        val rv = notes()
        waitUntil(100)
        assertEquals(0, rv.childCount)
        insert(NoteEntity("Old", "o", "old sum", at(5, 14, 7)), NoteEntity("New", "n", "new sum", at(6, 9, 30)))
        waitUntil { rv.childCount == 2 }
        assertEquals(listOf("New", "new sum", "2024-03-06 09:30"), rv.row(0))
        assertEquals(listOf("Old", "old sum", "2024-03-05 14:07"), rv.row(1))
    }

    @Test
    fun writeNoteFromPlus() {
        val rv = notes()
        rv.rootView.findViewById<View>(R.id.ivAdd).performClick()
        val note = follow(NoteActivity::class.java)
        assertEquals("", note.edit(R.id.etTitle).text.toString() + note.edit(R.id.etContent).text)
        note.save("Shop", "  milk\neggs")
        waitUntil { rv.childCount == 1 }
        assertEquals(listOf("Shop", "milk"), rv.row(0).take(2))
        assertEquals("Shop" to "  milk\neggs", stored().single().let { it.title to it.content })
    }

    @Test
    fun editNoteFromRow() {
        insert(NoteEntity("A", "a", "a", at(1, 8, 0)), NoteEntity("B", "b", "b", at(2, 8, 0)))
        val rv = notes()
        waitUntil { rv.childCount == 2 }
        val old = stored()[1]
        rv.getChildAt(1).performClick()
        val note = follow(NoteActivity::class.java)
        assertEquals("A" to "a", note.edit(R.id.etTitle).text.toString() to note.edit(R.id.etContent).text.toString())
        note.save("A2", "changed")
        waitUntil { rv.getChildAt(0)?.findViewById<TextView>(R.id.mTitleLabel)?.text == "A2" }
        val now = stored()
        assertEquals(listOf("A2", "B"), now.map { it.title })
        assertEquals(old.id, now[0].id)
        assertTrue(now[0].date_modified > at(2, 8, 0))
    }

    @Test
    fun requestPermissionCallsBackOnceAllGranted() {
        val a = launch(NoteActivity::class.java)
        val sa = shadowOf(a)
        var n = 0
        val cb: () -> Unit = { n++ }
        PermissionUtils.requestPermission(a)
        a.requestPermission(arrayListOf(), cb)
        shadowOf(app).grantPermissions(CAMERA)
        a.requestPermission(arrayListOf(CAMERA), cb)
        assertNull(sa.lastRequestedPermission)
        assertEquals(2, n)
        for (ok in listOf(false, true)) {
            a.requestPermission(arrayListOf(CAMERA, RECORD_AUDIO, READ_CONTACTS), cb)
            val r = sa.lastRequestedPermission
            assertEquals(listOf(RECORD_AUDIO, READ_CONTACTS), r.requestedPermissions.toList())
            if (ok) shadowOf(app).grantPermissions(RECORD_AUDIO, READ_CONTACTS)
            a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                intArrayOf(PERMISSION_GRANTED, if (ok) PERMISSION_GRANTED else PERMISSION_DENIED))
            assertEquals(if (ok) 3 else 2, n)
        }
    }
}
