/*
 * Drives SettingsActivity's preference screen by clicking rows found by key, then checks the saved
 * values, dialogs, toasts, started intents and process exits. Before each test, open sets the
 * easter-egg count, drops activities kept from earlier tests and starts a new screen. After each
 * test the night mode goes back to following the system. exitOf installs a SecurityManager that
 * turns System.exit into an exception, so the reset and restart paths can be checked without
 * ending the test JVM.
 */
package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Handlers.AppSettings;
import com.galbetec.emojitranslation.Handlers.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingsActivity screen;

    @Before
    public void open() {
        // clicksToEasterEgg is static, so it is set here to make every test start counting from 4.
        SettingsActivity.clicksToEasterEgg = 4;
        forgetEarlierActivities();
        // The screen is started after the clean-up, so AppCompat tracks only this activity when a
        // test changes the theme.
        screen = start(SettingsActivity.class, new Intent(context(), SettingsActivity.class));
    }

    @After
    public void followSystemTheme() {
        // The default night mode is static in AppCompatDelegate, so a mode set by one test would
        // otherwise carry into the later ones.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private PreferenceFragmentCompat settings() {
        return (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    private void click(String key) {
        RecyclerView rows = settings().getListView();
        // The preference list's adapter turns a key into an adapter position, and row then lays
        // that row out so it can be clicked.
        int position = ((PreferenceGroup.PreferencePositionCallback) rows.getAdapter()).getPreferenceAdapterPosition(key);
        row(rows, position).performClick();
        idle();
    }

    @Test
    public void themeListAppliesTheModeAtOnce() {
        click("theme");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 0);
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, screen.getSavedThemeMode());
    }

    @Test
    public void switchesTurnKeywordsAndEnterOff() {
        assertTrue(AppSettings.canSearchByKeywords(screen));
        // Both switches start on, and one click on each turns it off.
        click("search_keywords");
        click("enter_search");
        assertFalse(AppSettings.canSearchByKeywords(screen));
        assertFalse(AppSettings.canUseEnter(screen));
    }

    @Test
    public void versionRowShowsTheEasterEggAfterFourClicks() {
        assertEquals("1.0", settings().findPreference("app_version_key").getSummary());
        // With the count set to 4, four clicks show no toast and the fifth shows the easter egg.
        // After the reset, a sixth click shows it again.
        for (int i = 0; i < 4; i++) {
            click("app_version_key");
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        click("app_version_key");
        assertEquals(context().getString(R.string.easter_egg), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click("app_version_key");
        assertEquals(context().getString(R.string.easter_egg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changelogAndThanksRows() {
        click("changelog");
        assertEquals(context().getString(R.string.changelog),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        click("thanks");
        // Without activity checking, the market: intent is recorded as started even though no app
        // can open it.
        assertEquals(Uri.parse("market://details?id=com.galbetec.emojitranslation"), nextStarted().getData());

        // no store app: the web page
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(browser, web);
        click("thanks");
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.galbetec.emojitranslation"),
                nextStarted().getData());
    }

    /** Runs the action with the process exit stopped; gives the exit's status, or null without one. */
    private static String exitOf(Runnable action) {
        // checkPermission is emptied so that no other permission check, including the one on
        // removing this manager in finally, is refused. checkExit throws, so System.exit unwinds
        // into the catch with the message "exit " plus the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            return null;
        } catch (SecurityException restart) {
            return restart.getMessage();
        } finally {
            // The manager is removed in every case, so later tests can exit and set managers as
            // usual.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void resetClearsEverySettingAndRestartsAndUpCloses() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(screen);
        // A value is stored before the reset, so the emptiness check below proves the reset
        // cleared it. commit writes it synchronously.
        preferences.edit().putString("theme", "2").commit();
        // The reset menu item ends in System.exit(0), caught by exitOf as "exit 0".
        assertEquals("exit 0", exitOf(() -> shadowOf(screen).clickMenuItem(R.id.reset_settings)));
        assertTrue(preferences.getAll().isEmpty());
        assertTrue(screen.isFinishing());
        // MainActivity is started before the exit, which is how the app restarts.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second instance is started with a bare intent, and the up (home) item finishes it.
        SettingsActivity other = start(SettingsActivity.class, new Intent());
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }

    @Test
    public void restartIntoAnActivityClassStartsItBeforeTheExit() {
        // Given an activity class, triggerRebirth finishes the screen, starts that class and then
        // exits with status 0.
        assertEquals("exit 0", exitOf(() -> AppUtils.triggerRebirth(screen, MainActivity.class)));
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
