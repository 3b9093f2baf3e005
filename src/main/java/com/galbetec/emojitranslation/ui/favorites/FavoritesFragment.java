/*
 * Shows the emojis stored in the table named Favorites. When the view is created it reads every
 * row once. For an empty or null result it shows the favorites_title view; otherwise it hides that
 * view and fills a vertical list with an adapter over those rows.
 */
package com.galbetec.emojitranslation.ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.Handlers.EmojisTable;
import com.galbetec.emojitranslation.ListAdapters.EmojisListAdapter;
import com.galbetec.emojitranslation.R;

import java.util.List;

public class FavoritesFragment extends Fragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_favorites, container, false);
        TextView favoriteTitle = root.findViewById(R.id.favorites_title);
        RecyclerView favoritesList;
        favoritesList = root.findViewById(R.id.emojis_list_view);

        EmojisTable favoritesTable = new EmojisTable(root.getContext(), "Favorites");
        // The table is read only here, in onCreateView. onResume adds nothing beyond super, so
        // changes to the table appear only when the view is built again.
        List<FinalEmoji> favoritesEmoji = favoritesTable.selectAll();


            // Null and empty are treated alike, and in that case no layout manager or adapter is
            // set on the list.
            if (favoritesEmoji == null || favoritesEmoji.isEmpty()) {
                favoriteTitle.setVisibility(View.VISIBLE);
            } else {
                favoriteTitle.setVisibility(View.GONE);

                EmojisListAdapter emojisListAdapter = new EmojisListAdapter(favoritesEmoji, "Favorites");

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(root.getContext(), RecyclerView.VERTICAL, false);
                favoritesList.setLayoutManager(linearLayoutManager);

                favoritesList.setAdapter(emojisListAdapter);
                favoritesList.setVerticalScrollBarEnabled(true);
            }


        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
