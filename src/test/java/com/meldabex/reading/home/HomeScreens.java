/*
 * Shared helpers for the Home tests. openMain logs in, builds MainActivity from the Intent the
 * login started, waits through waitForHome, and drains what the start queued. next, tile and row
 * then find Intents or views on that screen, and latestDialogText flattens the texts of a dialog.
 * Call next right after a click: it idles the main looper before it reads the started Intent, so
 * starts that were posted are counted.
 */
package com.meldabex.reading.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Home-area test support: the main screen after login, the texts of a dialog, started screens. */
final class HomeScreens {
    private HomeScreens() {
    }

    /** Logs in as reader 101 and opens the main screen the login starts, once Home has loaded. */
    static MainActivity openMain() {
        // MainActivity is built from the Intent the login screen started, so it gets whatever that
        // Intent carries.
        Intent next = shadowOf(Screens.logIn("13800000001", "reader101")).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitForHome(main);
        // The loop body is empty because getNextStartedActivity removes each Intent as it returns
        // it; the loop ends once the queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start opened (none expected), so tests see only their own
        }
        return main;
    }

    /**
     * Waits until Home has loaded: its list, menu and banners (so no reply of this screen lands in
     * the next test, whose application has no session yet).
     */
    static void waitForHome(MainActivity main) {
        ListView list = main.findViewById(R.id.list_main);
        ViewPager menu = main.findViewById(R.id.image_pager_menu);
        ViewPager banners = main.findViewById(R.id.image_pager_library);
        // All three must be ready: a list with at least one row, and adapters set on both the menu
        // and the banner pager.
        Screens.waitFor(() -> list.getAdapter().getCount() > 0 && menu.getAdapter() != null
                && banners.getAdapter() != null);
    }

    /** The class name of the next screen the activity started (after the click's frame ends). */
    static String next(Activity activity) {
        // Idling first runs posted work, so a start posted by the click is still found; returns
        // null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** All texts shown in the latest dialog, joined by newlines. */
    static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        // Starts at the decor view, so the dialog's title and buttons are collected too, in layout
        // order.
        texts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Depth-first walk that appends each TextView's text and a newline; buttons and edit fields
     * extend TextView and are included, and other leaf views add nothing.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * The view of the current-items row of this kind (1 loan .. 6 transfer) with this book name, or
     * ending its barcode line with this text, as the list shows it.
     */
    static View row(MainActivity main, int mainType, String name) {
        // Every row is built through the adapter rather than read from visible children, so rows
        // below the screen are found as well, and the first match wins. For example, row(main, 1,
        // "A0000003") matches a row of type 1 whose barcode line ends with that text.
        ListView list = main.findViewById(R.id.list_main);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((MainInfo) list.getAdapter().getItem(i)).getMainType() == mainType
                    && (name.contentEquals(((TextView) row.findViewById(R.id.tv_book_name)).getText())
                    || ((TextView) row.findViewById(R.id.tv_book_barcode)).getText().toString().endsWith(name))) {
                return row;
            }
        }
        // Fails the test with the missing name instead of returning null.
        throw new AssertionError("no row " + name);
    }

    /** The function tile with this title on the menu pages now instantiated. */
    static View tile(MainActivity main, String title) {
        ViewPager menu = main.findViewById(R.id.image_pager_menu);
        // Only pages the ViewPager has already created are searched, usually the current one and
        // its neighbours; a tile on a page not yet built ends in the AssertionError.
        for (int p = 0; p < menu.getChildCount(); p++) {
            ViewGroup page = (ViewGroup) menu.getChildAt(p);
            for (int i = 0; i < page.getChildCount(); i++) {
                View tile = page.getChildAt(i);
                if (title.contentEquals(((TextView) tile.findViewById(R.id.text_menu)).getText())) {
                    return tile;
                }
            }
        }
        throw new AssertionError("no tile " + title);
    }
}
