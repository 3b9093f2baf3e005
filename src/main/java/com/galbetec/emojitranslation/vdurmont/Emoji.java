/*
 * Holds one emoji's data as plain fields. The byte constructor decodes the UTF-8 bytes into the
 * unicode string, then walks that string code point by code point to build the two HTML forms. The
 * no-argument constructor leaves the strings and lists null and the version 0 until they are
 * assigned through the protected fields. The getters return the stored lists themselves, not
 * copies.
 */
package com.galbetec.emojitranslation.vdurmont;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * One emoji of the data: its description, aliases, tags, Unicode version and category. The HTML
 * forms hold one entity per code point, e.g. "&#128512;" and "&#x1f600;".
 */
public class Emoji {

    protected String description;
    protected boolean supportsFitzpatrick;
    protected List<String> aliases;
    protected List<String> tags;
    protected String unicode;
    protected String htmlDec;
    protected String htmlHex;
    /** A single space when the category is unknown. */
    protected String category;
    /** 0 when the version is unknown. */
    protected double unicodeVersion;

    protected Emoji() {
    }

    public Emoji(String description, boolean supportsFitzpatrick, List<String> aliases, List<String> tags,
                 double unicodeVersion, String category, byte... unicode) {
        this.description = description;
        this.supportsFitzpatrick = supportsFitzpatrick;
        this.aliases = aliases;
        this.tags = tags;
        this.unicodeVersion = unicodeVersion;
        this.category = category;
        // String's decoder replaces bytes that are not valid UTF-8 with U+FFFD instead of
        // throwing, so a malformed array still yields an emoji.
        this.unicode = new String(unicode, StandardCharsets.UTF_8);

        StringBuilder dec = new StringBuilder();
        StringBuilder hex = new StringBuilder();
        // Stepping by Character.charCount treats a surrogate pair as one code point. For example,
        // U+1F600 is two chars: one step of 2 gives "&#128512;" and the lowercase "&#x1f600;". A
        // multi-code-point sequence gives one entity per code point.
        for (int i = 0; i < this.unicode.length(); i += Character.charCount(this.unicode.codePointAt(i))) {
            int codePoint = this.unicode.codePointAt(i);
            dec.append("&#").append(codePoint).append(';');
            hex.append("&#x").append(Integer.toHexString(codePoint)).append(';');
        }
        this.htmlDec = dec.toString();
        this.htmlHex = hex.toString();
    }

    public String getDescription() {
        return description;
    }

    public boolean supportsFitzpatrick() {
        return supportsFitzpatrick;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getUnicode() {
        return unicode;
    }

    public String getHtmlDecimal() {
        return htmlDec;
    }

    public String getHtmlHexadecimal() {
        return htmlHex;
    }

    public String getCategory() {
        return category;
    }

    public double getUnicodeVersion() {
        return unicodeVersion;
    }
}
