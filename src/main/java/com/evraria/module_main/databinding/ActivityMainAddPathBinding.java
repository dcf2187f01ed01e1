/*
 * Gives typed access to the activity_main_add_path layout's frame, add image, RecyclerView and
 * title bar. Callers can inflate it, optionally attaching it to a parent, or hand an existing root
 * to bind. Either way bind checks all four children by id and refuses to build a partial binding,
 * throwing a NullPointerException that names the first absent id.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityMainAddPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAddPath;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMainAddPathBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView ivAddPath, @NonNull RecyclerView rvPath, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.ivAddPath = ivAddPath;
    this.rvPath = rvPath;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAddPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAddPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given, so here the parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_main_add_path, parent, false);
    if (attachToParent) {
      // Attached before bind checks the children, so a failing bind still leaves the view added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAddPathBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run flAd, ivAddPath, rvPath, titleBar; the first null one ends the block and its id
    // is reported.
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ivAddPath;
      ImageView ivAddPath = rootView.findViewById(id);
      if (ivAddPath == null) {
        break missingId;
      }

      id = R.id.rvPath;
      RecyclerView rvPath = rootView.findViewById(id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityMainAddPathBinding((ConstraintLayout) rootView, flAd, ivAddPath, rvPath,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
