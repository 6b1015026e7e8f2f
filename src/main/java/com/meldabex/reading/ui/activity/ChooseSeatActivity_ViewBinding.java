/*
 * Binds every view field of ChooseSeatActivity from a view tree and routes clicks on the commit
 * button to the activity's onClick through ChooseSeatClickListener. Each lookup is required, so a
 * missing id or wrong view type fails during construction, with the field name in the message.
 * unbind clears all fields, removes the click listener and can run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class ChooseSeatActivity_ViewBinding implements Unbinder {
  private ChooseSeatActivity target;

  /**
   * Kept apart from target.commitSeat so unbind can still detach the listener after the activity's
   * fields are nulled.
   */
  private View commitSeatView;

  public ChooseSeatActivity_ViewBinding(final ChooseSeatActivity target, View source) {
    this.target = target;

    View view;
    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    target.textRoomMsg = Utils.findRequiredViewAsType(source, R.id.text_room, "field 'textRoomMsg'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.commit_seat, "field 'commitSeat' and method 'onClick'");
    target.commitSeat = Utils.castView(view, R.id.commit_seat, "field 'commitSeat'", TextView.class);
    commitSeatView = view;
    // The listener holds both the binding and the activity.
    view.setOnClickListener(new ChooseSeatClickListener(this, target));
    target.textSeatId = Utils.findRequiredViewAsType(source, R.id.text_seat_id, "field 'textSeatId'", TextView.class);
    target.unselectImage = Utils.findRequiredViewAsType(source, R.id.image_unselect, "field 'unselectImage'", ImageView.class);
    target.chooseImage = Utils.findRequiredViewAsType(source, R.id.image_choose, "field 'chooseImage'", ImageView.class);
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'selectImage'", ImageView.class);
    target.webViewSeat = Utils.findRequiredViewAsType(source, R.id.web_view_seat, "field 'webViewSeat'", WebView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.llTemporarily = Utils.findRequiredViewAsType(source, R.id.ll_temporarily, "field 'llTemporarily'", LinearLayout.class);
    target.llStickBar = Utils.findRequiredViewAsType(source, R.id.ll_stick_bar, "field 'llStickBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSeatActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
    target.textRoomMsg = null;
    target.commitSeat = null;
    target.textSeatId = null;
    target.unselectImage = null;
    target.chooseImage = null;
    target.selectImage = null;
    target.webViewSeat = null;
    target.textDate = null;
    target.llTemporarily = null;
    target.llStickBar = null;

    // Removing the listener stops the view from keeping a reference to the activity through
    // ChooseSeatClickListener.
    commitSeatView.setOnClickListener(null);
    commitSeatView = null;
  }
}
