/*
 * Reports a facility fault through the reader-report screens, then cancels it, checking the
 * server's readerReports table along the way. The list screen is built once, and its controller is
 * kept. Cycling the controller through its lifecycle reloads the list after each change, with no
 * new instance built. A report is only accepted after a building is chosen from a popup whose
 * contents arrive from the server.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.AddReaderReportActivity;
import com.meldabex.reading.ui.activity.ReaderReportingActivity;
import com.meldabex.reading.ui.activity.RepairInfoActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.meldabex.reading.application.MainApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 56: report a facility fault, see it in the list, cancel it. */
@RunWith(RobolectricTestRunner.class)
public class ReaderReportTest {
    @Before
    public void server() {
        Screens.server();
    }

    /**
     * Returns the row list held in the server state under readerReports, which starts with one
     * seeded report.
     */
    static List<JsonObject> reports() {
        return Screens.server().state().tables.get("readerReports");
    }

    @Test
    public void reportListAndCancel() {
        Screens.logIn("13800000001", "reader101");
        // The function entry must resolve to ReaderReportingActivity before the test builds it
        // from that intent.
        Intent opened = openFunction("Reader reports");
        assertEquals(ReaderReportingActivity.class.getName(), opened.getComponent().getClassName());
        // The controller is kept so the same list can be sent through its lifecycle below to
        // reload.
        ActivityController<ReaderReportingActivity> listing = Robolectric.buildActivity(ReaderReportingActivity.class, opened).setup();
        ReaderReportingActivity list = listing.get();
        Screens.waitFor(() -> rows(list) == 1);

        AddReaderReportActivity add = open(AddReaderReportActivity.class, click(list, R.id.btn_add_record));
        // The submit control is the clickable text view in the title bar.
        TextView submit = find(add.findViewById(R.id.layout_title), TextView.class, TextView::hasOnClickListeners);
        ((EditText) add.findViewById(R.id.et_description)).setText("The window will not close");
        submit.performClick();
        // With only a description filled in, submitting is refused until a building is chosen.
        assertEquals(add.getString(R.string.report_choose_building), ShadowToast.getTextOfLatestToast());

        Screens.waitFor(() -> { // until the library's floors have come, a tap only says there are none
            add.findViewById(R.id.tv_library).performClick();
            return shadowOf(MainApplication.getInstance()).getLatestPopupWindow() != null;
        });
        // Row 1 of the popup list is East Branch, which the label then shows.
        PopupWindow floors = shadowOf(MainApplication.getInstance()).getLatestPopupWindow();
        clickRow(find(floors.getContentView(), ListView.class, v -> true), 1);
        assertEquals("East Branch", ((TextView) add.findViewById(R.id.tv_library)).getText().toString());
        ((EditText) add.findViewById(R.id.et_floor)).setText("3F");
        Screens.waitFor(() -> true);
        submit.performClick();
        Screens.waitFor(() -> reports().size() == 2);
        // The new report is picked out by its 3F floor, which the seeded report does not have.
        JsonObject made = reports().stream().filter(r -> r.get("floorName").getAsString().equals("3F")).findFirst().get();
        assertEquals("East Branch", made.get("budingName").getAsString());
        assertEquals("The window will not close", made.get("errorDescription").getAsString());

        // Running pause, stop, restart, start and resume on the kept controller reruns its
        // lifecycle, after which the list shows both reports.
        listing.pause().stop().restart().start().resume();
        Screens.waitFor(() -> rows(list) == 2);
        // Row 0 is the new report, as the details screen then shows its description.
        clickRow(find(list.getWindow().getDecorView(), ListView.class, v -> true), 0);
        RepairInfoActivity info = open(RepairInfoActivity.class, shadowOf(list).getNextStartedActivity());
        Screens.waitFor(() -> "The window will not close".contentEquals(((TextView) info.findViewById(R.id.tv_context)).getText()));
        info.findViewById(R.id.btn_cancel_record).performClick();
        CustomDialog sure = (CustomDialog) ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.button_confirm).performClick();
        // Confirming the cancel sets the report's equipmentRepairStatus to 2; the reloaded list
        // then shows the yi_qu_xiao text.
        Screens.waitFor(() -> made.get("equipmentRepairStatus").getAsInt() == 2);
        listing.pause().stop().restart().start().resume();
        Screens.waitFor(() -> text(list.getWindow().getDecorView(), list.getString(R.string.yi_qu_xiao)) != null);
    }
}
