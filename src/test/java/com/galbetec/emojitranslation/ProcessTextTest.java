/*
 * Feeds ProcessTextActivity the intents Android sends for shared text (ACTION_SEND) and selected
 * text (ACTION_PROCESS_TEXT), then reads the emojis it lists, or the toast it shows when it lists
 * none. receive points each intent at the activity and starts it through the Ui helpers.
 */
package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProcessTextTest {

    private static ProcessTextActivity receive(Intent intent) {
        // setClass makes the implicit ACTION_SEND or ACTION_PROCESS_TEXT intent explicit, so it
        // reaches this activity without any intent-filter resolution.
        return start(ProcessTextActivity.class, intent.setClass(context(), ProcessTextActivity.class));
    }

    @Test
    public void sharedOrSelectedTextListsItsEmojis() {
        ProcessTextActivity screen = receive(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "I love 🍕 and my cat"));
        // Text that comes from another app hides the search title, and the first row shows the
        // first emoji found in that text.
        assertEquals(View.GONE, screen.findViewById(R.id.search_title).getVisibility());
        assertEquals("🍕", text(row((RecyclerView) screen.findViewById(R.id.emojis_list_view), 0), R.id.emoji_icon));

        screen = receive(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "🐱"));
        assertEquals("🐱", text(row((RecyclerView) screen.findViewById(R.id.emojis_list_view), 0), R.id.emoji_icon));
    }

    @Test
    public void withoutTypeOrEmojisAToastShows() {
        // This intent has no MIME type: the toast shows, but the activity stays open.
        ProcessTextActivity screen = receive(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "🐱"));
        assertEquals("No emojis here", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The reset clears the first toast, so the next assertion can only pass on a toast from
        // the second launch.
        ShadowToast.reset();
        screen = receive(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "zzqx"));
        assertEquals("No emojis here", ShadowToast.getTextOfLatestToast());
        // This time the type is set but the text holds no emoji, and the activity both shows the
        // toast and finishes.
        assertTrue(screen.isFinishing());
    }
}
