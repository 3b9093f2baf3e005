/*
 * Robolectric tests of MainActivity's search tab. The search helper starts the activity, types
 * into the field, clicks search, runs the looper and returns the results list, keeping the
 * activity in main for later lookups. The tests cover result order, searching on Enter and the
 * setting that controls it, and the toast when nothing is found. They also cover each action of a
 * result card, rows acting on the right emoji after a removal, and unsaving a favorite that is
 * found again.
 */
package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    private MainActivity main;

    /**
     * Each call replaces main, so a test must use the list from its latest search.
     */
    private RecyclerView search(String text) {
        main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ((EditText) main.findViewById(R.id.edit_text)).setText(text);
        main.findViewById(R.id.button_search).performClick();
        idle();
        return main.findViewById(R.id.emojis_list_view);
    }

    @Test
    public void searchListsEmojisOfTheTextThenKeywordMatches() {
        // Emojis written in the text come first, in text order and with their skin tone kept. The
        // keyword matches follow, among them the cat found by the word cat.
        RecyclerView results = search("I love 🍕 and my cat 👋🏽");
        assertEquals("🍕", text(row(results, 0), R.id.emoji_icon));
        assertEquals("👋🏽", text(row(results, 1), R.id.emoji_icon));
        boolean catFound = false;
        for (int i = 2; i < results.getAdapter().getItemCount(); i++) {
            catFound |= text(row(results, i), R.id.emoji_icon).equals("🐱");
        }
        assertTrue(catFound);
    }

    @Test
    public void enterSearchesOnlyWhenTheSettingAllows() {
        main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        EditText field = main.findViewById(R.id.edit_text);
        field.setText("🍕");
        // By default Enter is consumed and runs the search; the single pizza gives one row.
        assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        RecyclerView results = main.findViewById(R.id.emojis_list_view);
        assertEquals(1, results.getAdapter().getItemCount());

        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("enter_search", false).commit();
        field.setText("🐱");
        // With enter_search false, Enter does not search, so the list still shows the pizza.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("🍕", text(row(results, 0), R.id.emoji_icon));
    }

    @Test
    public void nothingFoundShowsAToast() {
        RecyclerView results = search("zzqx");
        assertEquals("No emojis here", ShadowToast.getTextOfLatestToast());
        // When nothing matches, a toast appears and the list is left without an adapter.
        assertNull(results.getAdapter());
    }

    @Test
    public void resultCardShowsTheEmojiAndItsActionsWork() {
        View card = row(search("🐱"), 0);
        assertEquals("Cat face", text(card, R.id.emoji_list_item_title));
        // The version line is Version: followed by the Unicode version, 0.6 for the cat. The nouns
        // list has one row per keyword.
        assertEquals("Version: 0.6", text(card, R.id.emoji_list_item_version));
        assertEquals(new FinalEmoji(com.galbetec.emojitranslation.vdurmont.EmojiManager.getByUnicode("🐱")).getKeywords().length,
                ((RecyclerView) card.findViewById(R.id.emoji_list_nouns_list)).getAdapter().getItemCount());

        // Tapping the card content opens EmojiActivity with this emoji under FINAL_EMOJI.
        card.findViewById(R.id.emojis_list_item_content).performClick();
        Intent opened = nextStarted();
        assertEquals(EmojiActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("🐱", ((FinalEmoji) opened.getParcelableExtra("FINAL_EMOJI")).getUnicode());

        card.findViewById(R.id.button_copy_emoji).performClick();
        assertEquals("🐱", clip());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.button_share_emoji).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share wraps a text starting with the emoji and its lowercased description in a chooser.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("🐱 cat face. More info in "));

        ImageButton favorite = card.findViewById(R.id.button_fav_emoji);
        // The favorite button toggles. The first click saves and shows the filled icon; the second
        // deletes and shows the border icon.
        favorite.performClick();
        assertNotNull(favorites().select("🐱"));
        assertEquals(R.drawable.ic_action_favorite, shadowOf(favorite.getDrawable()).getCreatedFromResId());
        favorite.performClick();
        assertNull(favorites().select("🐱"));
        assertEquals(R.drawable.ic_action_favorite_border, shadowOf(favorite.getDrawable()).getCreatedFromResId());

        // Remove takes the card's row out of the results.
        card.findViewById(R.id.button_remove).performClick();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.emojis_list_view)).getAdapter().getItemCount());
    }

    @Test
    public void afterARemovalEachRowActsOnTheEmojiItShows() {
        RecyclerView results = search("🍕 🐱 👋 🍎 🚗");
        View removed = row(results, 0).findViewById(R.id.button_remove);
        // The second click lands while the row is leaving and must not remove another row: five
        // emojis leave four rows.
        removed.performClick();
        removed.performClick(); // again while the row leaves
        assertEquals(4, results.getAdapter().getItemCount());
        idle();
        row(results, 0);
        // Running the looper after binding row 0 returns the removed row's holder to the pool, so
        // the loop below also exercises a reused holder.
        idle(); // the removed row's holder goes back to the pool
        for (int i = 0; i < 4; i++) {
            View card = row(results, i);
            card.findViewById(R.id.button_copy_emoji).performClick();
            // Each row's copy button copies the emoji that row shows, not the one its holder
            // showed before the removal.
            assertEquals(text(card, R.id.emoji_icon), clip());
        }
    }

    @Test
    public void aFavoriteFoundAgainIsDeletedByItsButton() {
        AppUtils.saveToFavorites(context(), new FinalEmoji(EmojiManager.getByUnicode("👋")));
        View card = row(search("👋"), 0);
        // The card of an emoji already in favorites starts as saved, so one click on its favorite
        // button deletes it.
        card.findViewById(R.id.button_fav_emoji).performClick();
        assertNull(favorites().select("👋"));
    }
}
