/*
 * Forwards a tap to onAddClick on the ImageGridAdapter's listener, but only when
 * MyUtils.isClick(1000, v) returns true; otherwise the tap is ignored.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.utils.MyUtils;

class DebounceClickListener implements View.OnClickListener {
    final ImageGridAdapter owner;

    DebounceClickListener(ImageGridAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!MyUtils.isClick(1000, v)) {
            return;
        }
        owner.listener.onAddClick();
    }
}
