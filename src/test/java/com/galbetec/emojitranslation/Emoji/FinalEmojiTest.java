/*
 * Tests FinalEmoji under Robolectric, which supplies the Android Parcel and Pair classes. Every
 * test uses one waving-hand emoji whose version and category are parameters. The tests check
 * keyword derivation, the HTML hex form, the parcel round trip and clone, the info pairs,
 * skin-tone extraction and the handling of broken JSON.
 */
package com.galbetec.emojitranslation.Emoji;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinalEmojiTest {

    /**
     * Version and category are parameters so the pair-list test can pass 0 and a single space, the
     * markers the data uses for unknown values.
     */
    private static FinalEmoji emoji(double version, String category) {
        return new FinalEmoji("waving hand", true, Arrays.asList("wave", "hand_wave"),
                Arrays.asList("hand", "wave"), version, category, "👋".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void keywordsAreSortedWithoutDuplicatesAndUnderscores() {
        FinalEmoji emoji = emoji(0.6, "People & Body");
        // Aliases wave and hand_wave and tags hand and wave merge into three keywords. The
        // duplicate wave appears once, hand_wave becomes hand wave, and the result is sorted.
        assertArrayEquals(new String[]{"hand", "hand wave", "wave"}, emoji.getKeywords());
        assertEquals("&#x1f44b;", emoji.getHtmlHexadecimal());
    }

    @Test
    public void parcelRoundTripAndCloneKeepTheEmoji() throws CloneNotSupportedException {
        FinalEmoji emoji = emoji(0.6, "People & Body");
        emoji.setSkinTone("🏽");
        emoji.setFavorite(true);
        Parcel parcel = Parcel.obtain();
        emoji.writeToParcel(parcel, 0);
        // The read must start from position 0; without the rewind, createFromParcel would begin at
        // the end of the written data.
        parcel.setDataPosition(0);
        FinalEmoji read = FinalEmoji.CREATOR.createFromParcel(parcel);

        // toString appends the skin tone to the emoji, so this shows the tone survived the parcel.
        assertEquals("👋🏽", read.toString());
        // aliases and tags are not part of the parcel
        assertEquals(emoji.toJSON().replace("\"aliases\":[\"wave\",\"hand_wave\"],\"tags\":[\"hand\",\"wave\"],", ""),
                read.toJSON());
        // The clone's JSON matches in full, aliases and tags included, unlike the parceled copy.
        assertEquals(emoji.toJSON(), ((FinalEmoji) emoji.clone()).toJSON());
    }

    @Test
    public void pairListLeavesOutUnknownVersionAndCategory() {
        List<Pair<String, String>> full = FinalEmoji.toPairList(emoji(0.6, "People & Body"));
        assertEquals(3, full.size());
        assertEquals("Unicode Version", full.get(1).first);
        assertEquals("0.6", full.get(1).second);
        assertEquals("People & Body", full.get(2).second);

        // Version 0 and a single-space category are the unknown markers, so only the About pair
        // remains. A null emoji yields a list whose first pair is titled Sorry.
        List<Pair<String, String>> bare = FinalEmoji.toPairList(emoji(0, " "));
        assertEquals(1, bare.size());
        assertEquals("About", bare.get(0).first);
        assertEquals("Sorry", FinalEmoji.toPairList(null).get(0).first);
    }

    @Test
    public void skinToneIsTheModifierRightAfterTheEmoji() {
        assertEquals("🏽", FinalEmoji.extractSkinToneType("hi 👋🏽!", "👋"));
        // A space between the emoji and the modifier gives the empty string, as does text without
        // the emoji.
        assertEquals("", FinalEmoji.extractSkinToneType("hi 👋 🏽", "👋"));
        assertEquals("", FinalEmoji.extractSkinToneType("hi", "👋"));
    }

    @Test
    public void badJsonGivesNull() {
        // Truncated JSON yields null instead of an exception reaching the caller.
        assertNull(FinalEmoji.toFinalEmoji("{\"description\": [1"));
    }
}
