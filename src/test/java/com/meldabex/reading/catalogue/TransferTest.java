/*
 * Tests inter-branch transfers. The copy row's text_btn_2 opens a dialog that will not submit
 * without a destination; with the first branch from its popup chosen, it sends the request. The
 * records screen lists two transfers, and the pending one is cancelled after a confirm. Effects
 * are read from server.state().allocations once the toast or dialog text appears.
 */
package com.meldabex.reading.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.AllotActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 21: an inter-branch transfer from a copy row (destination dialog), the transfers list and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    /** Submitting without a destination is refused and keeps the dialog; with one, the transfer is asked for. */
    @Test
    public void transferToChosenBranch() {
        DetailsActivity details = Catalogue.details("prejudice");
        TextView transfer = Catalogue.copyRow(details, "A0000002").findViewById(R.id.text_btn_2);
        // The transfer action on this row reads application_allocation.
        assertEquals(details.getString(R.string.application_allocation), transfer.getText().toString());
        transfer.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Collects every text in the dialog's view tree; the copy's current shelf must be among
        // them.
        assertTrue(Catalogue.texts(dialog.getWindow().getDecorView()).contains("1F Open stacks"));
        dialog.findViewById(R.id.button_confirm).performClick();
        // Confirming with no destination gives xuan_ze_diao_bao_mo_di_di, and the next line shows
        // the dialog stays open.
        assertEquals(details.getString(R.string.xuan_ze_diao_bao_mo_di_di), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        TextView destination = dialog.findViewById(R.id.text_choose_destination);
        destination.performClick();
        ListView branches = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first branch in the popup, which fills the destination label.
        branches.performItemClick(null, 0, 0);
        assertEquals("Main Building", destination.getText().toString());
        dialog.findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> "transfer requested to Main Building".equals(ShadowToast.getTextOfLatestToast()));
        // The record for copy A0000002 has destination id 11 and type 1; the cancel in the next
        // test sets type 3.
        assertTrue(server.state().allocations.stream().anyMatch(a -> "A0000002".equals(a.bookId) && a.endId == 11L
                && a.allocationTypeId == 1));
    }

    /** The records list: the pending transfer is cancelled; the finished one offers no cancel. */
    @Test
    public void transfersListedAndPendingOneCancelled() {
        AllotActivity records = Robolectric.buildActivity(AllotActivity.class,
                Catalogue.fromRecords(R.id.text_allot)).setup().get();
        // The test needs exactly two transfers: 0 is pending and 1 is finished.
        Screens.waitFor(() -> records.dataList != null && records.dataList.size() == 2);
        ListView list = records.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // Raw index 1 is the finished transfer; its cancel is INVISIBLE, which keeps its space
        // rather than removing it.
        assertEquals(View.INVISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.cancel_allocate).getVisibility());
        View pending = list.getAdapter().getView(0, null, list);
        pending.findViewById(R.id.cancel_allocate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // The cancelled transfer leaves the list, so its size drops from 2 to 1.
        Screens.waitFor(() -> records.dataList.size() == 1);
        assertTrue(Catalogue.dialogTexts().contains(records.getString(R.string.qu_xiao_diao_bo_chneg_gong)));
        // 8101 is the pending transfer; type 3 is what the cancel writes.
        assertTrue(server.state().allocations.stream().anyMatch(a -> a.id == 8101L && a.allocationTypeId == 3));
    }
}
