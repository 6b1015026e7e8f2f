/*
 * Delete-button handler for an image cell in ImageGridAdapter.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.utils.MyUtils;

class DeleteImageListener implements View.OnClickListener {
    final ImageGridAdapter adapter;

    DeleteImageListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // When MyUtils.isClick with 1000 rejects this view's click, nothing happens.
        boolean isClick = MyUtils.isClick(1000, view);
        if (!isClick) {
            return;
        }
        // The tag holds the cell position set in getView. The listener is told first, but the path
        // leaves the list only when the collapse animation ends.
        this.adapter.listener.onDeleteClick(((Integer) view.getTag()).intValue());
        adapter.removeImageWithAnimation(view, (Integer) view.getTag());
    }
}
