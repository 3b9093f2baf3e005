/*
 * Binds the fragment_newemojis layout, whose root is a ConstraintLayout holding one required
 * RecyclerView. inflate builds the tree and hands its root to bind. bind returns a binding holding
 * both views, or throws NullPointerException naming the list's resource id when the list is
 * absent.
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

public final class FragmentNewemojisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newEmojisListView;

  private FragmentNewemojisBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newEmojisListView) {
    this.rootView = rootView;
    this.newEmojisListView = newEmojisListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewemojisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewemojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself and uses parent only for layout params; the root
    // is added below when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_newemojis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewemojisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.new_emojis_list_view;
      RecyclerView newEmojisListView = ViewBindings.findChildViewById(rootView, id);
      if (newEmojisListView == null) {
        break missingId;
      }

      // Only one view is checked, so the id reported on failure is always new_emojis_list_view. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentNewemojisBinding((ConstraintLayout) rootView, newEmojisListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
