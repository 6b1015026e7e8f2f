/*
 * Butter Knife binding that finds the title widget by id in the source view and stores it in
 * LibrarianGoodBookActivity.layoutTitle. unbind clears that field and the stored target.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class LibrarianGoodBookActivity_ViewBinding implements Unbinder {
  private LibrarianGoodBookActivity target;

  public LibrarianGoodBookActivity_ViewBinding(LibrarianGoodBookActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitleWidget.class);
  }

  @Override
  public void unbind() {
    LibrarianGoodBookActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
  }
}
