/*
 * Collects the emojis for a piece of text and pushes them into a list adapter. The constructor
 * gathers the emojis present in the text and, when keyword search is enabled, adds emojis found by
 * tag and alias for each word. progress turns each collected unicode into a FinalEmoji, applies
 * the skin tone found in the text, marks and rewrites stored favorites, and adds the result to the
 * adapter. setListAdapter must therefore be called before progress.
 */
package com.galbetec.emojitranslation.Handlers;

import android.content.Context;
import android.widget.Toast;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.ListAdapters.EmojisListAdapter;
import com.galbetec.emojitranslation.vdurmont.Emoji;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;
import com.galbetec.emojitranslation.vdurmont.EmojiParser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
This class extracts emojis from a text
 */
public class EmojisSearchHandler {

    public final String EXTRA_NAME = "FINAL_EMOJI";

    private final Context context;
    private final List<String> emojis;
    private final String text;
    private EmojisListAdapter listAdapter;

    public EmojisSearchHandler(Context context, String text) {
        this.context = context;
        boolean searchByKeywords = AppSettings.canSearchByKeywords(context);
        this.text = text;
        // Keyword matches are appended to this list later, so they come after the emojis found
        // literally in the text.
        this.emojis = EmojiParser.extractEmojis(text);
        if (searchByKeywords) {
            extractEmojisByKeywords();
        }
    }

    private void extractEmojisByKeywords() {
        // Emojis are removed first, and the remaining text is split on single spaces. Repeated
        // spaces produce empty words, which are looked up like any other word.
        String[] words = EmojiParser.removeAllEmojis(text).split(" ");
        for (int i = 0; i < words.length; i++) {
            words[i] = words[i].toLowerCase();
            Set<Emoji> emojis = EmojiManager.getForTag(words[i]);
            // A tag lookup can return null, which is replaced by an empty set so that an alias
            // match can still be added.
            if (emojis == null) {
                emojis = new HashSet<>();
            }
            Emoji searchByAlias = EmojiManager.getForAlias(words[i]);
            if (searchByAlias != null && !this.emojis.contains(searchByAlias.getUnicode())) {
                emojis.add(searchByAlias);
            }
            if (emojis.size() > 0) {
                for (Emoji emoji : emojis) {
                    // This check keeps a keyword match from being added twice, or on top of an
                    // emoji already present literally in the text.
                    if (!this.emojis.contains(emoji.getUnicode())) {
                        this.emojis.add(emoji.getUnicode());
                    }
                }
            }
        }
    }

    public EmojisListAdapter getListAdapter() {
        return this.listAdapter;
    }

    public void setListAdapter(EmojisListAdapter adapter) {
        this.listAdapter = adapter;
    }

    public boolean hasListAdapter() {
        return this.listAdapter != null;
    }

    public String getEmoji(int index) {
        // An out-of-range index returns null instead of throwing.
        return (index >= 0 && index < this.emojis.size()) ? this.emojis.get(index) : null;
    }

    public int emojisSize() {
        return this.emojis.size();
    }

    /**
     * Needs a list adapter, or nothing is shown. Stored favorites get their flag and their row
     * refreshed.
     */
    public void progress() {
        // An empty list and a missing adapter both end in the same "No emojis here" toast.
        if (this.emojis.size() > 0 && listAdapter != null) {
            FinalEmoji saved_emoji;
            FinalEmoji final_emoji;
            Emoji emoji;
            EmojisTable table = new EmojisTable(context, EmojisTable.FAVORITES_TABLE_NAME);
            for (String unicode : this.emojis) {
                // The stored row only tells whether this emoji is a favorite; nothing else of it
                // is used beyond the null check.
                saved_emoji = table.select(unicode);
                emoji = EmojiManager.getByUnicode(unicode);
                final_emoji = new FinalEmoji(emoji);
                if (final_emoji.supportsFitzpatrick()) {
                    // The tone is taken from the original text for this unicode, and only for
                    // emojis that accept a Fitzpatrick modifier.
                    final_emoji.setSkinTone(FinalEmoji.extractSkinToneType(this.text, unicode));
                }
                if (saved_emoji != null) {
                    final_emoji.setFavorite(true);
                    // For a favorite, update rewrites the stored data with this newly built emoji
                    // unless the stored copy reports downloaded.
                    table.update(final_emoji);
                }
                addEmojiToRecyclerView(final_emoji);
            }
        } else {
            AppUtils.showToast(context, "No emojis here", Toast.LENGTH_SHORT);
        }
    }

    private void addEmojiToRecyclerView(FinalEmoji final_emoji) {
        if (hasListAdapter()) {
            if (final_emoji != null) {
                this.listAdapter.addItem(final_emoji);
            }
        }
    }
}
