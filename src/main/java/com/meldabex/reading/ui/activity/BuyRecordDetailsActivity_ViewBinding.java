/*
 * Assigns BuyRecordDetailsActivity's view fields from the ids in the given root view. It gives the
 * two clickable views, the logistics block and the cancel button, their own click listeners, each
 * built with this binding and the activity. unbind() nulls every field and then detaches both
 * listeners through the view references it kept. It throws if called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class BuyRecordDetailsActivity_ViewBinding implements Unbinder {
  private BuyRecordDetailsActivity target;

  /**
   * These references are kept so unbind() can still reach both clickable views after the
   * activity's own fields have been nulled.
   */
  private View logisticsLayoutView;

  private View cancelOrderView;

  public BuyRecordDetailsActivity_ViewBinding(final BuyRecordDetailsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id. The view is looked up once, stored in the activity
    // field and in the kept reference, and then given its listener.
    View view;
    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    target.bookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'bookCover'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'bookName'", TextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'bookAuthor'", TextView.class);
    target.bookPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'bookPublisher'", TextView.class);
    target.bookPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'bookPrice'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateText'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reasonText'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTime'", TextView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'receiveName'", TextView.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'receivePhone'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'receiveAddress'", TextView.class);
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    // logisticsLayout is a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.layout_logistics, "field 'logisticsLayout' and method 'OnClick'");
    target.logisticsLayout = view;
    logisticsLayoutView = view;
    // The logistics block gets BuyRecordDetailsTapListener and the cancel button gets
    // BuyRecordDetailsClickListener. Both hold this binding and the activity.
    view.setOnClickListener(new BuyRecordDetailsTapListener(this, target));
    target.logisticsMessage = Utils.findRequiredViewAsType(source, R.id.logistics_message, "field 'logisticsMessage'", TextView.class);
    target.logisticsTime = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'logisticsTime'", TextView.class);
    target.trackList = Utils.findRequiredViewAsType(source, R.id.list_order_track, "field 'trackList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'OnClick'");
    // castView checks that the cancel view really is a TextView before the activity field is set.
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new BuyRecordDetailsClickListener(this, target));
  }

  @Override
  public void unbind() {
    BuyRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a repeated call always hits the exception above,
    // even if a later step fails.
    this.target = null;

    target.titleWidget = null;
    target.bookCover = null;
    target.bookName = null;
    target.bookAuthor = null;
    target.bookPublisher = null;
    target.bookPrice = null;
    target.stateText = null;
    target.reasonText = null;
    target.createTime = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveAddress = null;
    target.logisticsLayout = null;
    target.logisticsMessage = null;
    target.logisticsTime = null;
    target.trackList = null;
    target.cancelOrder = null;

    // The listeners are removed through the kept references because target.logisticsLayout and
    // target.cancelOrder were already set to null above.
    logisticsLayoutView.setOnClickListener(null);
    logisticsLayoutView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
