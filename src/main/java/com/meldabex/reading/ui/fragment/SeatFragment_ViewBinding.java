/*
 * Assigns SeatFragment.frameMainLayout from the layout and clears it on unbind. Binding fails if
 * frame_main is absent or is not a FrameLayout, and a second unbind throws because target is
 * cleared first.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SeatFragment_ViewBinding implements Unbinder {
  private SeatFragment target;

  public SeatFragment_ViewBinding(SeatFragment target, View source) {
    this.target = target;

    target.frameMainLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMainLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SeatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameMainLayout = null;
  }
}
