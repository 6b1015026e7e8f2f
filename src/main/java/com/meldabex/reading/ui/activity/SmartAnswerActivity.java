/*
 * Question and answer screen: typed questions are stored through QaRepository, appended to the
 * list and sent through ConsultationApi, with the reply going to SmartQaCallback. On start it
 * loads up to 30 stored records and scrolls to the end, and loadHistory prepends further batches
 * of 30 while hasMoreHistory holds. Each jump to the last row is followed by a delayed empty
 * message 0 to SmartAnswerHandler.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.QAModel;
import com.meldabex.reading.network.ConsultationApi;
import com.meldabex.reading.utils.ToastUtils;

import app.qa.data.QaRepository;
import app.reading.adapter.SmartQaAdapter;

import java.util.List;

public class SmartAnswerActivity extends BaseActivity {

    @BindView(R.id.list_content)
    ListView contentListView;
    @BindView(R.id.edit_reply)
    EditText editQuestion;
    SmartQaAdapter answerAdapter;
    QaRepository answerStore;
    /**
     * Records as shown; new questions go to the end and history batches to the front.
     */
    List<QAModel> answers;
    private TextView gotoEditView;
    private View footerView;

    /**
     * 是否还有更多的问答
     */
    private boolean hasMoreHistory = false;

    int lastVisibleIndex;
    int lastTotalCount;

    Handler mHandler = new SmartAnswerHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_answer;
    }

    @OnClick(R.id.commit_reply)
    public void onClick(View view) {
        if (view.getId() == R.id.commit_reply) {
            String question = editQuestion.getText().toString().trim();
            if (TextUtils.isEmpty(question)) {
                ToastUtils.showCenterToast(this, getString(R.string.ti_wen_bu_neng_wei__kong));
                return;
            }
            // The record is stored first so the new model carries the id the repository returned,
            // with result type "me".
            Long id = answerStore.insertRecord("me", question);
            QAModel model = new QAModel();
            model.setId(id);
            model.setContent(question);
            model.setResultType("me");
            answers.add(model);
            answerAdapter.setItems(answers);
            answerAdapter.notifyDataSetChanged();
            // The list jumps to its last row. The delayed message 0 then runs SmartAnswerHandler.
            contentListView.setSelection(contentListView.getCount() - 1);
            mHandler.sendEmptyMessageDelayed(0, 500L);
            editQuestion.setText("");
            // The input is cleared before the request, as question already holds the text.
            new ConsultationApi(this).askSmartQuestion(question, new SmartQaCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerView = getLayoutInflater().inflate(R.layout.smart_answer_footer, null);
        gotoEditView = (TextView) footerView.findViewById(R.id.goto_edit_question);
        gotoEditView.setOnClickListener(new SmartAnswerClickListener(this));
        // 监听滚动加载更多数据
        contentListView.setOnScrollListener(new SmartAnswerScrollListener(this));
        // The footer is added before setAdapter, which older ListView versions require.
        contentListView.addFooterView(footerView);
        answerStore = new QaRepository();
        answers = answerStore.queryRecords(null, 30);
        // A full batch of 30 means more history may exist; fewer means no more.
        if (answers.size() >= 30) {
            hasMoreHistory = true;
        } else {
            hasMoreHistory = false;
        }
        answerAdapter = new SmartQaAdapter(this);
        answerAdapter.setItems(answers);
        contentListView.setAdapter(answerAdapter);
        // getCount includes the footer, so this selects the footer row.
        contentListView.setSelection(contentListView.getCount() - 1);
        mHandler.sendEmptyMessageDelayed(0, 500L);
    }

    final void loadHistory() {
        if (hasMoreHistory) {
            // The first shown record's id is the query key, or null when the list is empty, the
            // same key as the first load.
            Long firstAnswerId = answers.size() > 0 ? answers.get(0).getId() : null;

            final List<QAModel> allRecords = answerStore.queryRecords(firstAnswerId, 30);
            if (allRecords.size() < 30) {
                hasMoreHistory = false;
            } else {
                hasMoreHistory = true;
            }
            // Keeps the view steady: with first visible row 2 and 30 records prepended, the
            // selection becomes 32, the same row as before.
            int currentCount = contentListView.getFirstVisiblePosition();
            answers.addAll(0, allRecords);

            answerAdapter.setItems(answers);
            answerAdapter.notifyDataSetChanged();
            contentListView.setSelection(allRecords.size() + currentCount);
        }
    }
}
