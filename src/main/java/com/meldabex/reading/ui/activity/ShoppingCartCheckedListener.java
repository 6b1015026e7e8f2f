/*
 * Passes the dropdown button's new checked state to checkAll, then calls updateTotal, and only
 * then refreshes the adapter, so the rows redraw after both changes.
 */
package com.meldabex.reading.ui.activity;

import android.widget.RelativeLayout;

import com.meldabex.reading.ui.widget.DropdownButton;

class ShoppingCartCheckedListener implements DropdownButton.OnCheckedChangeListener {
  final ShoppingCartActivity activity;

  ShoppingCartCheckedListener(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RelativeLayout relayButton, boolean isChecked) {
    this.activity.checkAll(isChecked);
    this.activity.updateTotal();
    this.activity.adapter.notifyDataSetChanged();
  }
}
