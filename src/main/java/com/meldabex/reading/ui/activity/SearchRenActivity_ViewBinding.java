/*
 * Binds the search field of SearchRenActivity from a source view, throwing if the id is missing or
 * is not an EditText. unbind clears the field and throws IllegalStateException if the binding was
 * already cleared.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SearchRenActivity_ViewBinding implements Unbinder {
  private SearchRenActivity target;

  public SearchRenActivity_ViewBinding(SearchRenActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchRenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
