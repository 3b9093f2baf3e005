package com.galbetec.emojitranslation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.Handlers.AppSettings;
import com.galbetec.emojitranslation.Handlers.AppUtils;
import com.galbetec.emojitranslation.Handlers.EmojisTable;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;

import java.util.List;
import java.util.Objects;

/**
 * Base activity for all application's activities which controls the app theme day/night mode and fonts
 */

public abstract class AppThemedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set the font to be the Emoji Compat one for support for all devices
        FontRequest fontRequest = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs);
        EmojiCompat.init(new FontRequestEmojiCompatConfig(this, fontRequest));

        /* set the theme style - i.e if the user changed the theme setting on the settings page and the theme
           which is currently apply to the screen is irrelevant then reload the theme */
        int savedThemeMode = getSavedThemeMode();
        // Reapplies the day/night mode only when the saved setting differs from the one now in
        // force, so a changed setting takes effect the next time any activity is created.
        if (savedThemeMode != AppSettings.currentThemeMode())
           applyDayNightTheme(savedThemeMode);

        // check update
        if (firstUseAfterUpgrade())
            AppUtils.showChangeLogDialog(this); // for the first time after version change let the user know what is the change
    }

    /*
     * ----------------------------------------- A. Application settings controls ---------------------------------------------
     */
    protected SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    /*
     * Theme controls
     */
    protected void applyDayNightTheme(int mode) {
        AppSettings.applyDayNightTheme(mode);
    }

    protected int getSavedThemeMode() {
        // The theme is stored as a string; with nothing saved the default "-1" is parsed to -1. A
        // stored value that is not an integer makes parseInt throw, and requireNonNull throws if
        // the lookup returns null.
        return Integer.parseInt(Objects.requireNonNull(
                getSharedPreferences().getString(getString(R.string.theme), "-1")));
    }

    protected boolean firstUseAfterUpgrade() {
        SharedPreferences sharedPref = getSharedPreferences();
        int savedVersionCode = sharedPref.getInt(getString(R.string.versionCode), 0);
        int versionCode = AppUtils.appVersionCode(this);

        // A strictly greater check means a reinstall of the same version or a downgrade returns
        // false and keeps the stored code. With no stored code the default 0 counts as older. For
        // example, with stored 0 and version 12 it saves 12 and returns true, and later calls
        // return false.
        if (versionCode > savedVersionCode) {
            // This is the first use of the app after upgrade so save new version code
            sharedPref.edit().putInt(getString(R.string.versionCode), versionCode).apply();
            return true;
        }
        return false;
    }

    /*
     * Activity controls
     */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);

        // A null toolbar is still passed to super; the title colour is set only when one exists.
        if (toolbar != null)
            toolbar.setTitleTextColor(Color.WHITE);
    }

    protected void setBackArrow() {
        // enable back button
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    protected void resetSettings() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Clearing removes every key, including the stored version code and theme. Afterwards
        // firstUseAfterUpgrade returns true again and the theme reads back as -1.
        editor.clear();
        editor.apply();
    }

    /* ----------------------------------------------- B. App Utils --------------------------------------------- */

    protected void showSnackbar(View view, String message, String btnText, View.OnClickListener listener) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(btnText, listener)
                .show();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void startSettingsActivity() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    protected void updateFavoritesTable(){
        EmojisTable table = new EmojisTable(getBaseContext(), "Favorites");
        List<FinalEmoji> list = table.selectAll();
        if(list != null && !list.isEmpty()){
            try {
                for (FinalEmoji emoji : list) {
                    FinalEmoji refreshed = new FinalEmoji(EmojiManager.getByUnicode(emoji.getUnicode()));
                    refreshed.setSkinTone(emoji.getSkinTone());
                    table.update(refreshed);
                }
            } catch (Exception e) {
                // The try wraps the whole loop, so the first exception skips the remaining emojis.
                // Updates already written are kept.
                Log.w(getClass().getName(), "Error on updating favorites emojis");
            }
        }
    }
}
