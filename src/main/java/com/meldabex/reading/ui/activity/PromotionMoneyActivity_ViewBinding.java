/*
 * Binds PromotionMoneyActivity's title widget and four amount text views from the inflated layout,
 * and connects three tappable views to listeners built with this binding and the activity. The
 * tappable views are stored in this binding so that unbind can detach their listeners. unbind
 * clears the activity's fields and those listeners; a second call throws.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class PromotionMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this field is the guard that stops a second unbind.
     */
    private PromotionMoneyActivity target;

    private View textExchangeView;
    private View layoutPromotionCountView;
    private View layoutMoneyDetailsView;

    public PromotionMoneyActivity_ViewBinding(final PromotionMoneyActivity target, View source) {
        this.target = target;

        View view;
        // The view with id money_title must be a TitleWidget, otherwise findRequiredViewAsType
        // throws; the quoted text names the field in that error.
        target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TitleWidget.class);
        target.textAllMoney = Utils.findRequiredViewAsType(source, R.id.text_all_money, "field 'textAllMoney'", TextView.class);
        target.textWithdrawn = Utils.findRequiredViewAsType(source, R.id.text_withdrawn, "field 'textWithdrawn'", TextView.class);
        target.textConvertible = Utils.findRequiredViewAsType(source, R.id.text_convertible, "field 'textConvertible'", TextView.class);
        target.textPromotionCount = Utils.findRequiredViewAsType(source, R.id.text_promotion_count, "field 'textPromotionCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_exchange, "method 'onClick'");
        textExchangeView = view;
        // Each of the three tappable views gets a different listener class, built with this
        // binding and the activity.
        view.setOnClickListener(new PromotionMoneyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_promotion_count, "method 'onClick'");
        layoutPromotionCountView = view;
        view.setOnClickListener(new PromotionMoneyClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.layout_money_details, "method 'onClick'");
        layoutMoneyDetailsView = view;
        view.setOnClickListener(new PromotionMoneyClickListener2(this, target));
    }

    @Override
    public void unbind() {
        PromotionMoneyActivity target = this.target;
        // Fails when bindings have already been cleared; target is nulled straight after this
        // check, so any later call also fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields that the constructor set are cleared, so the activity holds no views
        // after unbind.
        target.moneyTitle = null;
        target.textAllMoney = null;
        target.textWithdrawn = null;
        target.textConvertible = null;
        target.textPromotionCount = null;

        // Removing the listener drops its hold on the activity before the view reference itself is
        // cleared.
        textExchangeView.setOnClickListener(null);
        textExchangeView = null;
        layoutPromotionCountView.setOnClickListener(null);
        layoutPromotionCountView = null;
        layoutMoneyDetailsView.setOnClickListener(null);
        layoutMoneyDetailsView = null;
    }
}
