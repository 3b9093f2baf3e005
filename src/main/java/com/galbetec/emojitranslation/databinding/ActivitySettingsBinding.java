/*
 * Binds the activity_settings layout: a LinearLayout root holding the included app bar and a
 * FrameLayout named settings. bind checks include first, binds it through AppBarBinding, then
 * checks settings. Whichever view is absent first is named in the thrown NullPointerException, so
 * a returned binding has both fields set.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbetec.emojitranslation.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding include;

  /**
   * Non-null after bind. Only the view reference is held, and nothing is placed in it here.
   */
  @NonNull
  public final FrameLayout settings;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding include,
      @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.include = include;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A toolbar missing inside the include makes this call throw with the toolbar id, before
      // settings is looked up.
      AppBarBinding binding_include = AppBarBinding.bind(include);

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, binding_include, settings);
    }
    // Example: with include present and settings absent, id holds R.id.settings and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
