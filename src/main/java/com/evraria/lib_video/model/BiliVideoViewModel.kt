package com.evraria.lib_video.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_video.entity.VideoPageListData
import com.evraria.lib_video.entity.VideoPlayUrlData
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Loads episodes and play addresses from the video web API at [AppConfigInfo.BILI_API_URL] on the
 * IO scope. Every failure (non-zero code, nothing to play, network error) is posted to
 * [videoPlayerUrl] with a non-zero code. `owner` is not used: results arrive through LiveData.
 */
class BiliVideoViewModel : BaseViewModel() {

    val videoEpisodeNumber = MutableLiveData<List<VideoPageListData.DataBean>>()
    val videoPlayerUrl = MutableLiveData<VideoPlayUrlData>()

    fun loadVideoEpisodeNumber(owner: LifecycleOwner, pid: String) {
        launch {
            try {
                val page = request("x/player/pagelist?bvid=${encode(pid)}", VideoPageListData::class.java)
                // An empty list is a failure too: the screens play it[0].
                if (page.code == 0 && page.data.isNotEmpty()) videoEpisodeNumber.postValue(page.data)
                else videoPlayerUrl.postValue(failure(page.code, page.message))
            } catch (e: Exception) {
                videoPlayerUrl.postValue(failure(-1, e.toString()))
            }
        }
    }

    fun loadVideoPlayerUrl(owner: LifecycleOwner, pid: String, cid: Long) {
        launch {
            try {
                val play = request("x/player/playurl?bvid=${encode(pid)}&cid=$cid", VideoPlayUrlData::class.java)
                // The screens play durl[0].
                if (play.code == 0 && play.data.durl.isNotEmpty()) videoPlayerUrl.postValue(play)
                else videoPlayerUrl.postValue(failure(play.code, play.message))
            } catch (e: Exception) {
                videoPlayerUrl.postValue(failure(-1, e.toString()))
            }
        }
    }

    private fun failure(code: Int, message: String?) =
        VideoPlayUrlData(if (code != 0) code else -1, message ?: "")

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    private fun <T> request(path: String, clazz: Class<T>): T {
        val connection = URL(AppConfigInfo.BILI_API_URL + path).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.setRequestProperty("User-Agent", "Mozilla/5.0")
        try {
            return GsonUtils.fromJson(connection.inputStream.reader().use { it.readText() }, clazz)
        } finally {
            connection.disconnect()
        }
    }
}
