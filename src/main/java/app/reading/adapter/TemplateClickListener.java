/*
 * Forwards a click on a SignRecordAdapter row to the adapter's listener with the row's itemView
 * and the holder's layout position, which is read when the click happens rather than when the
 * listener is created.
 */
package app.reading.adapter;

import android.view.View;

class TemplateClickListener implements View.OnClickListener {
    final SignRecordAdapter adapter;
    final SignRecordAdapter.SignRecordHolder holder;

    TemplateClickListener(SignRecordAdapter adapter, SignRecordAdapter.SignRecordHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getLayoutPosition();
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
