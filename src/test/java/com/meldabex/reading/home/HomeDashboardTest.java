/*
 * Drives the Home tab end to end against the stub server. The test first edits the server's shared
 * State: it adds a web function for library 1, gives the first banner a link, and removes reader
 * 101's promoter rows. Only then does it log in through HomeScreens.openMain, because Home reads
 * that State while it loads and later edits would not reach the screen. It then clicks each entry
 * in turn and checks the Intent that click started. Every click is followed at once by taking the
 * next started activity, so each assertion sees only the Intent its own click produced.
 */
package com.meldabex.reading.home;

import static com.meldabex.reading.home.HomeScreens.next;
import static com.meldabex.reading.home.HomeScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.ui.activity.BuyRecordDetailsActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.EcardActivity;
import com.meldabex.reading.ui.activity.HomePromotionActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.MessageActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.activity.SearchActivity;
import com.meldabex.reading.ui.activity.WebBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.server.Records;
import stub.server.State;

/** Job 14: the Home dashboard, from login to each entry it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDashboardTest {
    /**
     * Set before each test from the stub server that Screens.server() returns; tests change it to
     * shape what Home loads and read it to check what was sent.
     */
    private State state;

    @Before
    public void server() {
        state = Screens.server().state();
    }

    @Test
    public void dashboardShowsTheLibraryAndOpensEachEntry() {
        // A web-page function for library 1; clicking its tile must later start WebBackActivity
        // with exactly this url.
        State.Functions guide = new State.Functions();
        guide.libraryId = 1L;
        guide.id = 40L;
        guide.title = "Library guide";
        guide.cover = "functions/40.png";
        guide.url = "http://library.example/guide.html";
        guide.sort = 1;
        state.functions.add(guide);
        Records.Banner first = state.banners.get(0);
        first.link = "http://library.example/reading-month.html";
        // With these rows gone, the invite image appears at the end of the test, so the removal
        // has to happen before Home loads.
        state.tables.get("promoters").removeIf(p -> p.get("userId").getAsLong() == 101L); // reader 101 has not applied

        MainActivity main = HomeScreens.openMain();
        Screens.save(main, null, "home");

        ViewPager banners = main.findViewById(R.id.image_pager_library);
        assertEquals(2, banners.getAdapter().getCount()); // the library's active banners
        assertEquals(first.title, ((TextView) main.findViewById(R.id.text_library_name)).getText().toString());
        // The first banner page must open the link set above in WebBackActivity, passed as the
        // "url" extra.
        banners.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBackActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(first.link, web.getStringExtra("url"));

        // functions 2, 153 and 178 make one scan row, 24 the e-card row; the others are menu tiles
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_scan).getVisibility());
        assertEquals(main.getString(R.string.title_scan), ((TextView) main.findViewById(R.id.tv_scan)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_qr_code).getVisibility());
        // tile searches only the menu pages the ViewPager has created, so this title has to sit on
        // one of them.
        tile(main, "Library guide").performClick();
        web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBackActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(guide.url, web.getStringExtra("url"));
        tile(main, "Find a book").performClick();
        assertEquals(SearchActivity.class.getName(), next(main));

        // a current item opens its details: a loan the book's page, a purchase request its record
        ListView list = main.findViewById(R.id.list_main);
        // Building the row through the adapter gives performItemClick a real row without
        // scrolling; positions 0 and 3 hold a loan and a purchase request in the stub data.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("A0000003", ((BorrowInfo) details.getSerializableExtra("book")).getBAR_NUMBER());
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        assertEquals(BuyRecordDetailsActivity.class.getName(), next(main));

        main.findViewById(R.id.edit_search).performClick();
        assertEquals(SearchActivity.class.getName(), next(main));
        main.findViewById(R.id.layout_massage).performClick();
        assertEquals(MessageActivity.class.getName(), next(main));
        main.findViewById(R.id.layout_qr_code).performClick();
        // The e-card start appears only after the main looper runs, so it idles before reading the
        // Intent; hasExtra checks only that userLibrary is passed, not its value.
        shadowOf(Looper.getMainLooper()).idle();
        Intent ecard = shadowOf(main).getNextStartedActivity();
        assertEquals(EcardActivity.class.getName(), ecard.getComponent().getClassName());
        assertTrue(ecard.hasExtra("userLibrary"));
        // Granting the camera permission first lets the scan click go straight to ScanActivity.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.image_scan).performClick();
        assertEquals(ScanActivity.class.getName(), next(main));

        // library 1 runs promotions and reader 101 has not applied: the invite image shows
        View invite = main.findViewById(R.id.image_invite);
        // The invite image is shown after a later reply, so the test polls for it instead of
        // asserting at once.
        Screens.waitFor(() -> invite.getVisibility() == View.VISIBLE);
        invite.performClick();
        assertEquals(HomePromotionActivity.class.getName(), next(main));
    }
}
