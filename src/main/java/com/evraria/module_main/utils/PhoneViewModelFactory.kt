/*
 * Supplies ViewModelProvider with a PhoneAlbumViewModel for any requested class; callers must
 * request that class, or the unchecked cast fails where the result is used.
 */
package com.evraria.module_main.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evraria.module_main.model.PhoneAlbumViewModel
import com.evraria.module_main.room.PhotoAlbumDao

/** Makes a [PhoneAlbumViewModel] on the given dao. */
class PhoneViewModelFactory(private val dao: PhotoAlbumDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PhoneAlbumViewModel(dao) as T
}
