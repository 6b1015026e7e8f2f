/*
 * Opens the details screen for a tapped consultation, marking it read first so the list redraws
 * with it marked read.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.Consultation;

// 图书答疑列表项点击监听
class BookQuestionItemClickListener implements AdapterView.OnItemClickListener {
    final BookQuestionListActivity activity;

    BookQuestionItemClickListener(BookQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips positions past the adapter's items, e.g. position 5 with 5 items, so getItem never
        // goes out of range.
        if (position >= activity.adapter.getCount()) {
            return;
        }
        Consultation consultation = (Consultation) activity.adapter.getItem(position);
        consultation.setIsRead(1);
        activity.adapter.notifyDataSetChanged();
        Intent intent = new Intent(activity, BookQuestionDetailsActivity.class);
        intent.putExtra("consultation", consultation);
        // Request code 1 lets the list activity tell this result apart in onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
