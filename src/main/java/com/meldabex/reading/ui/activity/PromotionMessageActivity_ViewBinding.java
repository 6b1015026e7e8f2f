/*
 * Binds PromotionMessageActivity's three text fields and four tappable views from the inflated
 * layout, and undoes that binding. The constructor looks up each view by id in source and gives
 * every tappable view its own listener, which holds both this binding and the activity. The
 * binding keeps its own references to those tappable views so that unbind can later detach their
 * listeners. unbind clears the activity's fields and the listeners, and it may run only once per
 * binding.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class PromotionMessageActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses this as its guard against being called twice.
     */
    private PromotionMessageActivity target;

    /**
     * The views are held here, not on the activity, only so that unbind can reach them and remove
     * their listeners.
     */
    private View textInviteView;
    private View layoutMyMoneyView;
    private View layoutPromotionRuleView;
    private View layoutChangePhoneView;

    public PromotionMessageActivity_ViewBinding(final PromotionMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.promotionCode = Utils.findRequiredViewAsType(source, R.id.promotion_code, "field 'promotionCode'", TextView.class);
        // A reused local is enough because each view is stored in its own field before the local
        // moves on to the next one.
        view = Utils.findRequiredView(source, R.id.text_invite, "method 'onClick'");
        textInviteView = view;
        // Each tappable view gets its own listener instance, built with this binding and the
        // activity.
        view.setOnClickListener(new PromotionMessageButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_my_money, "method 'onClick'");
        layoutMyMoneyView = view;
        view.setOnClickListener(new PromotionMessageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_promotion_rule, "method 'onClick'");
        layoutPromotionRuleView = view;
        view.setOnClickListener(new PromotionMessageClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.layout_change_phone, "method 'onClick'");
        layoutChangePhoneView = view;
        view.setOnClickListener(new PromotionMessageTapListener(this, target));
    }

    @Override
    public void unbind() {
        PromotionMessageActivity target = this.target;
        // A second call throws here, because the first call has already set target to null on the
        // line below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userName = null;
        target.phoneNumber = null;
        target.promotionCode = null;

        // Setting the listener to null drops the listener's references to the binding and the
        // activity; the field is then cleared as well.
        textInviteView.setOnClickListener(null);
        textInviteView = null;
        layoutMyMoneyView.setOnClickListener(null);
        layoutMyMoneyView = null;
        layoutPromotionRuleView.setOnClickListener(null);
        layoutPromotionRuleView = null;
        layoutChangePhoneView.setOnClickListener(null);
        layoutChangePhoneView = null;
    }
}
