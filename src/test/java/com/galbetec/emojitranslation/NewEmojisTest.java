/*
 * Drives the screen listing the Emoji 16.0 emojis through Robolectric with the Ui helpers.
 * openGrid starts MainActivity from an intent whose action is the package name plus ".NEWEMOJIS",
 * checks the title and returns the grid. One test finds the harp cell and checks that clicking it
 * starts EmojiActivity with a parcelable FinalEmoji. The other long-presses the first cell, saves
 * it from the popup, then undoes the save from the snackbar.
 */
package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewEmojisTest {

    private RecyclerView openGrid() {
        // start runs the activity through setup and idles the main looper, so the grid is already
        // filled when it is returned.
        Activity main = start(MainActivity.class, new Intent(context().getPackageName() + ".NEWEMOJIS"));
        assertEquals("Emojis Version 16.0", main.getTitle());
        return main.findViewById(R.id.new_emojis_list_view);
    }

    @Test
    public void gridListsTheEmoji16EmojisAndOpensOne() {
        RecyclerView grid = openGrid();
        // the 0xD83C emojis (the flag of Sark) are left out
        assertEquals(7, grid.getAdapter().getItemCount());
        View harp = null;
        // If no cell among the seven shows the harp, harp stays null and the click below throws,
        // which fails the test.
        for (int i = 0; i < 7; i++) {
            if (text(row(grid, i), R.id.content_text_item).equals("🪉")) {
                harp = row(grid, i);
            }
        }
        harp.findViewById(R.id.text_card).performClick();
        Intent opened = nextStarted();
        assertEquals(EmojiActivity.class.getName(), opened.getComponent().getClassName());
        FinalEmoji emoji = opened.getParcelableExtra("FINAL_EMOJI");
        assertEquals("harp", emoji.getDescription());
    }

    @Test
    public void longPressSavesToFavoritesAndUndoRemoves() {
        RecyclerView grid = openGrid();
        View card = row(grid, 0).findViewById(R.id.text_card);
        String emoji = text(row(grid, 0), R.id.content_text_item);
        card.performLongClick();
        idle();
        // The popup's first item ends with a space and the pressed emoji, which ties the menu to
        // that cell.
        assertTrue(popup().getAdapter().getItem(0).toString().endsWith(" " + emoji));
        clickPopupItem("Save");
        assertNotNull(favorites().select(emoji));
        Activity activity = (Activity) grid.getContext();
        // Passing true clicks the snackbar's action after reading its text, and the row gone from
        // favorites shows that the action undoes the save.
        assertEquals("Saved to favorites", snackbar(activity, true));
        assertNull(favorites().select(emoji));
    }
}
