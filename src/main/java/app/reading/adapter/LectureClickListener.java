/*
 * Forwards a click on a lecture row to CathedraAdapter2.showCancelReservationDialog with that
 * row's LectureInfo.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.LectureInfo;

class LectureClickListener implements View.OnClickListener {
    final CathedraAdapter2 owner;
    final LectureInfo info;

    LectureClickListener(CathedraAdapter2 owner, LectureInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        owner.showCancelReservationDialog(info);
    }
}
