/*
 * Binds the dialog_picture_bottom layout, a LinearLayout root holding three LinearLayout rows for
 * delete, download and watch. bind looks up the rows in that order and builds the binding only
 * when all three exist; otherwise it throws with the missing id's resource name. Both inflate
 * overloads end in bind.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_main.R;

public final class DialogPictureBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownLoad;

  @NonNull
  public final LinearLayout llWatch;

  private DialogPictureBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llDownLoad,
      @NonNull LinearLayout llWatch) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llDownLoad = llDownLoad;
    this.llWatch = llWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is attached below if requested,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_picture_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llDownLoad;
      LinearLayout llDownLoad = rootView.findViewById(id);
      if (llDownLoad == null) {
        break missingId;
      }

      // If this lookup fails after llDelete and llDownLoad succeed, id is R.id.llWatch and the
      // message names it.
      id = R.id.llWatch;
      LinearLayout llWatch = rootView.findViewById(id);
      if (llWatch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to hold.
      return new DialogPictureBottomBinding((LinearLayout) rootView, llDelete, llDownLoad, llWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
