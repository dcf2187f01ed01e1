/*
 * Binds note rows from NoteEntity objects, showing the title, summary text and formatted
 * modification time. Tapping a row passes the whole entity to NoteActivity.start.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterMainNoteBinding
import com.evraria.module_note.entity.NoteEntity
import com.evraria.module_note.ui.NoteActivity
import com.evraria.module_note.utils.DateUtil

class MainNoteAdapter(context: Context) : BaseRvAdapter<NoteEntity, AdapterMainNoteBinding>(context) {
    override fun getViewBinding(
        viewType: Int, from: LayoutInflater, parent: ViewGroup
    ): AdapterMainNoteBinding {
        return AdapterMainNoteBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainNoteBinding, entity: NoteEntity, position: Int) {
        binding.mTitleLabel.text = entity.title
        binding.mContentLabel.text = entity.summary_text
        // java.sql.Date takes date_modified as milliseconds since the epoch. The pattern prints
        // year-month-day followed by hour:minute in 24-hour form.
        binding.mTimeLabel.text = DateUtil.formatDate(java.sql.Date(entity.date_modified), "yyyy-MM-dd HH:mm")
        binding.root.setOnClickListener {
            NoteActivity.start(context, entity)
        }
    }

}
