/*
 * Shows emojis as small text cards. Holders are created with emojis taken in turn from a wrapping
 * counter, and each bind then replaces the holder's emoji with the one at its position. A click
 * opens EmojiActivity for the holder's emoji wrapped in a FinalEmoji. A long press opens a titled
 * popup that can share or copy the emoji character, or save it to favorites with an undo snackbar.
 */
package com.galbetec.emojitranslation.ListAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.EmojiActivity;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.R;
import com.galbetec.emojitranslation.vdurmont.Emoji;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import java.util.List;

public class SimpleEmojisAdapter extends RecyclerView.Adapter<SimpleEmojisAdapter.ViewHolder> {

    private final List<Emoji> emojis;
    /**
     * Index of the emoji the next created holder starts with; it moves on after each creation and
     * wraps to 0 at the end of the list.
     */
    private int startPosition = 0;


    public SimpleEmojisAdapter(List<Emoji> emojis) {
        this.emojis = emojis;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final CardView card;
        private Emoji emoji;

        public ViewHolder(View itemView, final Emoji emoji) {
            super(itemView);
            this.emoji = emoji;
            textView = itemView.findViewById(R.id.content_text_item);
            card = itemView.findViewById(R.id.text_card);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Context context = v.getContext();
                    Intent intent = new Intent(context, EmojiActivity.class);
                    // Reads the holder's emoji at click time through ViewHolder.this, so it
                    // follows the latest bind rather than the emoji given to the constructor.
                    intent.putExtra("FINAL_EMOJI", new FinalEmoji(ViewHolder.this.emoji));
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_card_item, parent, false);
        // With three emojis, successive creations hand out emojis 0, 1, 2 and then 0 again; the
        // bind that follows sets the emoji actually shown.
        ViewHolder vh = new ViewHolder(view, emojis.get(startPosition));
        startPosition++;
        if (startPosition >= emojis.size()) {
            startPosition = 0;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.emoji = emojis.get(position);
        holder.textView.setText(emojis.get(position).getUnicode());
        holder.card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // Uses the position captured when the row was bound, not the current adapter
                // position.
                final Emoji emoji = emojis.get(position);
                final String text = emojis.get(position).getUnicode();
                // The popup title is the capitalized description followed by a space and the emoji
                // character.
                PopupMenu popup = AppUtils.buildTitledPopupMenu(v, AppUtils.capitalize(emoji.getDescription()) + " " + emoji.getUnicode());
                // The save entry is made visible only in this adapter's menu; the other adapters
                // leave its visibility as the menu resource defines it.
                popup.getMenu().findItem(R.id.options_save_to_favorites).setVisible(true);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        if (itemId == R.id.options_share) {
                            AppUtils.share(v.getContext(), text);
                            return true;
                        }
                        if (itemId == R.id.options_copy) {
                            AppUtils.copyToClipboard(v.getContext(), "", text);
                            return true;
                        }
                        if (itemId == R.id.options_save_to_favorites) {
                            // The emoji is looked up again from its character and marked favorite
                            // before saving.
                            final FinalEmoji finalEmoji = new FinalEmoji(EmojiManager.getByUnicode(text));
                            finalEmoji.setFavorite(true);
                            AppUtils.saveToFavorites(v.getContext(), finalEmoji);
                            boolean saved = AppUtils.saveToFavorites(v.getContext(), finalEmoji);
                            // The snackbar shows the saved message on success or "Error"
                            // otherwise, and its Undo action removes the same FinalEmoji from
                            // favorites.
                            AppUtils.showSnackbar(v, saved ? v.getContext().getString(R.string.saved_to_favorites) : "Error", "Undo", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtils.removeFromFavorites(v.getContext(), finalEmoji);
                                }
                            });
                            return saved;
                        }
                        // Any other item is reported as handled.
                        return true;
                    }
                });
                popup.show();
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {

        return emojis.size();

    }
}
