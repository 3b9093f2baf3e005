/*
 * Takes text shared from another app (ACTION_SEND) or picked from the text-selection menu
 * (EXTRA_PROCESS_TEXT), searches it for emojis and lists the results. onCreate extracts the text
 * and passes it to searchEmojis, which builds an EmojisSearchHandler, attaches an empty adapter to
 * the list and then calls progress() on the handler with that adapter set. If the extracted text
 * is null or the search finds no emojis, the activity shows a toast and finishes.
 */
package com.galbetec.emojitranslation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.Handlers.EmojisSearchHandler;
import com.galbetec.emojitranslation.ListAdapters.EmojisListAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ProcessTextActivity extends AppThemedActivity {

    private RecyclerView resultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_text);

        // set the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get intent, action and MIME type
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        resultList = findViewById(R.id.emojis_list_view);

        // A null MIME type only shows a toast; the activity stays open with an empty list.
        if (type == null)
            showToast(getString(R.string.no_emojis_here));
        else {
            String text;
            // Any action other than ACTION_SEND is treated as process-text; requireNonNull throws
            // if that extra is missing, so the null check below only catches a missing EXTRA_TEXT.
            if (Intent.ACTION_SEND.equals(action))
                text = intent.getStringExtra(Intent.EXTRA_TEXT);
            else
                text = Objects.requireNonNull(intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)).toString();

            if (text == null) {
                showToast(getString(R.string.no_emojis_here));
                finish();
            }
            else{
                // Hides the search title before the results are listed.
                findViewById(R.id.search_title).setVisibility(View.GONE);
                searchEmojis(text);
            }
        }
    }

    private void searchEmojis(String query){
        EmojisSearchHandler handler = new EmojisSearchHandler(this, query);

        // The list is set up only when the handler reports at least one emoji for the query.
        if (handler.emojisSize() > 0) {
            // Starts empty under the "Results" label; handler.progress() runs only after the
            // handler has been given this adapter.
            EmojisListAdapter listAdapter = new EmojisListAdapter(new ArrayList<>(), "Results");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

            resultList.setLayoutManager(layoutManager);
            resultList.setAdapter(listAdapter);
            resultList.setVerticalScrollBarEnabled(true);

            handler.setListAdapter(listAdapter);
            handler.progress();
        }
        else {
            // No emojis found: a short toast, then the activity closes.
            AppUtils.showToast(this, "No emojis here", Toast.LENGTH_SHORT);
            finish();
        }
    }

}
