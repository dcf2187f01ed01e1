/*
 * Shows the album covers stored with the image flag false in a two-column grid, and the add button
 * opens the cover-adding screen with false passed. The view model wraps the album database's DAO
 * and is shared with the host activity. When no such cover exists, one is created. An ad is loaded
 * into the banner container on each resume.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.result.adSwitch
import com.evraria.module_main.activity.MainAddCoverActivity
import com.evraria.module_main.adapter.MainAlbumCoverAdapter
import com.evraria.module_main.databinding.FragmentMainVideoBinding
import com.evraria.module_main.entity.PhoneAlbumCoverEntity
import com.evraria.module_main.model.PhoneAlbumViewModel
import com.evraria.module_main.room.PhoneAlbumDataBase
import com.evraria.module_main.utils.PhoneViewModelFactory
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class MainVideoFragment : BaseViewModelFragment<FragmentMainVideoBinding, PhoneAlbumViewModel>() {

    private val coverAdapter by lazy { MainAlbumCoverAdapter(requireContext()) }

    override fun createViewModel(): PhoneAlbumViewModel {
        val dao = PhoneAlbumDataBase.getDataBase().dao()
        val factory = PhoneViewModelFactory(dao)
        return ViewModelProvider(requireActivity(), factory)[PhoneAlbumViewModel::class.java]
    }

    override fun createViewBinding(): FragmentMainVideoBinding {
        return FragmentMainVideoBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.ivAdd.setOnClickListener {
            MainAddCoverActivity.start(requireContext(), false)
        }
        // The false flag here matches the one passed to MainAddCoverActivity.start, so this grid
        // lists covers of that same kind.
        model.queryImageCover(false).observe(viewLifecycleOwner) {
            // An empty result inserts one fixed-name cover and leaves the adapter untouched. Only
            // a non-empty list, such as one holding that new cover once the query emits it, is
            // passed to refreshData.
            if (it.isEmpty()) {
                model.insertClassify(PhoneAlbumCoverEntity("默认分类", false))
            } else {
                coverAdapter.refreshData(it)
            }
        }
        binding.rvFolder.adapter = coverAdapter
        binding.rvFolder.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(requireActivity(), binding.flBannerAd, adSwitch, javaClass.canonicalName)
    }
}
