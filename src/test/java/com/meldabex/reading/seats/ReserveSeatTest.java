/*
 * Books a reading-room seat end to end. The path runs from the seat tab of the main screen through
 * today's rooms in ChooseBranchActivity and the seat map in ChooseSeatActivity to the confirm
 * dialog, and the test then looks at the stub server's appointments. The seat map is a WebView
 * whose script is not run. The tests therefore read the page's seat list over HTTP with
 * Seats.mapSeats and call the page-to-app interface "seatAndroid" by reflection, as the page
 * would. Each next screen is built from the intent the previous one started. The second test shows
 * that one reader holds at most one active booking a day.
 */
package com.meldabex.reading.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.ChooseBranchActivity;
import com.meldabex.reading.ui.activity.ChooseSeatActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.SeatEndpoints;

import stub.server.StubServer;


/** Job 30: reserve a reading-room seat from the seat tab. */
@RunWith(RobolectricTestRunner.class)
public class ReserveSeatTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    @Test
    public void chooseSeatOnMap() {
        // Opened all day before the main screen loads, so the booking windows are open at whatever
        // hour the test runs.
        Seats.openAllDay(server.state());
        Screens.logIn("13800000001", "reader101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_subscribe).performClick();
        // This test does not set the isFirstSeat flag, so it has to dismiss the rules step by hand
        // before today's choice appears.
        Screens.waitFor(() -> main.findViewById(R.id.i_know) != null);
        main.findViewById(R.id.i_know).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.choose_today) != null
                && ((TextView) main.findViewById(R.id.today_date)).getText().length() > 0);
        Screens.tap(main.findViewById(R.id.choose_today));
        // Robolectric only records the started intent; the next activity is built from it by hand
        // on the following lines.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseBranchActivity.class.getName(), next.getComponent().getClassName());

        ChooseBranchActivity branch = Robolectric.buildActivity(ChooseBranchActivity.class, next).setup().get();
        ListView rooms = branch.listView.getRefreshableView();
        // The count must exceed 1 because the test takes row 1.
        Screens.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() > 1);
        View row = rooms.getAdapter().getView(1, null, rooms);
        assertEquals("Reading Room A", ((TextView) row.findViewById(R.id.room_name)).getText().toString());
        row.findViewById(R.id.tv_select_room).performClick();
        Intent map = shadowOf(branch).getNextStartedActivity();
        assertEquals(ChooseSeatActivity.class.getName(), map.getComponent().getClassName());

        ChooseSeatActivity seats = Robolectric.buildActivity(ChooseSeatActivity.class, map).setup().get();
        WebView web = seats.findViewById(R.id.web_view_seat);
        // The app feeds the map through a javascript: URL; only its fixed leading part is checked,
        // because the rest varies.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:getAppJson(101,101,'today',"));
        Object js = shadowOf(web).getJavascriptInterface("seatAndroid");
        // the seat the page offers first as free, tapped as the page does: javaMethod(label, id)
        JsonObject free = Seats.mapSeats(String.format(ApiUrls.seatViewsUrl, 101, LocalDate.now(), 101)).stream()
                .filter(x -> "free".equals(x.get("state").getAsString())).findFirst().get();
        String label = free.get("label").getAsString();
        long seatId = free.get("id").getAsLong();
        // The seat id goes in as a string, because call looks up a method whose parameters are all
        // String.
        Seats.call(js, "javaMethod", label, "" + seatId);
        // Lets the interface's UI update run before the selected seat's label is read.
        Screens.waitFor(() -> true);
        assertTrue(((TextView) seats.findViewById(R.id.text_seat_id)).getText().toString().endsWith(label));
        seats.findViewById(R.id.commit_seat).performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), seats.getString(R.string.pickerview_submit));
        Screens.waitFor(() -> seats.isFinishing());
        assertEquals(seats.getString(R.string.successful_selection), ShadowToast.getTextOfLatestToast());
        // Status 1 is the value Seats.book also gives a fresh booking made by the same user.
        assertTrue(server.state().seatData.appointments.stream().anyMatch(a -> a.userid == 101 && a.seatid == seatId && a.status == 1));
    }

    @Test
    public void randomSeatThenOneSeatADay() {
        Screens.logIn("13800000001", "reader101");
        Seats.openAllDay(server.state());
        MainActivity main = Seats.seatHome();
        Screens.tap(main.findViewById(R.id.choose_today));
        ChooseBranchActivity branch = Robolectric.buildActivity(ChooseBranchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rooms = branch.listView.getRefreshableView();
        Screens.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() > 1);
        // The random-seat action books without the map and closes the chooser on success.
        rooms.getAdapter().getView(1, null, rooms).findViewById(R.id.text_random_seat).performClick();
        Screens.waitFor(branch::isFinishing);
        // Kept so the seat range can be checked at the end, after the second attempt.
        SeatEndpoints.Appt mine = server.state().seatData.appointments.stream().filter(a -> a.userid == 101 && a.status == 1).findFirst().get();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("in Reading Room A booked for " + LocalDate.now()));

        // a second seat the same day is refused, and the map page is loaded again
        ChooseSeatActivity seats = Seats.seatMap(main, 1);
        JsonObject free = Seats.mapSeats(String.format(ApiUrls.seatViewsUrl, 101, LocalDate.now(), 101)).stream()
                .filter(x -> "free".equals(x.get("state").getAsString())).findFirst().get();
        Seats.call(shadowOf((WebView) seats.findViewById(R.id.web_view_seat)).getJavascriptInterface("seatAndroid"),
                "javaMethod", free.get("label").getAsString(), free.get("id").getAsString());
        Screens.waitFor(() -> true);
        seats.findViewById(R.id.commit_seat).performClick();
        Seats.clickInDialog(seats.getString(R.string.pickerview_submit));
        Screens.waitFor(() -> ("you already have a seat for " + LocalDate.now()).equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the map stays open, and the server still has only the one active booking for
        // the reader.
        assertTrue(!seats.isFinishing());
        assertEquals(1, server.state().seatData.appointments.stream().filter(a -> a.userid == 101 && a.status == 1).count());
        assertTrue(1011 <= mine.seatid && mine.seatid <= 1022); // a seat of the room tapped
    }
}
