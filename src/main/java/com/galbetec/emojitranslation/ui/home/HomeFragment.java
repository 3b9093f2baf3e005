/*
 * Runs an emoji search from the home screen. The text field, search button and result list are
 * looked up when the view is created, and both a button click and the Enter key (if the app
 * setting allows it) lead to search. search reads the typed text and builds a search handler over
 * it. When the handler reports at least one emoji, search attaches a fresh empty adapter to the
 * result list, hands that adapter to the handler and calls progress(); otherwise it shows a short
 * toast.
 */
package com.galbetec.emojitranslation.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.emoji2.widget.EmojiEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Handlers.AppSettings;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.Handlers.EmojisSearchHandler;
import com.galbetec.emojitranslation.ListAdapters.EmojisListAdapter;
import com.galbetec.emojitranslation.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    private EmojiEditText editText;
    private ImageButton searchButton;
    private RecyclerView resultList;
    /**
     * Holds the text of the most recent search and is overwritten on each call to search.
     */
    public String text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        editText = root.findViewById(R.id.edit_text);
        searchButton = root.findViewById(R.id.button_search);
        resultList = root.findViewById(R.id.emojis_list_view);

        // The listeners must be set after the lookups above, because search reads editText and
        // resultList.
        buildSearchAction();

        return root;
    }

    //handle clicking of Search Button and pressing enter..
    private void buildSearchAction() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search(view);
            }
        });

        //pressing enter
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int code, KeyEvent key) {
                // Returning false lets the field handle the key normally, so typing keeps working,
                // and so does Enter's default behaviour when the setting is off.
                boolean flag = false;
                if (AppSettings.canUseEnter(view.getContext())) {
                    // Both down and up events are consumed, and one press of Enter searches once,
                    // on the down event.
                    if (key.getAction() == KeyEvent.ACTION_DOWN || key.getAction() == KeyEvent.ACTION_UP)
                    {
                        if (code == KeyEvent.KEYCODE_ENTER)
                        {
                            if (key.getAction() == KeyEvent.ACTION_DOWN) search(view);
                            flag = true;
                        }
                    }
                }
                return flag;
            }
        });
    }

    private void search(View view)
    {
        editText.clearFocus();
        text = editText.getText().toString();
        EmojisSearchHandler searchHandler = new EmojisSearchHandler(view.getContext(), text);

        // A count of zero ends the search with a toast and leaves the current list and its adapter
        // as they were.
        if (searchHandler.emojisSize() >= 1) {
            EmojisListAdapter emojisListAdapter = new EmojisListAdapter(new ArrayList<>(), "Results");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
            resultList.setLayoutManager(linearLayoutManager);

            resultList.setAdapter(emojisListAdapter);
            resultList.setVerticalScrollBarEnabled(true);

            // The adapter starts from an empty list and is attached to resultList before the
            // handler receives it and progress() is called.
            searchHandler.setListAdapter(emojisListAdapter);
            searchHandler.progress();

        } else {
            AppUtils.showToast(view.getContext(), "No emojis here", Toast.LENGTH_SHORT);
        }
    }
}
