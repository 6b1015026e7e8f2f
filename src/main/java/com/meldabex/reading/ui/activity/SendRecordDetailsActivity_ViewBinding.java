/*
 * Looks up every view the details screen uses, assigns them to the activity's fields and wires the
 * cancel view's click to a listener that receives both this binding and the activity. Each lookup
 * is required, so a layout missing any id fails at construction rather than later. unbind nulls
 * the same fields and detaches the click listener, and it may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class SendRecordDetailsActivity_ViewBinding implements Unbinder {
  private SendRecordDetailsActivity target;

  private View cancelSendView;

  public SendRecordDetailsActivity_ViewBinding(final SendRecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    target.bookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'bookCover'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'bookName'", TextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'bookAuthor'", TextView.class);
    target.bookPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'bookPublisher'", TextView.class);
    target.bookIsbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'bookIsbn'", TextView.class);
    target.searchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'searchCode'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateText'", TextView.class);
    target.replyText = Utils.findRequiredViewAsType(source, R.id.reason, "field 'replyText'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTime'", TextView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'receiveName'", TextView.class);
    target.receivePhone = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'receivePhone'", TextView.class);
    target.receiveAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'receiveAddress'", TextView.class);
    // The cancel view is found once and used three ways: cast into the cancelSend field, kept in
    // cancelSendView so unbind can detach it, and given the click listener.
    view = Utils.findRequiredView(source, R.id.cancel_find, "field 'cancelSend' and method 'OnClick'");
    target.cancelSend = Utils.castView(view, R.id.cancel_find, "field 'cancelSend'", TextView.class);
    cancelSendView = view;
    view.setOnClickListener(new SendRecordClickListener(this, target));
  }

  @Override
  public void unbind() {
    SendRecordDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice. The
    // local copy keeps the activity reachable for the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
    target.bookCover = null;
    target.bookName = null;
    target.bookAuthor = null;
    target.bookPublisher = null;
    target.bookIsbn = null;
    target.searchCode = null;
    target.stateText = null;
    target.replyText = null;
    target.createTime = null;
    target.receiveName = null;
    target.receivePhone = null;
    target.receiveAddress = null;
    target.cancelSend = null;

    // Detaching the listener drops the view's reference to a listener that holds the activity.
    cancelSendView.setOnClickListener(null);
    cancelSendView = null;
  }
}
