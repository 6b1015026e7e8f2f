/*
 * Exercises guess-you-like, home tile 28, which starts IbeaconService and lists templates and
 * librarian picks for the room of the strongest ranged beacon. With Bluetooth on, the test runs
 * the service itself, waits for its beacon list in MCache, delivers two ranged beacons and follows
 * the room's banner and picks links. With Bluetooth off, only what is not tied to a room is
 * listed. The test must create and start the service itself, since Robolectric only records
 * started services.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.activity.GuessLikeActivity;
import com.meldabex.reading.ui.activity.LibrarianGoodBookActivity;
import com.meldabex.reading.ui.activity.LibrarianInfoActivity;
import com.meldabex.reading.utils.MCache;
import com.skybeacon.sdk.locate.SKYBeacon;
import com.skybeacon.sdk.locate.SKYBeaconManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 47: guess-you-like for the room whose beacon is strongest; the room's banners and librarian picks. */
@RunWith(RobolectricTestRunner.class)
public class GuessLikeTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void theBeaconsRoomThenItsBannersAndPicks() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent open = Home.openFunction(28);
        GuessLikeActivity like = Robolectric.buildActivity(GuessLikeActivity.class, open).setup().get();
        Intent service = shadowOf(like).getNextStartedService();
        assertEquals(IbeaconService.class.getName(), service.getComponent().getClassName());
        // startCommand is given no flags and start id 1.
        Robolectric.buildService(IbeaconService.class, service).create().startCommand(0, 1);
        Screens.waitFor(() -> MCache.getInstance().getLikeIBeacon() != null
                && MCache.getInstance().getLikeIBeacon().size() == 3); // "whole" and the two rooms with collections

        // the reader walks into Reading Room A: its beacon is ranged strongest
        SKYBeaconManager.getInstance().deliverRangedBeacons(Arrays.asList(new SKYBeacon("B-0031", -58, 90),
                new SKYBeacon("FF:00:00:00:00:01", -40, 90)));
        ListView templates = like.findViewById(R.id.lv_list);
        // The room's two templates are awaited; the picks list is filled by the same time.
        Screens.waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getCount() == 2);
        ListView picks = like.findViewById(R.id.lv_good_list);
        assertEquals(2, picks.getAdapter().getCount());

        // The banners link is tapped through Screens.tap and starts LibrarianInfoActivity.
        Screens.tap(like.findViewById(R.id.tv_library_goto));
        Intent info = shadowOf(like).getNextStartedActivity();
        // The room's id 31 travels in SelectId; -1 is only the default if the extra is missing.
        assertEquals(31, info.getLongExtra("SelectId", -1));
        LibrarianInfoActivity banners = Robolectric.buildActivity(LibrarianInfoActivity.class, info).setup().get();
        // The banner screen loads its own list of two for that room.
        Screens.waitFor(() -> banners.dataList != null && banners.dataList.size() == 2);

        Screens.tap(like.findViewById(R.id.tv_good_goto));
        LibrarianGoodBookActivity good = Robolectric.buildActivity(LibrarianGoodBookActivity.class,
                shadowOf(like).getNextStartedActivity()).setup().get();
        // The picks screen also loads its own two entries, the first titled "Staff picks: the
        // sea".
        Screens.waitFor(() -> good.dataList != null && good.dataList.size() == 2);
        assertEquals("Staff picks: the sea", good.dataList.get(0).getTitle());
    }

    @Test
    public void bluetoothOffShowsWhatIsNotTiedToARoom() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        GuessLikeActivity like = Robolectric.buildActivity(GuessLikeActivity.class, Home.openFunction(28)).setup().get();
        ListView templates = like.findViewById(R.id.lv_list);
        Screens.waitFor(() -> templates.getAdapter() != null);
        assertEquals(1, templates.getAdapter().getCount()); // the open template for every room
        // One pick remains with Bluetooth off, against two for the room.
        assertEquals(1, ((ListView) like.findViewById(R.id.lv_good_list)).getAdapter().getCount());
    }
}
