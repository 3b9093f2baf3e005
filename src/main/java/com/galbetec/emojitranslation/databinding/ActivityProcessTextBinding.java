/*
 * Holds the activity_process_text layout, whose root is a LinearLayout, and its single required
 * text view, searchTitle. inflate loads the layout without attaching it, adds it to parent only
 * when asked, and passes it to bind. bind throws a NullPointerException naming search_title if
 * that view is absent.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galbetec.emojitranslation.R;

public final class ActivityProcessTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView searchTitle;

  private ActivityProcessTextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView searchTitle) {
    this.rootView = rootView;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the layout root, not parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_process_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_title;
      MaterialTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityProcessTextBinding((LinearLayout) rootView, searchTitle);
    }
    // Only one lookup exists, so this message always names search_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
