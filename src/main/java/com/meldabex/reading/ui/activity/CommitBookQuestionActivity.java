/*
 * Reports a problem with a book record. The intent supplies the book and a type, and the type
 * picks the question title, code and description; a listener on the title bar's right button is
 * attached at the end of onCreate. submitQuestion validates the typed details and sends them, with
 * the book's fields, to the consultation API.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.ConsultationApi;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

public class CommitBookQuestionActivity extends BaseActivity {

	@BindView(R.id.title_title)
	TitleWidget commitTitle;
	@BindView(R.id.text_question_title)
	TextView questionTitle;
	@BindView(R.id.et_new_question)
	EditText etQuestionContent;

	private BookInfo bookInfo;
	private int questionType;
	private String questionCode;
	private String questionDescription;

	/**
	 * Checks the trimmed text in order: fewer than 15 characters, more than 255, or any emoji each
	 * shows its own toast and stops before the loading dialog. So 14 characters fail, while 15 and
	 * 255 pass.
	 */
	final void submitQuestion() {
		String trim = etQuestionContent.getText().toString().trim();
		int length = trim.length();
		if (length < 15) {
			ToastUtils.showToast(this, getResources().getString(R.string.should_not_less));
			return;
		}
		if (length > 255) {
			ToastUtils.showToast(this, getResources().getString(R.string.details_should_not_greater));
			return;
		}
		boolean emoji = StringUtils.hasEmoji(trim);
		if (emoji) {
			ToastUtils.showToast(this, getResources().getString(R.string.exist_details_problem));
			return;
		}

		showLoadDialog();
		ConsultationApi api = new ConsultationApi(this);
		String bookTitle = questionTitle.getText().toString();
		String bookName = bookInfo.getNAME();
		String author = bookInfo.getAuthor();
		String publisher = bookInfo.getPublisher();
		// The price field is always sent empty.
		String priceInfo = "";
		String docNumber = bookInfo.getDoc_NUMBER();
		String marc = bookInfo.getSEARCH_CODE();
		String isbn = bookInfo.getISBN();
		api.submitMistake(bookTitle, trim, bookName, author, publisher, priceInfo, docNumber, marc, isbn, questionCode, questionDescription, new CommitQuestionCallback(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_commit_book_question;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bookInfo = (BookInfo) getIntent().getSerializableExtra("bookInfo");
		// A missing type defaults to 1. Only 2 selects the incomplete-book title and code 002;
		// every other value gets the bibliographic-error title and code 001.
		questionType = getIntent().getIntExtra("type", 1);

		if (questionType == 2) {
			questionTitle.setText(getResources().getString(R.string.incomplete_book) + bookInfo.getNAME());
			questionCode = "002";
			questionDescription = getResources().getString(R.string.incomplete_book_1);
		} else {
			questionTitle.setText(getResources().getString(R.string.bibliographic_errors) + bookInfo.getNAME());
			questionCode = "001";
			questionDescription = getResources().getString(R.string.bibliographic_errors_1);
		}
		commitTitle.rightClick(new CommitBookQuestionClickListener(this));
	}
}
