/*
 * Static helpers shared across screens, grouped by purpose: package version lookups, clipboard
 * copy, text sharing through a chooser, snackbars and toasts, restarting the app, favorites
 * persistence, a popup menu with a tinted title, and small string and character checks. Favorites
 * calls open the shared database through EmojisTable and write with its update, which inserts a
 * row when none exists. The restart helpers finish the calling activity when they can, start the
 * target activity and then end the process.
 */
package com.galbetec.emojitranslation.Handlers;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.MainActivity;
import com.galbetec.emojitranslation.R;
import com.galbetec.emojitranslation.vdurmont.Emoji;

public class AppUtils {

    // Get app version
    public static String appVersion(Context context) {
        PackageManager pManager = context.getPackageManager();

        try {
            // Flags 0 asks only for the basic package info. A failed lookup is logged and falls
            // through to return null.
            return pManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*get app version_code*/
    public static int appVersionCode(Context context) {
        PackageManager pManager = context.getPackageManager();
        try {
            // A failed package lookup is logged and yields 0 instead of a version code.
            return pManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static SimpleDialog showChangeLogDialog(Context context) {
        // The title is a fixed literal and the body comes from the changelog string resource.
        // buildExitButton has to run before show, because buttons are set on the builder and only
        // reach dialogs created afterwards.
        SimpleDialog dialog = new SimpleDialog(context, "Changelog", context.getString(R.string.changelog));
        dialog.buildExitButton();
        dialog.show();
        return dialog;
    }

    public static boolean copyToClipboard(Context context, String title, CharSequence msg) {
        // copied is set before the toast, so a failure while showing the toast still reports true.
        // A missing clipboard service or an earlier exception leaves it false.
        boolean copied = false;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData data = ClipData.newPlainText(title, msg);
                clipboardManager.setPrimaryClip(data);
                copied = true;
                showToast(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT);
            }
        } catch (Exception ignored) {
        }

        return copied;
    }

    public static void shareEmoji(Context context, FinalEmoji emoji) {
        // The message is the emoji, a space, its description and a fixed sentence. The package
        // name is appended directly after the store URL resource, with no separator.
        String message = emoji.getUnicode() + " " +
                emoji.getDescription() +
                ". More info in " +
                context.getString(R.string.playstore_url) +
                context.getPackageName();
        share(context, message);
    }

    public static void share(Context context, CharSequence msg) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        context.startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    public static void showSnackbar(View view, String msg) {
        // An empty action label with a null listener means the snackbar offers no usable action.
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
                .setAction("", null)
                .show();
    }

    public static void showSnackbar(View view, String msg, String actionMsg, View.OnClickListener listener) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
                .setAction(actionMsg, listener)
                .show();
    }

    public static void showToast(Context context, String msg, int length) {
        Toast.makeText(context, msg, length).show();
    }

    public static void triggerRebirth(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Only an Activity context can be finished; any other context goes straight to the restart.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        context.startActivity(intent);
        // The process ends right after startActivity, so this method never returns normally and
        // anything not yet persisted is lost.
        Runtime.getRuntime().exit(0);
    }

    @SuppressWarnings("ConstantConditions")
    public static void triggerRebirth(Context context, Class<? extends Activity> cls) {
        // cls is already typed as an Activity subclass, so this check passes for any non-null
        // class; a null cls throws NullPointerException.
        if (Activity.class.isAssignableFrom(cls)) {
            Intent intent = new Intent(context, cls);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            context.startActivity(intent);
            Runtime.getRuntime().exit(0);
        }
    }

    /*This method add final emoji to the favorites list,
    which is stored as a sqlite table*/
    /*
    Return true if an Emoji added to the favorites
    */
    public static boolean saveToFavorites(Context context, FinalEmoji emoji) {
        EmojisTable table = new EmojisTable(EmojisTable.sqLiteDatabase(context), EmojisTable.FAVORITES_TABLE_NAME);
        // update inserts when the emoji's unicode is not stored, and otherwise rewrites its data.
        // It returns false when the stored copy reports downloaded or the rewrite does not touch
        // exactly one row.
        return saveToFavorites(table, emoji);
    }

    public static boolean saveToFavorites(EmojisTable table, FinalEmoji emoji) {
        return table.update(emoji);
    }

    public static boolean removeFromFavorites(Context context, FinalEmoji emoji) {
        EmojisTable table = new EmojisTable(EmojisTable.sqLiteDatabase(context), EmojisTable.FAVORITES_TABLE_NAME);
        // delete matches both icon and data, and it returns true whenever no exception is thrown,
        // even if no row matched.
        return table.delete(emoji);
    }

    public static void switchActivity(Context context, Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public static PopupMenu buildTitledPopupMenu(View anchor, CharSequence title) {
        // The title uses the primary color, and in night mode it switches to the light variant.
        int titleColorId = R.color.primaryColor;
        if (AppSettings.isNightMode(anchor.getContext())) {
            titleColorId = R.color.primaryLightColor;
        }
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        popupMenu.inflate(R.menu.menu_options);
        MenuItem titleItem = popupMenu.getMenu().findItem(R.id.options_title);
        SpannableString spannable = new SpannableString(title);
        // The span covers the whole title, from 0 to its length, with no span flags.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(anchor.getContext(), titleColorId)), 0, spannable.length(), 0);
        titleItem.setTitle(spannable);
        return popupMenu;
    }

    // Capitalize a string
    public static String capitalize(String toCapitalize) {
        // Empty input is returned unchanged and null throws NullPointerException. Example: "cat"
        // becomes "Cat".
        if (toCapitalize.length() == 0)
            return toCapitalize;
        return Character.toTitleCase(toCapitalize.charAt(0)) + toCapitalize.substring(1);
    }

    // Open websites:
    // emojipedia
    public static void openEmojiWebsite(Context context, Emoji e) {
        if (context == null || e == null) {
            return;
        }
        // The lowercased description, with spaces turned to hyphens and a trailing slash added,
        // follows the base string. Example: "Grinning Face" becomes "grinning-face/".
        String uri = context.getString(R.string.emojipedia) + e.getDescription().toLowerCase().replace(' ', '-') + "/";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static boolean isLowerCase(char c) {
        // Only ASCII letters count, so an accented letter such as 'é' returns false from both
        // checks.
        return (c >= 'a') && (c <= 'z');
    }

    public static boolean isUpperCase(char c) {
        return (c >= 'A') && (c <= 'Z');
    }
}
