/*
 * Wraps the local-video layout. inflate creates the tree and hands it to bind, which finds the
 * player (lcoalPath) and then the TitleBar by id, and keeps both with the LinearLayout root. The
 * first view that is not found stops the lookup, so the error names only that one id.
 */
package com.evraria.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.hjq.bar.TitleBar;
import com.evraria.module_video.R;

/**
 * Binds the title bar and the player of activity_local_video.
 */
public final class ActivityLocalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd lcoalPath;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLocalVideoBinding(@NonNull LinearLayout rootView, @NonNull JzvdStd lcoalPath,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.lcoalPath = lcoalPath;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView, so a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing.
    // If both views are absent, only lcoalPath is reported.
    missingId: {
      id = R.id.lcoalPath;
      JzvdStd lcoalPath = rootView.findViewById(id);
      if (lcoalPath == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLocalVideoBinding((LinearLayout) rootView, lcoalPath, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
