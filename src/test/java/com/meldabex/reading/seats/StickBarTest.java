/*
 * Drives the held-seat report end to end against the stub server. A reader signs in, opens the
 * seat map and taps a seat the server lists as used, and confirming must start StickBarActivity.
 * On that screen the test takes photos through the camera hook and commits. It then waits for the
 * server to mark the appointment, checks the stored report, and checks that the beacon receiver is
 * gone once the screen is destroyed.
 */
package com.meldabex.reading.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.activity.ChooseSeatActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.StickBarActivity;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.SeatEndpoints;
import stub.server.StubServer;

/** Job 32: report a seat held while its reader is away, from the seat map, with photos, inside the room. */
@RunWith(RobolectricTestRunner.class)
public class StickBarTest {
    /**
     * Created fresh before each test; its state() holds the seat data that the later assertions
     * read.
     */
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        Seats.openAllDay(server.state());
    }

    @Test
    public void reportHeldSeatWithPhotos() {
        Screens.logIn("13800000001", "reader101");
        // Bluetooth is switched on through the Robolectric shadow before any seat screen opens, so
        // the screens find an enabled adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Seats.seatHome();
        ChooseSeatActivity map = Seats.seatMap(main, 1);
        // a seat in use, tapped on the page: singleSeat({"type":"3","keyId":appointment})
        JsonObject used = Seats.mapSeats(String.format(ApiUrls.seatViewsUrl, 101, LocalDate.now(), 101)).stream()
                .filter(x -> "used".equals(x.get("state").getAsString())).findFirst().get();
        // The appointment id of the used seat is sent as keyId, and later picks the same
        // appointment out of the server state.
        long appt = used.get("appt").getAsLong();
        // The seatAndroid bridge is fetched from the WebView shadow so the test can call
        // singleSeat the way the seat page's script would.
        Object js = shadowOf((WebView) map.findViewById(R.id.web_view_seat)).getJavascriptInterface("seatAndroid");
        Seats.call(js, "singleSeat", "{\"type\":\"3\",\"keyId\":\"" + appt + "\"}");
        // Confirming the dialog starts the next screen; its intent is read from the shadow without
        // launching it.
        Seats.clickInDialog(map.getString(R.string.pickerview_submit));
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(StickBarActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent is replayed, so StickBarActivity receives the same extras that
        // ChooseSeatActivity sent.
        ActivityController<StickBarActivity> screen = Robolectric.buildActivity(StickBarActivity.class, next).setup();
        StickBarActivity stick = screen.get();
        Robolectric.buildService(IbeaconService.class).create();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With cameraPicture set, each MediaStoreCompat.dispatchCaptureIntent writes these bytes
        // to a new cache file and starts the capture intent for result, which the loop below
        // answers.
        MediaStoreCompat.cameraPicture = new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        GridView photos = stick.findViewById(R.id.gv_add_image);
        for (int i = 0; i < 3; i++) {
            // The add tile is the adapter's last item, index count - 1, and it is looked up again
            // on each pass because the count can change after a photo.
            photos.getAdapter().getView(photos.getAdapter().getCount() - 1, null, photos).findViewById(R.id.iv_image).performClick();
            Seats.pause(1100); // taps a second apart (the add tile ignores double taps)
            // the camera answers: the first capture is cancelled, the other two are taken
            Intent capture = shadowOf(stick).getNextStartedActivityForResult().intent;
            // Trace: pass 0 is cancelled, passes 1 and 2 are taken, so two photos should reach the
            // server.
            shadowOf(stick).receiveResult(capture, i == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, null);
        }
        Seats.range("D0:3F:27:00:01:02");
        stick.findViewById(R.id.text_commit).performClick();
        SeatEndpoints.Appt a = server.state().seatData.appointments.stream().filter(x -> x.keyid == appt).findFirst().get();
        // Polls until the server sets the appointment's status to -1 before the dialog is touched.
        Screens.waitFor(() -> a.status == -1);
        Seats.clickInDialog(stick.getString(R.string.confirm));
        // The first stored strip must carry exactly the two taken photos; the cancelled capture
        // adds none.
        assertEquals(2, server.state().seatData.jointStrips.get(0).photos.size());
        screen.destroy(); // the closed screen takes no more beacon broadcasts
        assertFalse(shadowOf((Application) RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("IBeaconStickBarService")));
    }
}
