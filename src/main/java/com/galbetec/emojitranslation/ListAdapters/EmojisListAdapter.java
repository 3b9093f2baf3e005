/*
 * Lists emojis as swipeable rows, each showing the emoji, its description, its keywords as chips
 * and its Unicode version, with open, copy, share, favorite and remove actions. Every position is
 * its own view type, so onCreateViewHolder builds each holder for the emoji at that index, and
 * onBindViewHolder then sets the holder's emoji, icon, text and favorite state. The adapter and
 * its holders share one emoji list: the remove and favorite actions change it in place and notify
 * the adapter. When listName is "Favorites", they also delete the emoji from the favorites table.
 */
package com.galbetec.emojitranslation.ListAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.EmojiActivity;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.Handlers.EmojisTable;
import com.galbetec.emojitranslation.R;

import java.util.List;

public class EmojisListAdapter extends RecyclerSwipeAdapter<EmojisListAdapter.ViewHolder> {

    /**
     * Shared with the caller and changed in place by removeItem, addItem and the row actions, so
     * the caller's list reflects every removal.
     */
    private final List<FinalEmoji> emojis;
    /**
     * Compared with "Favorites" to decide whether removing a row also deletes the emoji from that
     * table.
     */
    private final String listName;


    public EmojisListAdapter(List<FinalEmoji> emojis, String listName) {
        this.emojis = emojis;
        this.listName = listName;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private FinalEmoji emoji;
        private final TextView title, icon, version;
        private final ImageButton removeButton, copyButton, shareButton, favoriteButton;
        private final RecyclerView nounsRecyclerView;
        private final LinearLayout contentLayout;
        public SwipeLayout swipeLayout;


        /**
         * The holder starts with the emoji it is created for. Each bind replaces it, so the open,
         * copy, share, favorite and remove actions use the emoji the row shows.
         */
        public ViewHolder(View itemView, FinalEmoji emoji) {
            super(itemView);
            context = itemView.getContext();
            this.emoji = emoji;
            contentLayout = itemView.findViewById(R.id.emojis_list_item_content);
            icon = itemView.findViewById(R.id.emoji_icon);
            swipeLayout = itemView.findViewById(R.id.emojis_list_item);
            title = itemView.findViewById(R.id.emoji_list_item_title);
            nounsRecyclerView = itemView.findViewById(R.id.emoji_list_nouns_list);
            version = itemView.findViewById(R.id.emoji_list_item_version);
            removeButton = itemView.findViewById(R.id.button_remove);
            copyButton = itemView.findViewById(R.id.button_copy_emoji);
            shareButton = itemView.findViewById(R.id.button_share_emoji);
            favoriteButton = itemView.findViewById(R.id.button_fav_emoji);
            fillNounsList();
            fillFavoriteImageButton(emoji);
            buildActions();
        }

        /**
         * Picks the filled or outlined favorite icon from the emoji's flag; it is called at
         * creation, on each bind and after a favorite toggle.
         */
        private void fillFavoriteImageButton(FinalEmoji emoji) {
            int drawableResId;
            if (emoji.isFavorite()) {
                drawableResId = R.drawable.ic_action_favorite;
            } else {
                drawableResId = R.drawable.ic_action_favorite_border;
            }
            favoriteButton.setImageResource(drawableResId);
        }

        private void buildActions() {
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's emoji field at click time, so it opens whatever emoji the
                    // last bind set, passed as the "FINAL_EMOJI" extra.
                    Intent intent = new Intent(context, EmojiActivity.class);
                    intent.putExtra("FINAL_EMOJI", emoji);
                    context.startActivity(intent);
                }
            });

            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getBindingAdapterPosition();
                    // A row that is already being removed has no position left.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // In the Favorites list the row is removed only after the table delete
                    // succeeds, so the list and the stored favorites stay in step; any other list
                    // drops the row from memory only.
                    if (listName.equals("Favorites")) {
                        final EmojisTable table = new EmojisTable(context, listName);
                        if (table.delete(emoji)) {
                            emojis.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds the rows from the removed position on, so their positions
                            // and bound emojis match the shifted list.
                            notifyItemRangeChanged(position, emojis.size());
                        }
                    } else {
                        removeItem(position);
                    }
                }
            });

            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.copyToClipboard(context, "emoji", emoji.toString());
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.shareEmoji(context, emoji);
                }
            });

            favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getBindingAdapterPosition();
                    // Always works on the "Favorites" table, whatever list this adapter shows.
                    final EmojisTable table = new EmojisTable(context, "Favorites");
                    if (emoji.isFavorite()) {
                        boolean deleted = table.delete(emoji);
                        // On a failed delete nothing on screen changes.
                        if (deleted) {
                            fillFavoriteImageButton(emoji);
                            // Only the Favorites list drops the row, since an unfavorited emoji no
                            // longer belongs there; other lists keep it.
                            if (listName.equals("Favorites")) {
                                emojis.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, emojis.size());
                            }
                        }
                    } else {
                        boolean success = AppUtils.saveToFavorites(table, emoji);
                        // The save result becomes the favorite flag, so a failed save leaves the
                        // emoji unmarked and its icon outlined.
                        emoji.setFavorite(success);
                        fillFavoriteImageButton(emoji);
                    }
                }
            });
        }




        /**
         * Builds a fresh keyword adapter from the holder's current emoji field and lays the chips
         * out in a row starting at the left edge.
         */
        private void fillNounsList() {
            final MeaningsAdapter nounsAdapter = new MeaningsAdapter(emoji.getKeywords(), R.layout.chip_item);
            final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            nounsRecyclerView.setLayoutManager(layoutManager);
            nounsRecyclerView.setAdapter(nounsAdapter);
        }
    }


    @Override
    public EmojisListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emojis_list_item, parent, false);

        // Indexing the list with viewType relies on getItemViewType returning the position; if
        // that changed, holders would get the wrong emoji or an index out of range.
        return new EmojisListAdapter.ViewHolder(view, emojis.get(viewType));
    }

    @Override
    public void onBindViewHolder(final EmojisListAdapter.ViewHolder holder, final int position) {
        final FinalEmoji emoji = emojis.get(position);
        // Set before fillNounsList below, which reads this field, so the chips come from the bound
        // emoji.
        holder.emoji = emoji;
        holder.fillFavoriteImageButton(emoji);
        String title = emoji.getDescription();
        // Only a description whose first character is lower case goes through capitalize; one that
        // already starts in upper case is shown as is.
        if (AppUtils.isLowerCase(title.charAt(0))) {
            title = AppUtils.capitalize(title);
        }
        holder.icon.setText(emoji.toString());
        holder.title.setText(title);
        // When the emoji has no noun meanings, the chip list stays as the constructor or an
        // earlier bind filled it.
        if (emoji.hasNounMeanings()) {
            holder.fillNounsList();
        }
        holder.version.setText("Version: " + emoji.getUnicodeVersion());
        // PullOut slides the action views in beside the content; the left and right action views
        // are attached as drag targets on every bind.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left,
                holder.swipeLayout.findViewById(R.id.emojis_list_item_left_actions));
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right,
                holder.swipeLayout.findViewById(R.id.emojis_list_item_right_actions));
        holder.swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {

            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return emojis.size();
    }

    /**
     * Drops the row at position from the shared list, then notifies the removal and a rebind from
     * that position on; List.remove throws if the position is outside the list.
     */
    public void removeItem(int position) {
        this.emojis.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, emojis.size());
    }

    /**
     * Appends to the end of the list and notifies a full data change, which redraws every row.
     */
    public void addItem(FinalEmoji emoji) {
        this.emojis.add(emoji);
        notifyDataSetChanged();
    }


    // Each position is its own view type, so every holder is created for its own emoji
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

}
