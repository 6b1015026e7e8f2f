/*
 * Lets the reader choose the kind of problem with a book and forwards that choice to the report
 * form. Each choice copies the incoming "bookInfo" extra and an int "type" into the intent for
 * CommitBookQuestionActivity. Every tap closes this screen.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;

/**
 * Asks what is wrong with the book given as "bookInfo": an incomplete copy (type 2) or a
 * bibliographic error (type 1); the choice opens the report form, cancel just closes.
 */
public class BookQuestionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_question;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.text_incomplete_book, R.id.text_bibliographic_errors, R.id.text_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_incomplete_book:
                openReport(2);
                break;
            case R.id.text_bibliographic_errors:
                openReport(1);
                break;
            default:
                break;
        }
        // finish runs on every tap, including cancel and after the report opens, so this picker
        // never stays under the report form.
        finish();
    }

    private void openReport(int type) {
        Intent intent = new Intent(this, CommitBookQuestionActivity.class);
        // The extra is passed along unchanged; if the opener gave none, null is forwarded.
        intent.putExtra("bookInfo", getIntent().getSerializableExtra("bookInfo"));
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
