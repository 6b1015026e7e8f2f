/*
 * Opens DetailsActivity for the tapped book. It packs the NewBook under "book" and an "action"
 * value of 1 into a Bundle, then starts the screen through the host activity, so no result returns
 * to this fragment.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.NewBook;
import com.meldabex.reading.ui.activity.DetailsActivity;

class GoodBookItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GoodBookListFragment fragment;

    GoodBookItemClickListener(GoodBookListFragment goodbooklistfragment) {
        this.fragment = goodbooklistfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Positions at or past the adapter's count are ignored, so getItem is only called for real
        // rows.
        if (i >= fragment.adapter.getCount())
        {
            return;
        } else
        {
            Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("book", (NewBook)fragment.adapter.getItem(i));
            bundle.putInt("action", 1);
            intent.putExtras(bundle);
            fragment.getActivity().startActivity(intent);
            return;
        }
    }
}
