/*
 * Finds the two text views the settings screen fills in and gives each of its five clickable rows
 * its own listener class, each built with this binding and the activity. The row views are kept in
 * fields only so unbind can detach their listeners. unbind clears the activity's text fields and
 * those listeners, and throws on a second call. Every lookup is required, so the layout must
 * contain all seven ids.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View layoutBindWechatView;
    private View layoutUserAgreementView;
    private View layoutPrivacyPolicyView;
    private View layoutVersionView;
    private View textLogoutView;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.tvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
        target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
        // The description string names the method for the error raised when this required view is
        // absent. The row views are not cast, since none of them is assigned to an activity field.
        view = Utils.findRequiredView(source, R.id.layout_bind_wechat, "method 'onClick'");
        layoutBindWechatView = view;
        view.setOnClickListener(new SettingActivityClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.layout_user_agreement, "method 'onClick'");
        layoutUserAgreementView = view;
        view.setOnClickListener(new SettingActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.layout_privacy_policy, "method 'onClick'");
        layoutPrivacyPolicyView = view;
        view.setOnClickListener(new SettingActivityClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.layout_version, "method 'onClick'");
        layoutVersionView = view;
        view.setOnClickListener(new SettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_logout, "method 'onClick'");
        textLogoutView = view;
        view.setOnClickListener(new SettingSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBindWechat = null;
        target.textVersion = null;

        // Listeners are detached before the stored views are dropped. Each listener was built with
        // the activity, so this removes those references from the views.
        layoutBindWechatView.setOnClickListener(null);
        layoutBindWechatView = null;
        layoutUserAgreementView.setOnClickListener(null);
        layoutUserAgreementView = null;
        layoutPrivacyPolicyView.setOnClickListener(null);
        layoutPrivacyPolicyView = null;
        layoutVersionView.setOnClickListener(null);
        layoutVersionView = null;
        textLogoutView.setOnClickListener(null);
        textLogoutView = null;
    }
}
