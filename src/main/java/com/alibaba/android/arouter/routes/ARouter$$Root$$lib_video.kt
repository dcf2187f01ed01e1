/*
 * Maps group name "video" to the class that fills its routes; the key must equal each RouteMeta's
 * group.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$lib_video` : IRouteRoot {
  override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
    routes["video"] = `ARouter$$Group$$video`::class.java
  }
}
