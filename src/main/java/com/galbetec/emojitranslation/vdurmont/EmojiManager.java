package com.galbetec.emojitranslation.vdurmont;

import net.fellbaum.jemoji.Qualification;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * The emoji data: emoji-java's emojis (description, aliases, tags, skin tone support) with the
 * Unicode version and category of jemoji, then the newer emojis that only jemoji knows.
 */
public class EmojiManager {

    private static final List<Emoji> ALL_EMOJIS = new ArrayList<>();
    private static final Map<String, Emoji> EMOJIS_BY_UNICODE = new HashMap<>();
    /** Keyed by the unicode without variation selectors, for text that omits or adds them. */
    private static final Map<String, Emoji> EMOJIS_BY_BARE_UNICODE = new HashMap<>();
    private static final Map<String, Set<Emoji>> EMOJIS_BY_TAG = new HashMap<>();
    private static final Map<String, Emoji> EMOJIS_BY_ALIAS = new HashMap<>();

    static {
        for (com.vdurmont.emoji.Emoji emoji : com.vdurmont.emoji.EmojiManager.getAll()) {
            Optional<net.fellbaum.jemoji.Emoji> data = net.fellbaum.jemoji.EmojiManager.getEmoji(emoji.getUnicode());
            add(new Emoji(emoji.getDescription(), emoji.supportsFitzpatrick(), emoji.getAliases(), emoji.getTags(),
                    data.isPresent() ? data.get().getVersion() : 0,
                    data.isPresent() ? data.get().getGroup().getName() : " ",
                    emoji.getUnicode().getBytes(StandardCharsets.UTF_8)));
        }
        for (net.fellbaum.jemoji.Emoji emoji : net.fellbaum.jemoji.EmojiManager.getAllEmojis()) {
            // skin-toned variants stand under their base emoji
            if (emoji.getQualification() != Qualification.FULLY_QUALIFIED || emoji.hasFitzpatrickComponent()
                    || EMOJIS_BY_BARE_UNICODE.containsKey(bare(emoji.getEmoji()))) {
                continue;
            }
            List<String> aliases = new ArrayList<>();
            for (String alias : emoji.getAllAliases()) {
                if (alias.length() > 2 && alias.startsWith(":") && alias.endsWith(":")) {
                    aliases.add(alias.substring(1, alias.length() - 1));
                }
            }
            boolean fitzpatrick = net.fellbaum.jemoji.EmojiManager.isEmoji(emoji.getEmoji() + "\uD83C\uDFFB");
            add(new Emoji(emoji.getDescription(), fitzpatrick, aliases, new ArrayList<String>(),
                    emoji.getVersion(), emoji.getGroup().getName(), emoji.getEmoji().getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static void add(Emoji emoji) {
        ALL_EMOJIS.add(emoji);
        EMOJIS_BY_UNICODE.put(emoji.getUnicode(), emoji);
        EMOJIS_BY_BARE_UNICODE.put(bare(emoji.getUnicode()), emoji);
        for (String tag : emoji.getTags()) {
            if (!EMOJIS_BY_TAG.containsKey(tag)) {
                EMOJIS_BY_TAG.put(tag, new HashSet<Emoji>());
            }
            EMOJIS_BY_TAG.get(tag).add(emoji);
        }
        for (String alias : emoji.getAliases()) {
            if (!EMOJIS_BY_ALIAS.containsKey(alias)) {
                EMOJIS_BY_ALIAS.put(alias, emoji);
            }
        }
    }

    private static String bare(String unicode) {
        return unicode.replace("\uFE0F", "").replace("\uFE0E", "");
    }

    /** The emoji written as this text, with or without variation selectors, or null. */
    static Emoji getByText(String text) {
        return EMOJIS_BY_BARE_UNICODE.get(bare(text));
    }

    public static Emoji getByUnicode(String unicode) {
        return EMOJIS_BY_UNICODE.get(unicode);
    }

    /** A new set that the caller may change, or null when no emoji carries the tag. */
    public static Set<Emoji> getForTag(String tag) {
        Set<Emoji> emojis = EMOJIS_BY_TAG.get(tag);
        return emojis == null ? null : new HashSet<>(emojis);
    }

    public static Emoji getForAlias(String alias) {
        return EMOJIS_BY_ALIAS.get(alias);
    }

    /** The emojis of the newest Unicode version in the data. */
    public static List<Emoji> getNewEmojis() {
        double newest = 0;
        for (Emoji emoji : ALL_EMOJIS) {
            newest = Math.max(newest, emoji.getUnicodeVersion());
        }
        List<Emoji> emojis = new ArrayList<>();
        for (Emoji emoji : ALL_EMOJIS) {
            if (emoji.getUnicodeVersion() == newest) {
                emojis.add(emoji);
            }
        }
        return emojis;
    }
}
