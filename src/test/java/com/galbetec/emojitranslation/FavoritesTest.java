/*
 * Robolectric tests of the favorites list, opened by starting MainActivity with the package name
 * plus .FAVORITES as the action. One test checks that the empty-state title shows when nothing is
 * saved. The other saves two emojis through AppUtils, then checks the list and the title and that
 * a row's remove button deletes only that emoji from the stored favorites.
 */
package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private MainActivity openFavorites() {
        return start(MainActivity.class, new Intent(context().getPackageName() + ".FAVORITES"));
    }

    @Test
    public void withoutFavoritesTheTitleShows() {
        assertEquals(View.VISIBLE, openFavorites().findViewById(R.id.favorites_title).getVisibility());
    }

    @Test
    public void savedFavoritesAreListedAndRemoveDeletesThem() {
        AppUtils.saveToFavorites(context(), new FinalEmoji(EmojiManager.getByUnicode("🍕")));
        AppUtils.saveToFavorites(context(), new FinalEmoji(EmojiManager.getByUnicode("🐱")));
        MainActivity main = openFavorites();
        assertEquals(View.GONE, main.findViewById(R.id.favorites_title).getVisibility());
        RecyclerView list = main.findViewById(R.id.emojis_list_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 holds the pizza, which was saved first.
        assertEquals("🍕", text(row(list, 0), R.id.emoji_icon));

        row(list, 0).findViewById(R.id.button_remove).performClick();
        // Removal shrinks the adapter at once and deletes the row from the table, leaving the
        // other favorite stored.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(favorites().select("🍕"));
        assertNotNull(favorites().select("🐱"));
    }
}
