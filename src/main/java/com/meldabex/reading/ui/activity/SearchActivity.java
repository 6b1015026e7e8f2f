/*
 * Lets the user search books by keyword within a selected type code, showing paged results in a
 * pull-to-refresh list and, while that list is empty, a list of hot words read from a per-library
 * cache. onCreate builds the views and picks the first available type code, then requests hot
 * words from BookSearchClient. The search button goes through startSearch, which resets page to 1,
 * captures the trimmed keyword and calls loadData. loadData either starts searchBooks with a
 * SearchResultCallback or rejects the keyword and closes the loading state via onRequestFinished,
 * which also re-enables the search button.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.bean.HotWords;
import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.network.BookSearchClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;
import com.meldabex.reading.ui.widget.LibrarySpinerAdapter;
import com.meldabex.reading.ui.widget.SpinerPopWindow;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;
import app.reading.adapter.HotWordsAdapter;
import app.reading.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseListActivity<BookInfo> {
    @BindView(R.id.list_search_code)
    ListView searchTypeListView;
    @BindView(R.id.text_search_type)
    TextView textSearchType;
    @BindView(R.id.edit_search)
    EditText editSearchValues;
    @BindView(R.id.text_search)
    TextView searchButton;
    @BindView(R.id.layout_search_type)
    RelativeLayout layoutSearchType;

    /**
     * False until the first startSearch; while false, loadData makes no request and only closes
     * the dialog and the refresh state.
     */
    private boolean searching;
    /**
     * Trimmed text captured by startSearch and reused unchanged for later pages, so paging follows
     * the search that was started, not whatever has been typed since.
     */
    private String keyword;
    /**
     * Read from MainApplication in initViews and handed to the type popup; entry 0 supplies the
     * default searchCode.
     */
    List<SeachCode> searchCodes;
    // 当前选中的文献类型代码，没有可选类型时为“”
    String searchCode;
    HotWordsAdapter hotWordsAdapter;

    private ListView hotWordsListView;
    /**
     * Replaced in initViews by the cached list or a new empty list, and shared with
     * hotWordsAdapter through setItems.
     */
    List<HotWords> hotWords = new ArrayList<>();

    /**
     * Both are created anew on every tap of the type control, in showSearchTypePopup.
     */
    private SpinerPopWindow searchTypePopWindow;
    private AbstractSpinerAdapter searchTypeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        requestSearchCodes();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        adapter = new SearchResultAdapter(this);
        listView = (PullToRefreshListView) findViewById(R.id.list_view_search);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();

        searchCodes = MainApplication.getInstance().getSearchCodes();
        // With at least one code, the first entry's pcode is used for searching and its pname is
        // shown; with none, searchCode is "" and the label shows the whole string resource.
        if (searchCodes.size() > 0) {
            searchCode = searchCodes.get(0).getPcode();
            textSearchType.setText(searchCodes.get(0).getPname());
        } else {
            searchCode = "";
            textSearchType.setText(getResources().getString(R.string.whole));
        }
        // 没有搜索结果时的界面
        emptyView = getLayoutInflater().inflate(R.layout.layout_null_listview, null);
        // The hot-word list lives inside the empty view, so it is visible only while the result
        // list has no rows.
        hotWordsListView = (ListView) emptyView.findViewById(R.id.list_hot_word);
        hotWordsAdapter = new HotWordsAdapter(SearchActivity.this);
        // Cache key is "HOT_CACHE" plus the current library id, e.g. id 12 gives "HOT_CACHE12", so
        // each library keeps its own hot words; a missing entry or null data falls back to an
        // empty list, so the adapter never receives null.
        Result result = (Result)cache.getAsObject("HOT_CACHE" + MainApplication.getInstance().getLibrary().getId());
        if(result != null && result.getData() !=null){
            hotWords = (List<HotWords>)result.getData();
        }else{
            hotWords = new ArrayList<HotWords>();
        }
        hotWordsAdapter.setItems(hotWords);
        hotWordsListView.setAdapter(hotWordsAdapter);
        hotWordsListView.setOnItemClickListener(new SearchHotWordClickListener(this));
        listView.setEmptyView(emptyView);

        listView.setOnItemClickListener(new SearchResultClickListener(this));
        editSearchValues.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * One handler for three ids: back closes the activity, the search text starts a search, and
     * the type control opens the popup and then hides the keyboard.
     */
    @OnClick({R.id.layout_back, R.id.text_search, R.id.layout_search_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.text_search:
                startSearch();
                break;
            case R.id.layout_search_type:
                showSearchTypePopup(layoutSearchType);
                // getCurrentFocus can be null when no view holds focus, and asking it for a window
                // token would then throw.
                if (getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            0);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Anchors the popup below the given control with the same width; the chosen item is handled by
     * SearchTypeSelectListener.
     */
    private void showSearchTypePopup(View searchTypeControl) {

        // 实例化搜索类型适配器
        searchTypeAdapter = new LibrarySpinerAdapter(this);
        searchTypeAdapter.refreshData(searchCodes, 0);
        // 实例化搜索类型弹窗
        searchTypePopWindow = new SpinerPopWindow(this);
        searchTypePopWindow.setAdatper(searchTypeAdapter);
        // 设置弹窗点击事件监听
        searchTypePopWindow.setItemListener(new SearchTypeSelectListener(this));
        // 设置弹窗宽度，和搜索类型控件一致
        searchTypePopWindow.setWidth(searchTypeControl.getWidth());
        // 显示弹窗
        searchTypePopWindow.showAsDropDown(searchTypeControl);
    }

    /**
     * The keyboard is hidden only when a focused view exists; page and keyword must be set before
     * loadData, which reads both.
     */
    final void startSearch() {
        InputMethodManager imm = (InputMethodManager) editSearchValues.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is null-checked here, as in OnClick.
        if (this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        searching = true;
        page = 1;
        keyword = editSearchValues.getText().toString().trim();
        showLoadDialog();
        loadData();
    }

    /**
     * Requests hot words through BookSearchClient.getHotWords; the response is handled by
     * SearchHotWordsCallback.
     */
    private void requestSearchCodes() {
        new BookSearchClient(this).getHotWords(new SearchHotWordsCallback(this));
    }

    /**
     * Serves both fresh searches and later pages; the search button is disabled first so a second
     * search cannot start while one is pending, and every path that makes no request re-enables it
     * through onRequestFinished.
     */
    @Override
    protected void loadData() {
        searchButton.setEnabled(false);
        if (searching) {
            // Rejected before any request; on a later page, e.g. page 3, page drops back to 2 so
            // the next load asks for 3 again, and the footer is shown again.
            if (StringUtils.hasEmoji(keyword)) {
                ToastUtils.showToast(this, getString(R.string.fei_fa_zi_fu_chong_xin_shur_ru));
                dismissLoadDialog();
                if (page > 1) {
                    page--;
                    listInternalView.loadMoreOver(2);
                    listInternalView.setFootViewVisibility(true);
                }
                onRequestFinished();
                return;
            }
            // At least one character after trimming; only here is a request made, and the method
            // returns at once, leaving the button disabled until onRequestFinished is next called.
            if (keyword != null && keyword.length() >= 1) {
                request = new BookSearchClient(this).searchBooks(keyword, searchCode,
                        page, new SearchResultCallback(this));
                return;
            } else {
                ToastUtils.showToast(this, getString(R.string.shu_ru_guan_jian_ci));
                dismissLoadDialog();
                if (page > 1) {
                    page--;
                    listInternalView.loadMoreOver(2);
                    listInternalView.setFootViewVisibility(true);
                }
            }
        } else {
            dismissLoadDialog();
        }
        onRequestFinished();
    }

    @Override
    public void onRequestFinished() {
        searchButton.setEnabled(true);
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }
}
