/*
 * Lets the user rate a book with one to five star buttons and send a text comment for it. The ISBN
 * and name come from the launching intent, and the star buttons drive updateRating through
 * onClick. submitComment sends the rating, the trimmed text, the ISBN and the name to the comment
 * API with a result callback.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.CommentApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;

public class CommentActivity extends BaseActivity {
	private String bookIsbn;
	private String bookName;

	@BindView(R.id.et_comment)
	EditText editText;
	@BindView(R.id.title_comment)
	TitleWidget title;

	@BindView(R.id.one)
	ImageButton ivOne;
	@BindView(R.id.two)
	ImageButton ivTwo;
	@BindView(R.id.three)
	ImageButton ivThree;
	@BindView(R.id.four)
	ImageButton ivFour;
	@BindView(R.id.five)
	ImageButton ivFive;

	/**
	 * Holds 0 until onCreate selects the fifth star, after which it is always between 1 and 5.
	 */
	private int rating;
	private String commentContent;

	/**
	 * Selects every star up to the tapped one and clears those after it, so tapping three lights
	 * stars one to three and sets rating to 3; a view with any other id changes nothing.
	 */
	private void updateRating(View v) {
		switch (v.getId()) {
			case R.id.one:
				ivOne.setSelected(true);
				ivTwo.setSelected(false);
				ivThree.setSelected(false);
				ivFour.setSelected(false);
				ivFive.setSelected(false);
				rating = 1;
				break;

			case R.id.two:
				ivOne.setSelected(true);
				ivTwo.setSelected(true);
				ivThree.setSelected(false);
				ivFour.setSelected(false);
				ivFive.setSelected(false);
				rating = 2;
				break;

			case R.id.three:
				ivOne.setSelected(true);
				ivTwo.setSelected(true);
				ivThree.setSelected(true);
				ivFour.setSelected(false);
				ivFive.setSelected(false);
				rating = 3;
				break;

			case R.id.four:
				ivOne.setSelected(true);
				ivTwo.setSelected(true);
				ivThree.setSelected(true);
				ivFour.setSelected(true);
				ivFive.setSelected(false);
				rating = 4;
				break;

			case R.id.five:
				ivOne.setSelected(true);
				ivTwo.setSelected(true);
				ivThree.setSelected(true);
				ivFour.setSelected(true);
				ivFive.setSelected(true);
				rating = 5;
				break;
		}
	}

	private void initTitle() {
		title.rightClick(new CommentClickListener(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_comment;
	}

	/**
	 * Sends the text as trimmed, with no length check, together with whatever rating is currently
	 * selected.
	 */
	public void submitComment() {
		commentContent = editText.getText().toString().trim();
		showLoadDialog();
		CommentApiClient apiClient = new CommentApiClient(this);
		apiClient.addComment(rating, commentContent, bookIsbn, bookName, new CommentResultCallback(this));
	}

	@OnClick({R.id.one, R.id.two, R.id.three, R.id.four, R.id.five})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.one:
			case R.id.two:
			case R.id.three:
			case R.id.four:
			case R.id.five:
				updateRating(v);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();

		Intent intent = getIntent();
		bookIsbn = intent.getStringExtra("bookIsbn");
		bookName = intent.getStringExtra("bookName");

		// Starts each new screen at five stars before the user taps anything.
		updateRating(ivFive);
	}
}
