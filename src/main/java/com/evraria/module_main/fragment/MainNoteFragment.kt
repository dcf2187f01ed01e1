/*
 * Shows every stored note in a vertical list and opens the note editor from the add button. The
 * view model is built from the note database's DAO and shared with the host activity. Its
 * all-notes query drives the adapter, and an ad is loaded into the banner container each time the
 * fragment resumes.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.result.adSwitch
import com.evraria.module_main.adapter.MainNoteAdapter
import com.evraria.module_main.databinding.FragmentMainNoteBinding
import com.evraria.module_note.model.NoteViewModel
import com.evraria.module_note.room.NoteDataBase
import com.evraria.module_note.ui.NoteActivity
import com.evraria.module_note.utils.NoteViewModelFactory
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class MainNoteFragment : BaseViewModelFragment<FragmentMainNoteBinding, NoteViewModel>() {

    /**
     * Lazy, so requireContext() runs only after the fragment is attached; this one adapter then
     * serves every view the fragment creates.
     */
    private val noteAdapter by lazy { MainNoteAdapter(requireContext()) }

    override fun createViewModel(): NoteViewModel {
        val dao = NoteDataBase.getDataBase().noteDao()
        val factory = NoteViewModelFactory(dao)
        // Keyed on the activity, so fragments of that activity asking for NoteViewModel get one
        // shared instance; the factory is used only when none exists yet.
        return ViewModelProvider(requireActivity(), factory)[NoteViewModel::class.java]
    }

    override fun createViewBinding(): FragmentMainNoteBinding {
        return FragmentMainNoteBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.ivAdd.setOnClickListener { startOrdinaryJump(NoteActivity::class.java) }
        binding.rvFolder.adapter = noteAdapter
        binding.rvFolder.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        // The observer is bound to this view's lifecycle, so a recreated view replaces it instead of
        // adding another one.
        model.queryAllNote().observe(viewLifecycleOwner) {
            noteAdapter.refreshData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(requireActivity(), binding.flBannerAd, adSwitch, javaClass.canonicalName)
    }
}
