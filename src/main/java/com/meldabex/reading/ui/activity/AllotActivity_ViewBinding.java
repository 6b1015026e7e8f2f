/*
 * Binds the title widget of AllotActivity by id and clears it on unbind. Binding throws if the
 * layout lacks the widget, and a second unbind throws IllegalStateException.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class AllotActivity_ViewBinding implements Unbinder {
  private AllotActivity target;

  public AllotActivity_ViewBinding(AllotActivity target, View source) {
    this.target = target;

    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
  }

  @Override
  public void unbind() {
    AllotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
  }
}
