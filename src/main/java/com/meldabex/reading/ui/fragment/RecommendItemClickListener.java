/*
 * Opens AdminRecommendActivity for a tapped recommendation row, passing the row's GoodThem item as
 * a Serializable extra under the key "goodThem".
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.GoodThem;
import com.meldabex.reading.ui.activity.AdminRecommendActivity;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendFragment fragment;

    RecommendItemClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows at or past the adapter count open nothing; for example, with 10 items, position 10
        // or higher returns early.
        if (position >= this.fragment.adapter.getCount()) {
            return;
        }
        Intent intent = new Intent(this.fragment.getActivity(), AdminRecommendActivity.class);
        Bundle bundle = new Bundle();
        // The adapter item is cast to GoodThem, so this adapter must hold GoodThem objects.
        bundle.putSerializable("goodThem", (GoodThem) fragment.adapter.getItem(position));
        intent.putExtras(bundle);
        fragment.getActivity().startActivity(intent);

    }
}
