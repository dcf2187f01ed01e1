/*
 * Hosts the album's four tab pages in a ViewPager2 and keeps the bottom radio group and the pager
 * in step. The fragment class list sets the page order, the VP_PAGER constants name the same
 * indices, and each listener maps a change on one side onto the other. Every time the screen
 * resumes, an interstitial ad load is requested.
 */
package com.evraria.module_main.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.result.adSwitch
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityMainPhotoAlbumBinding
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainMineFragment
import com.evraria.module_main.fragment.MainNoteFragment
import com.evraria.module_main.fragment.MainVideoFragment
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class PhotoAlbumMainActivity :
    BaseViewModelActivity<ActivityMainPhotoAlbumBinding, BaseViewModel>() {
    /**
     * Page indices 0 to 3 match the order of the fragment list in initView, so reordering one
     * means reordering the other.
     */
    private var VP_PAGER_PICTURE: Int = 0
    private val VP_PAGER_VIDEO = VP_PAGER_PICTURE + 1
    private val VP_PAGER_NOTE = VP_PAGER_PICTURE + 2
    private val VP_PAGER_MINE = VP_PAGER_PICTURE + 3
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainPhotoAlbumBinding {
        return ActivityMainPhotoAlbumBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val list: ArrayList<Class<out BaseViewModelFragment<out ViewBinding, out BaseViewModel>>> = arrayListOf(
            MainHomeFragment::class.java,
            MainVideoFragment::class.java,
            MainNoteFragment::class.java,
            MainMineFragment::class.java
        )
        binding.vpFragment.adapter = object : FragmentStateAdapter(this@PhotoAlbumMainActivity) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // Built by reflection, so each listed fragment class needs a public no-argument
                // constructor or this call throws.
                return list[position].newInstance()
            }

        }
        // Tapping a tab moves the pager. An id that is not listed leaves the page where it is.
        binding.mainRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_main_home) {
                binding.vpFragment.currentItem = VP_PAGER_PICTURE
            } else if (checkedId == R.id.rb_main_two) {
                binding.vpFragment.currentItem = VP_PAGER_VIDEO
            } else if (checkedId == R.id.rb_main_note) {
                binding.vpFragment.currentItem = VP_PAGER_NOTE
            } else if (checkedId == R.id.rb_main_mine) {
                binding.vpFragment.currentItem = VP_PAGER_MINE
            }
        }
        binding.vpFragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping checks the matching button, which fires the radio group listener above and
            // sets the same page again, so both sides end on one index.
            override fun onPageSelected(position: Int) {
                if (position == VP_PAGER_PICTURE) {
                    binding.rbMainHome.isChecked = true
                } else if (position == VP_PAGER_VIDEO) {
                    binding.rbMainTwo.isChecked = true
                } else if (position == VP_PAGER_NOTE) {
                    binding.rbMainNote.isChecked = true
                } else if (position == VP_PAGER_MINE) {
                    binding.rbMainMine.isChecked = true
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, including returns from other screens, with the ad switch and
        // this class's canonical name passed along.
        CSJAdMangeHolder.getInstance().loadInterstitialFullAd(
            this@PhotoAlbumMainActivity,
            adSwitch,
            javaClass.canonicalName
        )
    }
}
