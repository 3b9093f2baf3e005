/*
 * Binds fragment_favorites, a ConstraintLayout with one required MaterialTextView, favoritesTitle.
 * inflate loads the layout detached, adds it to parent only when asked, and passes it to bind.
 * bind looks up favorites_title and throws a NullPointerException naming it if absent, otherwise
 * it returns the holder.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galbetec.emojitranslation.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView favoritesTitle;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView favoritesTitle) {
    this.rootView = rootView;
    this.favoritesTitle = favoritesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with false gives the view layout params without adding it.
    // true needs a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorites_title;
      MaterialTextView favoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, favoritesTitle);
    }
    // Only one lookup exists, so a thrown message always names favorites_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
