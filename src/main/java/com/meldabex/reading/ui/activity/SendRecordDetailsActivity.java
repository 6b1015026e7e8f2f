/*
 * Shows one delivery request read from a serialized extra: book fields, creation time, receive
 * address and a state label, plus a cancel action. onCreate checks the extra before anything reads
 * it, then sets the title. bindSendBook copies every value into the views that the generated
 * binding has already found. The cancel click shows the load dialog and passes the request id to a
 * client whose callback, built with this activity, handles the reply.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.SendBookClient;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.DateUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * One delivery request ("sendBook" extra): the book, its state, the library's reply and the
 * delivery address. A pending request without a reply can be cancelled; the screen then closes
 * with RESULT_OK.
 */
public class SendRecordDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_isbn)
    TextView bookIsbn;
    @BindView(R.id.tv_search_code)
    TextView searchCode;
    @BindView(R.id.tv_state)
    TextView stateText;
    @BindView(R.id.reason)
    TextView replyText;
    @BindView(R.id.tv_create_time)
    TextView createTime;
    @BindView(R.id.text_name)
    TextView receiveName;
    @BindView(R.id.text_phone_number)
    TextView receivePhone;
    @BindView(R.id.user_address)
    TextView receiveAddress;
    @BindView(R.id.cancel_find)
    TextView cancelSend;

    SendBook sendBook;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_record_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instanceof is false for a missing extra as well as for a wrong type, so the screen
        // closes before bindSendBook could dereference a null sendBook. The return stops the rest
        // of onCreate after finish.
        if (!(getIntent().getSerializableExtra("sendBook") instanceof SendBook)) {
            finish();
            return;
        }
        sendBook = (SendBook) getIntent().getSerializableExtra("sendBook");
        titleWidget.setTitle(getResources().getString(R.string.record_send_history));
        bindSendBook();
    }

    private void bindSendBook() {
        // The cover URL is built by formatting the ISBN into picByIsbnUrl. With no ISBN a
        // placeholder drawable is set and no image is requested.
        if (!TextUtils.isEmpty(sendBook.getIsbn())) {
            ImageLoaderUtils.displayBook(this, bookCover, String.format(ApiUrls.picByIsbnUrl, sendBook.getIsbn()));
        } else {
            bookCover.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_null));
        }
        // Null book fields are set as empty strings, so a missing value shows nothing rather than
        // the text of a null.
        bookName.setText(sendBook.getTitle() == null ? "" : sendBook.getTitle());
        bookAuthor.setText(sendBook.getAuthor() == null ? "" : sendBook.getAuthor());
        bookPublisher.setText(sendBook.getPress() == null ? "" : sendBook.getPress());
        bookIsbn.setText(sendBook.getIsbn() == null ? "" : sendBook.getIsbn());
        searchCode.setText(sendBook.getSearchcode() == null ? "" : sendBook.getSearchcode());
        createTime.setText(DateUtil.getTime(sendBook.getCreateTime()));

        UserAddress address = sendBook.getUserAddress();
        // Without an address the three receive views keep their layout text. The address line
        // joins province, city, county, town and the detail title with no separator and skips null
        // parts; for example, province A, null city and county C start the line as AC.
        if (address != null) {
            receiveName.setText(address.getReceiveName() == null ? "" : address.getReceiveName());
            receivePhone.setText(address.getReceivePhone() == null ? "" : address.getReceivePhone());
            receiveAddress.setText((address.getProvinceName() == null ? "" : address.getProvinceName())
                    + (address.getCityName() == null ? "" : address.getCityName())
                    + (address.getCountyName() == null ? "" : address.getCountyName())
                    + (address.getTownName() == null ? "" : address.getTownName())
                    + (address.getTitle() == null ? "" : address.getTitle()));
        }

        // The same states as the record list: only a pending request (1) can be cancelled, and a
        // reply from the library closes that option too.
        int statusId = sendBook.getSendBookStatusId() == null ? 0 : sendBook.getSendBookStatusId();
        // The cancel view's visibility is set from the status first; the reply check below can
        // only hide it again, never show it.
        cancelSend.setVisibility(statusId == 1 ? View.VISIBLE : View.GONE);
        // A null status becomes 0, and 0 or any id above 5 reaches the default branch, leaving the
        // state text as laid out.
        switch (statusId) {
            case 1:
                stateText.setText(R.string.dai_chu_li);
                break;
            case 2:
                stateText.setText(R.string.song_shu_zhong);
                break;
            case 3:
                stateText.setText(R.string.yi_song_da);
                break;
            case 4:
                stateText.setText(R.string.yi_qu_xiao);
                break;
            case 5:
                stateText.setText(R.string.wei_zhao_dao);
                break;
            default:
                break;
        }
        // A non-empty reply is shown after the hui_fu label and always hides cancel, even for
        // status 1, so a request with a reply cannot be cancelled here.
        if (!TextUtils.isEmpty(sendBook.getReply())) {
            cancelSend.setVisibility(View.GONE);
            replyText.setVisibility(View.VISIBLE);
            replyText.setText(getString(R.string.hui_fu) + sendBook.getReply());
        } else {
            replyText.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cancel_find)
    public void OnClick(View view) {
        // The load dialog goes up before the asynchronous request. The request id is the only data
        // sent, and the callback gets this activity.
        showLoadDialog();
        new SendBookClient(this).getSendBook(sendBook.getId(), new SendRecordDeleteCallback(this));
    }
}
