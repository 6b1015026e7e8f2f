/*
 * Shows one library copy from the intent extras and lets the reader borrow it. onCreate reads the
 * serialized BookInfo under "book" and the "barNumber" string, fills the labels with null-safe
 * text, and loads the cover from a URL built from the ISBN. The borrow button shows the load
 * dialog and sends the bar number and book name to BorrowClient.reserveBook. BorrowBookCallback
 * then dismisses the dialog and reports the outcome.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * The book found for a scanned or typed bar number (libraries whose system status is 1 or 8),
 * with a button that borrows that copy. Opened for result 111: a borrowed book answers RESULT_OK
 * with the server message as "Result" (see BorrowBookCallback).
 */
public class BookDetailsActivity extends BaseActivity {

	@BindView(R.id.image_book)
	ImageView ivCover;
	@BindView(R.id.text_book_name)
	TextView tvName;
	@BindView(R.id.text_book_writer)
	TextView tvAuthor;
	@BindView(R.id.text_book_publisher)
	TextView tvPress;
	@BindView(R.id.text_book_isbn)
	TextView tvIsbn;
	@BindView(R.id.text_bar_number)
	TextView tvBarNumber;

	BookInfo bookInfo;
	String barNumber;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_book_details;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// "type" is 0 from both openers and selects nothing here.
		bookInfo = (BookInfo) getIntent().getSerializableExtra("book");
		barNumber = getIntent().getStringExtra("barNumber");
		tvName.setText(getResources().getString(R.string.book_name) + textOf(bookInfo.getNAME()));
		tvAuthor.setText(getResources().getString(R.string.author) + textOf(bookInfo.getAuthor()));
		tvPress.setText(getResources().getString(R.string.press) + textOf(bookInfo.getPublisher()));
		tvIsbn.setText("ISBN\uff1a" + textOf(bookInfo.getISBN()));
		tvBarNumber.setText(textOf(barNumber));
		// picByIsbnUrl is used as a format string with the ISBN as its argument; a missing ISBN is
		// substituted as "" rather than "null".
		ImageLoaderUtils.displayBook(this, ivCover, String.format(ApiUrls.picByIsbnUrl, textOf(bookInfo.getISBN())));
	}

	@OnClick({R.id.text_back, R.id.text_borrow})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.text_back:
				finish();
				break;
			case R.id.text_borrow:
				// The dialog stays up until BorrowBookCallback dismisses it, which it does on both
				// success and failure.
				showLoadDialog();
				new BorrowClient(this).reserveBook(barNumber, bookInfo.getNAME(), new BorrowBookCallback(this));
				break;
		}
	}

	/**
	 * Turns null into "" so that concatenation with a label never prints "null"; for example, a
	 * null author leaves only the author label text.
	 */
	private static String textOf(String s) {
		return s == null ? "" : s;
	}
}
