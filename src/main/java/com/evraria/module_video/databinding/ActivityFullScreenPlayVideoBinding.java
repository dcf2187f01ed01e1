/*
 * Holds the views of the full-screen player layout. inflate builds the view tree without attaching
 * it, optionally adds it to the parent, and then bind looks up the one required JzvdStd by id and
 * wraps it with the root. A missing player view is reported by its resource name instead of being
 * returned as null.
 */
package com.evraria.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.evraria.module_video.R;

/**
 * Binds the single player of activity_full_screen_play_video.
 */
public final class ActivityFullScreenPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JzvdStd jzvd;

  private ActivityFullScreenPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull JzvdStd jzvd) {
    this.rootView = rootView;
    this.jzvd = jzvd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only takes layout params from parent. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_screen_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPlayVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.jzvd;
      JzvdStd jzvd = rootView.findViewById(id);
      if (jzvd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFullScreenPlayVideoBinding((FrameLayout) rootView, jzvd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
