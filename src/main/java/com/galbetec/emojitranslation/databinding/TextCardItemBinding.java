/*
 * Binds the text_card_item layout, a RelativeLayout root with a content view and a card. inflate
 * builds the tree and hands its root to bind. bind fetches content_text_item and then text_card,
 * and returns a binding of all three views or throws naming whichever id was found missing first.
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
import com.galbetec.emojitranslation.R;

public final class TextCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers must cast it to reach any widget-specific methods.
   */
  @NonNull
  public final View contentTextItem;

  @NonNull
  public final MaterialCardView textCard;

  private TextCardItemBinding(@NonNull RelativeLayout rootView, @NonNull View contentTextItem,
      @NonNull MaterialCardView textCard) {
    this.rootView = rootView;
    this.contentTextItem = contentTextItem;
    this.textCard = textCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens below only when requested,
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_text_item;
      View contentTextItem = ViewBindings.findChildViewById(rootView, id);
      if (contentTextItem == null) {
        break missingId;
      }

      id = R.id.text_card;
      MaterialCardView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new TextCardItemBinding((RelativeLayout) rootView, contentTextItem, textCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
