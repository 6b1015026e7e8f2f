/*
 * Shows the details of one book passed in the launching Intent and lets the user confirm a
 * purchase recommendation for it. onCreate reads the book and fills the views from it straight
 * away. It then requests more data by ISBN through ReadingApiClient with BookDetailsCallback.
 * Tapping the details button opens a confirmation dialog whose confirm listener receives this
 * activity. requestDetails shows the loading dialog and sends the ISBN to the shopping request
 * with PDAPurchaseCallback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.ZtBookPoolDetailInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.ReadingApiClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.MyUtils;

public class PDABookDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_book_photo)
    ImageView ivBookPhoto;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_author)
    TextView tvBookAuthor;
    @BindView(R.id.tv_publisher)
    TextView tvPublisher;
    @BindView(R.id.tv_recommendation)
    TextView tvRecommendation;
    @BindView(R.id.tv_isbn)
    TextView tvIsbn;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.book_content)
    ShowMoreTextView bookContent;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.book_recommend)
    TextView bookRecommend;
    @BindView(R.id.text_details)
    TextView textDetails;
    /**
     * This is set only from the "book" extra in onCreate, and the display and request methods all
     * read it, so the launching Intent must carry a DTABookInfo under that key.
     */
    DTABookInfo bookInfo;
    @BindView(R.id.main_scrollView)
    LinearLayout mainScrollView;
    @BindView(R.id.tv_book_press)
    TextView tvBookPress;
    @BindView(R.id.tv_press_time)
    TextView tvPressTime;
    CustomDialog customDialog;
    ResultDialog resultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The book must be read before showBookInfo and loadBookPool, because both dereference it.
        bookInfo = (DTABookInfo) getIntent().getSerializableExtra("book");
        showBookInfo();
        loadBookPool(bookInfo.getIsbn());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pda_details;
    }

    /**
     * A null catalogue returns "". A catalogue with no newline is treated as space-separated and
     * split one entry per line, so "Ch1 Ch2" becomes "Ch1\nCh2". Text that already has a line
     * break is returned unchanged.
     */
    private String formatCatalogue(String catalogue) {
        if (catalogue == null) {
            return "";
        }
        if (!catalogue.contains("\n")) {
            String tmp = catalogue.replace(" ", "\n");
            return tmp;
        }
        return catalogue;
    }

    final void showBookInfo() {
        // Null text fields are shown as empty strings rather than the literal "null".
        tvBookName.setText(bookInfo.getBookName() == null ? "" : bookInfo.getBookName());
        tvBookAuthor.setText(bookInfo.getAuthor() == null ? "" : bookInfo.getAuthor());
        tvBookPress.setText(bookInfo.getPublishing() == null ? "" : bookInfo.getPublishing());
        tvPublisher.setText(getString(R.string.ding_jia) + (bookInfo.getPrice() == null ? "" : bookInfo.getPrice()));
        // The two counts are wrapped in font tags so that Html.fromHtml renders them in #FAB400,
        // each followed by its label string, with a bar between the two parts.
        String t = "<font color=\"#FAB400\">" + bookInfo.getChooseCount() + "</font>" + getString(R.string.ren_jian_gou) +
                "  |  " + "<font color=\"#FAB400\">" + bookInfo.getCollectionCount() + "</font>" + getString(R.string.ben_guan_cang);
        tvRecommendation.setText(Html.fromHtml(t));
        tvIsbn.setText("ISBN:" + bookInfo.getIsbn());
        tvPressTime.setText(bookInfo.getPublishingTime());

        ZtBookPoolDetailInfo ztBookPoolDetailInfo = bookInfo.getZtBookPoolDetailInfo();
        // The introduction and catalogue are filled only when the nested pool detail exists;
        // otherwise those views keep their layout text.
        if (ztBookPoolDetailInfo != null) {
            bookContent.setText(ztBookPoolDetailInfo.getIntroduction() != null ? ztBookPoolDetailInfo.getIntroduction() : "");
            bookContent.setTextColor(getResources().getColor(R.color.list_title_2));
            String catalogue = formatCatalogue(ztBookPoolDetailInfo.getCatalogue());

            bookRecommend.setText(catalogue);
        }

        // The cover URL is built by inserting the ISBN into the ApiUrls.picByIsbnUrl format
        // pattern.
        String photoUrl = String.format(ApiUrls.picByIsbnUrl, bookInfo.getIsbn());
        ImageLoaderUtils.displayBook(this, ivBookPhoto, photoUrl);

        // Any non-zero choose status replaces the button's text and background and turns off
        // clicking for it.
        if (bookInfo.getChooseStatus() != 0) {
            textDetails.setText(getResources().getString(R.string.recommended_purchase));
            textDetails.setClickable(false);
            textDetails.setBackground(getResources().getDrawable(R.drawable.no_clickable));
        }

    }

    /**
     * 按 ISBN 请求图书信息
     */
    public void loadBookPool(String isbn) {
        new ReadingApiClient(this).fetchBookByIsbn(isbn, new BookDetailsCallback(this));
    }

    final void requestDetails() {
        showLoadDialog();
        ReadingApiClient client = new ReadingApiClient(this);
        client.fetchShoppingByIsbn(bookInfo.getIsbn(), new PDAPurchaseCallback(this));
    }


    @OnClick(R.id.text_details)
    public void onViewClicked(View view) {
        // Returns without opening the dialog when MyUtils.isClick(500, view) reports false for
        // this view.
        if (!MyUtils.isClick(500, view)) {
            return;
        }
        // A new dialog is built on every accepted click and replaces the previous reference.
        customDialog = new CustomDialog(this);
        customDialog.setDialogTitle(getResources().getString(R.string.reminder));
        customDialog.setContent(getString(R.string.que_ren_jian_gou_book));
        customDialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        customDialog.setConfirmListener(new PDABookDetailsDismissListener(this));
        customDialog.show();
    }


}
