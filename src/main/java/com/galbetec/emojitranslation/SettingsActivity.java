/*
 * Shows the settings screen by placing a preference fragment in the layout, and offers a menu
 * action that resets settings and restarts the app. The fragment wires up the theme list, a hidden
 * click counter on the version entry, a changelog dialog and a store link. Two static fields
 * connect the activity and the fragment: the package name, which onCreate sets and the store link
 * reads, and the easter-egg counter.
 */
package com.galbetec.emojitranslation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.galbetec.emojitranslation.Handlers.AppSettings;
import com.galbetec.emojitranslation.Handlers.AppUtils;

public class SettingsActivity extends AppThemedActivity {

    /**
     * Static, so the countdown is shared by every instance and survives leaving and reopening the
     * screen for the life of the process. Starting at 4, the first four clicks lower it to 0, and
     * the fifth and later clicks show the toast.
     */
    protected static int clicksToEasterEgg = 4;
    protected static String appPackageName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingsFragment fragment = new SettingsFragment();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportFragmentManager().beginTransaction().replace(R.id.settings, fragment).commit();

        setSupportActionBar(findViewById(R.id.toolbar));
        // Set back button:
        setBackArrow();

        // The store link reads this only when clicked, which happens after this assignment has
        // run.
        appPackageName = getPackageName();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Settings are reset before the restart, so the restarted app comes up with the reset
        // values.
        if (id == R.id.reset_settings) {
            resetSettings();
            AppUtils.triggerRebirth(this);
        } else if (id == android.R.id.home) {
            finish();
        }

        // Hands every item on to the superclass, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The preference resource must define every key the builders below look up. If
            // findPreference returned null, the builder would throw when it sets a listener.
            setPreferencesFromResource(R.xml.settings_preferences, rootKey);
            buildDayNightModeListener();
            buildEasterEgg();
            buildChangeLogButton();
            buildSayThanksButton();
        }

        private void buildDayNightModeListener() {
            Preference dayNight = findPreference(getString(R.string.theme));
            dayNight.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    try {
                        // The list stores its values as strings, so the new value is parsed to an
                        // int. Returning false on any failure makes the preference reject the
                        // change and keep its stored value.
                        AppSettings.applyDayNightTheme(Integer.parseInt((String) newValue));
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
        }

        private void buildEasterEgg() {
            final Preference version = findPreference("app_version_key");
            version.setSummary(AppUtils.appVersion(version.getContext()));
            version.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    if (clicksToEasterEgg <= 0) {
                        AppUtils.showToast(preference.getContext(), getString(R.string.easter_egg), Toast.LENGTH_SHORT);
                    } else {
                        clicksToEasterEgg -= 1;
                    }
                    return true;
                }
            });
        }

        private void buildSayThanksButton() {
            Preference sayThanks = findPreference("thanks");
            sayThanks.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    try {
                        // Tries the store app's market URI first. If no activity can handle it, it
                        // falls back to the web store URL from resources with the package name
                        // appended.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.playstore_url) + appPackageName)));
                    }
                    return true;
                }
            });
        }

        private void buildChangeLogButton() {
            Preference changelog = findPreference("changelog");
            changelog.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AppUtils.showChangeLogDialog(preference.getContext());
                    return true;
                }
            });
        }

    }
}
