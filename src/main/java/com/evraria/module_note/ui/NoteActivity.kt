/*
 * Edits one note and saves it. initView loads the note passed by start, or keeps a fresh one, into
 * the two fields and wires the title bar so that left closes without saving and right saves.
 * saveNote builds a copy from the fields and inserts or updates it through the view model before
 * closing.
 */
package com.evraria.module_note.ui

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_note.databinding.ActivityNoteBinding
import com.evraria.module_note.entity.NoteEntity
import com.evraria.module_note.model.NoteViewModel
import com.evraria.module_note.room.NoteDataBase
import com.evraria.module_note.utils.NoteViewModelFactory

/**
 *  desc : 编辑笔记 (a new one when started without a note)
 */
class NoteActivity : BaseViewModelActivity<ActivityNoteBinding, NoteViewModel>() {

    /**
     * Replaced in initView by the passed note; it stays a default with id 0 when none was passed.
     */
    private var note = NoteEntity()

    companion object {

        private const val NOTE_KEY = "NOTE_KEY"

        fun start(context: Context, entity: NoteEntity) {
            context.startActivity(Intent(context, NoteActivity::class.java).apply {
                // Sent as a Serializable extra, which initView reads back under the same key.
                putExtra(NOTE_KEY, entity)
            })
        }
    }

    override fun createViewModel(): NoteViewModel {
        return ViewModelProvider(
            this,
            NoteViewModelFactory(NoteDataBase.getDataBase().noteDao())
        )[NoteViewModel::class.java]
    }

    override fun createViewBinding(): ActivityNoteBinding = ActivityNoteBinding.inflate(layoutInflater)

    override fun initView() {
        (intent?.getSerializableExtra(NOTE_KEY) as? NoteEntity)?.let { note = it }
        binding.etTitle.setText(note.title)
        binding.etContent.setText(note.content)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                saveNote()
            }
        })
    }

    /**
     * The summary is the first line of the text, at most 50 characters.
     */
    private fun saveNote() {
        val content = binding.etContent.text.toString()
        // copy keeps the id, so an existing note is updated rather than duplicated. Example:
        // content "  Shopping", a newline, then "milk" trims to start at "Shopping", and its first
        // line "Shopping" becomes the summary; empty content gives an empty summary.
        val entity = note.copy(
            title = binding.etTitle.text.toString(),
            content = content,
            summary_text = content.trim().lineSequence().first().take(50),
            date_modified = System.currentTimeMillis()
        )
        // An id of 0 means the note has never been stored, so it goes through insert.
        if (entity.id == 0) model.insertNote(entity) else model.updateNote(entity)
        finish()
    }
}
