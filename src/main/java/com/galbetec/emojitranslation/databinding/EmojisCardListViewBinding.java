/*
 * Binds emojis_card_list_view, a ConstraintLayout whose one required child is a RecyclerView.
 * inflate loads the layout detached and adds it to parent only on request. bind finds
 * emojis_list_view and throws a NullPointerException naming it when absent. The RecyclerView's
 * adapter and layout manager are not set here.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbetec.emojitranslation.R;

public final class EmojisCardListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView emojisListView;

  private EmojisCardListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emojisListView) {
    this.rootView = rootView;
    this.emojisListView = emojisListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojisCardListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojisCardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.emojis_card_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojisCardListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emojis_list_view;
      RecyclerView emojisListView = ViewBindings.findChildViewById(rootView, id);
      if (emojisListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EmojisCardListViewBinding((ConstraintLayout) rootView, emojisListView);
    }
    // Only one lookup exists, so this always names emojis_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
