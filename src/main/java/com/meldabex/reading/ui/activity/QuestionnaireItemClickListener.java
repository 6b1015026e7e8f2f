/*
 * Opens the tapped questionnaire in WebBackActivity, loading the questionnaire page URL with the
 * item's key id added to the end.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldabex.reading.bean.Questionnaire;
import com.meldabex.reading.network.ApiUrls;

class QuestionnaireItemClickListener implements AdapterView.OnItemClickListener {
    final QuestionnaireActivity activity;

    QuestionnaireItemClickListener(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions include header rows, so the header count is subtracted; e.g. one
        // header and position 3 give adapter item 2.
        if (parent instanceof ListView) position -= ((ListView) parent).getHeaderViewsCount();
        // Taps on headers or footers fall outside the adapter range and are ignored.
        if (position < 0 || position >= activity.adapter.getCount()) return;
        Questionnaire item = (Questionnaire) activity.adapter.getItem(position);
        Intent intent = new Intent(activity, WebBackActivity.class);
        // Items with share status 1 also get type 5; for other items no type extra is sent.
        if (item.getShareStatus() == 1) {
            intent.putExtra("type", 5);
        }
        intent.putExtra("url", ApiUrls.questionnaireHtmlUrl + item.getKeyid());
        activity.startActivity(intent);
    }
}
