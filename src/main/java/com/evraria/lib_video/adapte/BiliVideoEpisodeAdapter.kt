/*
 * Shows each episode's part title in a list row and highlights one selected row, which starts at
 * position 0. Tapping a row that is not selected stores its position, passes the tap to the
 * inherited item click listener, and redraws every row so the highlight moves.
 */
package com.evraria.lib_video.adapte

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.widget.BaseRvAdapter
import com.evraria.lib_video.entity.VideoPageListData
import com.evraria.module_video.R
import com.evraria.module_video.databinding.AdapterBiliVideoEpisodeBinding

class BiliVideoEpisodeAdapter(
    context: Context
) : BaseRvAdapter<VideoPageListData.DataBean, AdapterBiliVideoEpisodeBinding>(context) {

    private var selectPosition = 0

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterBiliVideoEpisodeBinding = AdapterBiliVideoEpisodeBinding.inflate(from, parent, false)

    override fun bindView(
        binding: AdapterBiliVideoEpisodeBinding,
        entity: VideoPageListData.DataBean,
        position: Int
    ) {
        binding.tvTitle.text = entity.part

        binding.root.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the listener never fires
            // twice for the same episode.
            if (selectPosition != position) {
                selectPosition = position
                mItemClickListener.itemClick(it, position, entity)
                // A full redraw is needed because the old row must also lose its highlight. Moving
                // from 0 to 3, for example, rebinds both rows with the new backgrounds.
                notifyDataSetChanged()
            }
        }

        //判断是否选中
        if (selectPosition == position) binding.root.setBackgroundResource(R.drawable.shape_video_num_bg_sel)
        else binding.root.setBackgroundResource(R.drawable.shape_video_num_bg_nor)
    }

}
