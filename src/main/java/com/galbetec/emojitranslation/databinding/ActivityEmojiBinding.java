/*
 * Inflates or wraps the activity_emoji layout and exposes its views as typed fields, so callers
 * don't repeat findViewById calls. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each id beneath that root, stops at the first required view that is absent,
 * and otherwise builds the immutable holder. The nested app bar gets its own AppBarBinding. Two
 * LinearLayout fields may be null, and every other field is non-null once bind returns.
 */
package com.galbetec.emojitranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbetec.emojitranslation.R;

public final class ActivityEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonCopy;

  @NonNull
  public final View buttonSave;

  /**
   * bind stores whatever the lookup returned without a null check, so callers must check this for
   * null before use.
   */
  @Nullable
  public final LinearLayout buttons;

  @NonNull
  public final RecyclerView enojiListView;

  /**
   * Holds a separate binding for the included app bar rather than a raw view, so its toolbar is
   * reached as include.toolbar.
   */
  @NonNull
  public final AppBarBinding include;

  /**
   * Like buttons, this can be null after bind and needs a check before use.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView meaningsListView;

  @NonNull
  public final LinearLayout recyclerViews;

  @NonNull
  public final EmojiTextView titleEmojiActivity;

  private ActivityEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonCopy,
      @NonNull View buttonSave, @Nullable LinearLayout buttons,
      @NonNull RecyclerView enojiListView, @NonNull AppBarBinding include,
      @Nullable LinearLayout linearLayout, @NonNull RecyclerView meaningsListView,
      @NonNull LinearLayout recyclerViews, @NonNull EmojiTextView titleEmojiActivity) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.buttonSave = buttonSave;
    this.buttons = buttons;
    this.enojiListView = enojiListView;
    this.include = include;
    this.linearLayout = linearLayout;
    this.meaningsListView = meaningsListView;
    this.recyclerViews = recyclerViews;
    this.titleEmojiActivity = titleEmojiActivity;
  }

  /**
   * Narrows ViewBinding's View return to the layout's ConstraintLayout root; this is the view to
   * attach when the binding was inflated without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Attaching is always false here
    // because with true the inflater returns the parent instead of the layout's own root, and bind
    // needs that root. When attachToParent is true, parent must be non-null since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break out of the labelled block it still names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.button_copy;
      View buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.button_save;
      View buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, R.id.buttons);

      id = R.id.enoji_list_view;
      RecyclerView enojiListView = ViewBindings.findChildViewById(rootView, id);
      if (enojiListView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include also checks its toolbar and casts it to CoordinatorLayout. A missing
      // toolbar makes AppBarBinding.bind throw naming the toolbar id, not include.
      AppBarBinding binding_include = AppBarBinding.bind(include);

      // Optional view, may be absent in some layout variants
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      id = R.id.meanings_list_view;
      RecyclerView meaningsListView = ViewBindings.findChildViewById(rootView, id);
      if (meaningsListView == null) {
        break missingId;
      }

      id = R.id.recycler_views;
      LinearLayout recyclerViews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViews == null) {
        break missingId;
      }

      id = R.id.title_emoji_activity;
      EmojiTextView titleEmojiActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleEmojiActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of another layout.
      return new ActivityEmojiBinding((ConstraintLayout) rootView, buttonCopy, buttonSave, buttons,
          enojiListView, binding_include, linearLayout, meaningsListView, recyclerViews,
          titleEmojiActivity);
    }
    // Only reached through a break. Example: if button_copy is found but button_save is not, id
    // still equals R.id.button_save, and the message ends with its resource name in
    // package:id/button_save form. The lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
