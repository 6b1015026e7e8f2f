/*
 * Checks the e-resources list opened from home tile 14 against the stub server. The first test
 * waits for the list to load, taps a row, and checks that WebBackActivity starts with that
 * resource's URL. The second test clears stored preferences after the load and pulls to refresh,
 * expecting a ResultDialog that asks the reader to log in.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.EBookActivity;
import com.meldabex.reading.ui.activity.WebBackActivity;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 44: the library's e-resources from its home tile; a tap opens the resource's page. */
@RunWith(RobolectricTestRunner.class)
public class EResourcesTest {
    @Before
    public void server() {
        // The returned server isn't kept, since these tests read only screen state.
        Screens.server();
    }

    @Test
    public void listAndOpenAResource() {
        Intent open = Home.openFunction(14);
        EBookActivity list = Robolectric.buildActivity(EBookActivity.class, open).setup().get();
        Screens.waitFor(() -> list.dataList != null && list.dataList.size() == 2); // the third is another library's
        assertEquals("Language courses", list.dataList.get(1).getTitle());
        ListView rows = list.findViewById(R.id.list_view_resources).findViewById(android.R.id.list);
        // The ListView position counts pull-to-refresh headers, so data index 1 becomes 1 +
        // headers; with one header it is position 2.
        rows.performItemClick(null, 1 + rows.getHeaderViewsCount(), 0);
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebBackActivity.class.getName(), web.getComponent().getClassName());
        // The URL is checked in full to make sure the row's own link, not another resource's, is
        // passed.
        assertEquals("http://127.0.0.1:18808/digital/languages.html", web.getStringExtra("url"));
    }

    /** The session gone (as after a sign-out notice): a reload asks to log in again. */
    @Test
    public void reloadWithoutASessionAsksToLogIn() {
        EBookActivity list = Robolectric.buildActivity(EBookActivity.class, Home.openFunction(14)).setup().get();
        Screens.waitFor(() -> list.dataList != null && list.dataList.size() == 2);
        // Clearing SPUtils storage for this context drops the saved session before the reload.
        SPUtils.clear(list);
        ((PullToRefreshBase<?>) list.findViewById(R.id.list_view_resources)).setRefreshing();
        // Passes once the newest dialog is a ResultDialog that is showing.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResultDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
