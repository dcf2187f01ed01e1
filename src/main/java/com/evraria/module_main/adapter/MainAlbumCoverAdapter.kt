package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.module_main.activity.MainAddPathActivity
import com.evraria.module_main.databinding.AdapterMainAlbumCoverBinding
import com.evraria.module_main.entity.PhoneAlbumCoverEntity

/**
 * Binds album covers; tapping a row opens MainAddPathActivity for that album.
 */
class MainAlbumCoverAdapter(context: Context) : BaseRvAdapter<PhoneAlbumCoverEntity, AdapterMainAlbumCoverBinding>(context) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainAlbumCoverBinding {
        return AdapterMainAlbumCoverBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainAlbumCoverBinding, entity: PhoneAlbumCoverEntity, position: Int) {
        // Only a non-blank cover path goes to Glide. A blank one leaves ivCover untouched.
        if (!entity.imageCover.isBlank()) {
            ImageGlideUtils.glideLoad(context,entity.imageCover, binding.ivCover)
        }
        binding.tvTitle.text = entity.classify
        binding.root.setOnClickListener {
            // mIsImage, id and classify are passed together so the path screen knows which album
            // to show.
            MainAddPathActivity.start(context, entity.mIsImage, entity.id, entity.classify)
        }
    }

}
