/*
 * Hosts the app's three tabs (search, favorites and new emojis) behind a bottom navigation bar,
 * swapping a new fragment into nav_host_fragment and setting the toolbar title for each. On create
 * it refreshes the favorites table through the base class, then picks the starting tab from the
 * intent action: the package name plus ".FAVORITES" or ".NEWEMOJIS", otherwise search. Tab taps
 * and the reload menu item both build a fresh fragment and pass it to loadFragment. Reload finds
 * the current tab by matching the activity title against the three title constants, so the titles
 * double as the tab state.
 */
package com.galbetec.emojitranslation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galbetec.emojitranslation.ui.favorites.FavoritesFragment;
import com.galbetec.emojitranslation.ui.home.HomeFragment;
import com.galbetec.emojitranslation.ui.newemojis.NewEmojisFragment;

public class MainActivity extends AppThemedActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * These strings are both toolbar titles and case labels in the reload switch, so each must
     * stay a constant and distinct from the other two.
     */
    private final String newEmojisTitle = "Emojis Version 16.0";
    private final String favoritesTitle = "Favorites";
    private final String mainTitle = "Emoji Meanings";

    /**
     * Holds the last fragment created; an unknown id in switchFragment leaves it unchanged, so
     * that earlier fragment is what gets loaded.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Rebuilds each saved favorite from EmojiManager, keeping its skin tone, before any tab
        // fragment is created.
        updateFavoritesTable();
        launchBottomNavBar();
    }

    /*-------------------------Bottom navigation*/
    protected void launchBottomNavBar() {
        BottomNavigationView bottomNavigationView;

        bottomNavigationView = findViewById(R.id.bottomNavView);

        // Registered before the initial tab is chosen, so the setSelectedItemId calls below reach
        // onNavigationItemSelected as well.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        String action = null;

        if(getIntent() != null)
            action = getIntent().getAction();

        // open the tab requested by the intent action
        if ((getPackageName() + ".FAVORITES").equals(action)) {
            // The fragment is loaded and the title set first, then the bar's highlighted item is
            // synced to the same tab.
            switchFragment(R.id.action_favorites);
            bottomNavigationView.setSelectedItemId(R.id.action_favorites);
        }
        else if ((getPackageName() + ".NEWEMOJIS").equals(action)) {
            switchFragment(R.id.action_new_emojis);
            bottomNavigationView.setSelectedItemId(R.id.action_new_emojis);
        }
        else{
            switchFragment(R.id.action_search);
            bottomNavigationView.setSelectedItemId(R.id.action_search);
        }
    }

    /**
     * Replaces whatever fragment occupies nav_host_fragment; false only when fragment is null,
     * which happens if switchFragment gets an unknown id before any fragment exists.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment, fragment)
                    .commit();
            return true;
        }

        return false;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true lets the bar mark the tapped item as selected.
        return switchFragment(item.getItemId());
    }

    private boolean switchFragment(int fragmentId) {
        if (fragmentId == R.id.action_search) {
            currentFragment = new HomeFragment();
            setTitle(mainTitle);
        } else if (fragmentId == R.id.action_favorites) {
            currentFragment = new FavoritesFragment();
            setTitle(favoritesTitle);
        } else if (fragmentId == R.id.action_new_emojis){
            currentFragment = new NewEmojisFragment();
            setTitle(newEmojisTitle);
        }

        return loadFragment(currentFragment);
    }

    /*-------------------------Settings*/
    // ------- clickable menu options (Top right menu)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startSettingsActivity();

            return true;
        }
        else if (id == R.id.action_reload){
            // The cast assumes the title is a String; a title matching none of the constants keeps
            // the existing fragment, so reload replaces it with itself.
            switch ((String) getTitle()){
                default: break;
                case favoritesTitle: currentFragment = new FavoritesFragment();break;
                case mainTitle: currentFragment = new HomeFragment();break;
                case newEmojisTitle: currentFragment = new NewEmojisFragment();break;
            }
            loadFragment(currentFragment);
        }

        // Reload does not return true here and falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
