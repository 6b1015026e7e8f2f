/*
 * Fills the message list beyond one page and checks a paged list screen: the first page holds ten
 * rows, and the load-more footer loads page two and appends it.
 */
package com.meldabex.reading.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Records;
import stub.server.State;

/** A paged list screen: ten rows show the load-more footer, whose tap loads and appends page two. */
@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {
    private State st;

    @Before
    public void logIn() {
        st = Screens.server().state();
        // Adds ten messages for library 1 in the first message class, with ids 9000 to 9009 and
        // rising creation times, on top of the seeded ones.
        for (long i = 0; i < 10; i++) {
            Records.Message m = new Records.Message();
            m.id = 9000 + i;
            m.classid = st.messageClasses.get(0).id;
            m.libraryid = 1L;
            m.createtime = 1000 + i;
            m.content = "notice " + i;
            m.status = 1;
            st.messages.add(m);
        }
        Screens.logIn("13800000001", "reader101");
    }

    @Test
    public void theFooterLoadsTheNextPage() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Counts the messages user 101 sees in library 1: those without a userid plus those for
        // 101. There must be more than ten for a second page to exist, and the wait below expects
        // all of them by page two.
        int total = (int) st.messages.stream().filter(m -> m.libraryid == 1L && (m.userid == null || m.userid == 101L)).count();
        Screens.waitFor(() -> messages.dataList.size() == 10);
        // the footer is the list's last row
        android.widget.ListView list = messages.listInternalView;
        // getView with no convertView inflates the footer row anew, and its "Load more" text is
        // handed to Screens.clickText.
        Screens.clickText(list.getAdapter().getView(list.getCount() - 1, null, list), "Load more");
        Screens.waitFor(() -> messages.page == 2 && messages.dataList.size() == total);
        assertTrue(total > 10);
        assertEquals(total, messages.adapter.getCount());
    }
}
