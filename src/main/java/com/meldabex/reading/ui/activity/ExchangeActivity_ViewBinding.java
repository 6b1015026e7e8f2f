/*
 * Connects ExchangeActivity's fields and click handlers to the views of its layout, and undoes
 * that on unbind. The constructor looks up each view by id and throws if a required view is
 * missing or has the wrong type. It routes the change-card and commit buttons to listeners that
 * call back into the activity. unbind may run only once; it nulls the activity's fields and
 * detaches both listeners, so the activity is no longer referenced from the views.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  /**
   * Kept so unbind can remove its click listener; the same holds for the commit view below.
   */
  private View changeBankCardView;

  private View textCommitView;

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.exchangeTitle = Utils.findRequiredViewAsType(source, R.id.exchange_title, "field 'exchangeTitle'", TitleWidget.class);
    target.exchangeType = Utils.findRequiredViewAsType(source, R.id.exchange_type, "field 'exchangeType'", TextView.class);
    target.bankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'bankCardNumber'", TextView.class);
    target.textMoneyDetails = Utils.findRequiredViewAsType(source, R.id.text_money_details, "field 'textMoneyDetails'", TextView.class);
    target.changeCard = Utils.findRequiredViewAsType(source, R.id.change_card, "field 'changeCard'", TextView.class);
    target.exchangeMoney = Utils.findRequiredViewAsType(source, R.id.exchange_money, "field 'exchangeMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_bank_card, "method 'onClick'");
    changeBankCardView = view;
    view.setOnClickListener(new ExchangeButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onClick'");
    textCommitView = view;
    view.setOnClickListener(new ExchangeViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeTitle = null;
    target.exchangeType = null;
    target.bankCardNumber = null;
    target.textMoneyDetails = null;
    target.changeCard = null;
    target.exchangeMoney = null;

    changeBankCardView.setOnClickListener(null);
    changeBankCardView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
