/*
 * Book mall screen: a pager of book-list pages, one per column, under five fixed tab labels, plus
 * cart, search and notice actions. onCreate sets up an empty pager adapter and sends two requests:
 * one for the columns and one for messages. refreshFragments rebuilds the pages from mallList, and
 * setMessage fills the notice line. Tab taps and page swipes stay in step: a tap moves the pager,
 * and onPageSelected re-highlights the tab. onResume asks again for the purchase allowance every
 * time the screen returns.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.reading.adapter.FragmentPageAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.BookMall;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.MessageApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.fragment.BookListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Book mall (function 11): the server's book columns as up to five tabs over a pager of
 * BookListFragment pages, with the cart badge, the purchase allowance and the latest library
 * message. With more than five columns the fifth tab opens the full column list.
 */
public class BookMallActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * The five tab labels are bound from the layout; selectTab and the click cases treat them as
     * positions 0 to 4 in this order.
     */
    TextView tvTitle1;
    TextView tvTitle2;
    TextView tvTitle3;
    TextView tvTitle4;
    TextView tvTitle5;
    TextView buyCountText;
    TextView freeCountText;
    TextView messageText;
    TextView titleText;
    ViewPager mViewPager;

    /**
     * Columns shown as tabs (at most five); classifyList holds every column from the server.
     */
    List<BookMall> mallList = new ArrayList<>();
    List<BookMall> classifyList = new ArrayList<>();
    BuyAvailable buyAvailable;
    int cartCount;
    /**
     * Holds the full notice text so the dialog opened from messageText can show it.
     */
    private String message;

    /**
     * This same list instance goes to the adapter at construction and again through setFragments;
     * refreshFragments clears and refills it in place.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentPageAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_mall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String functionsTitle = getIntent().getStringExtra("functionsTitle");
        if (!TextUtils.isEmpty(functionsTitle)) {
            titleText.setText(functionsTitle);
        }
        findViewById(R.id.image_back).setOnClickListener(new BookMallBackClickListener(this));
        findViewById(R.id.layout_cart).setOnClickListener(this);
        findViewById(R.id.text_mall_search).setOnClickListener(this);
        messageText.setOnClickListener(this);

        // The adapter starts with no pages; pages appear only after refreshFragments runs.
        pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        showLoadDialog();
        // The column request and the message request run at the same time, and their answers may
        // arrive in either order.
        new BookService(this).getBookMalls(new BookMallCallback(this));
        new MessageApi(this).getMessages("1", null, new MallLoadListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count and the allowance change on other screens, so they are read again each
        // time the mall comes back.
        new BookService(this).getBuyAvailable(new BuyAvailableCallback2(this));
    }

    /**
     * Rebuilds one book page per column in mallList, keyed by the column id.
     */
    final void refreshFragments() {
        // Every earlier page is dropped, so calling this again replaces the pages instead of
        // adding to them.
        fragments.clear();
        for (BookMall bookMall : mallList) {
            BookListFragment fragment = new BookListFragment();
            // The column id becomes a string by concatenation; id 7 gives "7".
            fragment.setCategory(bookMall.getId() + "");
            fragment.setLabel(bookMall.getBookColumnName());
            fragments.add(fragment);
        }
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
        // setCurrentItem is skipped when there are no columns, but selectTab(0) still runs, so the
        // first tab is highlighted even on an empty mall.
        if (!fragments.isEmpty()) {
            mViewPager.setCurrentItem(0, false);
        }
        selectTab(0);
    }

    /**
     * Shows the latest library message in the notice line; tapping it shows the whole text.
     */
    final void setMessage(String content) {
        message = content;
        messageText.setText(content);
        // A null or empty content hides the notice line completely.
        messageText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    private void selectTab(int index) {
        // The array position equals the pager position, so tab i is selected exactly when page i
        // is current.
        TextView[] tabs = {tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    private void showPage(int index) {
        // Tabs beyond the page count do nothing. With three columns, tapping the fourth tab gives
        // index 3, and 3 < 3 is false.
        if (index < fragments.size()) {
            mViewPager.setCurrentItem(index, true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                showPage(0);
                break;
            case R.id.tv_title2:
                showPage(1);
                break;
            case R.id.tv_title3:
                showPage(2);
                break;
            case R.id.tv_title4:
                showPage(3);
                break;
            case R.id.tv_title5:
                // With more than five columns the fifth tab reads "more" and lists every column.
                if (classifyList != null && classifyList.size() > 5) {
                    Intent intent = new Intent(this, BookClassifyActivity.class);
                    // The cast relies on the list being serializable, as the ArrayList this field
                    // starts with is.
                    intent.putExtra("classify", (Serializable) classifyList);
                    startActivity(intent);
                } else {
                    showPage(4);
                }
                break;
            case R.id.layout_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.text_mall_search:
                startActivity(new Intent(this, SearchJDBookActivity.class));
                break;
            case R.id.text_mall_message:
                CustomDialog dialog = new CustomDialog(this);
                dialog.setDialogTitle(getResources().getString(R.string.tips));
                dialog.setContent(message);
                // Only the confirm button is shown, so the dialog has one way out.
                dialog.setLeftButtonGone();
                dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
                // The listener gets the dialog itself, so it can close that dialog.
                dialog.setConfirmListener(new BookMallDialogDismissListener(this, dialog));
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes reach this method as well, so the tab highlight follows the pager whether the
        // page changed by tap or by swipe.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
