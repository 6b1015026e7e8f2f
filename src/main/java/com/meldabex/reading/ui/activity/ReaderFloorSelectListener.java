/*
 * Records the floor picked in the spinner. The position indexes filteredFloorList, not floorList,
 * and the chosen entry's building name is shown in tvLibrary.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.bean.ReaderFloorInfo;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

class ReaderFloorSelectListener implements AbstractSpinerAdapter.IOnItemSelectListener {
   final AddReaderReportActivity activity;

   ReaderFloorSelectListener(AddReaderReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(int position) {
      this.activity.selectedFloor = (ReaderFloorInfo)this.activity.filteredFloorList.get(position);
      this.activity.tvLibrary.setText(this.activity.selectedFloor.getBuildingname());
   }
}
