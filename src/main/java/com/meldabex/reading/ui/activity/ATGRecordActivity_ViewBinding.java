/*
 * Binds the title widget of ATGRecordActivity from the inflated view and clears it again on
 * unbind. unbind nulls its own target first, so a second call throws IllegalStateException instead
 * of clearing twice.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class ATGRecordActivity_ViewBinding implements Unbinder {
  private ATGRecordActivity target;

  public ATGRecordActivity_ViewBinding(ATGRecordActivity target, View source) {
    this.target = target;

    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
  }

  @Override
  public void unbind() {
    ATGRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
  }
}
