/*
 * Follows the floor-first seat picker: today's chooser, then the floor list, the room list on that
 * floor and the seat map, where a free seat is booked. After the booking it hands RESULT_OK back
 * to each earlier screen in turn, each with the intent that started its child, and checks that
 * each one finishes. This shows the return path back to Home. The time settings are opened all day
 * in setup, before any screen loads.
 */
package com.meldabex.reading.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.ChooseBranchActivity;
import com.meldabex.reading.ui.activity.ChooseSeatActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.SeatRoomActivity;
import com.meldabex.reading.ui.activity.SeatStoreyActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * Job 30's other picker, SeatStoreyActivity (floors) then SeatRoomActivity (rooms), from today's building chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatStoreyTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        // Done before any screen loads, so the first reply about booking hours already sees them
        // open.
        Seats.openAllDay(server.state());
    }

    @Test
    public void floorThenRoomThenSeat() {
        Screens.logIn("13800000001", "reader101");
        MainActivity main = Seats.seatHome();
        Screens.tap(main.findViewById(R.id.choose_today));
        ChooseBranchActivity branch = Robolectric.buildActivity(ChooseBranchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView branchRooms = branch.listView.getRefreshableView();
        Screens.waitFor(() -> SeatRecordsTest.count(branchRooms.getAdapter()) > 0); // a building is chosen
        branch.findViewById(R.id.text_storey).performClick();
        // The floor picker is started from the chooser's storey button, not from a room row.
        Intent toStoreys = shadowOf(branch).getNextStartedActivity();
        SeatStoreyActivity storeys = Robolectric.buildActivity(SeatStoreyActivity.class, toStoreys).setup().get();
        ListView floors = storeys.listView.getRefreshableView();
        Screens.waitFor(() -> SeatRecordsTest.count(floors.getAdapter()) == 2); // 1F and 2F have reading rooms
        // The first floor row's select button leads to that floor's rooms.
        floors.getAdapter().getView(0, null, floors).findViewById(R.id.text_select_seat).performClick();
        Intent toRooms = shadowOf(storeys).getNextStartedActivity();
        SeatRoomActivity rooms = Robolectric.buildActivity(SeatRoomActivity.class, toRooms).setup().get();
        ListView list = rooms.listView.getRefreshableView();
        Screens.waitFor(() -> SeatRecordsTest.count(list.getAdapter()) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.text_select_seat).performClick();
        Intent toMap = shadowOf(rooms).getNextStartedActivity();
        ChooseSeatActivity map = Robolectric.buildActivity(ChooseSeatActivity.class, toMap).setup().get();
        // The free seat is taken from the same map URL the other seat tests read.
        JsonObject free = Seats.mapSeats(String.format(ApiUrls.seatViewsUrl, 101, LocalDate.now(), 101)).stream()
                .filter(x -> "free".equals(x.get("state").getAsString())).findFirst().get();
        Seats.call(shadowOf((WebView) map.findViewById(R.id.web_view_seat)).getJavascriptInterface("seatAndroid"),
                "javaMethod", free.get("label").getAsString(), free.get("id").getAsString());
        Screens.waitFor(() -> true);
        map.findViewById(R.id.commit_seat).performClick();
        Seats.clickInDialog(map.getString(R.string.pickerview_submit));
        Screens.waitFor(map::isFinishing);
        assertEquals(map.getString(R.string.successful_selection), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state().seatData.appointments.stream().filter(a -> a.userid == 101 && a.status == 1
                && a.seatid == free.get("id").getAsLong()).count());
        // the booking closes the room list, the floor picker and the chooser on its way back to Home
        shadowOf(rooms).receiveResult(toMap, Activity.RESULT_OK, null);
        assertTrue(rooms.isFinishing());
        shadowOf(storeys).receiveResult(toRooms, Activity.RESULT_OK, null);
        assertTrue(storeys.isFinishing());
        shadowOf(branch).receiveResult(toStoreys, Activity.RESULT_OK, null);
        assertTrue(branch.isFinishing());
    }
}
