/*
 * Checks the discover-nearby screen reached from the home screen. With Bluetooth on, it first
 * shows no cards; then the SKYBeaconManager is made to report beacon B-0031, and the pager fills
 * with that beacon's two cards. The server's card table confirms a view was counted.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.DiscoverActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.skybeacon.sdk.locate.SKYBeacon;

import java.util.Arrays;

import com.skybeacon.sdk.locate.SKYBeaconManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** Job 48: discover nearby from the home screen: the cards of the first beacon ranged, in a pager. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    @Test
    public void cardsOfTheRangedBeacon() {
        // The shadowed Bluetooth adapter is switched on before the main screen starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Home.main();
        // The discover entry appears on the main screen only after it loads, so it is awaited
        // before the click.
        Screens.waitFor(() -> main.findViewById(R.id.discover_text) != null);
        main.findViewById(R.id.discover_text).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscoverActivity.class.getName(), open.getComponent().getClassName());
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class, open).setup().get();
        ViewPager pager = discover.findViewById(R.id.vp_pager);
        Screens.waitFor(com.litesuits.http.LiteHttp::idle); // its reply would replace a later one
        assertEquals(0, pager.getAdapter().getCount()); // nothing at the beacon it asks for first

        // deliverRangedBeacons hands the app one ranged beacon, B-0031, through the manager's
        // ranging path.
        SKYBeaconManager.getInstance().deliverRangedBeacons(Arrays.asList(new SKYBeacon("B-0031", -60, 90)));
        Screens.waitFor(() -> pager.getAdapter().getCount() == 2);
        // The page counter shows the current card against the total, here 1/2.
        assertTrue(((TextView) discover.findViewById(R.id.tv_number)).getText().toString().contains("1/2"));
        JsonObject card = server.state().tables.get("discoverCards").get(0);
        assertEquals(1, card.get("count").getAsInt()); // each card counts its views
    }
}
