/*
 * Gives typed access to the three labels of the adapter_main_note layout (content, time and title)
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds each
 * label in the order content, time, title and throws naming the first one absent, so a returned
 * binding always holds all three.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_main.R;

public final class AdapterMainNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContentLabel;

  @NonNull
  public final TextView mTimeLabel;

  @NonNull
  public final TextView mTitleLabel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AdapterMainNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContentLabel, @NonNull TextView mTimeLabel,
      @NonNull TextView mTitleLabel) {
    this.rootView = rootView;
    this.mContentLabel = mContentLabel;
    this.mTimeLabel = mTimeLabel;
    this.mTitleLabel = mTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the parent only sizes it, and it is added by hand
   * when asked. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static AdapterMainNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mContentLabel;
      TextView mContentLabel = rootView.findViewById(id);
      if (mContentLabel == null) {
        break missingId;
      }

      id = R.id.mTimeLabel;
      TextView mTimeLabel = rootView.findViewById(id);
      if (mTimeLabel == null) {
        break missingId;
      }

      id = R.id.mTitleLabel;
      TextView mTitleLabel = rootView.findViewById(id);
      if (mTitleLabel == null) {
        break missingId;
      }

      // Reached only with all three labels found. A root of any type other than ConstraintLayout
      // makes the cast throw.
      return new AdapterMainNoteBinding((ConstraintLayout) rootView, mContentLabel, mTimeLabel,
          mTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
