package com.meldabex.reading.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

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
    // Subtracts 1 from position because the pull-to-refresh list counts a header row. For example,
    // position 1 maps to dataList item 0.
    UserAddress userAddress = (UserAddress) ((AddressUserActivity)activity).dataList.get(position - 1);
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("userAddress", userAddress);
    intent.putExtras(bundle);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
