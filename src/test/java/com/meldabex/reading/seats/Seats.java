/*
 * Holds static helpers shared by the seat tests. Some prepare the stub state (openAllDay, book),
 * some navigate (seatHome, seatMap), and some search the view, fragment and dialog trees. Two of
 * them bridge to the WebView seat map: mapSeats reads the page's seat list over HTTP, and call
 * invokes its JavaScript interface by reflection. Tests call openAllDay before any screen is
 * built, and seatMap needs a main screen already on the seat home from seatHome.
 */
package com.meldabex.reading.seats;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.ChooseBranchActivity;
import com.meldabex.reading.ui.activity.ChooseSeatActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.utils.SPUtils;
import com.skybeacon.sdk.locate.SKYBeacon;
import com.skybeacon.sdk.locate.SKYBeaconManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.LocalDate;
import java.util.List;

import org.robolectric.Robolectric;

import stub.server.SeatEndpoints;
import stub.server.State;

/** Helpers of the seat tests: the seat map page's seats, and calls into a WebView's JS interface. */
final class Seats {
    private Seats() {
    }

    /** Opens the reading rooms and both booking windows all day, so the tests do not hang on the clock. */
    static void openAllDay(State st) {
        // Changes every time setting in place, so the server's state shows the new hours at once.
        for (SeatEndpoints.Setting t : st.seatData.timeSettings) {
            // The chained assignment gives all four start fields "00:00"; the line below gives all
            // four end fields "23:59".
            t.starttime = t.zmStartTime = t.sysTodStTime = t.sysTomStTime = "00:00";
            t.endtime = t.zmEndTime = t.sysTodEnTime = t.sysTomEnTime = "23:59";
        }
    }

    /** A booking of library 1 made earlier by the user (not signed in yet). */
    static SeatEndpoints.Appt book(State st, long user, String card, long seat, LocalDate day) {
        SeatEndpoints.Appt a = new SeatEndpoints.Appt();
        a.keyid = st.newId();
        a.libraryid = 1;
        a.userid = user;
        a.cardnumber = card;
        a.seatid = seat;
        // Stored as the day's ISO text (yyyy-MM-dd), from LocalDate.toString.
        a.day = day.toString();
        a.appointmentStartTime = "00:00";
        a.appointmentEndTime = "23:59";
        a.status = 1;
        // Creation and due time are both the state's current time.
        a.createTime = a.shouldBeTime = State.now();
        st.seatData.appointments.add(a);
        return a;
    }

    /** The main screen on its booking tab, the seat home page loaded (its rules seen before). */
    static MainActivity seatHome() {
        // Stored before the activity is built, so the first-seat rules step, which chooseSeatOnMap
        // taps through by hand, is skipped here.
        SPUtils.put(MainApplication.getInstance(), "isFirstSeat", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_subscribe).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.today_date) != null && text(main, R.id.today_date).length() > 0);
        // the first load is all in: a late reply of it would close the load dialog, and that cancels
        // the reload an action starts
        Screens.waitFor(com.litesuits.http.LiteHttp::idle);
        return main;
    }

    /** From the seat home: today's rooms, then the seat map of the room in the given row of the list. */
    static ChooseSeatActivity seatMap(MainActivity main, int row) {
        Screens.tap(main.findViewById(R.id.choose_today));
        Intent next = shadowOf(main).getNextStartedActivity();
        ChooseBranchActivity branch = Robolectric.buildActivity(ChooseBranchActivity.class, next).setup().get();
        ListView rooms = branch.listView.getRefreshableView();
        // Waits until the list is longer than row, so getView(row) below has a row to build.
        Screens.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() > row);
        rooms.getAdapter().getView(row, null, rooms).findViewById(R.id.tv_select_room).performClick();
        // Builds the seat map from the intent the chosen row started.
        return Robolectric.buildActivity(ChooseSeatActivity.class, shadowOf(branch).getNextStartedActivity()).setup().get();
    }

    /** The first fragment of this class anywhere under the activity (pages of a pager included). */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first over each fragment and then its children; the child manager is asked only of
     * added fragments, and null means none found.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a showing dialog with a view showing this text, and clicks that view. */
    static void clickInDialog(String text) {
        Screens.waitFor(() -> dialogWith(text) != null);
        Screens.clickText(dialogWith(text).getWindow().getDecorView(), text);
        Screens.waitFor(() -> true);
    }

    static android.app.Dialog dialogWith(String text) {
        // Copied before reversing so the Robolectric list itself is untouched; reversing checks
        // the newest dialog first.
        List<android.app.Dialog> shown = new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(shown);
        for (android.app.Dialog d : shown) {
            // Dialogs already dismissed are passed over, even when they hold the text.
            if (d.isShowing() && has(d.getWindow().getDecorView(), text)) {
                return d;
            }
        }
        return null;
    }

    private static boolean has(android.view.View v, String text) {
        // Matches text that contains the string, not exact text, and ignores visibility, unlike
        // RecommendTest.find.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The phone ranges these beacon addresses (as the SkyBeacon SDK reports them). */
    static void range(String... addresses) {
        List<SKYBeacon> list = new ArrayList<>();
        for (String address : addresses) {
            list.add(new SKYBeacon(address, -60, 80));
        }
        // Hands the list to the manager singleton as one ranging result, then lets the app handle
        // it.
        SKYBeaconManager.getInstance().deliverRangedBeacons(list);
        Screens.waitFor(() -> true);
    }

    /** The seats a seat-map page offers (its "seats=[...]" list: id, label, state, appt). */
    static List<JsonObject> mapSeats(String url) {
        String html;
        // Fetches the page for real from the stub server's URL.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Adds 6, the length of "seats=", to reach the array itself; with "seats=" at index 40,
        // start is 46.
        int start = html.indexOf("seats=") + 6;
        // Takes the text from start up to ",room=" and parses it as a JSON array.
        JsonArray seats = new JsonParser().parse(html.substring(start, html.indexOf(",room=", start))).getAsJsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seats) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Calls a method of a JavaScript interface object as the page does (string arguments). */
    static Object call(Object js, String name, String... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            // Every parameter type is String, so only a method taking exactly that many String
            // parameters matches.
            Arrays.fill(types, String.class);
            Method m = js.getClass().getMethod(name, types);
            m.setAccessible(true);
            // Cast to Object[] so the strings are spread as separate arguments, not passed as one
            // array.
            return m.invoke(js, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            // Reflective failures become assertion errors, so the calling test fails at this
            // point.
            throw new AssertionError(e);
        }
    }
}
