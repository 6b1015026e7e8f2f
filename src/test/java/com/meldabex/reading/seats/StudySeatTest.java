/*
 * Reserves a study seat from the study-seat home fragment inside MainActivity: reservations opens
 * the branch room list, where a row's buttons either open the seat map or take a random seat. Each
 * path is confirmed against the server's exam appointment record. The branch result is then handed
 * back to MainActivity by hand, so the home fragment reloads and shows the booking. The first test
 * then signs in and out with a room beacon, and the second gives the seat up.
 */
package com.meldabex.reading.seats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.fragment.StudySeatHomeFragment;
import com.meldabex.reading.ui.fragment.fragmnetserver.ChooseSeatActivity;
import com.meldabex.reading.ui.fragment.fragmnetserver.ChooseSeatBranchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StudyEndpoints;
import stub.server.StubServer;

/** Jobs 33 and 34: reserve a study seat on the seat map, then sign in and out with the room's beacon. */
@RunWith(RobolectricTestRunner.class)
public class StudySeatTest {
    /**
     * Taken from Screens.server() before every test; the assertions read its state directly.
     */
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        Seats.openAllDay(server.state());
    }

    @Test
    public void reserveOnMapThenSignInAndOut() {
        Screens.logIn("13800000001", "reader101");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Seats.seatHome();
        main.findViewById(R.id.text_study_seat).performClick();
        // Both checks are needed because a fragment can be found before its view has been created.
        Screens.waitFor(() -> Seats.fragment(main, StudySeatHomeFragment.class) != null
                && Seats.fragment(main, StudySeatHomeFragment.class).getView() != null);
        View home = Seats.fragment(main, StudySeatHomeFragment.class).getView();
        // The reservations button is only tapped once it shows the kais_yue_yue label.
        Screens.waitFor(() -> Seats.text(home, R.id.reservations).equals(main.getString(R.string.kais_yue_yue)));

        Screens.tap(home.findViewById(R.id.reservations));
        // The intent is kept because receiveResult later needs the same request intent to deliver
        // the result.
        Intent toBranch = shadowOf(main).getNextStartedActivity();
        ChooseSeatBranchActivity branch = Robolectric.buildActivity(ChooseSeatBranchActivity.class, toBranch).setup().get();
        // The branch list is a refreshable wrapper; its inner ListView carries the adapter.
        ListView rooms = branch.listView.getRefreshableView();
        // At least two rows are needed because the test uses row 1.
        Screens.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() > 1);
        // getView builds a fresh row, and the click goes to that row's button without the row
        // being attached to the list.
        rooms.getAdapter().getView(1, null, rooms).findViewById(R.id.tv_select_room).performClick();
        ChooseSeatActivity map = Robolectric.buildActivity(ChooseSeatActivity.class, shadowOf(branch).getNextStartedActivity()).setup().get();
        JsonObject free = Seats.mapSeats(String.format(ApiUrls.seatExamViewsUrl, 103, 101)).stream()
                .filter(x -> "free".equals(x.get("state").getAsString())).findFirst().get();
        Object js = shadowOf((WebView) map.findViewById(R.id.web_view_seat)).getJavascriptInterface("seatAndroid");
        // Same bridge method the page calls when a seat is picked, with the seat's label and id.
        Seats.call(js, "javaMethod", free.get("label").getAsString(), free.get("id").getAsString());
        // One pass lets the bridge's posted work update the screen before commit is pressed.
        Screens.waitFor(() -> true);
        map.findViewById(R.id.commit_seat).performClick();
        Seats.clickInDialog(map.getString(R.string.pickerview_submit));
        // The map finishing shows that the confirmed reservation went through.
        Screens.waitFor(map::isFinishing);
        StudyEndpoints.ExamAppt a = server.state().seatData.examAppointments.stream().filter(x -> x.userid == 101).findFirst().get();
        // The server booked exactly the seat picked on the map.
        assertEquals(free.get("id").getAsLong(), a.seatid);

        // Returns RESULT_OK for the branch intent, which makes the home fragment load the new
        // booking.
        shadowOf(main).receiveResult(toBranch, Activity.RESULT_OK, null);
        // The address line names the picked seat once the reload is done.
        Screens.waitFor(() -> Seats.text(home, R.id.se_address_2).contains(free.get("label").getAsString()));
        Robolectric.buildService(IbeaconService.class).create();
        Seats.range("D0:3F:27:00:01:04");
        Screens.tap(home.findViewById(R.id.se_do_sign));
        // Here signtime is a number that stays 0 until signing in, unlike the nullable field in
        // the seat tests.
        Screens.waitFor(() -> a.signtime != 0);
        // After sign-in the second button switches to the li_zuo_qian_dao label, which the next
        // tap uses to sign out.
        Screens.waitFor(() -> Seats.text(home, R.id.again_do_sign).equals(main.getString(R.string.li_zuo_qian_dao)));
        Seats.range("D0:3F:27:00:01:04");
        Screens.tap(home.findViewById(R.id.again_do_sign));
        // Signing out shows up as a sign record for the reader with signEndTime set.
        Screens.waitFor(() -> server.state().seatData.signRecords.stream().anyMatch(x -> x.userid == 101 && x.signEndTime != null));
    }

    @Test
    public void randomSeatThenGiveUp() {
        Screens.logIn("13800000001", "reader101");
        MainActivity main = Seats.seatHome();
        main.findViewById(R.id.text_study_seat).performClick();
        Screens.waitFor(() -> Seats.fragment(main, StudySeatHomeFragment.class) != null
                && Seats.fragment(main, StudySeatHomeFragment.class).getView() != null);
        View home = Seats.fragment(main, StudySeatHomeFragment.class).getView();
        Screens.waitFor(() -> Seats.text(home, R.id.reservations).equals(main.getString(R.string.kais_yue_yue)));
        Screens.tap(home.findViewById(R.id.reservations));
        Intent toBranch = shadowOf(main).getNextStartedActivity();
        ChooseSeatBranchActivity branch = Robolectric.buildActivity(ChooseSeatBranchActivity.class, toBranch).setup().get();
        ListView rooms = branch.listView.getRefreshableView();
        Screens.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() > 1);
        rooms.getAdapter().getView(1, null, rooms).findViewById(R.id.text_random_seat).performClick();
        // A random seat books straight from the branch list and finishes it, with no seat map.
        Screens.waitFor(branch::isFinishing);
        StudyEndpoints.ExamAppt a = server.state().seatData.examAppointments.stream().filter(x -> x.userid == 101).findFirst().get();
        // The random booking starts with status 1.
        assertEquals(1, a.status);

        shadowOf(main).receiveResult(toBranch, Activity.RESULT_OK, null);
        Screens.waitFor(() -> home.findViewById(R.id.today_has_seat).getVisibility() == View.VISIBLE);
        Screens.tap(home.findViewById(R.id.today_left_btn)); // give it up
        Seats.clickInDialog(main.getString(R.string.pickerview_submit));
        // Giving up sets status 5 and switches the card to its empty layout.
        Screens.waitFor(() -> a.status == 5 && home.findViewById(R.id.null_seat).getVisibility() == View.VISIBLE);
    }
}
