/*
 * Starts the animated removal of an image tile when its clear icon is tapped, ignoring taps that
 * MyUtils.isClick rejects.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.utils.MyUtils;

class ImageDeleteClickListener implements View.OnClickListener {
    final ImagePickerAdapter adapter;

    ImageDeleteClickListener(ImagePickerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        //双击处理
        if (!MyUtils.isClick(1000, view)) {
            return;
        }
        // The tag is the Integer position set in ImagePickerAdapter.getView; the clear icon itself
        // is the view that collapses.
        adapter.animateRemove(view, (Integer) view.getTag());
    }
}
