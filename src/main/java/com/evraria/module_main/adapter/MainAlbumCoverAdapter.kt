/*
 * Binds one album cover row per entry in the list held by BaseRvAdapter, which creates each row
 * from AdapterMainAlbumCoverBinding and calls bindView for it. A row shows the stored cover image
 * or a default drawable, with the classify text as its title. Tapping a row opens
 * MainAddPathActivity with that album's image flag, id and classify.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.activity.MainAddPathActivity
import com.evraria.module_main.databinding.AdapterMainAlbumCoverBinding
import com.evraria.module_main.entity.PhoneAlbumCoverEntity

class MainAlbumCoverAdapter(context: Context) : BaseRvAdapter<PhoneAlbumCoverEntity, AdapterMainAlbumCoverBinding>(context) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainAlbumCoverBinding {
        return AdapterMainAlbumCoverBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainAlbumCoverBinding, entity: PhoneAlbumCoverEntity, position: Int) {
        // Only a non-blank cover path goes to Glide. A blank one shows the default cover, so a
        // recycled row drops the image of the album it showed before.
        if (!entity.imageCover.isBlank()) {
            ImageGlideUtils.glideLoad(context,entity.imageCover, binding.ivCover)
        } else {
            Glide.with(context).clear(binding.ivCover)
            binding.ivCover.setImageResource(R.drawable.ic_main_album_cover)
        }
        binding.tvTitle.text = entity.classify
        // The listener is set again on each bind and its lambda captures this entity, so a
        // recycled row opens the album it shows now.
        binding.root.setOnClickListener {
            MainAddPathActivity.start(context, entity.mIsImage, entity.id, entity.classify)
        }
    }

}
