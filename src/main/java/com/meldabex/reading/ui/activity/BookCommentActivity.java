/*
 * Lists the comments on one book, paged by BaseListActivity with the activity itself as the
 * callback. onCreate reads the book extras and extends the cache key TAG before the base class
 * starts, then sets up the list and loads the first page. The write-comment label opens
 * CommentActivity through BookCommentClickListener. When that activity returns RESULT_OK, the list
 * is reloaded from page 1.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import app.reading.adapter.CommentAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Comment;
import com.meldabex.reading.network.CommentApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;

/**
 * The comments on one book (extras bookIsbn, bookDocNumber, bookName), paged; "write a comment"
 * opens CommentActivity (BookCommentClickListener), and a posted comment reloads the list.
 */
public class BookCommentActivity extends BaseListActivity<Comment> {

	@BindView(R.id.layout_title)
	TitleWidget titleWidget;
	@BindView(R.id.text_write_comment)
	TextView tvWriteComment;

	/**
	 * Intent extras, read in onCreate; the ISBN, or the document number when the ISBN is empty,
	 * picks the comments to show.
	 */
	String bookIsbn;
	String bookDocNumber;
	String bookName;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_book_comment;
	}

	/**
	 * The document number stands in for an empty ISBN, as in BookCommentClickListener.
	 */
	@Override
	protected void loadData() {
		CommentApiClient apiClient = new CommentApiClient(this);
		// Example: an empty ISBN sends the document number; a non-empty ISBN is sent even when a
		// document number exists.
		request = apiClient.listCommentsByIsbn(page, TextUtils.isEmpty(bookIsbn) ? bookDocNumber : bookIsbn, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The extras are read before super.onCreate, because the TAG line below needs them.
		Intent intent = getIntent();
		bookIsbn = intent.getStringExtra("bookIsbn");
		bookDocNumber = intent.getStringExtra("bookDocNumber");
		bookName = intent.getStringExtra("bookName");
		// The base class caches the list under TAG; the book joins the key so another book's
		// comments are not shown first.
		TAG += TextUtils.isEmpty(bookIsbn) ? bookDocNumber : bookIsbn;
		super.onCreate(savedInstanceState);
		titleWidget.setTitle(bookName);
		tvWriteComment.setOnClickListener(new BookCommentClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.list_view_comment);
		listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
		// The adapter shows dataList, the inherited list that the comment pages fill.
		adapter = new CommentAdapter(getActivity());
		adapter.setItems(dataList);
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);
		showLoadDialog();
		loadData();
	}

	/**
	 * Request code 22 is CommentActivity; RESULT_OK means a comment was posted.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, or a cancelled CommentActivity, leaves the list as it is.
		if (requestCode == 22 && resultCode == RESULT_OK) {
			// Reset to page 1 so the new comment appears in a list fetched from its start.
			page = 1;
			showLoadDialog();
			loadData();
		}
	}
}
