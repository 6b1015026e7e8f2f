/*
 * Drives the ranking screen, opened from the intent Home.openFunction(8) gives, under Robolectric
 * against the server Screens.server() sets up before each test. The test waits for the
 * librarian-picks fragment and the second tab's label, opens the first theme and checks its two
 * books, then switches to the "Most borrowed" tab and taps a ranked book. Each tap is checked only
 * by the activity it starts; the theme screen is then built from that recorded intent.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.AdminRecommendActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.RankActivity;
import com.meldabex.reading.ui.fragment.GoodBookListFragment;
import com.meldabex.reading.ui.fragment.RecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 46: rankings by type; the librarian-picks tab's themes and a theme's books; a ranked book's details. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void picksThemeBooksAndARankedBook() {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, Home.openFunction(8)).setup().get();
        // Both conditions are needed: the lookup below ends in findFirst().get(), which throws if
        // the picks fragment is not attached yet.
        Screens.waitFor(() -> rank.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RecommendFragment)
                && "Most borrowed".contentEquals(((TextView) rank.findViewById(R.id.tv_rank_two)).getText()));
        RecommendFragment picks = (RecommendFragment) rank.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendFragment).findFirst().get();
        // The themes arrive asynchronously, so the fragment's dataList stays null or short until
        // the reply is in; two themes is the full list.
        Screens.waitFor(() -> picks.dataList != null && picks.dataList.size() == 2);
        ListView themes = picks.listView.getRefreshableView();
        // Positions count the list's header rows, so the header count is the first theme row.
        themes.performItemClick(null, themes.getHeaderViewsCount(), 0);
        // Robolectric records started activities instead of launching them; this takes the next
        // recorded intent.
        Intent theme = shadowOf(rank).getNextStartedActivity();
        assertEquals(AdminRecommendActivity.class.getName(), theme.getComponent().getClassName());
        // Building the theme screen from the recorded intent gives it the same extras that the tap
        // put there.
        AdminRecommendActivity books = Robolectric.buildActivity(AdminRecommendActivity.class, theme).setup().get();
        Screens.waitFor(() -> books.dataList != null && books.dataList.size() == 2); // Summer reading: two books
        assertEquals("Night Garden", books.dataList.get(0).getBookname());

        rank.findViewById(R.id.tv_rank_two).performClick();
        Screens.waitFor(() -> rank.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoodBookListFragment
                && ((GoodBookListFragment) f).dataList != null && ((GoodBookListFragment) f).dataList.size() == 2));
        // The filter repeats the size check so it picks the same fragment the wait matched, not
        // another GoodBookListFragment.
        GoodBookListFragment borrowed = (GoodBookListFragment) rank.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodBookListFragment && ((GoodBookListFragment) f).dataList.size() == 2).findFirst().get();
        ListView ranked = borrowed.listView.getRefreshableView();
        // As with the themes, the header count skips to the first ranked book.
        ranked.performItemClick(null, ranked.getHeaderViewsCount(), 0);
        Intent details = shadowOf(rank).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
    }
}
