/*
 * Binds AppointmentActivity's title widget by id, throwing if the layout lacks it, and nulls it on
 * unbind; a second unbind throws IllegalStateException because the target is already cleared.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  public AppointmentActivity_ViewBinding(AppointmentActivity target, View source) {
    this.target = target;

    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
  }
}
