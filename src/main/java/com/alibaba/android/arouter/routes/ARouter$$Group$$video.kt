/*
 * Adds the three activity routes of group "video" to the atlas the router passes in, each with the
 * extra names and types its screen reads.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.evraria.lib_video.activity.FullScreenPlayVideoActivity
import com.evraria.lib_video.activity.LocalVideoActivity
import com.evraria.lib_video.activity.NewBiliVideoPlayerActivity

/**
 * Routes of group "video". Param values are TypeKind ordinals (3 = INT, 8 = STRING).
 */
class `ARouter$$Group$$video` : IRouteGroup {
  override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
    // After the parameter map come the priority, -1, and the extra value, Int.MIN_VALUE, the same
    // for all three routes.
    atlas["/video/playvideo/BILI_BILI_VIDEO"] = RouteMeta.build(RouteType.ACTIVITY,
        NewBiliVideoPlayerActivity::class.java, "/video/playvideo/bili_bili_video", "video",
        hashMapOf("BILI_VIDEO_PID" to 8), -1, Int.MIN_VALUE)
    atlas["/video/playvideo/FULL_LOCAL_VIDEO"] = RouteMeta.build(RouteType.ACTIVITY,
        LocalVideoActivity::class.java, "/video/playvideo/full_local_video", "video",
        hashMapOf("LOCAL_VIDEO_PATH" to 8), -1, Int.MIN_VALUE)
    // This route alone declares two extras, a string URL and an int position, matching the two
    // bundle reads in its Autowired class.
    atlas["/video/playvideo/FULL_SCREEN_VIDEO"] = RouteMeta.build(RouteType.ACTIVITY,
        FullScreenPlayVideoActivity::class.java, "/video/playvideo/full_screen_video", "video",
        hashMapOf("FULL_SCREEN_VIDEO_URL" to 8, "FULL_SCREEN_VIDEO_POSITION" to 3), -1,
        Int.MIN_VALUE)
  }
}
