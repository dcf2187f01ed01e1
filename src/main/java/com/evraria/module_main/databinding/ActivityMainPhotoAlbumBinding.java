/*
 * Binds the activity_main_photo_album layout, a LinearLayout root holding a RadioGroup, four
 * RadioButtons and a ViewPager2, to typed fields. Both inflate overloads end in bind, which
 * resolves the six children by id in declaration order. The binding is created only when every
 * child is found; otherwise a NullPointerException carries the resource name of the first missing
 * one. Fields are final and set once, so each one keeps pointing at the view found at bind time.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evraria.module_main.R;

public final class ActivityMainPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioButton rbMainNote;

  @NonNull
  public final RadioButton rbMainTwo;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * Every argument has already passed a null check in bind.
   */
  private ActivityMainPhotoAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup mainRg, @NonNull RadioButton rbMainHome,
      @NonNull RadioButton rbMainMine, @NonNull RadioButton rbMainNote,
      @NonNull RadioButton rbMainTwo, @NonNull ViewPager2 vpFragment) {
    this.rootView = rootView;
    this.mainRg = mainRg;
    this.rbMainHome = rbMainHome;
    this.rbMainMine = rbMainMine;
    this.rbMainNote = rbMainNote;
    this.rbMainTwo = rbMainTwo;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null here; when given, it lets the root pick up layout params suited to that
    // parent type.
    View root = inflater.inflate(R.layout.activity_main_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPhotoAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ids use snake_case resource names such as rb_main_home while fields are camelCase; renaming
    // an id in the layout means renaming it here too.
    missingId: {
      id = R.id.main_rg;
      RadioGroup mainRg = rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = rootView.findViewById(id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rb_main_note;
      RadioButton rbMainNote = rootView.findViewById(id);
      if (rbMainNote == null) {
        break missingId;
      }

      id = R.id.rb_main_two;
      RadioButton rbMainTwo = rootView.findViewById(id);
      if (rbMainTwo == null) {
        break missingId;
      }

      id = R.id.vpFragment;
      ViewPager2 vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMainPhotoAlbumBinding((LinearLayout) rootView, mainRg, rbMainHome,
          rbMainMine, rbMainNote, rbMainTwo, vpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
