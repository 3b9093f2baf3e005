/*
 * Shows an emoji's details as a list of title and content cards. The constructor turns one
 * FinalEmoji into string pairs once, and each bound row takes its title and content from the pair
 * at its position. Long-pressing a bound card opens a titled popup menu whose share and copy
 * entries use the combined "title: content" text.
 */
package com.galbetec.emojitranslation.ListAdapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.R;

import java.util.List;

public class EmojiInfoAdapter extends RecyclerView.Adapter<EmojiInfoAdapter.ViewHolder> {

    /**
     * Filled once in the constructor and never changed by this adapter, so getItemCount reports
     * its size for the adapter's whole life.
     */
    private final List<Pair<String, String>> pairsList;


    public EmojiInfoAdapter(FinalEmoji emoji) {
        this.pairsList = FinalEmoji.toPairList(emoji);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CardView infoCard;
        private final TextView title, content;

        public ViewHolder(View itemView) {
            super(itemView);
            infoCard = itemView.findViewById(R.id.info_card);
            title = itemView.findViewById(R.id.title_item);
            content = itemView.findViewById(R.id.content_item);
            buildActions();
        }

        private void buildActions() {
            infoCard.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    return AppUtils.copyToClipboard(v.getContext(),"Emoji", content.getText());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.simple_card_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  final int position) {
        final String title = pairsList.get(position).first;
        final String content = pairsList.get(position).second;
        // For a pair ("Name", "smile") the shared and copied text is "Name: smile", and the copy
        // uses the bare title as its clipboard label.
        final String text = title + ": " + content;
        holder.title.setText(title);
        holder.content.setText(content);
        // This replaces the clipboard listener that buildActions set in the holder's constructor,
        // so once a row is bound a long press shows the menu instead of copying straight away.
        holder.infoCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                PopupMenu popup = AppUtils.buildTitledPopupMenu(v, text);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        if (itemId == R.id.options_share) {
                            AppUtils.share(v.getContext(), text);
                            return true;
                        }
                        if (itemId == R.id.options_copy) {
                            AppUtils.copyToClipboard(v.getContext(), title, text);
                            return true;
                        }
                        // Any other menu item is left unhandled by returning false.
                        return false;
                    }
                });
                popup.show();
                // Returning true consumes the long press, so no regular click follows it.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return pairsList.size();
    }
}
