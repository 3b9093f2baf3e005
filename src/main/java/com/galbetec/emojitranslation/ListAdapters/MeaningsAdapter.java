/*
 * Shows an array of keyword strings as cards, one per entry, using a caller-chosen layout or a
 * default text card layout. Long-pressing a card opens a popup titled with the capitalized
 * keyword, and its share and copy entries use the keyword as stored.
 */
package com.galbetec.emojitranslation.ListAdapters;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.R;

public class MeaningsAdapter extends RecyclerView.Adapter<MeaningsAdapter.ViewHolder>{

    private final String[] keywords;
    /**
     * Any layout given here must contain the content_text_item and text_card views, because the
     * holder looks them up by those ids and findViewById returns null when they are absent.
     */
    private final int layoutResId;

    public MeaningsAdapter(String[] keywords, int layoutResId) {
        this.keywords = keywords;
        this.layoutResId = layoutResId;
    }

    public MeaningsAdapter(String[] keywords) {
        this.keywords = keywords;
        this.layoutResId = R.layout.text_card_item;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final CardView card;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.content_text_item);
            card = itemView.findViewById(R.id.text_card);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String text = keywords[position];
        holder.textView.setText(text);
        // Set on every bind, so the popup always refers to the keyword now at this position.
        holder.card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // Only the popup title is capitalized; share and copy below send the keyword
                // unchanged.
                PopupMenu popup = AppUtils.buildTitledPopupMenu(v, AppUtils.capitalize(text));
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
                        // Unknown menu items return false, so the menu treats them as unhandled.
                        return false;
                    }
                });
                popup.show();
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the array length, fixed when the adapter is built.
        return keywords.length;
    }
}
