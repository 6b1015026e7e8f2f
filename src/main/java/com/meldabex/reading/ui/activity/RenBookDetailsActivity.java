/*
 * E-book detail screen. It first fills the views from the "bookInfo" extra, then requests the full
 * detail, which showBookDetail draws. While that runs it gets the shop's info if none is cached
 * and then authenticateBookShop signs in; the reading token arrives through
 * RenBookDetailsTokenCallback. Taps do nothing until bookDetail is set. Collect, uncollect and
 * recommend each start a request with their own callback. Reading needs both the shop's reader
 * address and the token; without them the screen asks for the sign-in again.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.RenBookDetail;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.bean.ShopInfo;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.BookShopClient;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.ToastUtils;

import app.reading.adapter.CatalogAdapter;

/**
 * E-book details: the book passed as "bookInfo", its catalogue, collect / uncollect, recommend for
 * purchase, and reading it in the shop's reader (the shop is signed in to when the screen opens).
 */
public class RenBookDetailsActivity extends BaseActivity {

    TitleWidget titleWidget;
    ImageView imageBook;
    TextView textBookName;
    TextView textAuthor;
    TextView textPress;
    TextView textPublishDate;
    TextView textIntroduce;
    TextView collectionBook;
    TextView recommendBook;
    TextView readBook;
    ScrollListView bookCatalog;

    CatalogAdapter catalogAdapter;
    /**
     * Comes from the intent and must be present: onCreate reads it without a null check.
     */
    RenBookInfo bookInfo;
    /**
     * Null until the detail reply is stored; both showBookDetail and onClick return early while it
     * is null.
     */
    RenBookDetail bookDetail;
    /**
     * The shop's reading token, set once the shop sign-in has answered.
     */
    String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ren_book_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra makes the next line throw.
        bookInfo = (RenBookInfo) getIntent().getSerializableExtra("bookInfo");
        titleWidget.setTitle(bookInfo.getBookname());
        ImageLoaderUtils.displayBook(this, imageBook, bookInfo.getPic());
        textBookName.setText(bookInfo.getBookname());
        textAuthor.setText(bookInfo.getAuthor());
        textPress.setText(bookInfo.getPress());
        textPublishDate.setText(bookInfo.getPublishdate());
        textIntroduce.setText(bookInfo.getIntroduce());

