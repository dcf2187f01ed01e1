/*
 * Binds the activity_password_set layout using the same view ids and types as the
 * password-notarize binding: a card, a PayEditText, a shapeable image, a Keyboard and two text
 * views on a ConstraintLayout root. An instance comes either from inflate, which always finishes
 * in bind, or from bind on an existing view. bind checks six ids in order and throws a
 * NullPointerException with the missing id's resource name instead of returning a partial binding.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;
import com.evraria.module_main.view.Keyboard;
import com.evraria.module_main.view.PayEditText;

/**
 * Each public field is final and non-null after construction, so callers can use them without
 * checks.
 */
public final class ActivityPasswordSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRound;

  @NonNull
  public final PayEditText etPassword;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final Keyboard kbPassword;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private ActivityPasswordSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRound, @NonNull PayEditText etPassword,
      @NonNull ShapeableImageView ivIcon, @NonNull Keyboard kbPassword, @NonNull TextView tv1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.etPassword = etPassword;
    this.ivIcon = ivIcon;
    this.kbPassword = kbPassword;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run cvRound, etPassword, ivIcon, kbPassword, tv1, tvTitle, so when several views are
    // absent the earliest in this list decides the message.
    missingId: {
      id = R.id.cvRound;
      CardView cvRound = rootView.findViewById(id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.etPassword;
      PayEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.kbPassword;
      // Keyboard here is the module's own view class, so the lookup must yield that type for the
      // assignment to succeed.
      Keyboard kbPassword = rootView.findViewById(id);
      if (kbPassword == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast fails otherwise.
      return new ActivityPasswordSetBinding((ConstraintLayout) rootView, cvRound, etPassword,
          ivIcon, kbPassword, tv1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
