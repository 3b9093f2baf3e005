/*
 * Binds the chip_item layout, a RelativeLayout root with a content view and a MaterialCardView.
 * The content view is held as a plain View, so callers must cast it to use anything more specific.
 * inflate detaches the layout and attaches it to parent only on request. bind then looks up both
 * ids in order and throws naming the first one absent.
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

public final class ChipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View; any cast to a concrete widget is left to the caller.
   */
  @NonNull
  public final View contentTextItem;

  @NonNull
  public final MaterialCardView textCard;

  private ChipItemBinding(@NonNull RelativeLayout rootView, @NonNull View contentTextItem,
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
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with false lets the item take layout params from it without
    // being added. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemBinding bind(@NonNull View rootView) {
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

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ChipItemBinding((RelativeLayout) rootView, contentTextItem, textCard);
    }
    // Example: if content_text_item is present but text_card is not, id is R.id.text_card when
    // control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
