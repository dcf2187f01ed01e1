package com.evraria.lib_video.entity

/**
 * Episode list of a video (x/player/pagelist): {code, message, data: [{cid, part}]}.
 */
data class VideoPageListData(
    val code: Int = 0,
    val message: String = "",
    val data: List<DataBean> = emptyList()
) {
    data class DataBean(val cid: Long = 0, val part: String = "")
}
