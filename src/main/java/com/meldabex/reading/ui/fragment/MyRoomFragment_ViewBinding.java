/*
 * Binds MyRoomFragment's status, time, name, ready and time-row views, and routes cancel-button
 * taps to the fragment's OnClick. Only the cancel button gets a listener, so only its view is kept
 * for unbind. unbind nulls every bound field, detaches that listener, and throws if called again.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

/**
 * 研讨室
 */
public class MyRoomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null means the bindings were already cleared.
   */
  private MyRoomFragment target;

  private View cancelView;

  public MyRoomFragment_ViewBinding(final MyRoomFragment target, View source) {
    this.target = target;

    View view;
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textRoomTime = Utils.findRequiredViewAsType(source, R.id.text_room_time, "field 'textRoomTime'", TextView.class);
    target.textRoomName = Utils.findRequiredViewAsType(source, R.id.text_room_name, "field 'textRoomName'", TextView.class);
    // A single lookup serves both the buttonCancel field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'buttonCancel' and method 'OnClick'");
    target.buttonCancel = Utils.castView(view, R.id.btn_cancel, "field 'buttonCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The ready button, time text and time row are bound as plain fields without listeners.
    target.buttonReady = Utils.findRequiredViewAsType(source, R.id.btn_ready, "field 'buttonReady'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStatus = null;
    target.textRoomTime = null;
    target.textRoomName = null;
    target.buttonCancel = null;
    target.buttonReady = null;
    target.textTime = null;
    target.llTime = null;

    // The listener is detached after the fields are nulled, so the view no longer calls into the
    // fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
