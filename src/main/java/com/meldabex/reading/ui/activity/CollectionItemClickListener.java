/*
 * Opens DetailsActivity for the tapped row of the collection list, passing that row's adapter item
 * as the serializable extra "book" along with an "action" of 1.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.Serializable;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {
  final CollectionActivity activity;

  CollectionItemClickListener(CollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // ListView counts header rows in position, so subtracting them gives the adapter index; with
    // one header, a tap at position 3 opens item 2.
    if (parent instanceof ListView) position -= ((ListView) parent).getHeaderViewsCount();
    // Positions outside the adapter, such as header and footer rows from the pull list, are
    // ignored.
    if (position < 0 || position >= activity.adapter.getCount()) return;
    Intent intent = new Intent(activity.getActivity(), DetailsActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("book", (Serializable) activity.adapter.getItem(position));
    bundle.putInt("action",1);
    intent.putExtras(bundle);
    activity.getActivity().startActivity(intent);
  }
}
