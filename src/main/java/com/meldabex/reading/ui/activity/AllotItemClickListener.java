/*
 * Opens the details screen for a tapped row of the owning activity's list, passing that row's item
 * as the "book" extra and 1 as the "action" extra.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class AllotItemClickListener implements AdapterView.OnItemClickListener {
    final AllotActivity activity;

    AllotItemClickListener(AllotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A list position can reach past the adapter's items, e.g. position 5 when the adapter
        // holds 5 items; such taps do nothing and never call getItem out of range.
        if (position >= this.activity.adapter.getCount()) {
            return;
        }
        Intent intent = new Intent(this.activity.getActivity(), DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("book", (Serializable) this.activity.adapter.getItem(position));
        bundle.putInt("action", 1);
        intent.putExtras(bundle);
        this.activity.getActivity().startActivity(intent);
    }
}
