/*
 * Selects a time slot on the room details screen, passing the index fixed at construction to
 * selectTimeSlot on every click.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

// 时间段点击监听
class RoomDetailsClickListener2 implements View.OnClickListener {
    final RoomDetailsActivity activity;
    final int position;

    RoomDetailsClickListener2(RoomDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.selectTimeSlot(position);
    }
}
