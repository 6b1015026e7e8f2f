/*
 * Binds the search field and search button of SearchJDBookActivity from a source view, throwing if
 * either id is missing or has the wrong type. No click listeners are set here. unbind nulls both
 * fields and throws if called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SearchJDBookActivity_ViewBinding implements Unbinder {
  private SearchJDBookActivity target;

  public SearchJDBookActivity_ViewBinding(SearchJDBookActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchJDBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.btnSearch = null;
  }
}
