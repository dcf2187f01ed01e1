/*
 * Builds a NoteViewModel on the given dao whatever class is asked for; the unchecked cast assumes
 * callers request NoteViewModel.
 */
package com.evraria.module_note.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evraria.module_note.model.NoteViewModel
import com.evraria.module_note.room.NoteDao

class NoteViewModelFactory(private val dao: NoteDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NoteViewModel(dao) as T
}
