/*
 * Shows a book passed in the intent under "bookInfo" and lets the user submit it as a
 * recommendation. onCreate reads the book and fills the views through bindBookInfo. The commit
 * button's click goes to DouBookDetailsClickListener. submitBook sends the book's fields and the
 * ISBN chosen during binding through RecommendApi, with the loading dialog shown.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.DouBookInfo;
import com.meldabex.reading.network.RecommendApi;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class DouBookDetails extends BaseActivity{

	@BindView(R.id.iv_details_photo)
	ImageView ivPhoto;

	@BindView(R.id.tv_details_name)
	TextView tvName;

	@BindView(R.id.tv_details_author)
	TextView tvAuthor;

	@BindView(R.id.tv_details_details)
	TextView tvDetails;

	@BindView(R.id.tv_details_press)
	TextView tvPress;

	@BindView(R.id.tv_isbn)
	TextView tvISBN;

	@BindView(R.id.btn_code)
	Button buttonCommit;

	private DouBookInfo bookInfo;
	/**
	 * Set by bindBookInfo and read by submitBook, so binding must have run before a submit.
	 */
	String isbn;


	private void bindBookInfo() {
		ivPhoto = (ImageView) findViewById(R.id.iv_details_photo);
		// The placeholder is set first, so a book without an image still shows icon_null.
		ivPhoto.setImageResource(R.drawable.icon_null);
		if (bookInfo.getImg() != null) {
			ImageLoaderUtils.displayBook(this, ivPhoto, bookInfo.getImg());
		}
		// The ISBN comes from isbn13 first, then isbn, then isbn10, skipping null or empty values.
		// If all are empty, it stays "".
		isbn = "";
		if (!TextUtils.isEmpty(bookInfo.getIsbn13())) {
			isbn = bookInfo.getIsbn13();
		} else if (!TextUtils.isEmpty(bookInfo.getIsbn())) {
			isbn = bookInfo.getIsbn();
		}else if (!TextUtils.isEmpty(bookInfo.getIsbn10())) {
			isbn = bookInfo.getIsbn10();
		}

		tvName.setText(getResources().getString(R.string.book_name) + bookInfo.getTitle());
		tvAuthor.setText(getResources().getString(R.string.author) + (bookInfo.getAuthor() == null ? "" : bookInfo.getAuthor()));
		tvPress.setText(getResources().getString(R.string.press) + (bookInfo.getPublisher() == null ? "" : bookInfo.getPublisher()));
		tvISBN.setText("ISBN：" + isbn);

		// A null description shows the no_introduction text; otherwise the description is rendered
		// as HTML.
		tvDetails.setText(bookInfo.getDescription() == null ? getResources().getString(R.string.no_introduction) : Html.fromHtml(bookInfo.getDescription()));
		buttonCommit.setOnClickListener(new DouBookDetailsClickListener(this));
	}

	final void submitBook() {
		// The dialog is shown before the request, and DouBookRecommendCallback receives the
		// result.
		showLoadDialog();
		new RecommendApi(this).submitRecommend(bookInfo.getTitle(), isbn, bookInfo.getAuthor(),
				bookInfo.getPublisher(), bookInfo.getDescription(), null, new DouBookRecommendCallback(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_dou_book;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The book must be read before bindBookInfo, which dereferences it throughout.
		bookInfo = (DouBookInfo) getIntent().getSerializableExtra("bookInfo");
		bindBookInfo();
	}
}
