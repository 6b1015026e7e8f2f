/*
 * Lets the user pick one copy of a book and submit a find-book request for it. onCreate reads the
 * BookInfo extra, attaches an empty list to the adapter and asks BookSearchClient for the copies
 * by document number, with BookListCallback handling the reply. List clicks go to
 * SelectFindBookItemListener. Pressing commit sends the adapter's selected copy through
 * FindBookClient, whose reply goes to FindBookResultCallback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.BookSelectAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.network.BookSearchClient;
import com.meldabex.reading.network.FindBookClient;
import com.meldabex.reading.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectFindBookActivity extends BaseActivity {

    @BindView(R.id.list_item)
    ListView listView;
    @BindView(R.id.text_commit)
    TextView commitFindBook;
    private BookInfo bookInfo;
    List<BookItem> bookItems;
    BookSelectAdapter bookItemAdapter;
    int selectedIndex = 0;

    /**
     * Combines the book's details with the chosen copy's area and bar number; the book's search
     * code is sent unless it is null, in which case the copy's own search code is used.
     */
    public void submitFindBook(final BookItem bookItem) {
        showLoadDialog();
        new FindBookClient(this)
                .addFindBook(bookInfo.getDoc_NUMBER(), bookItem.getSAVE_AREA_NAME(),
                        bookItem.getBAR_NUMBER(),
                        bookInfo.getSEARCH_CODE() == null ? bookItem.getSearch_CODE() : bookInfo
                                .getSEARCH_CODE(),
                        bookInfo.getNAME(),
                        bookInfo.getISBN(),
                        bookInfo.getAuthor(),
                        bookInfo.getPublisher(),
                        bookInfo.getDescription(),
                        null, new FindBookResultCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_find_book;
    }

    @OnClick(R.id.text_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_commit:
                int selected = bookItemAdapter.getSelectedPosition();
                // Guards against a selected position past the loaded copies, for example position
                // 0 with no copies loaded (0 > 0 is false), by showing a toast instead of
                // submitting.
                if (bookItems != null && bookItems.size() > selected) {
                    submitFindBook(bookItems.get(selected));
                } else {
                    ToastUtils.showCenterToast(this, getString(R.string.xuan_ze_fu_ben_yi_chang));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The commit button starts disabled, so it cannot be pressed until something enables it.
        commitFindBook.setEnabled(false);
        bookInfo = (BookInfo) getIntent().getSerializableExtra("bookInfo");
        bookItemAdapter = new BookSelectAdapter(this);
        bookItems = new ArrayList<>();
        bookItemAdapter.setItems(bookItems);
        listView.setAdapter(bookItemAdapter);
        // bookInfo must be read before this call, since loadBookItems sends its document number.
        loadBookItems();
        listView.setOnItemClickListener(new SelectFindBookItemListener(this));
    }

    public void loadBookItems() {
        new BookSearchClient(this).getBookItems(bookInfo.getDoc_NUMBER(), new BookListCallback(this));
    }

}
