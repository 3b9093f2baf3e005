package com.galbetec.emojitranslation.vdurmont;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the emojis of a text and takes them out of it.
 */
public class EmojiParser {

    private static final String SKIN_TONES = "[\uD83C\uDFFB-\uD83C\uDFFF]";

    /**
     * The emojis of the text in text order, each as the unicode that EmojiManager.getByUnicode
     * knows, without a skin-tone modifier. Emojis outside the data are left out.
     */
    public static List<String> extractEmojis(String text) {
        List<String> emojis = new ArrayList<>();
        for (net.fellbaum.jemoji.Emoji found : net.fellbaum.jemoji.EmojiManager.extractEmojisInOrder(text)) {
            Emoji emoji = EmojiManager.getByText(found.getEmoji().replaceAll(SKIN_TONES, ""));
            if (emoji != null) {
                emojis.add(emoji.getUnicode());
            }
        }
        return emojis;
    }

    public static String removeAllEmojis(String text) {
        return net.fellbaum.jemoji.EmojiManager.removeAllEmojis(text);
    }
}
