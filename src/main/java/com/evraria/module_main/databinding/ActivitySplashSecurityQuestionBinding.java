/*
 * Holds typed references to the views of the activity_splash_security_question layout: two text
 * inputs, an ad container, a title bar and four text views under a ConstraintLayout root. Both
 * inflate overloads build the layout and pass its root to bind, and callers that already have the
 * tree can call bind directly. bind resolves every child id before it calls the private
 * constructor, so a returned binding never has a missing field. getRoot returns the root that must
 * be placed on screen, for example through setContentView. Every field is final and set once.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivitySplashSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to create an instance, and each field is non-null once it
   * exists.
   */
  private ActivitySplashSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnswer, @NonNull EditText etQuestion, @NonNull FrameLayout flAd,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvHint, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.etQuestion = etQuestion;
    this.flAd = flAd;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only supplies layout params, and any
    // attaching happens below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_splash_security_question, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashSecurityQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.etAnswer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitySplashSecurityQuestionBinding((ConstraintLayout) rootView, etAnswer,
          etQuestion, flAd, titleBar, tv1, tv2, tvHint, tvSure);
    }
    // id still holds the last id tried. For example, if etAnswer is found but etQuestion is not,
    // the message ends with the full resource name of etQuestion, in package:id/etQuestion form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
