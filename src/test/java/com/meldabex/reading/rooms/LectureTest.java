/*
 * Exercises the lecture screens on the subscribe tab against the server's lecture appointments and
 * investigations, reusing BookRoomTest's navigation helpers and MyRoomTest.confirm. A test opens
 * the lecture list and taps a lecture by its title to reach the screen the app starts for it. It
 * acts there, then reads the server's state through mine to see what became of user 101's
 * appointment. The QR test instead feeds the same scan result back to MainActivity twice and
 * expects a success message first and a repeat notice second.
 */
package com.meldabex.reading.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.HotCathedraActivity;
import com.meldabex.reading.ui.activity.LikeCathedraActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.ui.fragment.CathedraFragment;
import com.meldabex.reading.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.RoomEndpoints.LectureAppt;
import stub.server.StubServer;

/** Job 38: lectures on the subscribe tab: sign up and cancel, apply for a planned one, check in by QR. */
@RunWith(RobolectricTestRunner.class)
public class LectureTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    static ListView lectures(MainActivity main) {
        CathedraFragment f = BookRoomTest.fragment(main, CathedraFragment.class);
        // The list counts as loaded once the fragment's adapter holds more than three lectures.
        // listView is the pull-to-refresh wrapper, so its inner ListView is what gets returned.
        Screens.waitFor(() -> f.adapter != null && f.adapter.getCount() > 3);
        return f.listView.getRefreshableView();
    }

    static int row(ListView list, String title) {
        // An exact-title linear search with no bound, so the title must be somewhere in the
        // adapter.
        int i = 0;
        while (!((LectureInfo) list.getAdapter().getItem(i)).getLecturetitle().equals(title)) {
            i++;
        }
        return i;
    }

    /** Taps the lecture with the title and returns the screen it opens. */
    static <T extends Activity> T open(MainActivity main, String title, Class<T> type) {
        ListView list = lectures(main);
        BookRoomTest.click(list, row(list, title));
        // The caller names the screen the tap should start, and follow waits until an intent for
        // that screen appears.
        return BookRoomTest.follow(main, type);
    }

    LectureAppt mine(long lecture) {
        // The first appointment the server holds for that lecture and user 101, or null if there
        // is none.
        return server.state().roomData.lectureAppointments.stream()
                .filter(a -> a.lectureinfoid == lecture && a.userid == 101).findFirst().orElse(null);
    }

    @Test
    public void signUpThenCancel() {
        MainActivity main = BookRoomTest.subscribeTab(R.id.text_cathedra);
        HotCathedraActivity hot = open(main, "Reading Classic Poetry", HotCathedraActivity.class);
        // The count reads as taken over capacity: 0/50 here, and 1/50 after signing up.
        assertEquals("0/50", ((TextView) hot.findViewById(R.id.text_cathedra_count)).getText().toString());
        hot.findViewById(R.id.btn_order_cathedra).performClick();
        Screens.waitFor(hot::isFinishing);
        assertEquals(1, mine(701).appointmentstatus);
        // back on the list, which reloads
        shadowOf(main).receiveResult(hot.getIntent(), Activity.RESULT_OK, null);
        ListView list = lectures(main);
        Screens.waitFor(() -> "1".equals(((LectureInfo) list.getAdapter().getItem(row(list, "Reading Classic Poetry"))).getMark()));

        HotCathedraActivity again = open(main, "Reading Classic Poetry", HotCathedraActivity.class);
        assertEquals("1/50", ((TextView) again.findViewById(R.id.text_cathedra_count)).getText().toString());
        // Tapping the same button while signed up asks for confirmation, and only the confirmed
        // cancel changes the status.
        again.findViewById(R.id.btn_order_cathedra).performClick();
        MyRoomTest.confirm();
        Screens.waitFor(again::isFinishing);
        assertEquals(3, mine(701).appointmentstatus);
    }

    @Test
    public void fullLectureRefused() {
        MainActivity main = BookRoomTest.subscribeTab(R.id.text_cathedra);
        HotCathedraActivity hot = open(main, "Calligraphy Workshop", HotCathedraActivity.class);
        hot.findViewById(R.id.btn_order_cathedra).performClick();
        Screens.waitFor(() -> "this lecture is full".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the screen open, and no appointment is created for lecture 703.
        assertTrue(!hot.isFinishing() && mine(703) == null);
    }

    @Test
    public void applyForAPlannedLecture() {
        MainActivity main = BookRoomTest.subscribeTab(R.id.text_cathedra);
        LikeCathedraActivity like = open(main, "Writing Your First Novel", LikeCathedraActivity.class);
        ListView applied = like.findViewById(R.id.list_like_cathedra);
        Screens.waitFor(() -> applied.getAdapter().getCount() == 2);
        like.findViewById(R.id.btn_apply).performClick();
        Screens.waitFor(like::isFinishing);
        // Applying for this lecture writes an investigation row for lecture 704 and user 101, not
        // an appointment.
        assertTrue(server.state().roomData.investigations.stream().anyMatch(i -> i.lectureinfoid == 704 && i.userid == 101));
    }

    @Test
    public void checkInByTheLectureQrThenAgain() {
        Screens.logIn("13800000001", "reader101");
        // Granted before MainActivity is built, so that the scan tap finds the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = BookRoomTest.fragment(main, HomeFragment.class);
        // The result intent carries the scanned text under "result": the check-in address for
        // keyid 702 under ApiUrls.baseUrl.
        Intent qr = new Intent().putExtra("result", ApiUrls.baseUrl + "/library/yylectureinfo/wst.html?keyid=702");
        // Each pass taps scan, catches the ScanActivity intent and returns the same QR, so the
        // second pass is a repeat check-in.
        for (String expected : new String[] {"checked in to Open Day: Library Tour", "you have already checked in"}) {
            home.getView().findViewById(R.id.image_scan).performClick();
            Intent scan = BookRoomTest.followIntent(main, ScanActivity.class);
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, qr);
            // The message may arrive in a ResultDialog or in a toast, so both texts are joined
            // before the search. dialog() also waits until a ResultDialog has been shown.
            Screens.waitFor(() -> (BookRoomTest.text(BookRoomTest.dialog(ResultDialog.class).getWindow().getDecorView())
                    + ShadowToast.getTextOfLatestToast()).contains(expected));
        }
        assertEquals(2, mine(702).appointmentstatus);
    }
}
