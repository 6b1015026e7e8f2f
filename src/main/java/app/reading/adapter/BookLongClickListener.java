/*
 * Forwards a long press on a SignRecordAdapter row to the owner's listener, passing the row's item
 * view and position.
 */
package app.reading.adapter;

import android.view.View;

class BookLongClickListener implements View.OnLongClickListener {
    final SignRecordAdapter owner;
    final SignRecordAdapter.SignRecordHolder holder;

    BookLongClickListener(SignRecordAdapter owner, SignRecordAdapter.SignRecordHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The position is read when the press happens, so it reflects where the row is now.
        int position = holder.getLayoutPosition();
        owner.listener.onItemLongClick(holder.itemView, position);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
