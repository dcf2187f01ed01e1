/*
 * View binding for the settings layout. inflate loads fragment_main_mine without attaching it and
 * hands the root to bind. bind finds the four TextViews by id and wraps them with the
 * ConstraintLayout root, or throws naming the first id it could not find.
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

/**
 * Holds the four setting rows of fragment_main_mine.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stAboutUs;

  @NonNull
  public final TextView stAllAgreement;

  @NonNull
  public final TextView stClearCache;

  @NonNull
  public final TextView stSetPassword;

  /**
   * Private: instances come only from bind, after every view was found.
   */
  private FragmentMainMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stAboutUs,
      @NonNull TextView stAllAgreement, @NonNull TextView stClearCache,
      @NonNull TextView stSetPassword) {
    this.rootView = rootView;
    this.stAboutUs = stAboutUs;
    this.stAllAgreement = stAllAgreement;
    this.stClearCache = stClearCache;
    this.stSetPassword = stSetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Views are checked in field order, so a layout lacking both stClearCache and stSetPassword
    // reports stClearCache.
    missingId: {
      id = R.id.stAboutUs;
      TextView stAboutUs = rootView.findViewById(id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stAllAgreement;
      TextView stAllAgreement = rootView.findViewById(id);
      if (stAllAgreement == null) {
        break missingId;
      }

      id = R.id.stClearCache;
      TextView stClearCache = rootView.findViewById(id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.stSetPassword;
      TextView stSetPassword = rootView.findViewById(id);
      if (stSetPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainMineBinding((ConstraintLayout) rootView, stAboutUs, stAllAgreement,
          stClearCache, stSetPassword);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/stAboutUs.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers such as createViewBinding without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
