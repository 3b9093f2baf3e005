package com.galbetec.emojitranslation;

import static com.galbetec.emojitranslation.Ui.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as Android does, from the manifest's launcher intent, and prints
 * what the screen shows, each list row by row: `mvn -B test -Dtest=Launch`. With -Dshare="a text" it starts from that
 * shared text (ACTION_SEND, text/plain) instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String shared = System.getProperty("share");
        Intent intent = shared == null
                ? context().getPackageManager().getLaunchIntentForPackage(context().getPackageName())
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared);
        ActivityInfo target = context().getPackageManager().resolveActivity(intent, 0).activityInfo;
        Activity shown = start(Class.forName(target.name).asSubclass(Activity.class), intent.setClassName(context(), target.name));
        System.out.println("== " + target.name + ": " + shown.getTitle());
        print(shown.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // every row, as scrolling the list shows them
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                print(row(list, i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
