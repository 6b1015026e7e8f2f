/*
 * Butter Knife binding that finds the title widget by id in the source view and stores it in
 * LibrarianInfoActivity.titleWidget. unbind nulls that field and drops the target.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class LibrarianInfoActivity_ViewBinding implements Unbinder {
  private LibrarianInfoActivity target;

  public LibrarianInfoActivity_ViewBinding(LibrarianInfoActivity target, View source) {
    this.target = target;

    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
  }

  @Override
  public void unbind() {
    LibrarianInfoActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
  }
}
