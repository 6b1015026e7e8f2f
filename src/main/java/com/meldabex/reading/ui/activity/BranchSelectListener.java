/*
 * Handles a pick in the branch spinner by storing the building at that position of the activity's
 * filtered list as the selection, then redrawing the branch title.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

class BranchSelectListener implements AbstractSpinerAdapter.IOnItemSelectListener {
    final ChooseBranchActivity activity;

    BranchSelectListener(ChooseBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int pos) {
        activity.selectedBuilding = (BuildingInfo) activity.filteredBuildings.get(pos);
        activity.refreshBranchTitle();
    }
}
