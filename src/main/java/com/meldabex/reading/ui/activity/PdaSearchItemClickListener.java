/*
 * Handles taps on PDASearchActivity's sorted list. It looks up the tapped SortModel's name in the
 * activity's valueMap and shows the matching code in a short toast.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.meldabex.reading.ui.widget.sortlist.SortModel;

class PdaSearchItemClickListener implements AdapterView.OnItemClickListener {

    final PDASearchActivity activity;

    PdaSearchItemClickListener(PDASearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the adapter to hold SortModel items.
        SortModel sortModel = (SortModel) activity.sortAdapter.getItem(position);
        String keyCode = activity.valueMap.get(sortModel.getName());
        //这里要利用adapter.getItem(position)来获取当前position所对应的对象
        Toast.makeText(activity, keyCode, Toast.LENGTH_SHORT).show();
    }
}
