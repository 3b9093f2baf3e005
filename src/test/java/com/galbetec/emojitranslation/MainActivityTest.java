/*
 * Robolectric tests of MainActivity and its app-wide setup; the default night mode is reset after
 * each test. They cover the launcher start with its favorites refresh, and the EmojiCompat load
 * ending in failure without a font provider. They also cover the changelog shown only once, the
 * saved theme, the reload menu item and the launcher shortcuts.
 */
package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.galbetec.emojitranslation.Emoji.FinalEmoji;
import com.galbetec.emojitranslation.Handlers.EmojisTableTest;
import com.galbetec.emojitranslation.ui.favorites.FavoritesFragment;
import com.galbetec.emojitranslation.ui.home.HomeFragment;
import com.galbetec.emojitranslation.ui.newemojis.NewEmojisFragment;
import com.galbetec.emojitranslation.vdurmont.EmojiManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void followSystemTheme() {
        // Night mode is process-wide state in AppCompatDelegate, so without this reset the theme
        // test's setting would carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Returns the fragment currently in the navigation host, that is, the tab on screen.
     */
    private static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    @Test
    public void launcherOpensSearchTabAfterRefreshingFavorites() throws InterruptedException {
        FinalEmoji cat = new FinalEmoji(EmojiManager.getByUnicode("🐱"));
        // The stored row gets a stale category and a skin tone and is written raw, so it is not
        // marked a favorite. This shows what the refresh at launch changes and what it keeps.
        cat.setCategory("old data");
        cat.setSkinTone("🏽");
        favorites(); // creates the table
        EmojisTableTest.rawInsert(cat);
        // EmojiCompat is reset so this start initializes it afresh and its load state can be
        // watched.
        EmojiCompat.reset((EmojiCompat) null);

        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        MainActivity main = start(MainActivity.class, launcher);

        assertEquals("Emoji Meanings", ((MaterialToolbar) main.findViewById(R.id.toolbar)).getTitle());
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).getMenu();
        assertEquals("Search", tabs.getItem(0).getTitle());
        assertEquals("Favorites", tabs.getItem(1).getTitle());
        assertEquals("New emojis", tabs.getItem(2).getTitle());
        // On launch the Search tab is checked and its HomeFragment is shown.
        assertTrue(tabs.findItem(R.id.action_search).isChecked());
        assertTrue(shownTab(main) instanceof HomeFragment);
        // the refresh rewrote the stored row from the current data, kept its skin tone and marked it a favorite
        FinalEmoji refreshed = favorites().select("🐱");
        assertEquals("Animals & Nature", refreshed.getCategory());
        assertEquals("🏽", refreshed.getSkinTone());
        assertTrue(refreshed.isFavorite());

        // no font provider here: EmojiCompat fails quietly
        for (int i = 0; i < 500 && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_LOADING; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(EmojiCompat.LOAD_STATE_FAILED, EmojiCompat.get().getLoadState());
    }

    @Test
    public void changelogShowsOnFirstStartOnly() {
        start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Dialog changelog = ShadowDialog.getLatestDialog();
        assertEquals(context().getString(R.string.changelog),
                text(changelog.getWindow().getDecorView(), android.R.id.message));
        assertEquals("Changelog", text(changelog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        assertEquals("OK", ((AlertDialog) changelog).getButton(DialogInterface.BUTTON_POSITIVE).getText());

        start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // A second start shows no new dialog, so the latest dialog is still the first changelog.
        assertSame(changelog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void savedThemeIsAppliedWhenAScreenOpens() {
        // Theme value 2 gives MODE_NIGHT_YES, applied when SettingsActivity is created.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("theme", "2").commit();
        forgetEarlierActivities();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // nothing saved reads as follow the system
        PreferenceManager.getDefaultSharedPreferences(context()).edit().clear().commit();
        // With the preferences cleared, getSavedThemeMode falls back to following the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, settings.getSavedThemeMode());
    }

    @Test
    public void reloadLoadsTheShownTabAgain() {
        MainActivity main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.action_favorites);
        idle();
        Fragment before = shownTab(main);
        // Reload puts a new fragment of the same class in place of the shown tab.
        shadowOf(main).clickMenuItem(R.id.action_reload);
        idle();
        assertTrue(shownTab(main) instanceof FavoritesFragment);
        assertNotSame(before, shownTab(main));

        // an unknown title loads the current tab again
        main.setTitle("Other");
        // With a title matching no tab, reload keeps the same fragment instance.
        before = shownTab(main);
        shadowOf(main).clickMenuItem(R.id.action_reload);
        idle();
        assertSame(before, shownTab(main));
    }

    @Test
    public void launcherShortcutsOpenTheirTabs() throws Exception {
        List<String> actions = new ArrayList<>();
        XmlResourceParser shortcuts = context().getResources().getXml(R.xml.shortcuts);
        // Collects the android:action attribute of each intent start tag in shortcuts.xml, reading
        // the attribute by the Android namespace URI.
        while (shortcuts.next() != XmlResourceParser.END_DOCUMENT) {
            if ("intent".equals(shortcuts.getName()) && shortcuts.getEventType() == XmlResourceParser.START_TAG) {
                actions.add(shortcuts.getAttributeValue("http://schemas.android.com/apk/res/android", "action"));
            }
        }
        // There are two shortcuts. The first opens Favorites; the second opens the new emojis tab,
        // titled with the newest Unicode version, 16.0 here.
        assertEquals(2, actions.size());

        MainActivity main = start(MainActivity.class, new Intent(actions.get(0)));
        assertEquals("Favorites", main.getTitle());
        assertTrue(shownTab(main) instanceof FavoritesFragment);
        main = start(MainActivity.class, new Intent(actions.get(1)));
        assertEquals("Emojis Version 16.0", main.getTitle());
        assertTrue(shownTab(main) instanceof NewEmojisFragment);
    }
}
