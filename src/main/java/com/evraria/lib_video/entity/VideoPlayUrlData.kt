package com.evraria.lib_video.entity

/**
 * Play address of one episode (x/player/playurl): {code, message, data: {durl: [{url}]}}.
 * A non-zero code means nothing can be played.
 */
data class VideoPlayUrlData(
    val code: Int = 0,
    val message: String = "",
    val data: DataBean = DataBean()
) {
    data class DataBean(val durl: List<DurlBean> = emptyList())

    data class DurlBean(val url: String = "")
}
