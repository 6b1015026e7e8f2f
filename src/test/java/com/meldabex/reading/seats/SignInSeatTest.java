/*
 * Drives the seat-home screen of MainActivity under Robolectric against a stub server, then checks
 * both the screen and the server's appointment records, which the app changes through its
 * requests. Each test edits the server state directly (opening hours, rooms, bookings) before the
 * screen is opened, so the first load already sees those values. Beacon scans are simulated with
 * Seats.range once IbeaconService has been created. The tests then poll the live Appt objects
 * until the server shows the expected status or time.
 */
package com.meldabex.reading.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.receiver.AlarmReceiver;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.utils.SPUtils;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import stub.server.SeatEndpoints;
import stub.server.StubServer;

/** Jobs 31 and 52: sign in at the booked seat with the room's beacon in range, step out, release. */
@RunWith(RobolectricTestRunner.class)
public class SignInSeatTest {
    /**
     * Taken from Screens.server() before every test; tests mutate server.state() in place rather
     * than going through requests.
     */
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        // Tests that change opening times do so after this call, so their settings override it
        // rather than being overwritten.
        Seats.openAllDay(server.state());
    }

    @Test
    public void signInStepOutAndRelease() {
        Screens.logIn("13800000001", "reader101");
        // The returned Appt is the server's own record: signtime, status and releasetime change on
        // it as the app calls the server, which is why the waits below poll its fields.
        SeatEndpoints.Appt a = Seats.book(server.state(), 101, "A0012345", 1011, LocalDate.now());
        // Bluetooth is reported on before the screen opens, as in every beacon test here.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Seats.seatHome();
        assertEquals(main.getString(R.string.ru_zuo_qian_dao), Seats.text(main, R.id.today_right_btn));
        // The service is created after the screen and before the first Seats.range call.
        Robolectric.buildService(IbeaconService.class).create();

        // in range of the room's beacon, the reader taps sign in (again, if the first tap found no beacon yet)
        for (int tries = 0; a.signtime == null && tries < 5; tries++) {
            // The scan is repeated on every try, so each tap finds the beacon in range even if an
            // earlier scan was consumed.
            Seats.range("D0:3F:27:00:01:01");
            Screens.tap(main.findViewById(R.id.today_right_btn));
            // Each try polls for at most 2000 ms of wall-clock time, letting pending work run on
            // each pass; with 5 tries the loop gives up after about 10 s and leaves the check to
            // the waitFor below.
            for (long end = System.currentTimeMillis() + 2000; a.signtime == null && System.currentTimeMillis() < end; ) {
                Screens.waitFor(() -> true);
            }
        }
        // Both conditions are needed: the server record can change before the button is redrawn
        // with its new label.
        Screens.waitFor(() -> a.signtime != null && Seats.text(main, R.id.today_right_btn).equals(main.getString(R.string.shi_fang_zuo_wei)));
        Seats.clickInDialog("signed in at seat A01");
        Seats.dialogWith("signed in at seat A01").dismiss();

        Seats.range("D0:3F:27:00:01:01");
        Screens.tap(main.findViewById(R.id.tv_step_out));
        Seats.clickInDialog(main.getString(R.string.pickerview_submit));
        // Status values as these tests assert them: 2 after stepping out, 3 after release, 4 for a
        // missed sign-in, 5 for a cancelled booking.
        Screens.waitFor(() -> a.status == 2);

        // the card still offers "Release seat"
        Seats.range("D0:3F:27:00:01:01");
        Screens.tap(main.findViewById(R.id.today_right_btn));
        Seats.clickInDialog(main.getString(R.string.pickerview_submit));
        Screens.waitFor(() -> a.status == 3);
        // Release is recorded with a time as well as the status change.
        assertNotNull(a.releasetime);
    }

    @Test
    public void missedCheckInAndTomorrowCancelled() {
        Screens.logIn("13800000001", "reader101");
        SeatEndpoints.Appt late = Seats.book(server.state(), 101, "A0012345", 1011, LocalDate.now());
        // Both times move back 2 * 3600000 ms, two hours; with 30 minutes allowed, the sign-in
        // window closed 90 minutes before the screen loads.
        late.shouldBeTime = late.createTime = System.currentTimeMillis() - 2 * 3600000L; // 30 minutes allowed
        // A second booking for tomorrow makes the tomorrow card show a seat that the end of the
        // test cancels.
        SeatEndpoints.Appt next = Seats.book(server.state(), 101, "A0012345", 1013, LocalDate.now().plusDays(1));
        MainActivity main = Seats.seatHome();
        assertEquals(main.getString(R.string.cuo_guo_ru_zuo_shi_jian), Seats.text(main, R.id.time_out_message));
        // The status is already 4 right after the home screen loads, with no further waiting, so
        // the missed state is set during that load.
        assertEquals(4, late.status);

        Screens.tap(main.findViewById(R.id.today_right_btn)); // "I know"
        // Acknowledging sets isKnow to 1 on the record and switches today's card to its empty
        // layout.
        Screens.waitFor(() -> late.isKnow == 1 && main.findViewById(R.id.today_null_seat).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, main.findViewById(R.id.tomorrow_has_seat).getVisibility());
        Screens.tap(main.findViewById(R.id.tomorrow_btn));
        Seats.clickInDialog(main.getString(R.string.pickerview_submit));
        Screens.waitFor(() -> next.status == 5 && main.findViewById(R.id.tomorrow_null_seat).getVisibility() == View.VISIBLE);
    }

    @Test
    public void periodicSignSetsTheAlarm() {
        Screens.logIn("13800000001", "reader101");
        // Turns on periodic signing for every room object with keyid 101, with a 60-minute
        // interval.
        server.state().seatData.rooms.stream().filter(m -> m.keyid == 101).forEach(m -> {
            m.isOpenSign = 1;
            m.signMinute = 60;
        });
        SeatEndpoints.Appt a = Seats.book(server.state(), 101, "A0012345", 1011, LocalDate.now());
        // Truncated to whole seconds (for example 1234567 ms becomes 1234000) and then moved back
        // 600000 ms, ten minutes; the alarm assertion compares against this exact value.
        a.signtime = System.currentTimeMillis() / 1000 * 1000 - 10 * 60000L;
        MainActivity main = Seats.seatHome();
        assertEquals(main.getString(R.string.zai_chi_qian_dao), Seats.text(main, R.id.today_right_btn));
        // 15 minutes before the sign is due (signed 10 minutes ago, every 60 minutes)
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Next sign is due at signtime + 60 minutes; the alarm is set 15 minutes earlier, at
        // signtime + 45 minutes, which is 35 minutes from now.
        assertEquals(a.signtime + 45 * 60000L, alarm.triggerAtTime);

        // Robolectric's alarm manager never fires alarms on its own, so the saved intent is taken
        // from the pending intent and handed to the receiver directly.
        Intent fire = shadowOf(alarm.operation).getSavedIntent();
        new AlarmReceiver().onReceive(main, fire);
        // One pass lets the receiver's posted work run so the toast exists before it is read.
        Screens.waitFor(() -> true);
        assertEquals(main.getString(R.string.ju_qian_dao_hai_you_fen_zhong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInBeforeTheRoomOpensRefused() {
        Screens.logIn("13800000001", "reader101");
        // Every time setting opens at 23:59, so at almost any run time the room has not opened yet
        // when the reader taps.
        server.state().seatData.timeSettings.forEach(t -> t.starttime = t.zmStartTime = "23:59");
        SeatEndpoints.Appt a = Seats.book(server.state(), 101, "A0012345", 1011, LocalDate.now());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Seats.seatHome();
        Robolectric.buildService(IbeaconService.class).create();
        Seats.range("D0:3F:27:00:01:01");
        Screens.tap(main.findViewById(R.id.today_right_btn));
        Screens.waitFor(() -> "the room opens at 23:59; sign in after that".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in leaves the record unsigned and the button on its first label.
        assertEquals(null, a.signtime);
        assertEquals(main.getString(R.string.ru_zuo_qian_dao), Seats.text(main, R.id.today_right_btn));
    }

    @Test
    public void outOfTheRoomOnlyAfterTwoMinutes() {
        Screens.logIn("13800000001", "reader101");
        SeatEndpoints.Appt a = Seats.book(server.state(), 101, "A0012345", 1011, LocalDate.now());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Seats.seatHome();
        Robolectric.buildService(IbeaconService.class).create();
        Seats.range("D0:3F:27:00:01:01");
        Seats.range(); // the beacon is lost: not yet "out of the room"
        // A second empty scan, still within two minutes of losing the beacon.
        Seats.range();
        // After two empty scans the latest room broadcast still reports the reader in the room.
        assertEquals(true, lastRoomBroadcast().getBooleanExtra("isOnRoom", false));

        // Stores the lost time three minutes back, past the two-minute limit, so the next empty
        // scan counts as out of the room without a real wait.
        SPUtils.put(main, "OutRoomTime", new Date(System.currentTimeMillis() - 3 * 60000L)); // lost three minutes ago
        Seats.range();
        assertEquals(false, lastRoomBroadcast().getBooleanExtra("isOnRoom", true));
        Screens.tap(main.findViewById(R.id.today_right_btn)); // waits for the room instead of signing in
        // Instead of signing in, the tap shows a dialog with the lian_jie_zhong text.
        Screens.waitFor(() -> Seats.dialogWith(main.getString(R.string.lian_jie_zhong)) != null);
        assertEquals(null, a.signtime);
    }

    /**
     * Walks the application's sent broadcasts from newest to oldest and returns the latest with
     * the beacon action, or null when none was sent.
     */
    static Intent lastRoomBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("com.meldabex.reading.ibeacon".equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }
}
