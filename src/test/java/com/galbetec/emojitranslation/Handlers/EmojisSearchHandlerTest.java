/*
 * Tests EmojisSearchHandler directly with the application context under Robolectric. One test
 * shows that the search_keywords preference switches off keyword matching. The other searches with
 * an emoji plus a word for it and checks what the handler puts into the adapter's list.
 */
package com.galbetec.emojitranslation.Handlers;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.ListAdapters.EmojisListAdapter;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmojisSearchHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keywordSearchCanBeTurnedOff() {
        assertTrue(new EmojisSearchHandler(context, "cat").emojisSize() > 0);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("search_keywords", false).commit();
        // With the preference false, the word cat alone finds zero emojis.
        assertEquals(0, new EmojisSearchHandler(context, "cat").emojisSize());
    }

    @Test
    public void emojiFoundByTextAndKeywordIsListedOnceAndFavoritesAreMarked() {
        AppUtils.saveToFavorites(context, new FinalEmoji(EmojiManager.getByUnicode("🐱")));
        EmojisSearchHandler handler = new EmojisSearchHandler(context, "🐱 cat");
        List<FinalEmoji> rows = new ArrayList<>();
        handler.setListAdapter(new EmojisListAdapter(rows, "Results"));
        // progress fills the list handed to the adapter. The emoji from the text comes first,
        // marked favorite because it was saved beforehand, and the keyword match for cat does not
        // list it a second time.
        handler.progress();

        assertEquals("🐱", rows.get(0).getUnicode());
        assertTrue(rows.get(0).isFavorite());
        for (int i = 1; i < rows.size(); i++) {
            assertNotEquals("🐱", rows.get(i).getUnicode());
        }
    }
}
