package com.meldabex.reading.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldabex.reading.bean.UserAddress;

/**
 * Returns the tapped address to the caller as the "userAddress" extra with RESULT_OK, then closes.
 */
class AddressUserItemClickListener implements AdapterView.OnItemClickListener {
  final AddressUserActivity activity;
  AddressUserItemClickListener(AddressUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Subtracts the header rows the pull-to-refresh list counts (one with the loading header, none
    // without). For example, with one header position 1 maps to dataList item 0.
    UserAddress userAddress = (UserAddress) ((AddressUserActivity)activity).dataList.get(position - ((ListView) parent).getHeaderViewsCount());
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("userAddress", userAddress);
    intent.putExtras(bundle);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
