/*
 * Handles a tap in the building drop-down. Index i is looked up in filteredBuildings, the list the
 * spinner adapter was last given, and stored as selectedBuilding. The floors for that building are
 * then requested.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

class BuildingSelectListener implements AbstractSpinerAdapter.IOnItemSelectListener {
    final ChooseSeatBranchActivity activity;

    BuildingSelectListener(ChooseSeatBranchActivity chooseSeatBranchActivity) {
        this.activity = chooseSeatBranchActivity;
    }

    public void onItemClick(int i) {
        this.activity.selectedBuilding = activity.filteredBuildings.get(i);
        activity.loadBuildingFloors();
    }
}
