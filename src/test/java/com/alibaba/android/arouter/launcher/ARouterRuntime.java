package com.alibaba.android.arouter.launcher;

import android.content.Context;

import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$video;

import java.lang.reflect.Field;

/**
 * The host's part of ARouter under Robolectric, which cannot scan dex files: registers ARouter's own
 * services and the app's route groups, and points ARouter at the current test's application
 * (ARouter keeps static state across tests in one JVM). In ARouter's package to reach _ARouter.
 */
public final class ARouterRuntime {
    private ARouterRuntime() {}

    public static synchronized void register(Context application) throws ReflectiveOperationException {
        Field context = _ARouter.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, application);
        ARouter router = ARouter.getInstance();
        router.addRouteGroup(new ARouter$$Group$$arouter());
        _ARouter.afterInit();
        router.addRouteGroup(new ARouter$$Group$$video());
    }
}
