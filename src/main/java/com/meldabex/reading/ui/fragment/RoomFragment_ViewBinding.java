/*
 * Binds RoomFragment's frame_main into frameMainLayout and throws if the view is missing or is not
 * a FrameLayout; unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  public RoomFragment_ViewBinding(RoomFragment target, View source) {
    this.target = target;

    target.frameMainLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMainLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameMainLayout = null;
  }
}
