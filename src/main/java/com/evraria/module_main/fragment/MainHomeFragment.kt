/*
 * Home tab showing picture folders in a two-column grid, fed by the PhoneAlbumViewModel shared at
 * activity scope. It also opens the add-folder screen and requests a banner ad each time it
 * resumes.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.result.adSwitch
import com.evraria.module_main.activity.MainAddCoverActivity
import com.evraria.module_main.adapter.MainAlbumCoverAdapter
import com.evraria.module_main.databinding.FragmentMainHomeBinding
import com.evraria.module_main.entity.PhoneAlbumCoverEntity
import com.evraria.module_main.model.PhoneAlbumViewModel
import com.evraria.module_main.room.PhoneAlbumDataBase
import com.evraria.module_main.utils.PhoneViewModelFactory
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

/** Picture folders: the image twin of [MainVideoFragment]. */
class MainHomeFragment : BaseViewModelFragment<FragmentMainHomeBinding, PhoneAlbumViewModel>() {

    /**
     * Lazy, so requireContext runs only after the fragment is attached, and the adapter lives as
     * long as the fragment.
     */
    private val coverAdapter by lazy { MainAlbumCoverAdapter(requireContext()) }

    override fun createViewModel(): PhoneAlbumViewModel {
        val factory = PhoneViewModelFactory(PhoneAlbumDataBase.getDataBase().dao())
        // Scoped to the activity, so fragments of that activity asking for this class get the same
        // model.
        return ViewModelProvider(requireActivity(), factory)[PhoneAlbumViewModel::class.java]
    }

    override fun createViewBinding(): FragmentMainHomeBinding = FragmentMainHomeBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        binding.ivAdd.setOnClickListener {
            MainAddCoverActivity.start(requireContext(), true)
        }
        model.queryImageCover(true).observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                // An empty result is not shown; a folder named 默认分类 is inserted with the same true
                // flag passed to queryImageCover.
                model.insertClassify(PhoneAlbumCoverEntity("默认分类", true))
            } else {
                coverAdapter.refreshData(it)
            }
        }
        binding.rvFolder.adapter = coverAdapter
        binding.rvFolder.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onResume() {
        super.onResume()
        // binding is already set here because onViewCreated has run before onResume.
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(requireActivity(), binding.flBannerAd, adSwitch, javaClass.canonicalName)
    }
}
