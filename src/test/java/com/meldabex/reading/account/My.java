/*
 * Helpers shared by the account tests for reaching the My tab and its library card pager. They
 * depend on each other in order: open returns the logged-in main screen that cards needs, and card
 * searches the pager that cards returns. settle runs after each test, and started drains the
 * recorded activity starts.
 */
package com.meldabex.reading.account;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.MainActivity;

import org.robolectric.Robolectric;

/** The My tab of the account tests: a logged-in main screen on My, and its library cards. */
final class My {
    private My() {
    }

    /** Logs in through the login screen, opens the main screen it starts and taps the My tab. */
    static MainActivity open(String phone, String pass) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Screens.logIn(phone, pass)).getNextStartedActivity()).setup().get();
        // Gives the main looper a turn so work posted while the main screen was set up runs before
        // the tab is tapped.
        Screens.waitFor(() -> true);
        main.findViewById(R.id.tv_my_library).performClick();
        // The My tab content does not exist until the tab is shown, so its views are waited for.
        Screens.waitFor(() -> main.findViewById(R.id.text_my_library) != null);
        return main;
    }

    /** Taps "My library" and waits for the card pager to hold the given number of pages. */
    static ViewPager cards(MainActivity main, int pages) {
        main.findViewById(R.id.text_my_library).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.viewPager_card) != null);
        ViewPager pager = main.findViewById(R.id.viewPager_card);
        // Readiness is the exact page count, not just an adapter. The count includes the trailing
        // add page.
        Screens.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == pages);
        return pager;
    }

    /** The instantiated card page showing this library title. */
    static View card(ViewPager pager, String library) {
        // Only the pager's instantiated children are searched, so a page far from the current item
        // is not found and the call throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (library.equals(((TextView) page.findViewById(R.id.text_library_name)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no card page for " + library);
    }

    /** Idles a second so replies still under way land in this test, not in the next one's session. */
    static void settle() {
        long start = System.currentTimeMillis();
        // Waits until more than 1000 ms of wall-clock time have passed.
        Screens.waitFor(() -> System.currentTimeMillis() - start > 1000);
    }

    /** The class names of the activities started from this one, oldest first. */
    static java.util.List<String> started(android.app.Activity from) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // getNextStartedActivity removes each intent as it reads it, so this empties the record,
        // and a second call returns an empty list.
        for (android.content.Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // An intent with no component is recorded by its action, or as "null" if it has none.
            names.add(i.getComponent() == null ? String.valueOf(i.getAction()) : i.getComponent().getClassName());
        }
        return names;
    }
}
