/*
 * Binds the emojis_list_item layout: a RelativeLayout root with a SwipeLayout, a content area,
 * left and right action areas, a card, an emoji text view, title and version texts, a nested
 * RecyclerView and four image buttons. bind resolves all thirteen child views in a fixed order. It
 * stops at the first missing one and reports its id, so no field of a returned binding is null.
 * The lookups happen once per bind call, and keeping the returned object avoids repeating them.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galbetec.emojitranslation.R;

public final class EmojisListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonCopyEmoji;

  @NonNull
  public final ImageButton buttonFavEmoji;

  @NonNull
  public final ImageButton buttonRemove;

  @NonNull
  public final ImageButton buttonShareEmoji;

  @NonNull
  public final EmojiTextView emojiIcon;

  @NonNull
  public final MaterialCardView emojiListItemCard;

  @NonNull
  public final MaterialTextView emojiListItemTitle;

  @NonNull
  public final MaterialTextView emojiListItemVersion;

  /**
   * A RecyclerView inside each item. This binding sets no adapter or layout manager on it, so each
   * instance needs its own setup.
   */
  @NonNull
  public final RecyclerView emojiListNounsList;

  /**
   * Held as the SwipeLayout type. If the view with this id is some other class, the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwipeLayout emojisListItem;

  @NonNull
  public final LinearLayout emojisListItemContent;

  @NonNull
  public final LinearLayout emojisListItemLeftActions;

  @NonNull
  public final LinearLayout emojisListItemRightActions;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private EmojisListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonCopyEmoji, @NonNull ImageButton buttonFavEmoji,
      @NonNull ImageButton buttonRemove, @NonNull ImageButton buttonShareEmoji,
      @NonNull EmojiTextView emojiIcon, @NonNull MaterialCardView emojiListItemCard,
      @NonNull MaterialTextView emojiListItemTitle, @NonNull MaterialTextView emojiListItemVersion,
      @NonNull RecyclerView emojiListNounsList, @NonNull SwipeLayout emojisListItem,
      @NonNull LinearLayout emojisListItemContent,
      @NonNull LinearLayout emojisListItemLeftActions,
      @NonNull LinearLayout emojisListItemRightActions) {
    this.rootView = rootView;
    this.buttonCopyEmoji = buttonCopyEmoji;
    this.buttonFavEmoji = buttonFavEmoji;
    this.buttonRemove = buttonRemove;
    this.buttonShareEmoji = buttonShareEmoji;
    this.emojiIcon = emojiIcon;
    this.emojiListItemCard = emojiListItemCard;
    this.emojiListItemTitle = emojiListItemTitle;
    this.emojiListItemVersion = emojiListItemVersion;
    this.emojiListNounsList = emojiListNounsList;
    this.emojisListItem = emojisListItem;
    this.emojisListItemContent = emojisListItemContent;
    this.emojisListItemLeftActions = emojisListItemLeftActions;
    this.emojisListItemRightActions = emojisListItemRightActions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with false gives the item layout params from it without adding
    // it. true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.emojis_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojisListItemBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that failed. The lookups are independent of one another,
    // so reordering them only changes which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.button_copy_emoji;
      ImageButton buttonCopyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyEmoji == null) {
        break missingId;
      }

      id = R.id.button_fav_emoji;
      ImageButton buttonFavEmoji = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavEmoji == null) {
        break missingId;
      }

      id = R.id.button_remove;
      ImageButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.button_share_emoji;
      ImageButton buttonShareEmoji = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareEmoji == null) {
        break missingId;
      }

      id = R.id.emoji_icon;
      EmojiTextView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.emoji_list_item_card;
      MaterialCardView emojiListItemCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiListItemCard == null) {
        break missingId;
      }

      id = R.id.emoji_list_item_title;
      MaterialTextView emojiListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (emojiListItemTitle == null) {
        break missingId;
      }

      id = R.id.emoji_list_item_version;
      MaterialTextView emojiListItemVersion = ViewBindings.findChildViewById(rootView, id);
      if (emojiListItemVersion == null) {
        break missingId;
      }

      id = R.id.emoji_list_nouns_list;
      RecyclerView emojiListNounsList = ViewBindings.findChildViewById(rootView, id);
      if (emojiListNounsList == null) {
        break missingId;
      }

      id = R.id.emojis_list_item;
      SwipeLayout emojisListItem = ViewBindings.findChildViewById(rootView, id);
      if (emojisListItem == null) {
        break missingId;
      }

      id = R.id.emojis_list_item_content;
      LinearLayout emojisListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (emojisListItemContent == null) {
        break missingId;
      }

      id = R.id.emojis_list_item_left_actions;
      LinearLayout emojisListItemLeftActions = ViewBindings.findChildViewById(rootView, id);
      if (emojisListItemLeftActions == null) {
        break missingId;
      }

      id = R.id.emojis_list_item_right_actions;
      LinearLayout emojisListItemRightActions = ViewBindings.findChildViewById(rootView, id);
      if (emojisListItemRightActions == null) {
        break missingId;
      }

      // All thirteen children were found before this point. The root must still be a
      // RelativeLayout or the cast throws ClassCastException.
      return new EmojisListItemBinding((RelativeLayout) rootView, buttonCopyEmoji, buttonFavEmoji,
          buttonRemove, buttonShareEmoji, emojiIcon, emojiListItemCard, emojiListItemTitle,
          emojiListItemVersion, emojiListNounsList, emojisListItem, emojisListItemContent,
          emojisListItemLeftActions, emojisListItemRightActions);
    }
    // Example: if the four buttons and emoji_icon are found but emoji_list_item_card is missing,
    // id equals R.id.emoji_list_item_card and the remaining seven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
