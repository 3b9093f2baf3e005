/*
 * Tests EmojisTable on the Favorites table, whose rows hold an emoji's unicode and its JSON. The
 * tests cover update's insert-or-rewrite rule, the refusal to rewrite a downloaded emoji, and the
 * rejected second insert of one unicode. They also cover deletion by object or by unicode, the
 * skipping of rows whose JSON cannot be read, and the shared database handle.
 */
package com.galbetec.emojitranslation.Handlers;

import static org.junit.Assert.*;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojisTableTest {

    private final EmojisTable table = new EmojisTable(RuntimeEnvironment.getApplication(), "Favorites");

    private static FinalEmoji cat() {
        return new FinalEmoji(EmojiManager.getByUnicode("🐱"));
    }

    /** Stores the emoji as it is, not marked a favorite. */
    public static void rawInsert(FinalEmoji emoji) {
        // This bypasses insert, so the stored JSON keeps the emoji's own favorite flag. The
        // positional VALUES fill exactly two columns, unicode then JSON.
        EmojisTable.sqLiteDatabase(RuntimeEnvironment.getApplication()).execSQL(
                "INSERT INTO Favorites VALUES(?, ?)", new Object[]{emoji.getUnicode(), emoji.toJSON()});
    }

    @Test
    public void updateInsertsWhenAbsentAndRewritesUnlessDownloaded() {
        // An empty table gives null from selectAll, not an empty list.
        assertNull(table.selectAll());
        FinalEmoji cat = cat();
        assertTrue(table.update(cat));
        assertTrue(table.select("🐱").isFavorite());
        assertEquals(1, table.selectAll().size());

        cat.setSkinTone("🏽");
        // update on a present row rewrites it, so the new skin tone is stored.
        assertTrue(table.update(cat));
        assertEquals("🏽", table.select("🐱").getSkinTone());

        // The row is first rewritten as downloaded. After that, update returns false and the
        // stored tone stays 🏽 even though the object's tone was cleared.
        cat.setDownloaded(true);
        table.update(cat);
        cat.setSkinTone(null);
        assertFalse(table.update(cat));
        assertEquals("🏽", table.select("🐱").getSkinTone());
    }

    @Test
    public void secondInsertOfOneIconFails() {
        assertTrue(table.insert(cat()));
        FinalEmoji again = cat();
        assertFalse(table.insert(again));
        // A failed insert leaves the new object not marked as a favorite.
        assertFalse(again.isFavorite());
    }

    @Test
    public void deleteByEmojiNeedsIconAndDataToMatch() {
        FinalEmoji cat = cat();
        table.insert(cat);
        FinalEmoji toned = cat();
        toned.setFavorite(true);
        toned.setSkinTone("🏽");
        // Deleting by object needs both unicode and data to match. The toned copy's delete returns
        // true, yet the plain row remains.
        assertTrue(table.delete(toned));
        assertNotNull(table.select("🐱"));

        assertTrue(table.delete(cat));
        assertNull(table.select("🐱"));

        table.insert(cat());
        assertTrue(table.delete("🐱"));
        assertNull(table.selectAll());
    }

    @Test
    public void unreadableRowIsLeftOutOfSelectAll() {
        table.insert(cat());
        EmojisTable.sqLiteDatabase(RuntimeEnvironment.getApplication()).execSQL(
                "INSERT INTO Favorites VALUES(?, ?)", new Object[]{"?", "not an emoji"});
        // The row with unreadable JSON is skipped, so only the cat counts.
        assertEquals(1, table.selectAll().size());
    }

    @Test
    public void everyTableSharesOneDatabaseHandle() {
        assertSame(EmojisTable.sqLiteDatabase(RuntimeEnvironment.getApplication()),
                EmojisTable.sqLiteDatabase(RuntimeEnvironment.getApplication()));
    }
}
