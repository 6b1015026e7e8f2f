/*
 * Opens RepairInfoActivity for a tapped report row and passes the adapter's item as the
 * serializable extra "readerReport".
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ReaderReportingItemClickListener implements AdapterView.OnItemClickListener {
  final ReaderReportingActivity activity;

  ReaderReportingItemClickListener(ReaderReportingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Positions at or past the adapter's count are ignored, so getItem only ever sees valid
    // indexes.
    if (position >= activity.adapter.getCount()) {
      return;
    }
    Intent intent = new Intent(activity.getActivity(), RepairInfoActivity.class);
    Bundle bundle = new Bundle();
    // The item must be Serializable, or this cast throws.
    bundle.putSerializable("readerReport", (Serializable) activity.adapter.getItem(position));
    intent.putExtras(bundle);
    activity.getActivity().startActivity(intent);
  }
}
