/*
 * Binds rows for stored album files, showing the file's image from copyPath, its name and a
 * date-plus-size line. Clicks go to the item click listener held by BaseRvAdapter rather than
 * opening a screen here.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterMainAlbumPhoneBinding
import com.evraria.module_main.entity.PhoneAlbumEntity

import java.text.SimpleDateFormat
import java.util.Locale

class MainPathAdapter(context: Context) : BaseRvAdapter<PhoneAlbumEntity, AdapterMainAlbumPhoneBinding>(context) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainAlbumPhoneBinding {
        return AdapterMainAlbumPhoneBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainAlbumPhoneBinding, entity: PhoneAlbumEntity, position: Int) {
        ImageGlideUtils.glideLoad(context, entity.copyPath, binding.ivCover)
        binding.tvName.text = entity.copyName
        // DateFormat.format accepts the Long copyTime as milliseconds, and the Chinese year, month
        // and day marks are fixed by the pattern. copySize is added after one space exactly as
        // stored.
        binding.tvTime.text =
            (SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(entity.copyTime)) + " " + entity.copySize
        binding.root.setOnClickListener {
            // The position passed on is the one captured at bind time.
            mItemClickListener.itemClick(it, position, entity)
        }
    }

}
