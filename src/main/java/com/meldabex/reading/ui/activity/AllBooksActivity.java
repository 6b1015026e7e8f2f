/*
 * Lists the books of one category page by page in a SmartRefreshLayout, with side drawers for
 * filtering by category, publisher and author. onCreate runs the base setup first, then initViews,
 * which creates the ScreenPresenter and the filter-page listeners. After that, initData reads the
 * Children category from the "data" extra, sets the titles and refresh listeners, and issues the
 * first loadBooks. Filter state lives in this activity's fields and text views, and loadBooks
 * reads it at call time. showScreenDrawer opens the second drawer with either the category tree or
 * a pinyin-sorted publisher list, and the back and confirm buttons write the choice back or
 * reload.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Children;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.PDAScreenInfo;
import com.meldabex.reading.network.ReadingApiClient;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.AdvancedDrawerLayout;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.ui.widget.sortlist.PinyinComparator;
import com.meldabex.reading.ui.widget.sortlist.SideBar;
import com.meldabex.reading.ui.widget.sortlist.SortAdapter;
import app.drawer.ScreenPresenter;
import app.reading.adapter.BookListAdapter3;
import app.reading.adapter.CategoryAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AllBooksActivity extends BaseActivity {

    /*******************************************筛选页面***********************************/
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.layout_back_2)
    LinearLayout layoutBack2;
    @BindView(R.id.text_title_2)
    TextView textTitle2;
    @BindView(R.id.text_right_2)
    TextView textRight2;
    @BindView(R.id.id_lv_left_menu)
    ExpandableListView idLvLeftMenu;

    @BindView(R.id.ll_drawer_2)
    LinearLayout llDrawer2;
    @BindView(R.id.tv_select_author)
    TextView tvSelectAuthor;
    @BindView(R.id.rl_author)
    RelativeLayout rlAuthor;
    @BindView(R.id.dialog)
    TextView dialog;

    @BindView(R.id.sortlist)
    ListView sortListView;

    @BindView(R.id.iv_release_icon)
    ImageView ivReleaseIcon;
    @BindView(R.id.gv_release_screen)
    ScrollGridView gvReleaseScreen;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_release_select)
    TextView tvReleaseSelect;
    @BindView(R.id.ll_release)
    LinearLayout llRelease;

    @BindView(R.id.iv_book_icon)
    ImageView ivBookIcon;
    @BindView(R.id.gv_book_screen)
    ScrollGridView gvBookScreen;
    @BindView(R.id.tv_book_select)
    TextView tvBookSelect;
    @BindView(R.id.ll_book)
    LinearLayout llBook;


    @BindView(R.id.iv_author_icon)
    ImageView ivAuthorIcon;
    @BindView(R.id.gv_author_screen)
    ScrollGridView gvAuthorScreen;
    @BindView(R.id.ll_author)
    LinearLayout llAuthor;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    /*******************************************筛选页面***********************************/




    @BindView(R.id.drawer_layout)
    AdvancedDrawerLayout drawerLayout;

    @BindView(R.id.ren_book_title)
    TitleWidget renBookTitle;

    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image_ren_menu)
    ImageView imageRenMenu;
    @BindView(R.id.ll_select_release)
    LinearLayout llSelectRelease;
    @BindView(R.id.ll_drawer_1)
    LinearLayout llDrawer1;
    @BindView(R.id.ll_select_title)
    LinearLayout llSelectTitle;
    @BindView(R.id.lv_list)
    ScrollListView lvList;
    @BindView(R.id.a)
    LinearLayout rootLayout;


    private String bookName;//当前分类名称
    private PinyinComparator pinyinComparator;
    SortAdapter sortAdapter;
    List<DTABookInfo> bookList;
    /**
     * Paging starts at 1, and the confirm button resets it to 1 before reloading.
     */
    int pageIndex = 1;
    Handler handler = new AllBooksHandler(this);
    CategoryAdapter classifyAdapter;
    BookListAdapter3 bookAdapter;
    /**
     * Set to true by initData. The category branch of showScreenDrawer sets it to false. The back
     * handler writes a category choice back to the presenter only while it is false.
     */
    boolean categoryMode;
    /**
     * A null category means no category filter: loadBooks then sends an empty code, and tv_reset
     * sets it to null.
     */
    Children category; //选中的分类
    ScreenPresenter screenManager;
    int selectedIndex = -1;
    Map<String, String> codeMap;
    /**
     * Holds the list passed to showScreenDrawer for publishers. The list is sorted in place, so
     * the caller's list object is reordered as well.
     */
    List<PDAScreenInfo> screenInfoList;

    /*********************************初始化筛选页面的view*********************************************/
    private void initViews() {
        // screenManager must exist before the filter views are set up, and initData also calls it
        // afterwards, which is why onCreate runs initViews first.
        screenManager = new ScreenPresenter(this);
        //初始化筛选页面的view
        screenManager.initFilterViews(drawerLayout, this, llScreen);
        screenManager.initEmpty(layoutBack2, textRight2);
        //实例化汉字转拼音类
        pinyinComparator = new PinyinComparator();
        //设置右侧触摸监听
        sidrbar.setTextView(dialog);
        //右侧字母点击或者滑动时触发相关事件
        sidrbar.setOnTouchingLetterChangedListener(new LetterTouchListener(this));
        //ListView中Item被点击时触发相应的事件
        sortListView.setOnItemClickListener(new AllBooksItemClickListener(this));
        sortListView.setOnScrollListener(new AllBooksScrollListener(this));
    }

    /*********************************初始化筛选页面的view*********************************************/

    /*********************************初始化列表的参数*********************************************/
    private void initData() {
        // initData expects the "data" extra to be a Children. Its name becomes both the screen
        // title and the category selector text, and its value is the category code that loadBooks
        // sends.
        category = (Children) getIntent().getSerializableExtra("data");
        bookName = category.getName();
        categoryMode = true;
        setBookText(category.getName());
        screenManager.setDrawerOpened(true);
        //设置标题
        renBookTitle.setTitle(bookName);
        llSelectTitle.setVisibility(View.VISIBLE);
        llSelectRelease.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshHeader(new MyClassicsHeader(this));//设置刷新头
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));// 设置加载更多样式
        refreshLayout.setOnRefreshListener(new AllBooksRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AllBooksRefreshListener2(this));
        bookAdapter = new BookListAdapter3(this, bookName);
        lvList.setAdapter(bookAdapter);
        lvList.setOnItemClickListener(new AllBooksItemClickListener2(this));
        //加载效果
        showLoadDialog();
        loadBooks();
    }

    /**
     * Builds the request from the current state. It sends the category code (empty when category
     * is null), the trimmed text of the release and author selectors, the re_me_tu_shu string and
     * pageIndex. An unset selector holds the R.string.whole text, so that text is what gets sent.
     * The reply goes to AllBooksCallback.
     */
    protected void loadBooks() {
        ReadingApiClient apiClient = new ReadingApiClient(this);
        String categoryCode = "";
        if (category != null) {
            categoryCode = category.getValue();
        }
        apiClient.filterBooks(categoryCode, tvReleaseSelect.getText().toString().trim(), tvSelectAuthor.getText().toString().trim(), MainApplication.getInstance().getString(R.string.re_me_tu_shu), pageIndex, new AllBooksCallback(this));
    }
