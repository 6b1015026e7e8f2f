/*
 * Forwards a tap on a RenBookAdapter row to the adapter's ItemClickCallback, passing the row's
 * view and its layout position. The position is read at click time, so it matches the row's
 * current place in the list.
 */
package app.reading.adapter;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final RenBookAdapter adapter;
    final RenBookAdapter.BookItemViewHolder holder;

    ItemClickListener2(RenBookAdapter renBookAdapter, RenBookAdapter.BookItemViewHolder bookItemViewHolder) {
        this.adapter = renBookAdapter;
        this.holder = bookItemViewHolder;
    }

    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.holder.itemView, holder.getLayoutPosition());
    }
}
