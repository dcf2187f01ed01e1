/*
 * Exposes note reads and writes on the dao to the UI. Each write runs as a coroutine launched in
 * this view model's scope and returns its Job, so callers can wait for it or cancel it.
 */
package com.evraria.module_note.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_note.entity.NoteEntity
import com.evraria.module_note.room.NoteDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoteViewModel(private val dao: NoteDao) : BaseViewModel() {

    /**
     * All notes, newest first; emits again after every write to the table.
     */
    fun queryAllNote(): LiveData<List<NoteEntity>> = dao.queryAllNote().asLiveData(coroutineContext)

    fun insertNote(note: NoteEntity): Job = launch {
        dao.insertNote(note)
    }

    fun updateNote(note: NoteEntity): Job = launch {
        dao.updateNote(note)
    }
}
