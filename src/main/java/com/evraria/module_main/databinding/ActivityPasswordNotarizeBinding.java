/*
 * Binds the activity_password_notarize layout: a card, a PayEditText, a shapeable image, a
 * Keyboard and two text views under a ConstraintLayout root. PayEditText and Keyboard are this
 * module's own view classes, so bind depends on those ids resolving to views of those types or
 * subclasses. Callers use inflate or bind. bind checks each child in turn and either returns a
 * complete binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityPasswordNotarizeBinding implements ViewBinding {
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

  /**
   * Reachable only through bind, so no field can be null.
   */
  private ActivityPasswordNotarizeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPasswordNotarizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordNotarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.activity_password_notarize, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failing bind still leaves root added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordNotarizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cvRound;
      CardView cvRound = rootView.findViewById(id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // The result is assigned to PayEditText, so a view of another type with this id throws
      // ClassCastException instead of taking the missing-id path.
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

      return new ActivityPasswordNotarizeBinding((ConstraintLayout) rootView, cvRound, etPassword,
          ivIcon, kbPassword, tv1, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
