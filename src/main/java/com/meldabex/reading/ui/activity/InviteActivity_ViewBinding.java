/*
 * Connects InviteActivity to its layout: the constructor fills the four view fields by id and
 * gives the back, right-text and invite views a debounced listener that calls the activity's
 * onClick. unbind reverses this by nulling those fields, detaching each listener and dropping the
 * stored views. It throws if the bindings were already cleared.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Each clickable view is kept in its own field because unbind needs the same instance to set its
   * listener back to null.
   */
  private View layoutBackView;
  private View textRightView;
  private View textInviteView;

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view has another
    // type, so the layout must define all four views.
    target.textMyCode = Utils.findRequiredViewAsType(source, R.id.text_my_code, "field 'textMyCode'", TextView.class);
    target.textInviteContent = Utils.findRequiredViewAsType(source, R.id.invite_content, "field 'textInviteContent'", TextView.class);
    target.textMyShudou = Utils.findRequiredViewAsType(source, R.id.text_my_shudou, "field 'textMyShudou'", TextView.class);
    target.giftListView = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'giftListView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "method 'onClick'");
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite, "method 'onClick'");
    textInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMyCode = null;
    target.textInviteContent = null;
    target.textMyShudou = null;
    target.giftListView = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    textInviteView.setOnClickListener(null);
    textInviteView = null;
  }
}
