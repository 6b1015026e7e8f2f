/*
 * Holds the state and wiring for a search screen with a filter drawer and a book list.
 * initFilterViews locks the drawer, creates three filter grid adapters and then fires four
 * requests. Their callbacks write back into this object's package-private fields, such as
 * classifyInfo and myClassifyList. The other init methods attach adapters and listeners to the
 * keyword grid, the refresh layout and the book list, and the setters push server data into those
 * adapters. Each setter depends on the matching init call having run first, because the adapters
 * start as null.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.reading.adapter.BookListAdapter2;
import app.reading.adapter.HotWordAdapter;
import app.reading.adapter.ScreenFilterAdapter;

import com.handmark.pulltorefresh.library.MyClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.HotWords;
import com.meldabex.reading.bean.PDAMyClassifyInfo;
import com.meldabex.reading.bean.PDAScreenInfo;
import com.meldabex.reading.bean.PDAZtClassifyInfo;
import com.meldabex.reading.network.ReadingApiClient;
import com.meldabex.reading.ui.activity.PDASearchActivity;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.utils.ACache;

import java.util.List;

public class ScreenPresenter {
    BookListAdapter2 bookAdapter;
    ScreenFilterAdapter bookScreenAdapter;
    ScreenFilterAdapter authorScreenAdapter;
    ScreenFilterAdapter releaseScreenAdapter;
    PDAZtClassifyInfo classifyInfo;
    /**
     * Obtained from ACache in the constructor; since the field is final, the presenter keeps the
     * same cache for its whole lifetime.
     */
    final ACache cache;
    private RotateAnimation arrowAnimation;
    HotWordAdapter keywordAdapter;
    /**
     * Written by LoadMyClassifyCallback and null until that request succeeds, so getMyClassifyList
     * can return null.
     */
    List<PDAMyClassifyInfo> myClassifyList;
    /**
     * Starts at 1; setPageIndexValue writes this field, setPageIndex does not.
     */
    int pageIndex = 1;
    /**
     * Passed to bookScreenAdapter.addAllEntry when the user's classifications arrive; changed only
     * through setDrawerOpened.
     */
    boolean drawerOpened = false;

    public ScreenPresenter(Context context) {
        this.cache = ACache.get(context);
    }

    /**
     * The four requests start back to back without waiting, so their replies can arrive in any
     * order; each callback receives this presenter and the activity.
     */
    private void initNetworkCallbacks(Activity activity) {
        ReadingApiClient apiClient = new ReadingApiClient(activity);
        apiClient.fetchZtClassify(new LoadClassifyCallback(this, activity));
        apiClient.fetchMyClassify(new LoadMyClassifyCallback(this, activity));
        apiClient.fetchClassifyNames(new SearchYearCallback(this, activity));
        apiClient.fetchPublishInfo(new PublishSearchCallback(this, activity));
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Forwards the value to bookScreenAdapter.setSelectedIndex and leaves the pageIndex field
     * untouched; setPageIndexValue is the method that changes the field.
     */
    public void setPageIndex(int pageIndex) {
        bookScreenAdapter.setSelectedIndex(pageIndex);
    }

    /**
     * Must run before any callback or filter setter touches the three filter adapters, since it is
     * where they are created, bound to their grids and given header click listeners.
     */
    public void initFilterViews(DrawerLayout drawerLayout, Activity activity, LinearLayout root) {
        // Locked closed, the drawer cannot be swiped open and must be opened from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.bookScreenAdapter = new ScreenFilterAdapter(activity, 0);
        this.releaseScreenAdapter = new ScreenFilterAdapter(activity, 1);
        this.authorScreenAdapter = new ScreenFilterAdapter(activity, 2);
        root.findViewById(R.id.ll_book).setOnClickListener(new YearFilterClickListener(this, root));
        root.findViewById(R.id.ll_release).setOnClickListener(new ReleaseFilterClickListener(this, root));
        root.findViewById(R.id.ll_author).setOnClickListener(new AuthorFilterClickListener(this, root));
        GridView gridYear = root.findViewById(R.id.gv_book_screen);
        GridView gridRelease = root.findViewById(R.id.gv_release_screen);
        GridView gridAuthor = root.findViewById(R.id.gv_author_screen);
        gridYear.setAdapter(this.bookScreenAdapter);
        gridRelease.setAdapter(this.releaseScreenAdapter);
        gridAuthor.setAdapter(this.authorScreenAdapter);
        // Called last, so the adapters above already exist when any reply is handled.
        initNetworkCallbacks(activity);
    }

    /**
     * Creates the adapter that setKeywords later fills; until then the grid shows the adapter's
     * own sixteen initial entries.
     */
    public void initKeywordList(GridView gvKeyword, PDASearchActivity activity) {
        this.keywordAdapter = new HotWordAdapter(activity);
        gvKeyword.setAdapter(this.keywordAdapter);
        gvKeyword.setOnItemClickListener(new SearchItemClickListener(this, activity));
    }

    public void initEmpty(LinearLayout noInfoll, TextView noInfotv) {
    }

    /**
     * Pull-down refresh and load-more each get their own listener, built from this presenter and
     * the activity.
     */
    public void initRefresh(SmartRefreshLayout ltv, PDASearchActivity activity) {
        ltv.setRefreshHeader(new MyClassicsHeader(activity));
        ltv.setRefreshFooter(new ClassicsFooter(activity));
        ltv.setOnRefreshListener(new SearchRefreshListener(this, activity));
        ltv.setOnLoadMoreListener(new SearchLoadMoreListener(this, activity));
    }

    /**
     * Creates the adapter that setBookList writes to, so this must run before setBookList.
     */
    public void initBookList(ScrollListView listView, Context context) {
        this.bookAdapter = new BookListAdapter2(context);
        listView.setAdapter(this.bookAdapter);
        listView.setOnItemClickListener(new BookItemClickListener(this, context));
    }

    public void setBookList(List<DTABookInfo> list) {
        this.bookAdapter.setBooks(list);
    }

    public void setDrawerOpened(boolean open) {
        this.drawerOpened = open;
    }

    /**
     * A true flag turns the view from 0 to 180 degrees and a false flag turns it back from 180 to
     * 0, both around the view's centre (0.5 of its own width and height).
     */
    public void rotateArrow(boolean flag, View v) {
        if (!flag) {
            this.arrowAnimation = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            this.arrowAnimation = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // Runs for 500 ms at constant speed, and fillAfter keeps the final angle after the
        // animation ends, so the arrow stays flipped.
        this.arrowAnimation.setDuration(500);
        this.arrowAnimation.setInterpolator(new LinearInterpolator());
        this.arrowAnimation.setRepeatMode(Animation.REVERSE);
        this.arrowAnimation.setFillAfter(true);
        v.startAnimation(this.arrowAnimation);
    }

    public List<PDAMyClassifyInfo> getMyClassifyList() {
        return this.myClassifyList;
    }

    public void setPageIndexValue(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setKeywords(List<HotWords> data) {
        this.keywordAdapter.setHotWords(data);
    }

    /**
     * Clears the selection in all three filter grids, so it requires initFilterViews to have run.
     */
    public void refreshScreens() {
        this.bookScreenAdapter.clearSelection();
        this.releaseScreenAdapter.clearSelection();
        this.authorScreenAdapter.clearSelection();
    }

    /**
     * Only the third grid, authorScreenAdapter, receives this list.
     */
    public void setScreenList(List<PDAScreenInfo> screenInfos) {
        this.authorScreenAdapter.setScreens(screenInfos);
    }
}
