/*
 * When a search type is picked from the spinner, shows that entry's name in the type label and
 * makes its code the activity's searchCode. The position indexes searchCodes directly.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

class SearchTypeSelectListener implements AbstractSpinerAdapter.IOnItemSelectListener {
  final SearchActivity activity;

  SearchTypeSelectListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int pos) {
    this.activity.textSearchType.setText(((SeachCode) this.activity.searchCodes.get(pos)).getPname());
    this.activity.searchCode = ((SeachCode) this.activity.searchCodes.get(pos)).getPcode();
  }
}
