/*
 * Runs a book search screen with a keyword box, a hot-word grid, a paged result list and two
 * drawers for picking category and publisher filters. ScreenPresenter drives the result list,
 * keyword grid, refresh layout and filter area. This activity keeps the chosen filters in its
 * label views and in selectedCategory, and sends them through ReadingApiClient. Every search
 * reports back to onSuccess or onFailure, and each path through them closes the loading dialog.
 * showScreenMenu fills the second drawer in one of two modes, and the back and right buttons later
 * read rlAuthor's visibility to tell which mode was open before they apply the choice.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.Children;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.PDAScreenInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.ReadingApiClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.ui.widget.sortlist.PinyinComparator;
import com.meldabex.reading.ui.widget.sortlist.SideBar;
import com.meldabex.reading.ui.widget.sortlist.SortAdapter;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import app.drawer.ScreenPresenter;
import app.reading.adapter.CategoryAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Because the activity is its own search callback, each searchBooks call reports back to onSuccess
 * or onFailure on this instance.
 */
public class PDASearchActivity extends BaseActivity implements HttpCallback<Result<BaseListModel<DTABookInfo>>> {
  @BindView(R.id.ren_book_title) TitleWidget renBookTitle;
  @BindView(R.id.layout_ren_search) LinearLayout layoutRenSearch;
  @BindView(R.id.search_layout) LinearLayout searchLayout;
  @BindView(R.id.hot_word) GridView hotWord;
  @BindView(R.id.et_work) EditText etWork;
  @BindView(R.id.lv_list) ScrollListView lvList;
  @BindView(R.id.ll_hot_word) LinearLayout llHotWord;
  @BindView(R.id.tv_search_title) TextView tvSearchTitle;
  @BindView(R.id.a) LinearLayout rootLayout;
  @BindView(R.id.tv_book_select) TextView tvBookSelect;
  @BindView(R.id.iv_book_icon) ImageView ivBookIcon;
  @BindView(R.id.gv_book_screen) ScrollGridView gvBookScreen;
  @BindView(R.id.tv_release_select) TextView tvReleaseSelect;
  @BindView(R.id.iv_release_icon) ImageView ivReleaseIcon;
  @BindView(R.id.gv_release_screen) ScrollGridView gvReleaseScreen;
  @BindView(R.id.tv_select_author) TextView tvSelectAuthor;
  @BindView(R.id.iv_author_icon) ImageView ivAuthorIcon;
  @BindView(R.id.gv_author_screen) ScrollGridView gvAuthorScreen;
  @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
  @BindView(R.id.tv_search) TextView tvSearch;
  @BindView(R.id.image_ren_menu) ImageView imageRenMenu;
  @BindView(R.id.ll_screen) LinearLayout llScreen;
  @BindView(R.id.ll_drawer_1) LinearLayout llDrawer1;
  @BindView(R.id.ll_drawer_2) LinearLayout llDrawer2;
  @BindView(R.id.ll_book) LinearLayout llBook;
  @BindView(R.id.ll_release) LinearLayout llRelease;
  @BindView(R.id.ll_author) LinearLayout llAuthor;
  @BindView(R.id.sortlist) ListView sortListView;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.title_layout) LinearLayout titleLayout;
  @BindView(R.id.dialog) TextView dialog;
  @BindView(R.id.sidrbar) SideBar sidrbar;
  @BindView(R.id.pull_to_refresh_layout) SmartRefreshLayout pullToRefreshLayout;
  @BindView(R.id.layout_back_2) LinearLayout layoutBack2;
  @BindView(R.id.text_title_2) TextView textTitle2;
  @BindView(R.id.text_right_2) TextView textRight2;
  @BindView(R.id.rl_author) RelativeLayout rlAuthor;
  @BindView(R.id.id_lv_left_menu) ExpandableListView idLvLeftMenu;
  private PinyinComparator pinyinComparator;
  /**
   * Holds the results shown so far. A page-1 load replaces it and later pages append to it, and it
   * is handed by reference to the presenter.
   */
  private List<DTABookInfo> bookList;
  CategoryAdapter classAdapter;
  ScreenPresenter screenPresenter;
  int selectedIndex = -1;
  /**
   * Null means no category filter, and searchBooks then sends an empty string in its place.
   */
  Children selectedCategory;                                      //当前选中的分类
  /**
   * The same list object that was last passed to showScreenMenu for the publisher mode, sorted in
   * place there.
   */
  List<PDAScreenInfo> screenInfos;
  /**
   * Rebuilt each time the publisher menu opens, and its data goes to the presenter when the second
   * drawer is closed with back or right.
   */
  SortAdapter sortAdapter;
  Map<String, String> valueMap;
  /**
   * The back and right buttons apply nothing from the category drawer while this is true, and
   * showScreenMenu sets it to false when it opens the category tree.
   */
  boolean isRootLevel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.screenPresenter = new ScreenPresenter(this);
    // The presenter takes over the result list, hot-word grid, refresh layout, filter drawer and
    // empty-view controls before initViews starts the hot-word request.
    this.screenPresenter.initBookList(this.lvList, this);
    this.screenPresenter.initKeywordList(this.hotWord, this);
    this.screenPresenter.initRefresh(this.pullToRefreshLayout, this);
    this.screenPresenter.initFilterViews(this.drawerLayout, this, this.llScreen);
    this.screenPresenter.initEmpty(this.layoutBack2, this.textRight2);
    this.initViews();
    this.drawerLayout.addDrawerListener(new PDASearchDrawerListener(this)
    );
  }

  /**
   * Sets up the alphabetical publisher list: the side bar shows the touched letter in the dialog
   * view, and item clicks and scrolling go to their own listener objects. It ends by requesting
   * hot words, which also shows the loading dialog.
   */
  private void initViews() {
    this.pinyinComparator = new PinyinComparator();
    this.sidrbar.setTextView(this.dialog);
    this.sidrbar.setOnTouchingLetterChangedListener(new PDASearchLetterListener(this)
    );
    this.sortListView.setOnItemClickListener(new PdaSearchItemClickListener(this)
    );
    this.sortListView.setOnScrollListener(new PdaSearchScrollListener(this)
    );
    this.loadScreenData();
  }

  /**
   * One handler serves all six clickable ids. The back and right cases run identical steps, so a
   * change to one has to be made in the other as well.
   */
  @OnClick({R.id.layout_back_2, R.id.text_right_2, R.id.image_ren_menu,
      R.id.tv_search, R.id.tv_reset, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_back_2:
        this.drawerLayout.closeDrawer(this.llDrawer2);
        // A hidden author panel means the category list was showing, so the chosen
        // category is applied. Otherwise the publisher list is handed back from sortAdapter.
        if (View.GONE == this.rlAuthor.getVisibility()) {
          // While isRootLevel is true, closing the category drawer leaves the filters as they
          // were.
          if (!this.isRootLevel) {
            if (this.selectedCategory != null) {
              String className = this.selectedCategory.getClassName();
              // The class name chooses the presenter index: the zhong_tu_fen_lei string gives 0,
              // zi_ding_yi gives 1, and any other class keeps the current index and only updates
              // the book label.
              if (className.equals(this.getString(R.string.zhong_tu_fen_lei))) {
                this.screenPresenter.setPageIndex(0);
                this.setBookText(this.selectedCategory.getName());
              } else if (className.equals(this.getString(R.string.zi_ding_yi))) {
                this.screenPresenter.setPageIndex(1);
                this.setBookText(this.selectedCategory.getName());
              } else {
                this.setBookText(this.selectedCategory.getName());
              }
            } else {
              // With no category chosen the presenter index falls back to -1, the same value that
              // reset uses.
              this.screenPresenter.setPageIndex(-1);
            }
          }
        } else if (this.sortAdapter != null) {
          // In publisher mode the current sortAdapter's list goes to the presenter. Nothing is
          // passed if the publisher menu has never been opened.
          this.screenPresenter.setScreenList(this.sortAdapter.getData());
        }
        break;
      case R.id.image_ren_menu:
        // This checks the END-gravity drawer but toggles llDrawer1, so the toggle only behaves as
        // expected if llDrawer1 is the END drawer.
        if (!this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
          this.drawerLayout.openDrawer(this.llDrawer1);
        } else {
          this.drawerLayout.closeDrawer(this.llDrawer1);
        }
        break;
      case R.id.text_right_2:
        // Runs the layout_back_2 branch step for step.
        this.drawerLayout.closeDrawer(this.llDrawer2);
        if (View.GONE == this.rlAuthor.getVisibility()) {
          if (!this.isRootLevel) {
            if (this.selectedCategory != null) {
              String className = this.selectedCategory.getClassName();
              if (className.equals(this.getString(R.string.zhong_tu_fen_lei))) {
                this.screenPresenter.setPageIndex(0);
                this.setBookText(this.selectedCategory.getName());
              } else if (className.equals(this.getString(R.string.zi_ding_yi))) {
                this.screenPresenter.setPageIndex(1);
                this.setBookText(this.selectedCategory.getName());
              } else {
                this.setBookText(this.selectedCategory.getName());
              }
            } else {
              this.screenPresenter.setPageIndex(-1);
            }
          }
        } else if (this.sortAdapter != null) {
          this.screenPresenter.setScreenList(this.sortAdapter.getData());
        }
        break;
      case R.id.tv_reset:
        // Reset clears the category and the presenter index, then puts all three labels back to
        // the gray placeholder. The book label is set twice, once through setBookText and once
        // directly.
        this.selectedCategory = null;
        this.screenPresenter.setPageIndex(-1);
        this.setBookText("");
        this.tvReleaseSelect.setText(this.getResources().getString(R.string.whole));
        this.tvReleaseSelect.setTextColor(this.getResources().getColor(R.color.text_gray));
        this.tvSelectAuthor.setText(this.getResources().getString(R.string.whole));
        this.tvSelectAuthor.setTextColor(this.getResources().getColor(R.color.text_gray));
        this.tvBookSelect.setText(this.getResources().getString(R.string.whole));
        this.tvBookSelect.setTextColor(this.getResources().getColor(R.color.text_gray));
        this.screenPresenter.refreshScreens();
        // classAdapter exists only after the category menu has been opened at least once.
        if (this.classAdapter != null) {
          this.classAdapter.setSelectedName("");
        }
        break;
      case R.id.tv_confirm:
        // Confirm searches from the first page even when the keyword is empty, unlike tv_search.
        this.screenPresenter.setPageIndexValue(1);
        this.showLoadDialog();
        this.searchBooks();
        this.drawerLayout.closeDrawer(this.llDrawer1);
        break;
      case R.id.tv_search:
        // Blank or whitespace-only input shows a toast and sends no request.
        if (!this.etWork.getText().toString().trim().equals("")) {
          this.showLoadDialog();
          this.screenPresenter.setPageIndexValue(1);
          this.searchBooks();
        } else {
          Toast.makeText(view.getContext(), R.string.shu_ru_shu_ning_huo_zuo_zhe, Toast.LENGTH_LONG).show();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Builds a new client for every request and sends the category value, the publisher label, the
   * author label, the keyword and the presenter's page index. The labels are sent exactly as
   * displayed, so when nothing is chosen they carry the R.string.whole placeholder text.
   */
  protected void searchBooks() {
    ReadingApiClient client = new ReadingApiClient(this);
    client.searchBooksByKeyword(this.selectedCategory != null ? this.selectedCategory.getValue() : "",
        this.tvReleaseSelect.getText().toString().trim(),
        this.tvSelectAuthor.getText().toString().trim(),
        this.etWork.getText().toString().trim(),
        this.screenPresenter.getPageIndex(),
        this);
  }

  // Searches again when a keyword is entered, otherwise only ends the refresh.
  public void refreshResults() {
    if (!"".equals(this.etWork.getText().toString().trim())) {
      this.searchBooks();
    } else {
      this.delayedRefresh();
    }
  }

  @Override
  public void onSuccess(Result<BaseListModel<DTABookInfo>> result, Response<Result<BaseListModel<DTABookInfo>>> response) {
    // On a token error the server message is shown and the method returns without scheduling
    // delayedRefresh.
    if (TokenUtil.newInstance().isTokenError(this, result)) {
      this.dismissLoadDialog();
      MsgUtil.showResult(this.getActivity(), this.getResources().getString(R.string.tips), result.getMsg());
    } else {
      // Code 1 marks success. Any other code shows the server's message and leaves the current
      // list unchanged.
      if (result.getCode() == 1) {
        this.loadResults(result.getData());
      } else {
        MsgUtil.showResult(this.getActivity(), this.getResources().getString(R.string.tips), result.getMsg());
      }

      // Both the success and the error-code outcome close the loading dialog and schedule the
      // refresh finisher.
      this.dismissLoadDialog();
      this.delayedRefresh();
    }

  }

  @Override
  public void onFailure(HttpException error, Response<Result<BaseListModel<DTABookInfo>>> response) {
    // A network failure leaves the list as it is and shows the generic network error toast.
    this.dismissLoadDialog();
    this.delayedRefresh();
    ToastUtils.showToast(this.getActivity(), this.getResources().getString(R.string.net_err));
  }

  /**
   * Posts PullRefreshFinisher 1000 ms later on a Handler bound to the calling thread's Looper, so
   * it has to be called from a thread that has one, such as the UI thread.
   */
  public void delayedRefresh() {
    (new Handler()).postDelayed(new PullRefreshFinisher(this), 1000L);
  }

  /**
   * Requests the hot-word list with HotWordsCallback as the receiver. The loading dialog shown
   * here is not dismissed in this method.
   */
  public void loadScreenData() {
    ReadingApiClient client = new ReadingApiClient(this);
    this.showLoadDialog();
    client.fetchHotWords(new HotWordsCallback(this));
  }

  /**
   * Puts the given keyword into the box and runs a first-page search without the blank check that
   * tv_search applies.
   */
  public void applyKeyword(String keyword) {
    this.etWork.setText(keyword);
    this.screenPresenter.setPageIndexValue(1);
    this.showLoadDialog();
    this.searchBooks();
  }

  /**
   * An empty or null author shows the gray placeholder, and anything else shows the name in
   * yellow. setBookText and setReleaseText follow the same rule for their labels.
   */
  public void setAuthorText(String author) {
    if (TextUtils.isEmpty(author)) {
      this.tvSelectAuthor.setText(this.getResources().getString(R.string.whole));
      this.tvSelectAuthor.setTextColor(this.getResources().getColor(R.color.text_gray));
    } else {
      this.tvSelectAuthor.setText(author);
      this.tvSelectAuthor.setTextColor(this.getResources().getColor(R.color.text_yellow));
    }
  }

  public void setBookText(String book) {
    if (TextUtils.isEmpty(book)) {
      this.tvBookSelect.setText(this.getResources().getString(R.string.whole));
      this.tvBookSelect.setTextColor(this.getResources().getColor(R.color.text_gray));
    } else {
      this.tvBookSelect.setText(book);
      this.tvBookSelect.setTextColor(this.getResources().getColor(R.color.text_yellow));
    }
  }

  public void setReleaseText(String release) {
    if (TextUtils.isEmpty(release)) {
      this.tvReleaseSelect.setText(this.getResources().getString(R.string.whole));
      this.tvReleaseSelect.setTextColor(this.getResources().getColor(R.color.text_gray));
    } else {
      this.tvReleaseSelect.setText(release);
      this.tvReleaseSelect.setTextColor(this.getResources().getColor(R.color.text_yellow));
    }
  }

  /**
   * A page-1 load replaces bookList with the returned list, and later pages append to it, so a
   * page-1 load must have set bookList first. For example, 10 items on page 1 and then 10 on page
   * 2 give a list of 20.
   */
  private void loadResults(BaseListModel<DTABookInfo> data) {
    if (this.screenPresenter.getPageIndex() == 1) {
      this.bookList = data.getDataList();
    } else {
      this.bookList.addAll(data.getDataList());
    }
    this.screenPresenter.setBookList(this.bookList);
    // The header shows the server's total count, not the list size. A count of 25 reads as the
    // gong string, then 25 in the highlight color, then the sou_suo_jieguo string.
    String tmp = this.getString(R.string.gong) + " <font color=\"#FAB400\">" + data.getCount() + "</font> " + this.getString(R.string.sou_suo_jieguo);
    this.tvSearchTitle.setText(Html.fromHtml(tmp));
    // The hot-word panel is hidden once results arrive.
    this.llHotWord.setVisibility(View.GONE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pad_search;
  }

  /**
   * Opens the second drawer in one of two modes. Index 0 shows the category tree for screen, and
   * any other index shows list as an alphabetical publisher list. The mode is recorded only
   * through rlAuthor's visibility, which the back and right buttons read later.
   */
  public void showScreenMenu(int index, List<PDAScreenInfo> list, PDAScreenInfo screen) {
    if (0 == index) {
      this.isRootLevel = false;
      this.rlAuthor.setVisibility(View.GONE);
      this.idLvLeftMenu.setVisibility(View.VISIBLE);
      this.drawerLayout.openDrawer(this.llDrawer2);
      // The category adapter is created once and reused, so its selected name survives between
      // openings until reset clears it.
      if (this.classAdapter == null) {
        this.classAdapter = new CategoryAdapter(this);
      }

      try {
        // Data and adapter are set only for the zhong_tu_fen_lei screen. For any other screen the
        // tree keeps whatever adapter it already had.
        if (screen.getName().equals(this.getString(R.string.zhong_tu_fen_lei))) {
          this.classAdapter.setData(this.screenPresenter.getMyClassifyList(), this.getString(R.string.zhong_tu_fen_lei));
          this.idLvLeftMenu.setAdapter(this.classAdapter);
        }

        this.idLvLeftMenu.setOnChildClickListener(new PDASearchChildClickListener(this)
        );
      } catch (Exception e) {
        // Any exception while filling the tree ends in a short toast, and the drawer stays open.
        Toast.makeText(this, R.string.shai_xuan_shu_ju_wei_king, Toast.LENGTH_SHORT).show();
      }

      this.textTitle2.setText(screen.getName());
    } else {
      this.rlAuthor.setVisibility(View.VISIBLE);
      this.idLvLeftMenu.setVisibility(View.GONE);
      this.drawerLayout.openDrawer(this.llDrawer2);
      this.screenInfos = list;
      // Sorts the caller's list in place with the pinyin comparator, so the caller also sees the
      // new order.
      Collections.sort(this.screenInfos, this.pinyinComparator);
      // A new adapter is made on every opening and replaces the one whose data the back and right
      // buttons hand to the presenter.
      this.sortAdapter = new SortAdapter(this, this.screenInfos);
      this.sortListView.setAdapter(this.sortAdapter);
      this.textTitle2.setText(R.string.chu_ban_she);
    }

  }
}
