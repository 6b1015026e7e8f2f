/*
 * Shows one consultation's title and its replies. onCreate reads the Consultation extra, attaches
 * an empty reply list to ReplyAdapter and starts loadReplies, whose callback is given this
 * activity. The left state button opens ReplayQuestionActivity with request code 11, and a
 * RESULT_OK return reloads the replies. The right one sends the id to followConsultation.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.bean.ConsultationReply;
import com.meldabex.reading.network.ConsultationApi;
import app.reading.adapter.ReplyAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsultationDetailsActivity extends BaseActivity {
    @BindView(R.id.text_question_title)
    TextView consultationContent;
    @BindView(R.id.reply_list)
    ListView replyListView;
    @BindView(R.id.left_state)
    TextView leftState;
    @BindView(R.id.right_state)
    TextView rightState;

    private Consultation consultation;

    List<ConsultationReply> replies;
    ReplyAdapter replyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_datails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must supply this key. Without it consultation is null and the getTitle call
        // below fails.
        consultation = (Consultation) getIntent().getSerializableExtra("consultation");
        replies = new ArrayList<>();
        replyAdapter = new ReplyAdapter(this);
        replyAdapter.setItems(replies);
        replyListView.setAdapter(replyAdapter);

        consultationContent.setText(consultation.getTitle());
        // Disabled views ignore taps, so neither the reply action nor followConsultation can start
        // until these are enabled.
        leftState.setEnabled(false);
        rightState.setEnabled(false);

        loadReplies();
    }

    private void loadReplies(){
        // The numeric id becomes a string through concatenation, as the API takes string ids.
        new ConsultationApi(this).getConsultationDetails(consultation.getId() + "",new ConsultationDetailsCallback2(this));
    }

    @OnClick({R.id.left_state, R.id.right_state})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.left_state:
                intent = new Intent(this, ReplayQuestionActivity.class);
                intent.putExtra("consultationId",consultation.getId() + "");
                // onActivityResult matches 11, so the two values must stay the same.
                startActivityForResult(intent, 11);
                break;
            case R.id.right_state:
                closeConsultation();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply was posted on the reply screen: show it.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            loadReplies();
        }
    }

    private void closeConsultation(){
        // ConsultationStateCallback is given this activity to handle the response.
        new ConsultationApi(this).followConsultation(consultation.getId() + "",new ConsultationStateCallback(this));
    }

}