/*********************************初始化列表的参数*********************************************/

    /*********************************触发分类menu方法*********************************************/
    public void showScreenDrawer(int type, List<PDAScreenInfo> screenInfos, PDAScreenInfo screen) {
        //筛选分类
        if (type == 0) {
            // Type 0 shows the category tree in the second drawer and hides the publisher/author
            // panel. Any other type shows the sorted publisher list instead.
            categoryMode = false;
            rlAuthor.setVisibility(View.GONE);
            idLvLeftMenu.setVisibility(View.VISIBLE);
            drawerLayout.openDrawer(llDrawer2);
            // The CategoryAdapter is created once and reused on later openings, so its selection
            // carries over between them.
            if (classifyAdapter == null) {
                classifyAdapter = new CategoryAdapter(this);
            }
            // If filling the tree throws, the presenter's page index is set to -1 and a toast is
            // shown, while the drawer stays open.
            try {
                // Only a screen whose name equals the zhong_tu_fen_lei string fills and attaches
                // the adapter. For any other name, only the child-click listener is set.
                if (screen.getName().equals(getString(R.string.zhong_tu_fen_lei))) {
                    // The current category is passed in so the tree can mark it as selected.
                    classifyAdapter.setDataWithSelection(screenManager.getMyClassifyList(), getString(R.string.zhong_tu_fen_lei), category);
                    idLvLeftMenu.setAdapter(classifyAdapter);
                }
                idLvLeftMenu.setOnChildClickListener(new AllBooksChildClickListener(this));
            } catch (Exception e) {
                categoryMode = false;
                screenManager.setPageIndex(-1);
                Toast.makeText(this, R.string.shai_xuan_shu_ju_wei_king, Toast.LENGTH_SHORT).show();
            }
            textTitle2.setText(screen.getName());
        } else {
            //筛选出版社
            rlAuthor.setVisibility(View.VISIBLE);
            idLvLeftMenu.setVisibility(View.GONE);
            drawerLayout.openDrawer(llDrawer2);
            this.screenInfoList = screenInfos;
            //对数据进行排序
            Collections.sort(screenInfoList, pinyinComparator);
            sortAdapter = new SortAdapter(this, screenInfoList);
            sortListView.setAdapter(sortAdapter);
            textTitle2.setText(R.string.chu_ban_she);
        }
    }

    /**
     * An empty or null name shows the R.string.whole text in gray, and any other name is shown in
     * yellow. setBookText and setReleaseText follow the same rule for their own views. loadBooks
     * reads the release and author text back as filter values.
     */
    public void setAuthorText(String name) {
        if (TextUtils.isEmpty(name)) {
            tvSelectAuthor.setText(getResources().getString(R.string.whole));
            tvSelectAuthor.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            tvSelectAuthor.setText(name);
            tvSelectAuthor.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }

    public void setBookText(String name) {
        if (TextUtils.isEmpty(name)) {
            tvBookSelect.setText(getResources().getString(R.string.whole));
            tvBookSelect.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            tvBookSelect.setText(name);
            tvBookSelect.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }

    public void setReleaseText(String name) {
        if (TextUtils.isEmpty(name)) {
            tvReleaseSelect.setText(getResources().getString(R.string.whole));
            tvReleaseSelect.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            tvReleaseSelect.setText(name);
            tvReleaseSelect.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pad_book_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews creates screenManager, which initData uses, and the drawer
        // listener is added last.
        super.onCreate(savedInstanceState);
        //初始化筛选页面的view
        initViews();
        initData();
        drawerLayout.addDrawerListener(new AllBooksDrawerListener(this));

    }

    /*********************************按钮点击事件*********************************************/
    @OnClick({R.id.image_ren_menu, R.id.tv_reset, R.id.tv_confirm, R.id.layout_back_2, R.id.text_right_2})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // The menu icon toggles the first drawer, deciding by whether the END-gravity drawer
            // is open.
            case R.id.image_ren_menu:
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(llDrawer1);
                } else {
                    drawerLayout.openDrawer(llDrawer1);
                }
                break;
            // Reset sets all three selectors back to the whole text in gray, drops the category,
            // sets the presenter's page index to -1 and clears the tree's selection. It does not
            // reload; the list changes only after confirm.
            case R.id.tv_reset:
                tvReleaseSelect.setText(getResources().getString(R.string.whole));
                tvReleaseSelect.setTextColor(getResources().getColor(R.color.text_gray));
                tvSelectAuthor.setText(getResources().getString(R.string.whole));
                tvSelectAuthor.setTextColor(getResources().getColor(R.color.text_gray));
                tvBookSelect.setText(getResources().getString(R.string.whole));
                tvBookSelect.setTextColor(getResources().getColor(R.color.text_gray));
                category = null;
                screenManager.setPageIndex(-1);
                setBookText("");
                screenManager.refreshScreens();
                //重置分类信息
                if (classifyAdapter != null) {
                    classifyAdapter.setSelectedName("");
                }
                break;
            // Confirm restarts from page 1 with the current selectors, then closes the first
            // drawer.
            case R.id.tv_confirm:
                showLoadDialog();
                pageIndex = 1;
                loadBooks();
                drawerLayout.closeDrawer(llDrawer1);
                break;
            // Both back and the right-hand text close the second drawer and commit whatever was
            // chosen in it.
            case R.id.layout_back_2:
            case R.id.text_right_2:
                drawerLayout.closeDrawer(llDrawer2);
                // A GONE rlAuthor means the category tree was showing. While category mode is off,
                // the presenter's page index is set from the category's class name: 0 for the
                // zhong_tu_fen_lei string, 1 for zi_ding_yi, and left unchanged for any other
                // name. With no category it is set to -1.
                if (rlAuthor.getVisibility() == View.GONE) {
                    if (!categoryMode) {
                        if (category != null) {
                            String className = category.getClassName();
                            if (className.equals(getString(R.string.zhong_tu_fen_lei))) {
                                screenManager.setPageIndex(0);
                                setBookText(category.getName());
                            } else if (className.equals(getString(R.string.zi_ding_yi))) {
                                screenManager.setPageIndex(1);
                                setBookText(category.getName());
                            } else {
                                setBookText(category.getName());
                            }
                        } else {
                            screenManager.setPageIndex(-1);
                        }
                    }

                } else {
                    // For the publisher list, the adapter's data is passed back to the presenter.
                    // If no publisher list was ever opened, nothing is passed.
                    if (sortAdapter != null) {
                        screenManager.setScreenList(sortAdapter.getData());
                    }
                }

                break;

        }
    }

}
