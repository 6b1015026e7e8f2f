package com.meldabex.reading.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.activity.MainActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.SeatEndpoints;
import stub.server.StubServer;

/** Jobs 31 and 52: sign in at the booked seat with the room's beacon in range, step out, release. */
@RunWith(RobolectricTestRunner.class)
public class SignInSeatTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        Seats.openAllDay(server.state());
    }

    @Test
    public void signInStepOutAndRelease() {
        Screens.logIn("13800000001", "reader101");
        SeatEndpoints.Appt a = Seats.book(server.state(), 101, "A0012345", 1011, LocalDate.now());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Seats.seatHome();
        assertEquals(main.getString(R.string.ru_zuo_qian_dao), Seats.text(main, R.id.today_right_btn));
        Robolectric.buildService(IbeaconService.class).create();

        Seats.range("D0:3F:27:00:01:01");
        main.findViewById(R.id.today_right_btn).performClick();
        Screens.waitFor(() -> a.signtime != null && Seats.text(main, R.id.today_right_btn).equals(main.getString(R.string.shi_fang_zuo_wei)));
        Seats.clickInDialog("signed in at seat A01");
        Seats.dialogWith("signed in at seat A01").dismiss();

        Seats.range("D0:3F:27:00:01:01");
        main.findViewById(R.id.tv_step_out).performClick();
        Seats.clickInDialog(main.getString(R.string.pickerview_submit));
        Screens.waitFor(() -> a.status == 2);

        Seats.range("D0:3F:27:00:01:01");
        main.findViewById(R.id.today_left_btn).performClick();
        Seats.clickInDialog(main.getString(R.string.pickerview_submit));
        Screens.waitFor(() -> a.status == 3);
        assertNotNull(a.releasetime);
    }
}