        BookShopClient client = new BookShopClient(this);
        showLoadDialog();
        // The detail request and the shop sign-in run at the same time; only the detail request is
        // stored in request.
        request = client.getBookDetail(bookInfo.getBookid(), shopId(), new RenBookDetailCallback(this));
        // Shop info cached on the application is reused; otherwise RenBookDetailsShopCallback
        // handles the fetched info.
        if (MainApplication.getInstance().getShopInfo() == null) {
            client.getShopInfo(shopId(), new RenBookDetailsShopCallback(this));
        } else {
            authenticateBookShop();
        }
    }

    private String shopId() {
        // A null shop id falls back to "1"; a shop id of 7 becomes "7".
        return bookInfo.getBookShopId() == null ? "1" : bookInfo.getBookShopId() + "";
    }

    /**
     * Signs the reader in to the shop; the answer carries the reading token in its address.
     */
    final void authenticateBookShop() {
        ShopInfo shopInfo = MainApplication.getInstance().getShopInfo();
        User user = MainApplication.getInstance().getLoginUser();
        // Returns without any message when the shop info, its base URL or the logged-in user is
        // missing, so token stays unset.
        if (shopInfo == null || TextUtils.isEmpty(shopInfo.getBaseUrl()) || user == null) {
            return;
        }
        // The separator depends on whether the base URL already has a query. For example, "a/b"
        // becomes "a/b?pinst=P&token=T", and "a/b?x=1" becomes "a/b?x=1&pinst=P&token=T".
        String url = shopInfo.getBaseUrl() + (shopInfo.getBaseUrl().contains("?") ? "&" : "?")
                + "pinst=" + shopInfo.getPinst() + "&token=" + user.getToken();
        new BookShopClient(this).fetchJson(url, new RenBookDetailsTokenCallback(this));
    }

    /**
     * Shows the details from the server and loads the catalogue.
     */
    final void showBookDetail() {
        if (bookDetail == null) {
            return;
        }
        ImageLoaderUtils.displayBook(this, imageBook, bookDetail.getPic());
        textBookName.setText(bookDetail.getBookname());
        textAuthor.setText(bookDetail.getAuthor());
        textPress.setText(bookDetail.getPress());
        textPublishDate.setText(bookDetail.getPublishdate());
        // An empty introduction shows the jian_jie_zan_wu string instead.
        textIntroduce.setText(TextUtils.isEmpty(bookDetail.getIntroduce())
                ? getString(R.string.jian_jie_zan_wu) : bookDetail.getIntroduce());
        // The selected state mirrors the server flags, where 1 means collected or recommended.
        // onClick reads this state to choose the action.
        collectionBook.setSelected(bookDetail.getIfCollection() == 1);
        recommendBook.setSelected(bookDetail.getIfRecommend() == 1);
        // The catalogue is downloaded only when a catalogue URL is present, and RenCatalogCallback
        // handles the file.
        if (!TextUtils.isEmpty(bookDetail.getCatalogurl())) {
            new BookShopClient(this).downloadFile(bookDetail.getCatalogurl(), new RenCatalogCallback(this));
        }
    }

    public void onClick(View view) {
        // Ignores every tap until the detail has loaded.
        if (bookDetail == null) {
            return;
        }
        String bookShopId = bookDetail.getBookShopId() + "";
        switch (view.getId()) {
            case R.id.collection_book:
                showLoadDialog();
                // A selected button means the book is collected, so the tap starts the path
                // handled by RenBookCancelCollectCallback; otherwise RenBookCollectCallback
                // handles it.
                if (collectionBook.isSelected()) {
                    new BookShopClient(this).getBookLoanStatus(bookDetail.getBookid(), bookShopId, new RenBookCancelCollectCallback(this));
                } else {
                    new BookShopClient(this).getBookAvailability(bookDetail.getBookid(), bookShopId, new RenBookCollectCallback(this));
                }
                break;
            case R.id.recommend_book:
                // A recommendation cannot be taken back.
                if (!recommendBook.isSelected()) {
                    showLoadDialog();
                    new BookShopClient(this).getBookRating(bookDetail.getBookid(), bookShopId, new RecommendBookCallback(this));
                }
                break;
            case R.id.read_book:
                readBook(bookShopId);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the shop's reader on this book; a bought book is put on the reader's shelf as well.
     */
    private void readBook(String bookShopId) {
        ShopInfo shopInfo = MainApplication.getInstance().getShopInfo();
        // Without the reader address or the token, it shows a toast and retries the sign-in; the
        // user must tap again afterwards.
        if (shopInfo == null || TextUtils.isEmpty(shopInfo.getBaseUrlRead()) || TextUtils.isEmpty(token)) {
            ToastUtils.showToast(this, getString(R.string.ren_reader_not_ready));
            authenticateBookShop();
            return;
        }
        // A bought book (ifbuy 1) also gets an extra detail request, handled by
        // RenBookDetailsCallback, alongside opening the reader.
        if (bookDetail.getIfbuy() == 1) {
            new BookShopClient(this).getBookDetailString(bookDetail.getBookid(), bookShopId, new RenBookDetailsCallback(this));
        }
        String base = shopInfo.getBaseUrlRead();
        // Ensures exactly one slash before the path: "r" becomes "r/", while "r/" stays as it is.
        if (!base.endsWith("/")) {
            base += "/";
        }
        Intent intent = new Intent(this, ReadBookWebActivity.class);
        // terminalBookUrl is formatted with the book id and then the token, in that order.
        intent.putExtra("url", base + String.format(ApiUrls.terminalBookUrl, bookDetail.getBookid(), token));
        intent.putExtra("bookInfo", bookDetail);
        startActivity(intent);
    }

}
