/*
 * Binds the activity_main layout by resolving the bottom navigation view, the included app bar and
 * the fragment container frame into final fields. inflate loads the layout without attaching it
 * and passes its root to bind. Lookups run in order, and the first absent id ends binding with a
 * NullPointerException naming it. A successful return therefore means all three fields are
 * non-null.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galbetec.emojitranslation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final AppBarBinding include;

  @NonNull
  public final FrameLayout navHostFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull AppBarBinding include,
      @NonNull FrameLayout navHostFragment) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.include = include;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root rather than parent. Attaching happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it names the id that was not found.
    int id;
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view must itself be a CoordinatorLayout holding a toolbar, or
      // AppBarBinding.bind throws.
      AppBarBinding binding_include = AppBarBinding.bind(include);

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView, binding_include,
          navHostFragment);
    }
    // Example: if bottomNavView and include are found but nav_host_fragment is not, id is
    // R.id.nav_host_fragment here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
