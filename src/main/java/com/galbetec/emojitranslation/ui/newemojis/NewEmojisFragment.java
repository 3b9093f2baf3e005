package com.galbetec.emojitranslation.ui.newemojis;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galbetec.emojitranslation.ListAdapters.SimpleEmojisAdapter;
import com.galbetec.emojitranslation.R;
import com.galbetec.emojitranslation.vdurmont.Emoji;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import java.util.ArrayList;
import java.util.List;

public class NewEmojisFragment extends Fragment {

    /**
     * Filtered list filled in onCreateView and read by buildEmojisGrid, so it must be set before
     * the grid is built.
     */
    private List<Emoji> emojis;
    private RecyclerView emojisRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_newemojis, container, false);
        List<Emoji> newEmojis = new ArrayList<>(EmojiManager.getNewEmojis());
        emojis = new ArrayList<>();
            // Skip emojis containing the 0xD83C high surrogate
            for (Emoji emoji : newEmojis) {
                if (!emoji.getUnicode().contains("\ud83c")) {
                    emojis.add(emoji);
                }
            }
        emojisRecyclerView = root.findViewById(R.id.new_emojis_list_view);
        // Must come after the filtering and the findViewById call, since buildEmojisGrid reads
        // both fields.
        buildEmojisGrid(root);

        return root;
    }

    private void buildEmojisGrid(View v) {
        // If the layout has no view with this id, findViewById gives null and no grid is built.
        if (emojisRecyclerView != null) {
            SimpleEmojisAdapter simpleEmojiAdapter = new SimpleEmojisAdapter(emojis);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(v.getContext());
            // Items run left to right and are packed at the start of each line.
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

            emojisRecyclerView.setLayoutManager(flexboxLayoutManager);

            emojisRecyclerView.setAdapter(simpleEmojiAdapter);
        }
    }

    /**
     * Only calls the superclass; the grid is not rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
