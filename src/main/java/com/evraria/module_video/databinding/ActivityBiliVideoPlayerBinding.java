/*
 * Inflates activity_bili_video_player and holds its player, episode list and name text as fields,
 * so callers reach them without lookups. Both inflate overloads go through bind, which returns a
 * binding only when all three views exist and otherwise throws.
 */
package com.evraria.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.evraria.module_video.R;

/**
 * Binds the player, the episode name and the episode list of activity_bili_video_player.
 */
public final class ActivityBiliVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RecyclerView rvJi;

  @NonNull
  public final TextView tvVideoName;

  private ActivityBiliVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd jzVideo, @NonNull RecyclerView rvJi, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.rvJi = rvJi;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiliVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiliVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is set, the view is added with addView afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bili_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiliVideoPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order jzVideo, rvJi, tvVideoName; id is reassigned before each one, so
    // the error reports the first absent view.
    missingId: {
      id = R.id.jzVideo;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.rvJi;
      RecyclerView rvJi = rootView.findViewById(id);
      if (rvJi == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBiliVideoPlayerBinding((LinearLayout) rootView, jzVideo, rvJi,
          tvVideoName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
