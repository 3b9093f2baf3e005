/*
 * Robolectric tests of the emoji detail screen. Each test starts it through the Ui helpers with a
 * FinalEmoji built from the emoji data and passed under the FINAL_EMOJI extra. They check the
 * title, the info cards and meanings, and the long-press popup's Copy and Share items. They also
 * check saving to favorites with undo, the menu's share, website, settings and up actions, and the
 * screen's behaviour when the extra is absent or the intent carries other extras.
 */
package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiActivityTest {

    /**
     * The argument must be the exact unicode that EmojiManager.getByUnicode keys on.
     */
    private static EmojiActivity open(String unicode) {
        return start(EmojiActivity.class, new Intent(context(), EmojiActivity.class)
                .putExtra("FINAL_EMOJI", new FinalEmoji(EmojiManager.getByUnicode(unicode))));
    }

    @Test
    public void showsTheEmojiInfoCardsWithCopyPopup() {
        EmojiActivity screen = open("🐱");
        assertEquals("Cat face 🐱", text(screen.getWindow().getDecorView(), R.id.title_emoji_activity));
        RecyclerView cards = screen.findViewById(R.id.enoji_list_view);
        // The cards run About, Unicode Version, Category in that order, and the meanings list
        // starts with the keyword cat.
        assertEquals("About", text(row(cards, 0), R.id.title_item));
        assertEquals("Unicode Version", text(row(cards, 1), R.id.title_item));
        assertEquals("Category", text(row(cards, 2), R.id.title_item));
        assertEquals("Animals & Nature", text(row(cards, 2), R.id.content_item));
        RecyclerView meanings = screen.findViewById(R.id.meanings_list_view);
        assertEquals("cat", text(row(meanings, 0), R.id.content_text_item));

        row(cards, 0).findViewById(R.id.info_card).performLongClick();
        idle();
        // The popup has three items. Copy puts the card's title and content, joined by a colon and
        // a space, on the clipboard.
        assertEquals(3, popup().getAdapter().getCount());
        clickPopupItem("Copy");
        assertEquals("About: cat face", clip());

        row(meanings, 0).findViewById(R.id.text_card).performLongClick();
        idle();
        clickPopupItem("Share");
        // Share starts a chooser whose wrapped EXTRA_INTENT carries the meaning's text.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("cat", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveWithUndoAndCopy() {
        EmojiActivity screen = open("🍕");
        screen.findViewById(R.id.button_save).performClick();
        assertNotNull(favorites().select("🍕"));
        // The favorite exists right after Save and is gone after the snackbar step, so the save
        // can be taken back.
        assertEquals("Saved to favorites", snackbar(screen, true));
        assertNull(favorites().select("🍕"));

        screen.findViewById(R.id.button_copy).performClick();
        assertEquals("🍕", clip());
    }

    @Test
    public void menuSharesOpensEmojipediaAndSettings() {
        EmojiActivity screen = open("🐱");
        shadowOf(screen).clickMenuItem(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        shadowOf(screen).clickMenuItem(R.id.action_emoji_website);
        // The website item opens a page whose path is the description lowercased with hyphens,
        // here Cat face becomes cat-face.
        assertEquals(Uri.parse("https://emojipedia.org/cat-face/"), nextStarted().getData());
        shadowOf(screen).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        // Up finishes the screen rather than starting another.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingEmojiIsReportedOrClosesTheScreen() {
        EmojiActivity screen = start(EmojiActivity.class, new Intent(context(), EmojiActivity.class));
        // With no extras the screen still opens, shows the unsupported message, and its share item
        // starts nothing.
        assertEquals("The emoji isn't supported", text(screen.getWindow().getDecorView(), R.id.title_emoji_activity));
        shadowOf(screen).clickMenuItem(R.id.action_share);
        assertNull(nextStarted());
        screen = start(EmojiActivity.class, new Intent(context(), EmojiActivity.class).putExtra("other", 1));
        // Extras without FINAL_EMOJI make the screen finish at once.
        assertTrue(screen.isFinishing());
    }
}
