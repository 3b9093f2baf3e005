/*
 * Checks the emoji lookups and parser under Robolectric: unknown input gives null, tag lookups are
 * independent copies, aliases resolve, and skin tones are handled when extracting and removing
 * emojis.
 */
package com.galbetec.emojitranslation.vdurmont;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EmojiDataTest {

    @Test
    public void unknownUnicodeTagAndAliasGiveNull() {
        assertNull(EmojiManager.getByUnicode("x"));
        assertNull(EmojiManager.getForTag("no such tag"));
        assertNull(EmojiManager.getForAlias("no such alias"));
    }

    @Test
    public void tagLookUpGivesANewSet() {
        // Clearing the set that one call returns leaves the next lookup whole, so getForTag hands
        // out a new set each time.
        EmojiManager.getForTag("love").clear();
        assertTrue(EmojiManager.getForTag("love").contains(EmojiManager.getByUnicode("😍")));
        assertEquals("cat face", EmojiManager.getForAlias("cat").getDescription());
    }

    @Test
    public void parserLeavesSkinTonesOutAndRemovesEmojis() {
        // The skin-tone modifier is dropped, so "👋🏽" is extracted as "👋", while emojis without a
        // modifier come out as they are.
        assertEquals(Arrays.asList("👋", "🪉", "🐱"), EmojiParser.extractEmojis("👋🏽 a 🪉 and 🐱"));
        assertTrue(EmojiManager.getByUnicode("👋").supportsFitzpatrick());
        // The emoji and its modifier go, but the spaces on both sides stay. That is why "I 👋🏽 love
        // 🍕" gives "I  love " with two spaces and a trailing one.
        assertEquals("I  love ", EmojiParser.removeAllEmojis("I 👋🏽 love 🍕"));
    }
}
