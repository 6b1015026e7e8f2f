/*
 * Shows the PDA shopping list screen: a pull-to-refresh list fed by PdaShoppingAdapter and a side
 * drawer holding a category list. onCreate sets up the title, refresh header and footer, listeners
 * and adapter, then loadData asks only for the choose batches. PDAShoppingBatchCallback then calls
 * loadClassifyList, loadBatchInfo and loadPageImage once a batch id has been saved. The drawer's
 * text_right_2 button opens AllBooksActivity with selectedCategory as the "data" extra, or shows a
 * toast when no category is set.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Children;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.PDAMyClassifyInfo;
import com.meldabex.reading.bean.PDAShoppingInfo;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.network.ReadingApiClient;
import app.reading.adapter.CategoryAdapter;
import app.reading.adapter.PdaShoppingAdapter;

import java.util.List;

public class PDAShoppingActivity extends BaseListActivity<PDAShoppingInfo> {
    @BindView(R.id.ren_book_title)
    TitleWidget renBookTitle;
    /**
     * Page number for the recommended-books request; restored in onCreate from the "pdaLikePage"
     * preference, which defaults to 1.
     */
    int pageIndex = 1;
    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout refreshLayout;
    List<DTABookInfo> bookList;
    PdaShoppingAdapter shoppingAdapter;
    @BindView(R.id.main_list_view)
    ListView mainListView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_lv_left_menu)
    ExpandableListView idLvLeftMenu;
    @BindView(R.id.ll_drawer_2)
    LinearLayout llDrawer2;

    CategoryAdapter menuAdapter;
    List<PDAMyClassifyInfo> classifyList;
    /**
     * Emptied with removerAll by the batch callback when the batch request hits a token error.
     */
    PDAShoppingInfo selectedShopping;
    /**
     * Must be non-null before the text_right_2 button can open AllBooksActivity; null shows a
     * toast instead.
     */
    Children selectedCategory;
    /**
     * PDAShoppingBatchCallback sends this handler an empty message 0 when the batch request hits a
     * token error.
     */
    Handler handler = new PdaShoppingHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pda_shopping;
    }


    @Override
    public void loadData() {
        ReadingApiClient client = new ReadingApiClient(this);
        // Only the batch list is requested here; the category list, shopping list and recommended
        // books are fetched by the callback after a batch id is known.
        client.fetchChooseBatches(new PDAShoppingBatchCallback(this));
    }

    public void loadPageImage(final ImageView imgHeader) {
        ReadingApiClient client = new ReadingApiClient(this);
        // Sends the current pageIndex and hands imgHeader on to the callback; the batch callback
        // calls this with null.
        client.fetchRecommendBooks(pageIndex, new PdaBookListCallback(this, imgHeader));
    }

    public void loadBatchInfo() {
        ReadingApiClient client = new ReadingApiClient(this);
        client.fetchShoppingList(new PdaShoppingCallback(this));
    }

    /**
     * Package-private so PDAShoppingBatchCallback, in the same package, can start the category
     * request.
     */
    final void loadClassifyList() {
        ReadingApiClient client = new ReadingApiClient(this);
        client.fetchMyClassify(new PDAShoppingCategoryCallback(this));
    }

    public void openDrawer() {
        // The category list is made visible before the llDrawer2 panel is opened.
        idLvLeftMenu.setVisibility(View.VISIBLE);
        drawerLayout.openDrawer(llDrawer2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renBookTitle.setTitle(this.getString(R.string.pda_title));
        // The stored value is cast to Integer; the default of 1 covers a first run when no page
        // has been saved.
        pageIndex = (Integer) SPUtils.get(this.getApplicationContext(), "pdaLikePage", 1);
        refreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        refreshLayout.setOnRefreshListener(new PdaShoppingRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new PdaShoppingRefreshListener2(this));
        // An optional title from the launching intent replaces the pda_title set above; a null or
        // empty extra keeps the default.
        String titleValue = getIntent().getStringExtra("functionsTitle");
        if (!TextUtils.isEmpty(titleValue)) {
            renBookTitle.setTitle(titleValue);
        }
        shoppingAdapter = new PdaShoppingAdapter(this);
        mainListView.setAdapter(shoppingAdapter);

        // The dialog stays up until one of the request callbacks dismisses it.
        showLoadDialog();
        loadData();
    }

    @OnClick({R.id.search_layout, R.id.image_ren_menu, R.id.iv_fen_lei, R.id.text_right_2, R.id.layout_back_2})
    public void onViewClicked(View view) {
        // Stays null for the drawer-toggle buttons, so only the search, menu and category-confirm
        // cases start an activity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.search_layout:
                intent = new Intent(this, PDASearchActivity.class);
                break;
            case R.id.image_ren_menu:
                intent = new Intent(this, PDAMyShoppingActivity.class);
                break;
            case R.id.iv_fen_lei:
                openDrawer();
                break;
            case R.id.text_right_2:
                // With no category chosen, the toast is shown and the break leaves intent null, so
                // nothing is started.
                if (selectedCategory == null) {
                    Toast.makeText(this, R.string.ni_mei_you_xuan, Toast.LENGTH_SHORT).show();
                    break;
                }
                intent = new Intent(this, AllBooksActivity.class);
                intent.putExtra("data", selectedCategory);
                break;
            case R.id.layout_back_2:
                drawerLayout.closeDrawer(llDrawer2);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
