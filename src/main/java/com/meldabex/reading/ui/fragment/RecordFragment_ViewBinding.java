/*
 * Connects RecordFragment to its inflated layout. The constructor looks up each view by id in
 * source, casts it into the matching fragment field and attaches a DebouncingOnClickListener that
 * forwards every click to target.onClick. Eleven views get a field (ten TextViews and the
 * sendPadding Space), and twelve get a click listener. Each clickable view is also kept in a
 * private field here so that unbind can later detach its listener. unbind may run only once; after
 * it, the fragment's bound fields are null.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class RecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  private RecordFragment target;

  /**
   * Clickable views are held here, not only in the fragment, because two of them have no fragment
   * field and unbind needs all twelve to remove their listeners.
   */
  private View onBorrowView;

  private View appointmentView;

  private View borrowHistoryView;

  private View allotView;

  private View findBookView;

  private View commentBookView;

  private View seatView;

  private View buyHistoryView;

  private View sendHistoryView;

  private View atgView;

  private View questionBookView;

  private View collectionView;

  /**
   * findRequiredView throws IllegalStateException when source has no view with the id, and uses
   * the description string to name the field or method in the message. castView likewise throws
   * when the view is not of the requested class.
   */
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_on_borrow, "field 'textOnBorrow' and method 'onClick'");
    target.textOnBorrow = Utils.castView(view, R.id.text_on_borrow, "field 'textOnBorrow'", TextView.class);
    onBorrowView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous accepted click has run, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_appointment, "field 'textAppointment' and method 'onClick'");
    target.textAppointment = Utils.castView(view, R.id.text_appointment, "field 'textAppointment'", TextView.class);
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_borrow_history, "field 'textBorrowHistory' and method 'onClick'");
    target.textBorrowHistory = Utils.castView(view, R.id.text_borrow_history, "field 'textBorrowHistory'", TextView.class);
    borrowHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_allot, "field 'textAllot' and method 'onClick'");
    target.textAllot = Utils.castView(view, R.id.text_allot, "field 'textAllot'", TextView.class);
    allotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_find_book, "field 'textFindBook' and method 'onClick'");
    target.textFindBook = Utils.castView(view, R.id.text_find_book, "field 'textFindBook'", TextView.class);
    findBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment_book, "field 'textCommentBook' and method 'onClick'");
    target.textCommentBook = Utils.castView(view, R.id.text_comment_book, "field 'textCommentBook'", TextView.class);
    commentBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_seat, "field 'textSeat' and method 'onClick'");
    target.textSeat = Utils.castView(view, R.id.text_seat, "field 'textSeat'", TextView.class);
    seatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_buy_history, "field 'textBuyHistory' and method 'onClick'");
    target.textBuyHistory = Utils.castView(view, R.id.text_buy_history, "field 'textBuyHistory'", TextView.class);
    buyHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_send_history, "field 'textSendHistory' and method 'onClick'");
    target.textSendHistory = Utils.castView(view, R.id.text_send_history, "field 'textSendHistory'", TextView.class);
    sendHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Space takes no clicks, so it is looked up and cast in one step, and no listener or extra
    // field is kept for it.
    target.sendPadding = Utils.findRequiredViewAsType(source, R.id.space_send_padding, "field 'sendPadding'", Space.class);
    view = Utils.findRequiredView(source, R.id.text_atg, "field 'textAtg' and method 'onClick'");
    target.textAtg = Utils.castView(view, R.id.text_atg, "field 'textAtg'", TextView.class);
    atgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Question book and collection are only click targets; the fragment has no field for them,
    // which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.text_question_book, "method 'onClick'");
    questionBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_collection, "method 'onClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so that a second call throws, then nulls every fragment field and removes
   * each click listener so the views no longer reach the fragment.
   */
  @Override
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOnBorrow = null;
    target.textAppointment = null;
    target.textBorrowHistory = null;
    target.textAllot = null;
    target.textFindBook = null;
    target.textCommentBook = null;
    target.textSeat = null;
    target.textBuyHistory = null;
    target.textSendHistory = null;
    target.sendPadding = null;
    target.textAtg = null;

    onBorrowView.setOnClickListener(null);
    onBorrowView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    borrowHistoryView.setOnClickListener(null);
    borrowHistoryView = null;
    allotView.setOnClickListener(null);
    allotView = null;
    findBookView.setOnClickListener(null);
    findBookView = null;
    commentBookView.setOnClickListener(null);
    commentBookView = null;
    seatView.setOnClickListener(null);
    seatView = null;
    buyHistoryView.setOnClickListener(null);
    buyHistoryView = null;
    sendHistoryView.setOnClickListener(null);
    sendHistoryView = null;
    atgView.setOnClickListener(null);
    atgView = null;
    questionBookView.setOnClickListener(null);
    questionBookView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
