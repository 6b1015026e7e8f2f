/*
 * Shows one consultation, given as "consultation", with its replies. It lets the reader reply or
 * send a follow request. onCreate fills the title and content, attaches an empty reply list,
 * disables both actions, and calls loadDetails. ConsultationDetailsCallback handles the answer.
 * The left action opens ReplayQuestionActivity with request code 11. A successful reply sets this
 * screen's result and reloads the details. The right action sends followConsultation, handled by
 * BookQuestionDetailsCallback.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.ReplyAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.bean.ConsultationReply;
import com.meldabex.reading.network.ConsultationApi;

import java.util.ArrayList;
import java.util.List;

/**
 * One book error report with its replies; the reader can reply again (left) or mark it resolved
 * (right) while it is open.
 */
public class BookQuestionDetailsActivity extends BaseActivity {
    @BindView(R.id.text_question_title)
    TextView consultationTitle;
    @BindView(R.id.text_question_content)
    TextView consultationContent;
    @BindView(R.id.reply_list)
    ListView replyListView;
    @BindView(R.id.left_state)
    TextView leftState;
    @BindView(R.id.right_state)
    TextView rightState;

    /**
     * Read once from the intent; its id is used for every request made by this screen.
     */
    private Consultation consultation;

    /**
     * Starts empty and is given to the adapter before the details are loaded.
     */
    List<ConsultationReply> replies;
    ReplyAdapter replyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_question_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The consultation extra is required: its title, content and id are read without a null
        // check.
        consultation = (Consultation) getIntent().getSerializableExtra("consultation");
        replies = new ArrayList<>();
        replyAdapter = new ReplyAdapter(this);
        replyAdapter.setItems(replies);
        replyListView.setAdapter(replyAdapter);

        consultationTitle.setText(consultation.getTitle());
        consultationContent.setText(consultation.getContent());
        // Both actions stay disabled until the details say whether the report is still open.
        leftState.setEnabled(false);
        rightState.setEnabled(false);

        loadDetails();
    }

    /**
     * Runs at start and again after each successful reply, showing the load dialog each time.
     */
    private void loadDetails() {
        showLoadDialog();
        // The numeric id becomes a string by concatenation, as the API expects; id 42 gives "42".
        new ConsultationApi(this).getConsultationDetails(consultation.getId() + "", new ConsultationDetailsCallback(this));
    }

    @OnClick({R.id.left_state, R.id.right_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_state:
                Intent intent = new Intent(this, ReplayQuestionActivity.class);
                intent.putExtra("consultationId", consultation.getId() + "");
                // Request code 11 is what onActivityResult checks to spot a finished reply.
                startActivityForResult(intent, 11);
                break;
            case R.id.right_state:
                // No load dialog is shown for this request.
                new ConsultationApi(this).followConsultation(consultation.getId() + "", new BookQuestionDetailsCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply was posted: show it, and let the list know on return.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // The result is set before reloading, so the list screen refreshes on return even if
            // the reader leaves before the reload finishes.
            setResult(RESULT_OK);
            loadDetails();
        }
    }
}
