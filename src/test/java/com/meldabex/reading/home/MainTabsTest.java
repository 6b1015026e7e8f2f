/*
 * Checks the main screen's bottom tabs and the booking tab's inner seat, text_cathedra and room
 * tabs. Also checks how MainActivity passes certain broadcasts on to registered Handlers, and the
 * warning on the first back press. The shown helper returns the single visible fragment in
 * frame_main, and every tab check relies on it to know which tab is on screen. The class runs in
 * Robolectric's native graphics mode.
 */
package com.meldabex.reading.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.fragment.HomeFragment;
import com.meldabex.reading.ui.fragment.MyFragment;
import com.meldabex.reading.ui.fragment.RecordFragment;
import com.meldabex.reading.ui.fragment.RoomFragment;
import com.meldabex.reading.ui.fragment.SeatFragment;
import com.meldabex.reading.ui.fragment.SubscribeFragment;
import com.meldabex.reading.utils.SPUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 14: the main screen's tab bar, its broadcast relays and the double-back exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTabsTest {
    @Before
    public void server() {
        Screens.server();
    }

    /**
     * Hidden fragments in frame_main are skipped, and exactly one may remain, so a switch that
     * leaves an old tab visible, or no tab visible, fails here.
     */
    private static Fragment shown(MainActivity main) {
        Screens.waitFor(() -> true);
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_main && !f.isHidden()) {
                visible.add(f);
            }
        }
        assertEquals(1, visible.size());
        return visible.get(0);
    }

    @Test
    public void tabBarShowsOneTabAtATime() {
        MainActivity main = HomeScreens.openMain();
        assertTrue(shown(main) instanceof HomeFragment);

        main.findViewById(R.id.tv_subscribe).performClick();
        assertTrue(shown(main) instanceof SubscribeFragment);
        assertTrue(main.findViewById(R.id.tv_subscribe).isSelected());
        // The booking tab opens on its seat tab, labelled Seats.
        assertEquals("Seats", ((TextView) main.findViewById(R.id.text_seat)).getText().toString());
        main.findViewById(R.id.tv_record).performClick();
        assertTrue(shown(main) instanceof RecordFragment);
        main.findViewById(R.id.tv_my_library).performClick();
        assertTrue(shown(main) instanceof MyFragment);
        // Opening the my-library tab must give page_bg the main_yellow_2 colour.
        assertEquals(main.getColor(R.color.main_yellow_2),
                ((ColorDrawable) main.findViewById(R.id.page_bg).getBackground()).getColor());
        main.findViewById(R.id.tv_main).performClick();
        assertTrue(shown(main) instanceof HomeFragment);
        // Going back home must clear the my-library tab's selected state.
        assertFalse(main.findViewById(R.id.tv_my_library).isSelected());
    }

    /** The session gone (as after a sign-out notice): the booking tab opened then sends the reader to log in. */
    @Test
    public void bookingTabWithoutASessionGoesToLogin() {
        MainActivity main = HomeScreens.openMain();
        // With SPUtils cleared, opening the booking tab must start LoginActivity.
        SPUtils.clear(main);
        main.findViewById(R.id.tv_subscribe).performClick();
        Screens.waitFor(() -> true);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingTabsSwitchBackToSeats() {
        MainActivity main = HomeScreens.openMain();
        main.findViewById(R.id.tv_subscribe).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.text_seat) != null);
        String roomRules = null;
        // The order seat, text_cathedra, seat, room, seat ends on seats, so the inner pager must
        // be at page 0; the room rules URL is read while the room page is up, before the final
        // switch back.
        for (int tab : new int[] {R.id.text_seat, R.id.text_cathedra, R.id.text_seat, R.id.text_room, R.id.text_seat}) {
            main.findViewById(tab).performClick();
            Screens.waitFor(() -> true);
            if (tab == R.id.text_room) {
                Fragment rooms = shown(main).getChildFragmentManager().getFragments().stream()
                        .filter(RoomFragment.class::isInstance).findFirst().get();
                roomRules = shadowOf((WebView) rooms.getView().findViewById(R.id.web_seat_rule)).getLastLoadedUrl();
            }
        }
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_sub_seat)).getCurrentItem());
        // the seat page shows its rules at first use, those of the current library
        Fragment seats = shown(main).getChildFragmentManager().getFragments().stream()
                .filter(SeatFragment.class::isInstance).findFirst().get();
        WebView rules = seats.getView().findViewById(R.id.web_seat_rule);
        assertTrue(rules.isShown());
        assertEquals("preview.html?libraryId=1", shadowOf(rules).getLastLoadedUrl().replaceAll(".*/", ""));
        // so do the seminar rooms' rules
        assertEquals("getSeminarRoomRule.html?libraryId=1", roomRules.replaceAll(".*/", ""));
    }

    @Test
    public void broadcastsAreRelayedAndBackTwiceIsAsked() {
        MainActivity main = HomeScreens.openMain();
        // Each recorder keeps the what of every message it receives, in arrival order.
        List<Integer> seat = new ArrayList<>();
        List<Integer> study = new ArrayList<>();
        // One Handler is registered under SeatHomeFragment and the other is set as the update
        // handler, so each collects its own share of the relayed broadcasts.
        main.registerHandler(recorder(seat), "SeatHomeFragment");
        main.setUpdateHandler(recorder(study));

        main.sendBroadcast(new Intent("com.meldabex.reading.ibeacon").putExtra("isOnRoom", true));
        main.sendBroadcast(new Intent("com.meldabex.reading.ibeacon").putExtra("isOnRoom", false));
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        main.sendBroadcast(new Intent("IBeaconStudyService").putExtra("isOnRoom", true));
        main.sendBroadcast(new Intent("startSpace"));
        // The seat recorder must collect four messages and the study recorder one. The two ibeacon
        // and two Bluetooth broadcasts, in the order sent, must arrive as 5, 6, 1 and 2,
        // IBeaconStudyService as 5, and startSpace must leave the booking tab shown.
        Screens.waitFor(() -> seat.size() == 4 && study.size() == 1);
        assertEquals(Arrays.asList(5, 6, 1, 2), seat);
        assertEquals(Arrays.asList(5), study);
        assertTrue(shown(main) instanceof SubscribeFragment);

        // the first back only warns; after 3 s the warning has lapsed and the next back warns again
        String again = main.getString(R.string.zai_ai_yi_ci_tui_chu_chng_xu);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(again, ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next check prove that a new warning appeared, not
        // that the old one lingered.
        ShadowToast.reset();
        // Three seconds on the main looper let the first press's window lapse, so the second press
        // warns again instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(again, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    private static Handler recorder(List<Integer> whats) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                whats.add(msg.what);
            }
        };
    }
}
