/*
 * Shows one purchase request taken from a Serializable intent extra, and closes at once if that
 * extra is missing or has another type. onCreate fills every view from the record. It then either
 * asks BookService for the order track, which OrderTrackCallback handles, or hides the logistics
 * block when the record has no third-party order id. Taps reach OnClick. Cancel goes to
 * BookService with CancelOrderCallback, and the logistics block toggles the full track list, which
 * stays shut while trackItems is empty.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.OrderTrackAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BuyRecordInfo;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.bean.OrderTrackItem;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.DateUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.List;

/**
 * One purchase request ("buyBookRecord" extra): the book, its state, the delivery address and, once
 * the order was placed with JD, the order tracking. A pending request can be cancelled here.
 */
public class BuyRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;
    @BindView(R.id.iv_book_icon)
    ImageView bookCover;
    @BindView(R.id.tv_book_name)
    TextView bookName;
    @BindView(R.id.tv_author)
    TextView bookAuthor;
    @BindView(R.id.tv_publisher)
    TextView bookPublisher;
    @BindView(R.id.tv_price)
    TextView bookPrice;
    @BindView(R.id.tv_state)
    TextView stateText;
    @BindView(R.id.reason)
    TextView reasonText;
    @BindView(R.id.tv_create_time)
    TextView createTime;
    @BindView(R.id.text_name)
    TextView receiveName;
    @BindView(R.id.text_phone_number)
    TextView receivePhone;
    @BindView(R.id.user_address)
    TextView receiveAddress;
    @BindView(R.id.layout_logistics)
    View logisticsLayout;
    @BindView(R.id.logistics_message)
    TextView logisticsMessage;
    @BindView(R.id.logistics_time)
    TextView logisticsTime;
    @BindView(R.id.list_order_track)
    ListView trackList;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;

    /**
     * buyRecord is set once in onCreate and read by every later step. trackItems is only read in
     * this class, by the logistics tap, which does nothing while it is null or empty.
     */
    BuyRecordInfo buyRecord;
    List<OrderTrackItem> trackItems;
    private OrderTrackAdapter trackAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_record_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instanceof is false for null, so a missing extra also finishes the screen before any
        // view or adapter is touched.
        if (!(getIntent().getSerializableExtra("buyBookRecord") instanceof BuyRecordInfo)) {
            finish();
            return;
        }
        buyRecord = (BuyRecordInfo) getIntent().getSerializableExtra("buyBookRecord");
        titleWidget.setTitle(getResources().getString(R.string.record_buy_history));
        trackAdapter = new OrderTrackAdapter(this);
        trackList.setAdapter(trackAdapter);
        bindRecord();

        // Tracking exists only once the library placed the order with JD.
        if (buyRecord.getThreeorderid() != null) {
            showLoadDialog();
            new BookService(this).getOrderTrack(buyRecord.getThreeorderid(), new OrderTrackCallback(this));
        } else {
            // With the block hidden its click never fires, so a record without an order id never
            // reaches the track toggle.
            logisticsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the views from buyRecord and writes an empty string for each null text, so no view
     * shows the word null. When getJdBook() is null, the name, author, publisher and cover are
     * left exactly as the layout set them.
     */
    private void bindRecord() {
        JDBook jdBook = buyRecord.getJdBook();
        if (jdBook != null) {
            bookName.setText(jdBook.getBookname() == null ? "" : jdBook.getBookname());
            bookAuthor.setText(TextUtils.isEmpty(jdBook.getAuthor()) ? "" : jdBook.getAuthor());
            bookPublisher.setText(TextUtils.isEmpty(jdBook.getPress()) ? "" : jdBook.getPress());
            // A book with no cover URL gets the icon_null drawable and no image load is started.
            if (!TextUtils.isEmpty(jdBook.getCover())) {
                ImageLoaderUtils.displayBook(this, bookCover, jdBook.getCover());
            } else {
                bookCover.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_null));
            }
        }
        // The text_rmb string is put before the price only when a price exists. For example, 35.5
        // shows as that prefix followed by 35.5, and a null price leaves the view empty.
        bookPrice.setText(buyRecord.getRecentlySubmittedPrices() == null ? "" :
                getString(R.string.text_rmb) + buyRecord.getRecentlySubmittedPrices());
        createTime.setText(DateUtil.getTime(buyRecord.getCreateTime()));
        receiveName.setText(buyRecord.getReceiveName() == null ? "" : buyRecord.getReceiveName());
        receivePhone.setText(buyRecord.getPhone() == null ? "" : buyRecord.getPhone());
        receiveAddress.setText(buyRecord.getAllAddress() == null ? "" : buyRecord.getAllAddress());

        // The same states as the record list; only a request still awaiting review (1) can be
        // cancelled, and states 2 to 6 show the library's reason or reply when there is one.
        int status = buyRecord.getBuyBookRecordStatusId() == null ? 0 : buyRecord.getBuyBookRecordStatusId();
        cancelOrder.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // The reason line is hidden first and turned back on only by showReason for a non-empty
        // reason. States 1 and 7 and unknown states therefore never show it.
        reasonText.setVisibility(View.GONE);
        switch (status) {
            case 1:
                stateText.setText(R.string.dai_shen_he);
                break;
            case 2:
                stateText.setText(R.string.ju_jue);
                showReason(getString(R.string.ju_jue_li_you));
                break;
            case 3:
                stateText.setText(R.string.tong_yi_gou_mai);
                showReason(getString(R.string.hui_fu));
                break;
            case 4:
                stateText.setText(R.string.dai_shou_huo);
                showReason(getString(R.string.hui_fu));
                break;
            case 5:
                stateText.setText(R.string.yi_shou_huo_zi_jie);
                showReason(getString(R.string.hui_fu));
                break;
            case 6:
                stateText.setText(R.string.yi_gui_huan);
                showReason(getString(R.string.hui_fu));
                break;
            case 7:
                stateText.setText(R.string.yi_qu_xiao);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the prefix followed by getContentReason(). For state 2 this is the ju_jue_li_you
     * string followed by the reason. An empty or null reason leaves the line hidden.
     */
    private void showReason(String prefix) {
        if (!TextUtils.isEmpty(buyRecord.getContentReason())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText(prefix + buyRecord.getContentReason());
        }
    }

    /**
     * Cancel and logistics taps both arrive here and are told apart by view id. Any other id is
     * ignored.
     */
    @OnClick({R.id.cancel_order, R.id.layout_logistics})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_order:
                showLoadDialog();
                // The cancel request sends the record's id, and CancelOrderCallback receives the
                // reply. The record list reloads page 1 when it restarts, which is how the new
                // state reaches it.
                new BookService(this).getOrderById(buyRecord.getId(), new CancelOrderCallback(this));
                break;
            case R.id.layout_logistics:
                // The whole track, newest first, opens and closes under the latest entry.
                if (trackItems == null || trackItems.isEmpty()) {
                    return;
                }
                // The adapter receives the items only when the list opens, so each opening shows
                // whatever trackItems holds at that moment.
                if (trackList.getVisibility() == View.VISIBLE) {
                    trackList.setVisibility(View.GONE);
                } else {
                    trackAdapter.setItems(trackItems);
                    trackList.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
