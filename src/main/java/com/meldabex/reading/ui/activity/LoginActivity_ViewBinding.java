/*
 * Binds LoginActivity's inputs and clickable views from the inflated layout and gives each of the
 * nine clickable views its own listener object; unbind reverses all of it. Each listener receives
 * this binding and the activity. The clickable views are kept in private fields only so that
 * unbind can detach their listeners, while the edit fields are stored only on the activity.
 * Construct this once per inflated layout and unbind it once, because a second unbind throws.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and the null value also serves as the already-unbound flag.
     */
    private LoginActivity target;

    private View imageBackView;
    private View loginView;
    private View clearPhoneView;
    private View clearPassView;
    private View passSeeView;
    private View textRegisterView;
    private View textForgetPassView;
    private View textAgreementView;
    private View wechatLoginView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a mismatched type makes these lookups throw with the quoted description,
        // so the layout must contain every id used here.
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'mPhoneNumber'", EditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mPassword'", EditText.class);
        // Views that are used only for clicks are found with findRequiredView and never stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
        imageBackView = view;
        view.setOnClickListener(new LoginTapListener(this, target));
        // When a view is both a field and a click source, it is found once and cast into the
        // activity field, and the same reference is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.button_login, "field 'mLogin' and method 'onClick'");
        target.mLogin = Utils.castView(view, R.id.button_login, "field 'mLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new LoginBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.clear_phone, "field 'clearPhone' and method 'onClick'");
        target.clearPhone = Utils.castView(view, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
        clearPhoneView = view;
        view.setOnClickListener(new LoginBindingClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.clear_pass, "field 'clearPass' and method 'onClick'");
        target.clearPass = Utils.castView(view, R.id.clear_pass, "field 'clearPass'", ImageView.class);
        clearPassView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pass_see, "field 'passSee' and method 'onClick'");
        target.passSee = Utils.castView(view, R.id.pass_see, "field 'passSee'", ImageView.class);
        passSeeView = view;
        view.setOnClickListener(new LoginClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.text_register, "method 'onClick'");
        textRegisterView = view;
        view.setOnClickListener(new LoginClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.text_forget_pass, "method 'onClick'");
        textForgetPassView = view;
        view.setOnClickListener(new LoginClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.text_agreement, "method 'onClick'");
        textAgreementView = view;
        view.setOnClickListener(new LoginClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.image_wechat_login, "method 'onClick'");
        wechatLoginView = view;
        view.setOnClickListener(new LoginClickListener5(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a later call fails the null check above.
        this.target = null;

        target.mPhoneNumber = null;
        target.mPassword = null;
        target.mLogin = null;
        target.clearPhone = null;
        target.clearPass = null;
        target.passSee = null;

        // Each listener is removed before its view reference is dropped. The listeners hold the
        // activity, so leaving them attached would keep the activity reachable from the views.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        clearPassView.setOnClickListener(null);
        clearPassView = null;
        passSeeView.setOnClickListener(null);
        passSeeView = null;
        textRegisterView.setOnClickListener(null);
        textRegisterView = null;
        textForgetPassView.setOnClickListener(null);
        textForgetPassView = null;
        textAgreementView.setOnClickListener(null);
        textAgreementView = null;
        wechatLoginView.setOnClickListener(null);
        wechatLoginView = null;
    }
}
