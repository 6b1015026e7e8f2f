/*
 * Helpers the shop tests share for getting from login to a screen. main() logs in and builds the
 * main screen that the login starts, and openFunction() builds on it, finds a function's tile in
 * the home pager, taps it and returns the intent it starts. find() is the depth-first view search
 * used for both the pager and the tile, and layout() forces a measure and layout pass so lists
 * create their rows.
 */
package com.meldabex.reading.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import java.util.List;
import java.util.function.Predicate;

import app.reading.adapter.FunctionPagerAdapter;

import org.robolectric.Robolectric;

/** Test support for this area: opening a function from the home screen's tiles, finding views. */
final class Home {
    private Home() {
    }

    /** Logs in as user 101 through the login screen and opens the main screen it starts. */
    static MainActivity main() {
        LoginActivity login = Screens.logIn("13800000001", "reader101");
        // The login screen starts the main screen, and its recorded intent builds it.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Logs in as user 101, opens the main screen, taps the function's tile; returns the intent it starts. */
    static Intent openFunction(int functionId) {
        Activity main = main();
        // One-element arrays let the waitFor lambdas store what they find, since a lambda cannot
        // assign a local variable.
        ViewPager[] pager = new ViewPager[1];
        // The pager whose adapter is a FunctionPagerAdapter is the function grid, and it appears
        // only once the functions have loaded.
        Screens.waitFor(() -> (pager[0] = find(main.getWindow().getDecorView(), ViewPager.class,
                v -> v.getAdapter() instanceof FunctionPagerAdapter)) != null);
        List<Functions> functions = ((FunctionPagerAdapter) pager[0].getAdapter()).functions;
        for (int i = 0; i < functions.size(); i++) {
            if (functions.get(i).getId() == functionId) {
                // The pager holds five tiles a page, so function index 7 is on page 7 / 5 = 1;
                // passing false switches without scrolling.
                pager[0].setCurrentItem(i / 5, false);
                String title = functions.get(i).getTitle();
                TextView[] tile = new TextView[1];
                // The tile is found by its title text among the pager's pages.
                Screens.waitFor(() -> (tile[0] = find(pager[0], TextView.class, t -> title.contentEquals(t.getText()))) != null);
                ((View) tile[0].getParent()).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // A function id missing from the adapter fails the test.
        throw new AssertionError("no function " + functionId);
    }

    /** Lays the screen out at 1080x1920, so lists make their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the full size whatever the views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first view of the type under root (itself included) that passes the test, or null. */
    static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // The root is tested before its children, so this is a depth-first pre-order search that
        // returns the first match in tree order.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
