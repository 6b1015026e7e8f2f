/*
 * Opens a tapped lecture in one of two screens chosen by its status. The LectureInfo is passed as
 * "lectureInfo", and the screen starts for a result with request code 55, so the answer comes back
 * to this fragment.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.ui.activity.HotCathedraActivity;
import com.meldabex.reading.ui.activity.LikeCathedraActivity;

class CathedraItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final CathedraFragment fragment;

    CathedraItemClickListener(CathedraFragment cathedrafragment) {
        this.fragment = cathedrafragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Positions at or beyond the adapter's count are ignored.
        if (i >= fragment.adapter.getCount())
        {
            return;
        } else
        {
            LectureInfo lectureinfo = (LectureInfo)fragment.adapter.getItem(i);
            Intent intent;
            // Status 2 opens HotCathedraActivity; every other status opens LikeCathedraActivity.
            if (lectureinfo.getLecturestatus() == 2L)
                intent = new Intent(fragment.getActivity(), HotCathedraActivity.class);
            else
                intent = new Intent(fragment.getActivity(), LikeCathedraActivity.class);
            intent.putExtra("lectureInfo", lectureinfo);
            fragment.startActivityForResult(intent, 55);
            return;
        }
    }
}
