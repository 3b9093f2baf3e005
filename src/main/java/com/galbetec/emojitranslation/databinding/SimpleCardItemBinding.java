/*
 * Binds the simple_card_item layout: a RelativeLayout root with a card view and two text views for
 * a title and content. bind checks the three children in a fixed order (content, card, then title)
 * and stops at the first one absent. The thrown message therefore names only that id, even if
 * later ones are also missing.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galbetec.emojitranslation.R;

public final class SimpleCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView contentItem;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final MaterialTextView titleItem;

  private SimpleCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView contentItem, @NonNull MaterialCardView infoCard,
      @NonNull MaterialTextView titleItem) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.infoCard = infoCard;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.simple_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_item;
      MaterialTextView contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.info_card;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.title_item;
      MaterialTextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so every public field is non-null. The
      // root must be a RelativeLayout or the cast throws.
      return new SimpleCardItemBinding((RelativeLayout) rootView, contentItem, infoCard, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with content_item present but info_card absent, id still holds R.id.info_card
    // here, and the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
