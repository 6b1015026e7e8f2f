/*
 * Binds StudySeatFragment's frame_main container, throwing if the layout lacks it; unbind() nulls
 * that field once and throws on a second call, so the fragment's null check on it sees the unbound
 * state before binding and after unbinding.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class StudySeatFragment_ViewBinding implements Unbinder {
  private StudySeatFragment target;

  public StudySeatFragment_ViewBinding(StudySeatFragment target, View source) {
    this.target = target;

    target.frameMainLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMainLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StudySeatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameMainLayout = null;
  }
}
