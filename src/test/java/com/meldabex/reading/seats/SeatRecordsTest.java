/*
 * Seeds a study-seat appointment and one hour-long sign record straight into the stub state. It
 * then walks the records screens: seat bookings, study seats, one seat's sign history, the
 * self-study ranking, and the seminar-room and lecture tabs. The tabs of SeatActivity are
 * fragments, looked up with Seats.fragment. Their lists are PullToRefreshListViews read through
 * list, and count counts only data rows, so header and footer views do not shift the expected
 * numbers. The ranking's two other entries come from the stub's seed; the reader's seeded hour
 * places third.
 */
package com.meldabex.reading.seats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.SeatActivity;
import com.meldabex.reading.ui.activity.SeatRecordActivity;
import com.meldabex.reading.ui.activity.SelfStudyRankingActivity;
import com.meldabex.reading.ui.fragment.CathedraRecordFragment;
import com.meldabex.reading.ui.fragment.RoomRecordFragment;
import com.meldabex.reading.ui.fragment.SeatRecordFragment;
import com.meldabex.reading.ui.fragment.StudySeatRecordFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;
import stub.server.StudyEndpoints;
import stub.server.StubServer;

/** Jobs 34 and 35: booking records by kind, a study seat's sign history, and the self-study ranking. */
@RunWith(RobolectricTestRunner.class)
public class SeatRecordsTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    @Test
    public void recordsHistoryAndRanking() {
        Screens.logIn("13800000001", "reader101");
        // a study seat held since this morning, with one sign-in of an hour: of today's sign cycle and this month's
        // ranking at any hour (in the first hour of a day its sign-out lies ahead)
        State st = server.state();
        // Clamps the clock to 02:00 today at the earliest. At 00:30 this gives 02:00, so the
        // sign-in runs 00:00 to 01:00 today instead of 22:30 to 23:30 yesterday, and stays inside
        // today's cycle and this month.
        long now = Math.max(State.now(), java.time.LocalDate.now().atTime(2, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        StudyEndpoints.ExamAppt e = new StudyEndpoints.ExamAppt();
        e.id = st.newId();
        e.libraryid = 1;
        e.userid = 101;
        e.cardnumber = "A0012345";
        e.seatid = 1042;
        e.status = 2;
        // Created three hours before now and due one hour after creation; the sign-in below starts
        // two hours before now.
        e.createTime = now - 3 * 3600000L;
        e.shouldBeTime = e.createTime + 3600000L;
        e.signtime = now - 2 * 3600000L;
        st.seatData.examAppointments.add(e);
        StudyEndpoints.SignRecord x = new StudyEndpoints.SignRecord();
        x.id = st.newId();
        x.userid = 101;
        // Links the record to the appointment; the history screen is opened with this id, as
        // asserted further down.
        x.yySeatAppointmentId = e.id;
        x.libraryId = 1;
        x.cardNumber = "A0012345";
        x.signStartTime = e.signtime;
        // Exactly one hour long, which is the time the ranking shows for the reader.
        x.signEndTime = e.signtime + 3600000L;
        st.seatData.signRecords.add(x);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_record).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.text_seat) != null);
        main.findViewById(R.id.text_seat).performClick();
        SeatActivity records = Robolectric.buildActivity(SeatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView seats = list(Seats.fragment(records, SeatRecordFragment.class).getView().findViewById(R.id.lv_fg_new));
        // Reads the fragment's own list, so the header wrapper is skipped by count.
        Screens.waitFor(() -> count(seats.getAdapter()) == 2); // the two past bookings of the reader

        records.findViewById(R.id.text_study_seat).performClick();
        Screens.waitFor(() -> Seats.fragment(records, StudySeatRecordFragment.class).getView() != null);
        ListView study = list(Seats.fragment(records, StudySeatRecordFragment.class).getView().findViewById(R.id.lv_fg_new));
        Screens.waitFor(() -> count(study.getAdapter()) == 1);
        // performItemClick with a built row view runs the list's item listener, which starts the
        // history screen.
        study.performItemClick(study.getAdapter().getView(0, null, study), 0, 0);
        Intent history = shadowOf(records).getNextStartedActivity();
        assertEquals(e.id, history.getIntExtra("yySeatAppointmentId", -1));
        SeatRecordActivity signs = Robolectric.buildActivity(SeatRecordActivity.class, history).setup().get();
        ListView cycles = list(signs.findViewById(R.id.list_view_record));
        Screens.waitFor(() -> count(cycles.getAdapter()) == 1);

        // The ranking button sits in the seat-booking fragment's view, not the activity's own
        // layout.
        Seats.fragment(records, SeatRecordFragment.class).getView().findViewById(R.id.btn_self_study_ranking).performClick();
        SelfStudyRankingActivity rank = Robolectric.buildActivity(SelfStudyRankingActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        ListView ranks = list(rank.findViewById(R.id.list_self_study_rank));
        Screens.waitFor(() -> count(ranks.getAdapter()) == 3);
        // 15 h, 5 h 30 min, then the reader's hour: third place
        assertTrue(Seats.text(rank, R.id.text_my_rank), Seats.text(rank, R.id.text_my_rank).contains("3"));
        // the hour reads as an hour, in the reader's line and row
        assertEquals("1" + rank.getString(R.string.shi) + "0" + rank.getString(R.string.fen), Seats.text(rank, R.id.text_my_time));
        android.view.View third = ranks.getAdapter().getView(ranks.getHeaderViewsCount() + 2, null, ranks);
        // The reader's own row comes after any headers; its zero minutes use a different resource
        // from the reader's line above.
        assertEquals("1" + rank.getString(R.string.shi) + rank.getString(R.string.ling_fen), Seats.text(third, R.id.tv_time_long));

        // the seminar-room and lecture tabs load their records too
        records.findViewById(R.id.text_room).performClick();
        // The tab fragments are created only when their tab is tapped, so the wait first allows
        // for null.
        Screens.waitFor(() -> Seats.fragment(records, RoomRecordFragment.class) != null && Seats.fragment(records, RoomRecordFragment.class).getView() != null);
        records.findViewById(R.id.text_cathedra).performClick();
        Screens.waitFor(() -> Seats.fragment(records, CathedraRecordFragment.class) != null && Seats.fragment(records, CathedraRecordFragment.class).getView() != null);
    }

    static ListView list(android.view.View v) {
        return ((PullToRefreshListView) v).getRefreshableView();
    }

    /** Rows of the list's data (no header or footer). */
    static int count(ListAdapter a) {
        // Returns -1 while no adapter is set, so waits on an exact count keep waiting. A ListView
        // with headers or footers wraps its adapter in HeaderViewListAdapter, and the inner
        // adapter holds only the data rows.
        return a == null ? -1 : a instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }
}
