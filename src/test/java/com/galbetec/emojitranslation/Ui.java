/*
 * Static helpers shared by the screen tests, built on Robolectric's shadows and reflection. start
 * and idle run the main looper, so posted work has finished before a test reads views. row, text,
 * popup, clickPopupItem and snackbar then reach views that Robolectric neither lays out nor
 * exposes, and nextStarted, clip and favorites read what the app started, copied or stored.
 */
package com.galbetec.emojitranslation;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetec.emojitranslation.Handlers.EmojisTable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Helpers for the screen tests: start a screen as Android does and read what it shows. */
class Ui {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup takes the activity through create, start, resume and visible, and the idle then
        // runs whatever those steps posted.
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** Activities of earlier tests stay alive here; AppCompat would recreate them all on a theme change. */
    static void forgetEarlierActivities() {
        // This clears the private static set of delegates that AppCompat keeps. The field is
        // reached by name through reflection.
        ReflectionHelpers.<java.util.Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
    }

    static void idle() {
        // This runs every task already due on the paused main looper. Timed tasks that are not yet
        // due stay queued.
        shadowOf(getMainLooper()).idle();
    }

    /** The row at that position, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Robolectric does no layout pass by itself. Without this measure and layout at a fixed
        // 1080×1920, the scrolled-to row would have no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // If the row still has no holder, this line throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // This throws if nothing has been copied, because there is no primary clip to read.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static Intent nextStarted() {
        // Each call takes the oldest started intent off the queue, so repeated calls read intents
        // in the order they were started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static EmojisTable favorites() {
        // A new EmojisTable on the favorites table is made for each call.
        return new EmojisTable(context(), EmojisTable.FAVORITES_TABLE_NAME);
    }

    /** The list of the popup menu shown last. */
    static ListView popup() {
        // mViews holds the root view of every attached window. The loop walks from the end, so the
        // most recently added window that contains a ListView wins.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            ListView list = find(windows.get(i), ListView.class);
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    static void clickPopupItem(String title) {
        ListView list = popup();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                // This fires the list's item click listener for position i, with no item view and
                // id 0.
                list.performItemClick(null, i, 0);
                idle();
                return;
            }
        }
        // The error names the missing title, so a renamed menu item fails the test with a clear
        // message.
        throw new AssertionError("no popup item " + title);
    }

    /** The text of the snackbar shown in the activity; its action is clicked when asked. */
    static String snackbar(Activity activity, boolean clickAction) {
        idle();
        View root = activity.getWindow().getDecorView();
        // The snackbar ids come from the Material library, and the text is looked up anywhere in
        // the activity's window.
        String text = text(root, com.google.android.material.R.id.snackbar_text);
        if (clickAction) {
            root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            idle();
        }
        return text;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Class<V> type) {
        // The search is depth-first in child order, and the root itself is checked first, so the
        // first match in that order is returned.
        if (type.isInstance(root)) {
            return (V) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
