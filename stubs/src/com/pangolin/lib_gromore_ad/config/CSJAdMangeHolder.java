// Stand-in for the ad SDK wrapper (com.pangolin.lib_gromore_ad, not served here): loads and shows
// no ad; the containers stay empty.
package com.pangolin.lib_gromore_ad.config;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class CSJAdMangeHolder {
    private static final CSJAdMangeHolder INSTANCE = new CSJAdMangeHolder();

    public static CSJAdMangeHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void loadInformationFlowAd(Activity activity, FrameLayout container, boolean adSwitch) {
    }

    public void loadInformationFlowAd(Activity activity, FrameLayout container, boolean adSwitch, String tag) {
    }

    public void loadInterstitialFullAd(Activity activity, boolean adSwitch, String tag) {
    }
}
