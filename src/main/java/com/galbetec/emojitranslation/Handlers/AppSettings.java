/*
 * Static helpers that read and apply the app's display and search settings. Theme helpers either
 * set and read AppCompat's process-wide default night mode or read the night bits of the current
 * resource configuration. The other readers look up values in the default shared preferences and
 * fall back to defaults when a key is absent.
 */
package com.galbetec.emojitranslation.Handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.galbetec.emojitranslation.R;

import java.util.Objects;

/*
This class represents the app settings and config.
 */

public class AppSettings {

    public static void applyDayNightTheme(int theme) {
        AppCompatDelegate.setDefaultNightMode(theme);
    }

    public static int currentThemeMode() {
        return AppCompatDelegate.getDefaultNightMode();
    }

    public static int getSavedThemeMode(Context context) {
        SharedPreferences app = getSharedPreferences(context);
        // The theme is stored as a string and parsed to an int, so when the key is absent the
        // default "1" yields 1. A stored value that is not a decimal number makes parseInt throw
        // NumberFormatException.
        String theme = app.getString(context.getString(R.string.theme), "1");
        return Integer.parseInt(Objects.requireNonNull(theme));
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getConfigurationThemeMode(Context context) {
        // Masking uiMode keeps only the night bits, so the result can be compared with
        // UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    public static boolean isNightMode(Context context) {
        return getConfigurationThemeMode(context) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDayMode(Context context) {
        // This is not the negation of isNightMode: when the configuration's night bits are
        // undefined, both return false.
        return getConfigurationThemeMode(context) == Configuration.UI_MODE_NIGHT_NO;
    }

    public static boolean canSearchByKeywords(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        String preferenceKey = context.getString(R.string.search_keywords_key);
        // Keyword search and Enter-to-search both count as enabled until the user stores false for
        // their key.
        return sharedPreferences.getBoolean(preferenceKey, true);
    }

    public static boolean canUseEnter(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        String preferenceKey = context.getString(R.string.enter_search_key);
        return sharedPreferences.getBoolean(preferenceKey, true);
    }
}
