/*
 * Binds StickBarActivity's title, address and grid fields to views in the inflated layout. It also
 * attaches the click listener that sends text_commit clicks to onViewClicked. unbind reverses both
 * steps, and a second call throws.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.widget.TitleWidget;

public class StickBarActivity_ViewBinding implements Unbinder {
  private StickBarActivity target;

  private View commitView;

  public StickBarActivity_ViewBinding(final StickBarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is absent or of another type, so a layout without
    // these ids fails here instead of later.
    target.promotionTitle = Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'promotionTitle'", TitleWidget.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.gvAddImage = Utils.findRequiredViewAsType(source, R.id.gv_add_image, "field 'gvAddImage'", ScrollGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener from the commit button.
    commitView = view;
    view.setOnClickListener(new StickBarClickListener(this, target));
  }

  @Override
  public void unbind() {
    StickBarActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionTitle = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.gvAddImage = null;

    // Removing the listener drops the button's reference to the listener, and through it to the
    // activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
