/*
 * Opens ChooseRoomActivity for the tapped building, passing it as the serializable extra
 * "BuildingInfo".
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.ui.activity.ChooseRoomActivity;

import java.io.Serializable;

class RoomListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final RoomListFragment fragment;

    RoomListItemClickListener(RoomListFragment roomlistfragment) {
        this.fragment = roomlistfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Positions at or past the end of buildingList are ignored.
        if (i >= fragment.buildingList.size())
        {
            return;
        } else
        {
            Intent intent = new Intent(fragment.getActivity(), ChooseRoomActivity.class);
            intent.putExtra("BuildingInfo", (Serializable)fragment.buildingList.get(i));
            // Started from the parent fragment with request code 33, so the result goes to the
            // parent's onActivityResult; this fragment must be nested for getParentFragment to
            // return one.
            fragment.getParentFragment().startActivityForResult(intent, 33);
            return;
        }
    }
}
