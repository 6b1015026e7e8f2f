/*
 * Checks renewal from Home's loan list and from the Records on-loan screen, and checks the Records
 * history, against the stub server. Each test logs in through ScanTest.home and drives a row's
 * renew button and its dialog. It then reads the loan back from the server state to check its due
 * day, an epoch-day count, and its renew count. fromRecords is also used by ReportErrorTest to
 * reach any Records screen.
 */
package com.meldabex.reading.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.activity.BorrowHistoryActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.OnBorrowActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Records;
import stub.server.State;

/** Job 27: current loans on Home and in Records, renewal (overdue refused) and the loan history. */
@RunWith(RobolectricTestRunner.class)
public class RenewTest {
    /**
     * The stub server's state, fetched afresh before each test; loan reads hold its lock.
     */
    private State state;

    @Before
    public void server() {
        state = Screens.server().state();
    }

    /**
     * First loan with the given bar number; get() throws when there is none, which fails the test.
     */
    private Records.Loan loan(String bar) {
        synchronized (state) {
            return state.loans.stream().filter(x -> bar.equals(x.bar_NUMBER)).findFirst().get();
        }
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens a screen of the Records tab by its entry. */
    static <T extends Activity> T fromRecords(MainActivity home, int entry, Class<T> screen) {
        // Records is a tab of the main screen, so it is selected first and waitFor runs before the
        // entry is tapped.
        home.findViewById(R.id.tv_record).performClick();
        Screens.waitFor(() -> true);
        home.findViewById(entry).performClick();
        // The entry must start exactly the requested screen, which is then built from that intent
        // so its extras arrive.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The row's renew button, as the list draws it. */
    private static View renewButton(ListView list, int position) {
        // getView with a null convertView makes the adapter build a new row bound to that
        // position, so clicking its button runs what the adapter wires to it, without the row
        // being on screen.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.text_renew);
    }

    @Test
    public void loanOnHomeIsRenewed() {
        MainActivity home = ScanTest.home();
        ListView list = home.findViewById(R.id.list_main);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int row = -1;
        // Home's list mixes item kinds. Only a type-1 row with bar number A0000001 is the loan to
        // renew, and if there are several, the last one wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MainInfo info = (MainInfo) list.getAdapter().getItem(i);
            if (info.getMainType() == 1 && "A0000001".equals(info.getBar_NUMBER())) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        // The due day before renewal. A successful renewal moves it 30 days on, for example from
        // epoch day 19000 to 19030, and counts one renewal.
        long due = loan("A0000001").dueDay;
        renewButton(list, row).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // The xu_jie_cheng_gong toast marks the end of the renewal, so the server state is read
        // only after it.
        Screens.waitFor(() -> string(R.string.xu_jie_cheng_gong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(due + 30, (long) loan("A0000001").dueDay);
        assertEquals(1, loan("A0000001").renewCount);
    }

    @Test
    public void recordsListRefusesOverdueAndOverRenewedBooks() {
        OnBorrowActivity onBorrow = fromRecords(ScanTest.home(), R.id.text_on_borrow, OnBorrowActivity.class);
        Screens.waitFor(() -> onBorrow.dataList != null && !onBorrow.dataList.isEmpty());
        // Reader 101 has three loans on this list.
        assertEquals(3, onBorrow.adapter.getCount());
        ListView list = onBorrow.listView.getRefreshableView();
        // Header rows come first in the ListView, so data row i sits at position header + i.
        int header = list.getHeaderViewsCount();
        for (int i = 0; i < onBorrow.dataList.size(); i++) {
            BorrowInfo info = onBorrow.dataList.get(i);
            // Every row's button is tapped; only A0000003 and A0000012 are checked after that.
            renewButton(list, header + i).performClick();
            if ("A0000003".equals(info.getBAR_NUMBER())) {
                // three days overdue: refused on the device, nothing is sent
                assertTrue(ScanTest.text(ShadowDialog.getLatestDialog()).contains(string(R.string.shu_yi_chao_qi_bu_neng_xu_jie)));
            } else if ("A0000012".equals(info.getBAR_NUMBER())) {
                // due today, renewed once already: the library allows one renewal, the server's refusal shows
                ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
                Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("renewed")); // the login's toast came before
                assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("renewed 1 time"));
            }
        }
        // Neither refusal moved a due day: A0000003 is still three days past and A0000012 is still
        // due today.
        assertEquals(LocalDate.now().toEpochDay() - 3, (long) loan("A0000003").dueDay);
        assertEquals(LocalDate.now().toEpochDay(), (long) loan("A0000012").dueDay);
    }

    @Test
    public void historyShowsReturnedBooks() {
        BorrowHistoryActivity history = fromRecords(ScanTest.home(), R.id.text_borrow_history, BorrowHistoryActivity.class);
        Screens.waitFor(() -> history.dataList != null && !history.dataList.isEmpty());
        // The history holds one returned book, The Count of Monte Cristo.
        assertEquals(1, history.adapter.getCount());
        assertEquals("The Count of Monte Cristo", history.dataList.get(0).getNAME());
    }
}
