/*
 * Forwards taps on the image picker's add tile to the adapter's AddImageListener, and drops any
 * tap that MyUtils.isClick rejects.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.utils.MyUtils;

class AddImageClickListener implements View.OnClickListener {
    final ImagePickerAdapter adapter;

    AddImageClickListener(ImagePickerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        //双击处理
        if (!MyUtils.isClick(1000, view)) {
            return;
        }
        adapter.listener.onAddImage();
    }
}
