/*
 * Stores FinalEmoji records in a SQLite table with two text columns: icon holds the unicode and
 * data holds the emoji's serialized form. Both constructors try to create the table. The Context
 * constructor uses the single static handle from sqLiteDatabase. update is the main write path: it
 * selects by unicode, inserts when nothing is stored, and otherwise replaces the data column.
 * Reads rebuild FinalEmoji from the data column and fall back to looking up the unicode.
 */
package com.galbetec.emojitranslation.Handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.vdurmont.Emoji;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import java.util.ArrayList;
import java.util.List;

/*This class is for requesting from an Emojis table

* The current version of this class works with a two attributes columns only of type TEXT, which are as follows:
* icon(emoji unicode), data

* Missing version compatibility (onCreate, onUpgrade)
* */
public class EmojisTable {

    public final static String FAVORITES_TABLE_NAME = "Favorites";
    /**
     * One handle is cached across all instances; sqLiteDatabase decides when it is reopened.
     */
    private static SQLiteDatabase database;

    private final SQLiteDatabase sqLiteDatabase;
    private final String tableName;

    public EmojisTable(SQLiteDatabase sqLiteDatabase, String tableName) {
        this.sqLiteDatabase = sqLiteDatabase;
        this.tableName = tableName;
        // Creating the table on every construction fails once the table exists, and that
        // SQLiteException is only logged.
        tryBuildTable(this.sqLiteDatabase, this.tableName);
    }

    public EmojisTable(Context context, String tableName) {
        this.sqLiteDatabase = sqLiteDatabase(context);
        this.tableName = tableName;
        tryBuildTable(this.sqLiteDatabase, this.tableName);
    }


    public boolean insert(FinalEmoji emoji) {
        try {
            // The favorite flag is set before the row values are taken. If the write fails, for
            // example on a duplicate icon, the flag is reset and false is returned.
            emoji.setFavorite(true);
            // The table name is concatenated into the SQL, while the two values are bound to the
            // placeholders in icon, data order.
            sqLiteDatabase.execSQL("INSERT INTO " + this.tableName + " VALUES(?, ?)", emoji.toSQLiteArrayString());
            return true;
        } catch (Exception ignored) {
            emoji.setFavorite(false);
            return false;
        }
    }

    public FinalEmoji select(String unicode) {
        Cursor c = selectAsQuery(unicode);
        try {
            if (c != null && c.moveToFirst()) {
                // Column 1 is data. null is returned when no row matches or the query failed.
                return FinalEmoji.toFinalEmoji(c.getString(1));
            }
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    private Cursor selectAsQuery(String unicode) {
        Cursor c = null;
        try {
            // A query error leaves c null, which callers treat as no match.
            c = sqLiteDatabase.rawQuery("SELECT * FROM " + this.tableName + " WHERE icon = ?", new String[]{unicode});
            if (c != null) {
                c.moveToFirst();
            }
        } catch (Exception ignored) {
        }
        return c;
    }

    public List<FinalEmoji> selectAll() {
        Cursor c = selectAllAsQuery();
        List<FinalEmoji> finalEmojis;
        try {
            // This returns null rather than an empty list when the table has no rows or the query
            // failed.
            if (c != null && c.moveToFirst()) {
                finalEmojis = new ArrayList<>();
                do {
                    addEmojiToList(finalEmojis, c);
                } while (c.moveToNext());

                return finalEmojis;
            }
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    private void addEmojiToList(List<FinalEmoji> list, Cursor c) {
        if (list == null || c == null) {
            return;
        }
        FinalEmoji finalEmoji = loadEmojiFromQuery(c);
        // A row that can be read neither from its data nor from its icon is left out.
        if (finalEmoji == null) {
            return;
        }
        finalEmoji.setFavorite(true);
        list.add(finalEmoji);
    }

    private FinalEmoji loadEmojiFromQuery(Cursor c) {
        if (c == null) {
            return null;
        }
        // If the data column yields nothing, column 0, the unicode, is looked up and a bare
        // FinalEmoji is built from it.
        FinalEmoji finalEmoji = FinalEmoji.toFinalEmoji(c.getString(1));
        if (finalEmoji == null) {
            Emoji emoji = EmojiManager.getByUnicode(c.getString(0));
            if (emoji == null) {
                return null;
            } else {
                finalEmoji = new FinalEmoji(emoji);
            }
        }
        return finalEmoji;
    }

    public List<FinalEmoji> updateAll() {
        // Each stored row is rewritten from its own loaded copy. The same list is returned, or
        // null for an empty table.
        List<FinalEmoji> finalEmojis = selectAll();
        if (finalEmojis != null && finalEmojis.size() > 0) {
            for (FinalEmoji finalEmoji : finalEmojis) {
                update(finalEmoji);
            }
        }
        return finalEmojis;
    }

    private Cursor selectAllAsQuery() {
        Cursor c = null;

        try {
            c = sqLiteDatabase.rawQuery("SELECT * FROM " + this.tableName, null);
            if (c != null) {
                c.moveToFirst();
            }

        } catch (Exception ignored) {
        }
        return c;
    }


    public boolean delete(FinalEmoji emoji) {
        try {
            // Because both columns must match, a row whose stored data differs from this emoji's
            // current serialization is not removed, yet true is still returned.
            sqLiteDatabase.delete(this.tableName, "icon = ? AND data = ? ", emoji.toSQLiteArrayString());
            emoji.setFavorite(false);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public boolean delete(String unicode) {
        try {
            sqLiteDatabase.delete(this.tableName, "icon = ?", new String[]{unicode});
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean update(FinalEmoji emoji) {
        // Example: an emoji with no row is inserted. One already stored is rewritten only when the
        // stored copy is not downloaded, and the update must change exactly one row to return
        // true.
        FinalEmoji selected = select(emoji.getUnicode());
        if (selected == null) {
            return insert(emoji);
        } else {
            if (!emoji.isFavorite()) {
                emoji.setFavorite(true);
            }
            if (!selected.isDownloaded()) {

                ContentValues contentValues = new ContentValues();
                contentValues.put("data", emoji.toJSON());

                return sqLiteDatabase.update(this.tableName, contentValues,
                        "icon = ?", new String[]{emoji.getUnicode()}) == 1;
            }
        }
        return false;
    }

    public static void tryBuildTable(SQLiteDatabase sql, String tableName) {
        try {
            // icon is UNIQUE, so a second insert for the same unicode fails.
            sql.execSQL("CREATE TABLE " + tableName + "(icon TEXT UNIQUE, data TEXT)");
        }
        catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    public static SQLiteDatabase sqLiteDatabase(Context context) {
        // All tables live in one private database file. Its handle is opened once and shared by
        // every call, and opened again only for a context whose database file is another one.
        String path = context.getDatabasePath("sqlite-emojis.db").getPath();
        // The first call opens the file. Later calls whose context resolves to the same path reuse
        // the cached handle.
        if (database == null || !database.getPath().equals(path)) {
            database = context.openOrCreateDatabase("sqlite-emojis.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }


}
