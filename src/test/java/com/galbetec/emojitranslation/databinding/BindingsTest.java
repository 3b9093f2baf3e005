/*
 * Inflates each generated view binding with an activity's inflater and checks that one bound field
 * of each is set, which proves that the layout has a view for that field. The list includes the
 * three-argument inflate, both with attachToParent false and with true.
 */
package com.galbetec.emojitranslation.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galbetec.emojitranslation.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() {
        // The activity supplies a themed inflater, so layouts that rely on the app's theme
        // attributes can inflate.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);

        assertNotNull(ActivityEmojiBinding.inflate(inflater).buttons);
        assertNotNull(ActivityMainBinding.inflate(inflater).include.toolbar);
        assertNotNull(ActivityProcessTextBinding.inflate(inflater).searchTitle);
        assertNotNull(ActivitySettingsBinding.inflate(inflater).settings);
        assertNotNull(AppBarBinding.inflate(inflater).toolbar);
        assertNotNull(ChipItemBinding.inflate(inflater).contentTextItem);
        assertNotNull(EmojisCardListViewBinding.inflate(inflater).emojisListView);
        // With attachToParent false, the parent only supplies layout parameters and the row is not
        // added to it.
        assertNotNull(EmojisListItemBinding.inflate(inflater, parent, false).emojisListItem);
        assertNotNull(FragmentFavoritesBinding.inflate(inflater).favoritesTitle);
        assertNotNull(FragmentHomeBinding.inflate(inflater).editText);
        assertNotNull(FragmentNewemojisBinding.inflate(inflater).newEmojisListView);
        assertNotNull(SimpleCardItemBinding.inflate(inflater).infoCard);
        // With attachToParent true, the root is added to parent, so its getParent is that parent.
        assertEquals(parent, TextCardItemBinding.inflate(inflater, parent, true).getRoot().getParent());
    }
}
