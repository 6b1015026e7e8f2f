/*
 * Forwards a click on a BookRecyclerAdapter row to the adapter's listener, passing the row view
 * and its position.
 */
package app.reading.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BookRecyclerAdapter adapter;

    final BookRecyclerAdapter.BookViewHolder holder;

    ItemClickListener(BookRecyclerAdapter bookRecyclerAdapter, BookRecyclerAdapter.BookViewHolder bookViewHolder) {
        this.adapter = bookRecyclerAdapter;
        this.holder = bookViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not when bound, so it matches the row's current
        // place. The adapter's listener must be set before any click.
        int position = this.holder.getLayoutPosition();
        this.adapter.listener.onItemClick(this.holder.itemView, position);
    }
}
