/*
 * Lists books for the title passed in the Intent and lets the user narrow them with filter
 * drawers. The end drawer llDrawer1 holds the category, publisher and author selections plus
 * confirm and reset. llDrawer2 shows either an expandable category menu or a pinyin-sorted
 * publisher list with a letter side bar, and showScreenMenu chooses which. loadBooks sends the
 * selected category value, the publisher and author label text, the page title and pageIndex to
 * ReadingApiClient.filterBooks, and PdaBookListCallback2 handles the reply. Selection state is
 * shared between this class, ScreenPresenter and the listener classes, which all receive this
 * activity.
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

import app.drawer.ScreenPresenter;
import app.reading.adapter.BookListAdapter3;
import app.reading.adapter.CategoryAdapter;

import com.handmark.pulltorefresh.library.MyClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.meldabex.reading.R;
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

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PDABookListActivity extends BaseActivity {
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.ll_release)
    LinearLayout llRelease;
    @BindView(R.id.ll_author)
    LinearLayout llAuthor;
    @BindView(R.id.ll_select_release)
    LinearLayout llSelectRelease;
    @BindView(R.id.ll_select_title)
    LinearLayout llSelectTitle;
    @BindView(R.id.gv_book_screen)
    ScrollGridView gvBookScreen;
    @BindView(R.id.gv_release_screen)
    ScrollGridView gvReleaseScreen;
    @BindView(R.id.gv_author_screen)
    ScrollGridView gvAuthorScreen;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.iv_book_icon)
    ImageView ivBookIcon;
    @BindView(R.id.iv_release_icon)
    ImageView ivReleaseIcon;
    @BindView(R.id.tv_book_select)
    TextView tvBookSelect;
    @BindView(R.id.tv_release_select)
    TextView tvReleaseSelect;
    @BindView(R.id.iv_author_icon)
    ImageView ivAuthorIcon;
    @BindView(R.id.tv_select_author)
    TextView tvSelectAuthor;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.ll_drawer_1)
    LinearLayout llDrawer1;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.image_ren_menu)
    ImageView imageRenMenu;
    @BindView(R.id.ren_book_title)
    TitleWidget renBookTitle;
    @BindView(R.id.lv_list)
    ScrollListView lvList;
    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_back_2)
    LinearLayout layoutBack2;
    @BindView(R.id.text_title_2)
    TextView textTitle2;
    @BindView(R.id.text_right_2)
    TextView textRight2;
    @BindView(R.id.id_lv_left_menu)
    ExpandableListView idLvLeftMenu;
    @BindView(R.id.a)
    LinearLayout headerLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.ll_drawer_2)
    LinearLayout llDrawer2;
    @BindView(R.id.rl_author)
    RelativeLayout rlAuthor;
    @BindView(R.id.drawer_layout)
    AdvancedDrawerLayout drawerLayout;
    /**
     * Taken from the "title" extra. It decides which selection rows are hidden, is given to the
     * list adapter and is sent with every filter request.
     */
    private String pageTitle;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    private PinyinComparator pinyinComparator;
    SortAdapter sortAdapter;
    BookListAdapter3 bookAdapter;
    ScreenPresenter screenMenu;
    CategoryAdapter menuAdapter;
    Map<String, String> filterMap;
    /**
     * The page number sent with each request. It starts at 1 and is set back to 1 when filters are
     * confirmed, so a new filter begins at the first page.
     */
    int pageIndex = 1;
    /**
     * The handler receives this activity when the field is initialised, which happens before
     * onCreate runs.
     */
    Handler handler = new PDABookListHandler(this);
    /**
     * Cleared whenever the category menu opens or fails to load. The back and right buttons of
     * llDrawer2 rebuild the category label from selectedChild only while this is false.
     */
    boolean hasChildSelection;
    int selectedIndex = -1;
    /**
     * The chosen category child. Its value is the first filter argument, and when it is null an
     * empty string is sent instead.
     */
    Children selectedChild;
    List<PDAScreenInfo> screenInfoList;
    List<DTABookInfo> bookList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData ends by showing the loading dialog and sending the first request for page 1.
        initViews();
        initData();
        drawerLayout.addDrawerListener(new PDABookListDrawerListener(this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pad_book_list;
    }


    private void initData() {

        pageTitle = getIntent().getStringExtra("title");
        this.renBookTitle.setTitle(pageTitle);
        // The category row is hidden for the jian_gou_bang_dan title and the publisher row for the
        // xin_shu_shang_jia title; any other title shows both rows.
        if (getString(R.string.jian_gou_bang_dan).equals(pageTitle)) {
            this.llSelectTitle.setVisibility(View.GONE);
        } else {
            this.llSelectTitle.setVisibility(View.VISIBLE);
        }
        if (getString(R.string.xin_shu_shang_jia).equals(pageTitle)) {
            this.llSelectRelease.setVisibility(View.GONE);
        } else {
            this.llSelectRelease.setVisibility(View.VISIBLE);
        }
        this.refreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Refresh and load-more gestures are handled by separate listener classes, each given this
        // activity.
        this.refreshLayout.setOnRefreshListener(new PdaBookListRefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new PdaBookListLoadMoreListener(this));
        bookAdapter = new BookListAdapter3(this, pageTitle);
        lvList.setAdapter(bookAdapter);
        lvList.setOnItemClickListener(new PdaBookItemClickListener2(this));
        showLoadDialog();
        loadBooks();
    }

    private void initViews() {
        screenMenu = new ScreenPresenter(this);
        screenMenu.initFilterViews(drawerLayout, this, llScreen);
        screenMenu.initEmpty(layoutBack2, textRight2);
        pinyinComparator = new PinyinComparator();
        sidrbar.setTextView(dialog);
        sidrbar.setOnTouchingLetterChangedListener(new PdaBookSideBarListener(this));
        sortListView.setOnItemClickListener(new PdaBookItemClickListener(this));
        sortListView.setOnScrollListener(new PdaBookListScrollListener(this));
    }


    /**
     * Opens llDrawer2 in one of two modes. Type 0 shows the category tree, titled with the
     * screen's name, and any other type shows the publisher list passed as screenList.
     */
    public void showScreenMenu(int type, List<PDAScreenInfo> screenList, PDAScreenInfo screen) {
        //type: 0: 分类菜单， 其他: 出版社列表
        if (type == 0) {
            hasChildSelection = false;
            rlAuthor.setVisibility(View.GONE);
            idLvLeftMenu.setVisibility(View.VISIBLE);
            drawerLayout.openDrawer(llDrawer2);
            // The category adapter is created once and reused each time the menu opens.
            if (menuAdapter == null) {
                menuAdapter = new CategoryAdapter(this);
            }
            try {
                // The classify list is loaded into the adapter only when the tapped screen is the
                // zhong_tu_fen_lei entry, but the child click listener is set in every case.
                if (screen.getName().equals(getString(R.string.zhong_tu_fen_lei))) {
                    menuAdapter.setData(screenMenu.getMyClassifyList(), getString(R.string.zhong_tu_fen_lei));
                    idLvLeftMenu.setAdapter(menuAdapter);
                }
                // 子项点击事件
                idLvLeftMenu.setOnChildClickListener(new PDABookListChildClickListener(this));
            } catch (Exception e) {
                hasChildSelection = false;
                screenMenu.setPageIndex(-1);
                Toast.makeText(this, R.string.shai_xuan_shu_ju_wei_king, Toast.LENGTH_SHORT).show();
            }
            this.textTitle2.setText(screen.getName());

        } else {
            this.rlAuthor.setVisibility(View.VISIBLE);
            this.idLvLeftMenu.setVisibility(View.GONE);
            drawerLayout.openDrawer(llDrawer2);
            // Collections.sort reorders the list in place, and screenInfoList refers to the same
            // object as screenList, so the caller's list ends up sorted too.
            this.screenInfoList = screenList;
            // 跟据拼音进行排序
            Collections.sort(screenInfoList, pinyinComparator);
            // A new SortAdapter is built on every open, over the freshly sorted list.
            sortAdapter = new SortAdapter(this, screenInfoList);
            sortListView.setAdapter(sortAdapter);
            this.textTitle2.setText(R.string.chu_ban_she);
        }

    }

    /**
     * All three selection setters share one rule: a null or empty name shows the whole string in
     * gray, and any other name shows that name in yellow.
     */
    public void setAuthorSelection(String name) {
        if (TextUtils.isEmpty(name)) {
            this.tvSelectAuthor.setText(getResources().getString(R.string.whole));
            this.tvSelectAuthor.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            this.tvSelectAuthor.setText(name);
            this.tvSelectAuthor.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }

    public void setBookSelection(String name) {
        if (TextUtils.isEmpty(name)) {
            this.tvBookSelect.setText(getResources().getString(R.string.whole));
            this.tvBookSelect.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            this.tvBookSelect.setText(name);
            this.tvBookSelect.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }

    public void setReleaseSelection(String name) {
        if (TextUtils.isEmpty(name)) {
            this.tvReleaseSelect.setText(getResources().getString(R.string.whole));
            this.tvReleaseSelect.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            this.tvReleaseSelect.setText(name);
            this.tvReleaseSelect.setTextColor(getResources().getColor(R.color.text_yellow));
        }
    }

    protected void loadBooks() {
        ReadingApiClient client = new ReadingApiClient(this);

        // The first filter is the selected child's value, or an empty string when no child is
        // chosen.
        String isbn="";
        if(selectedChild!=null){
            isbn=selectedChild.getValue();
        }
        // The publisher and author filters are read from the label text, so after a reset the
        // whole string itself is sent; the labels must therefore stay in step with the selection.
        client.filterBooks(isbn,
                tvReleaseSelect.getText().toString().trim(),
                tvSelectAuthor.getText().toString().trim(),
                pageTitle, pageIndex, new PdaBookListCallback2(this));
    }


    @OnClick({R.id.image_ren_menu, R.id.tv_confirm, R.id.tv_reset, R.id.layout_back_2,
            R.id.text_right_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_ren_menu:
                // The toggle checks whether the end-side drawer is open and then opens or closes
                // llDrawer1.
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    this.drawerLayout.openDrawer(llDrawer1);
                } else {
                    this.drawerLayout.closeDrawer(llDrawer1);
                }
                break;
            case R.id.tv_confirm:
                // Confirm is the only button here that reloads, and it returns to page 1 so that
                // the new filter starts at the first page.
                showLoadDialog();
                pageIndex = 1;
                loadBooks();
                this.drawerLayout.closeDrawer(llDrawer1);
                break;
            // Reset clears the labels, selectedChild, the presenter page index and the menu's
            // highlighted name, but requests no books; the list changes only after confirm.
            case R.id.tv_reset:
                this.tvReleaseSelect.setText(getResources().getString(R.string.whole));
                this.tvReleaseSelect.setTextColor(getResources().getColor(R.color.text_gray));
                this.tvSelectAuthor.setText(getResources().getString(R.string.whole));
                this.tvSelectAuthor.setTextColor(getResources().getColor(R.color.text_gray));
                this.tvBookSelect.setText(getResources().getString(R.string.whole));
                this.tvBookSelect.setTextColor(getResources().getColor(R.color.text_gray));

                this.selectedChild=null;
                screenMenu.setPageIndex(-1);
                // This repeats the book-label reset from above through the shared setter.
                setBookSelection("");
                screenMenu.refreshScreens();
                if (menuAdapter != null) {
                    menuAdapter.setSelectedName("");

                }
                break;
            case R.id.layout_back_2:
                this.drawerLayout.closeDrawer(llDrawer2);
                // A gone rlAuthor means the drawer was in category mode. A visible one means
                // publisher mode, where the sorted list is handed back to the presenter.
                if (rlAuthor.getVisibility() == View.GONE) {
                    // With no pending child choice, the label is rebuilt from selectedChild. A
                    // zhong_tu_fen_lei child sets presenter page index 0, a zi_ding_yi child sets
                    // 1, any other class only updates the label, and no child sets -1.
                    if (!hasChildSelection) {
                        if (this.selectedChild!=null) {
                            String className = this.selectedChild.getClassName();
                            if (className.equals(getString(R.string.zhong_tu_fen_lei))) {
                                screenMenu.setPageIndex(0);
                                setBookSelection(selectedChild.getName());
                            } else if (className.equals(getString(R.string.zi_ding_yi))) {
                                screenMenu.setPageIndex(1);
                                setBookSelection(selectedChild.getName());
                            } else {
                                setBookSelection(selectedChild.getName());
                            }
                        } else {
                            screenMenu.setPageIndex(-1);
                        }
                    }
                } else {
                    if (sortAdapter != null) {
                        screenMenu.setScreenList(sortAdapter.getData());
                    }
                }
                break;
            // The right button follows the same steps as the back button, except that its no-child
            // branch also clears hasChildSelection.
            case R.id.text_right_2:
                drawerLayout.closeDrawer(llDrawer2);
                if (rlAuthor.getVisibility() == View.GONE) {
                    if (!hasChildSelection) {
                        if (this.selectedChild != null) {
                            String className = this.selectedChild.getClassName();
                            if (className.equals(getString(R.string.zhong_tu_fen_lei))) {
                                screenMenu.setPageIndex(0);
                                setBookSelection(selectedChild.getName());
                            } else if (className.equals(getString(R.string.zi_ding_yi))) {
                                screenMenu.setPageIndex(1);
                                setBookSelection(selectedChild.getName());
                            } else {
                                setBookSelection(selectedChild.getName());
                            }
                        } else {
                            hasChildSelection = false;
                            screenMenu.setPageIndex(-1);
                        }
                    }
                } else {
                    if (sortAdapter != null) {
                        screenMenu.setScreenList(sortAdapter.getData());
                    }
                }
                break;
        }
    }
}
