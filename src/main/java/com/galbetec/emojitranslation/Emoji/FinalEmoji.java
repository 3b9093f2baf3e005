/*
 * Wraps an emoji record with app-side data: a sorted keyword list built from tags and aliases, a
 * hex code derived from the HTML hex reference, favorite and downloaded flags, and an optional
 * skin-tone suffix. Instances move between Android components as Parcels and are stored as Gson
 * JSON, and toSQLiteArrayString pairs the unicode text with that JSON. The static helpers turn an
 * emoji into label/value rows for display, rebuild one from JSON, and find which skin-tone
 * modifier follows an emoji inside a phrase.
 */
package com.galbetec.emojitranslation.Emoji;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.gson.Gson;
import com.galbetec.emojitranslation.vdurmont.Emoji;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FinalEmoji extends Emoji implements Parcelable {

    public static final Parcelable.Creator<FinalEmoji> CREATOR = new Parcelable.Creator<FinalEmoji>() {
        @Override
        public FinalEmoji createFromParcel(Parcel in) {
            return new FinalEmoji(in);
        }

        @Override
        public FinalEmoji[] newArray(int size) {
            return new FinalEmoji[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
     * mirrored on the other or values land in the wrong fields. Booleans arrive as ints, where 1
     * means true. Aliases and tags are not among the parcelled fields.
     */
    protected FinalEmoji(Parcel in) {
        this.category = in.readString();
        this.description = in.readString();
        this.keywords = in.createStringArray();
        this.unicode = in.readString();
        this.downloaded = in.readInt() == 1;
        this.favorite = in.readInt() == 1;
        this.unicodeVersion = in.readDouble();
        this.htmlDec = in.readString();
        this.htmlHex = in.readString();
        this.hex = in.readString();
        this.supportsFitzpatrick = in.readInt() == 1;
        this.skinTone = in.readString();
    }

    private String[] keywords;
    private String hex;
    private boolean downloaded, favorite;
    private String skinTone;
    public final static Map<String, String> skinTones = buildSkinTonesDictionary();

    /**
     * A version of zero or below counts as unknown.
     */
    public boolean hasUnicodeVersion() {
        return unicodeVersion > 0;
    }

    /**
     * A null array and an empty array both report no meanings.
     */
    public boolean hasNounMeanings() {
        return (this.keywords != null && this.keywords.length > 0);
    }

    /**
     * The superclass sets tags, aliases and the HTML hex reference first, and buildKeywords and
     * buildHex read them through getters, so both builders must run after the super call.
     */
    public FinalEmoji(String description, boolean supportsFitzpatrick, List<String> aliases,
                      List<String> tags, double unicodeVersion, String category, byte... unicode) {
        super(description, supportsFitzpatrick, aliases, tags, unicodeVersion, category, unicode);
        this.buildKeywords();
        this.buildHex();
    }

    /**
     * Assigns every field as given and derives nothing, so keywords and hex are kept exactly as
     * passed in; clone relies on this.
     */
    public FinalEmoji(String desc, boolean fitzpatrick, List<String> aliases, List<String> tags, String unicode,
                      String htmlDec, String htmlHex, String category, double unicodeVersion,
                      String[] keywords, String hex, boolean fav, boolean downloaded, String skinTone) {
        this.description = desc;
        this.supportsFitzpatrick = fitzpatrick;
        this.aliases = aliases;
        this.tags = tags;
        this.unicode = unicode;
        this.htmlDec = htmlDec;
        this.htmlHex = htmlHex;
        this.category = category;
        this.unicodeVersion = unicodeVersion;
        this.keywords = keywords;
        this.hex = hex;
        this.favorite = fav;
        this.downloaded = downloaded;
        this.skinTone = skinTone;
    }

    /**
     * Copies the source emoji's fields, then derives keywords and hex, which need the aliases,
     * tags and htmlHex assigned just above.
     */
    public FinalEmoji(Emoji emoji) {
        this.description = emoji.getDescription();
        this.supportsFitzpatrick = emoji.supportsFitzpatrick();
        this.aliases = emoji.getAliases();
        this.tags = emoji.getTags();
        this.unicode = emoji.getUnicode();
        this.htmlDec = emoji.getHtmlDecimal();
        this.htmlHex = emoji.getHtmlHexadecimal();
        this.category = emoji.getCategory();
        this.unicodeVersion = emoji.getUnicodeVersion();

        this.buildKeywords();
        this.buildHex();
    }

    public void setUnicodeVersion(double unicodeVersion) {
        this.unicodeVersion = unicodeVersion;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    private void buildKeywords() {
        // Create an array with all of the words from {tags} and {aliases}
        List<String> tmpList = getTags() == null ? new ArrayList<String>() : new ArrayList<String>(getTags());
        // A null tag or alias list is treated as empty, so an emoji with neither ends up with a
        // zero-length keyword array.
        List<String> aliases = getAliases() == null ? new ArrayList<String>() : new ArrayList<String>(getAliases());
        tmpList.addAll(aliases);

        // Remove duplicates, then insert each word in sorted order
        Set<String> tmpSet = new HashSet<String>(tmpList);
        tmpList.clear();
        // Insertion sort: each word goes before the first list entry it compares lower than, or at
        // the end if there is none. String.compareTo is case-sensitive, so uppercase words sort
        // before lowercase ones. Example: tags ["smile"] and aliases ["grinning", "smile"] merge
        // to three words, dedupe to two and end as ["grinning", "smile"].
        for (String item : tmpSet) {
            boolean smallerFound = false;
            for (int i = 0; !smallerFound && i < tmpList.size(); i++) {
                if (item.compareTo(tmpList.get(i)) < 0) {
                    tmpList.add(i, item);
                    smallerFound = true;
                }
            }
            if (!smallerFound) {
                tmpList.add(item);
            }
        }
        this.keywords = new String[tmpList.size()];
        tmpList.toArray(this.keywords);

        // Replace the underscores
        for (int i = 0; i < this.keywords.length; i++) {
            // Runs after dedup and sort, so "thumbs_up" becomes "thumbs up" while keeping the
            // position it sorted to with its underscore.
            this.keywords[i] = this.keywords[i].replace('_', ' ');
        }
    }

    private void buildHex() {
        String ref = this.getHtmlHexadecimal();
        // Drops the first three characters and the trailing one of the HTML hex reference, e.g.
        // "&#x1f600;" gives "U0001f600". A null reference, or one shorter than four characters,
        // throws.
        this.hex = "U000" + ref.substring(3, ref.length() - 1);
    }

    public void setSkinTone(String skinTone) {
        this.skinTone = skinTone;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public String getSkinTone() {
        return skinTone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(description);
        dest.writeStringArray(keywords);
        dest.writeString(unicode);
        dest.writeInt(downloaded ? 1 : 0);
        dest.writeInt(favorite ? 1 : 0);
        dest.writeDouble(unicodeVersion);
        dest.writeString(htmlDec);
        dest.writeString(htmlHex);
        dest.writeString(hex);
        dest.writeInt(supportsFitzpatrick ? 1 : 0);
        dest.writeString(skinTone);
    }

    @Override
    public String toString() {
        // A null skin tone yields the bare unicode. Otherwise the tone string is appended directly
        // after it.
        if (skinTone == null) {
            return unicode;
        }
        return unicode + skinTone;
    }

    /**
     * Gson serializes the fields by reflection, including those inherited from Emoji, and
     * toFinalEmoji reads this form back.
     */
    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Passes the same keywords array and alias and tag lists, so the copy shares them with
        // this object.
        return new FinalEmoji(description, supportsFitzpatrick, aliases, tags, unicode, htmlDec, htmlHex,
                category, unicodeVersion, keywords, hex, favorite, downloaded, skinTone);
    }

    /**
     * Returns a two-element row, with the unicode text first and the JSON form second.
     */
    public String[] toSQLiteArrayString() {
        return new String[]{this.unicode, this.toJSON()};
    }

    /**
     * A null emoji yields a single apology row. Otherwise the "About" row is always present, the
     * version row only when hasUnicodeVersion holds, and the category row only when the category
     * is not a single space.
     */
    public static List<Pair<String, String>> toPairList(FinalEmoji emoji) {
        List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
        if (emoji == null) {
            pairs.add(new Pair<String, String>("Sorry", "The emoji is not supported"));
        } else {
            pairs.add(new Pair<String, String>("About", emoji.description));
            if (emoji.hasUnicodeVersion())
                pairs.add(new Pair<String, String>("Unicode Version", String.valueOf(emoji.unicodeVersion)));
            if (!emoji.category.equals(" "))
                pairs.add(new Pair<String, String>("Category", emoji.category));
        }
        return pairs;
    }

    public static FinalEmoji toFinalEmoji(String json) {
        Gson gson = new Gson();
        try {
            // Any exception during parsing, such as malformed JSON, becomes a null return, so
            // callers must check for null.
            return gson.fromJson(json, FinalEmoji.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the matching skin-tone key itself, not its label from the map. It returns an empty
     * string when the emoji is absent or no key directly follows it. Keys come from a HashMap, so
     * if the phrase holds the emoji with several tones, the one returned depends on the map's
     * iteration order.
     */
    public static String extractSkinToneType(String phrase, String emoji) {
        if (!phrase.contains(emoji)) return "";

        Set<String> keys = skinTones.keySet();
        for (String tone : keys) {
            if (phrase.contains(emoji + tone)) {
                return tone;
            }
        }

        return "";
    }

    /**
     * Keys are the modifier strings looked for right after an emoji, and values are the type
     * labels. The first entry maps to one label covering two types.
     */
    private static Map<String, String> buildSkinTonesDictionary() {
        Map<String, String> dict = new HashMap<String, String>();
        dict.put("\uD83C\uDFFB", "type_1_2");
        dict.put("\uD83C\uDFFC", "type_3");
        dict.put("\uD83C\uDFFD", "type_4");
        dict.put("\uD83C\uDFFE", "type_5");
        dict.put("\uD83C\uDFFF", "type_6");
        return dict;
    }
}
