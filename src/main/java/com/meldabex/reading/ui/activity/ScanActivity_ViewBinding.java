/*
 * Butter Knife binding for ScanActivity: the constructor finds tv_camera and text_print in the
 * source view and assigns them to tvCamera and action, failing if either is missing or of the
 * wrong type. unbind clears both fields and throws if called twice.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.text_print, "field 'action'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCamera = null;
    target.action = null;
  }
}
