/*
 * Shows one emoji passed in the launching intent under the "FINAL_EMOJI" key: a title made from
 * its capitalized description and the emoji itself, a vertical info list, and its keywords laid
 * out in flex rows. onCreate binds the views, then loadEmoji fills both lists and calls
 * loadButtons, which wires the save and copy buttons. The button listeners, the undo action and
 * the menu all read the finalEmoji field, which is assigned only in onCreate. With no extras the
 * title only reports that the emoji isn't supported and the lists and buttons stay unwired; with
 * extras but no emoji the activity closes.
 */
package com.galbetec.emojitranslation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.ListAdapters.EmojiInfoAdapter;
import com.galbetec.emojitranslation.ListAdapters.MeaningsAdapter;

public class EmojiActivity extends AppThemedActivity {

    /**
     * Assigned only from the intent extras in onCreate and null when the intent has no extras,
     * which is why the share menu item checks it before use.
     */
    private FinalEmoji finalEmoji;
    private EmojiTextView title;
    private Button saveButton, copyButton;

    private RecyclerView infoRecyclerView, meaningsRecyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate initialises EmojiCompat, applies the saved theme and may show the
        // change log, all before this layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji);

        // set the toolbar and back button
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setBackArrow();

        title = findViewById(R.id.title_emoji_activity);
        infoRecyclerView = findViewById(R.id.enoji_list_view);
        meaningsRecyclerView = findViewById(R.id.meanings_list_view);

        Bundle b = getIntent().getExtras();
        if(b == null){
            title.setText("The emoji isn't supported");
        }else{
            // A bundle with no parcelable under this key leaves nothing to show, so the activity
            // finishes, and the return stops onCreate before loadEmoji would dereference the null
            // field.
            finalEmoji = b.getParcelable("FINAL_EMOJI");
            if(finalEmoji == null) {
                finish();
                return;
            }

            loadEmoji();
        }
    }

    private void loadEmoji(){
        EmojiInfoAdapter adapter = new EmojiInfoAdapter(finalEmoji);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        infoRecyclerView.setLayoutManager(layoutManager);
        infoRecyclerView.setAdapter(adapter);

        // The title joins the capitalized description and the emoji's toString() with a single
        // space.
        title.setText(AppUtils.capitalize(finalEmoji.getDescription())+" "+finalEmoji.toString());
        MeaningsAdapter meaningsAdapter = new MeaningsAdapter(finalEmoji.getKeywords());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);

        // ROW with FLEX_START places the keywords left to right from the start edge instead of one
        // per line.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        meaningsRecyclerView.setLayoutManager(flexboxLayoutManager);
        meaningsRecyclerView.setAdapter(meaningsAdapter);

        loadButtons();
    }

    /**
     * Runs only at the end of loadEmoji, so the buttons are never wired when no emoji was loaded.
     */
    private void loadButtons() {
        saveButton = findViewById(R.id.button_save);
        copyButton = findViewById(R.id.button_copy);

        buildButtons();
    }

    private void buildButtons(){
        saveButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // save the emoji to the favorites
                    boolean saved = AppUtils.saveToFavorites(EmojiActivity.this, finalEmoji);

                    // The message follows the return value of saveToFavorites, but the undo action
                    // is removeFromFavorites whether the save succeeded or not.
                    showSnackbar(view, getString(saved ? R.string.saved_to_favorites : R.string.error),
                            getString(R.string.undo), removeFromFavorites);
                }
            });

        copyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.copyToClipboard(view.getContext(),"emoji", finalEmoji.getUnicode());
                    }
                }
        );
    }

    /**
     * Undo action for the save snackbar; it removes the current finalEmoji using the clicked
     * view's context.
     */
    public final View.OnClickListener removeFromFavorites = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppUtils.removeFromFavorites(view.getContext(), finalEmoji);
        }
    };

    @Override
    public void onBackPressed(){
        // Back simply finishes this activity.
        finish();
    }


    /*
    *
    *        ------------------- Settings -------------------
    *
    * */

    // ------- clickable menu options (Top right menu)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_emoji, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }

        else if (id == R.id.action_share && finalEmoji != null)
            AppUtils.shareEmoji(this, finalEmoji);

        else if (id == R.id.action_emoji_website)
            AppUtils.openEmojiWebsite(this, finalEmoji);
        else if (id == android.R.id.home)
            finish();

        // Only the settings item returns true directly; share, website and home act first and then
        // fall through, so their result comes from the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
