/*
 * Fills RegisterActivity's input fields, message text and clickable views with views looked up by
 * id. It attaches a separate listener to each of the four clickable views (get code, agreement,
 * next step and the password eye), each built from this binding and the activity. All lookups are
 * required, so a missing or wrongly typed view fails in the constructor. unbind nulls the
 * activity's fields, detaches the four listeners and throws if it is called again.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * These four clickable views are held so unbind can remove their listeners after the activity
     * fields are nulled.
     */
    private View textGetCodeView;
    private View textAgreementView;
    private View textNextStepView;
    private View passSee1View;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
        target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
        target.editPassWord = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassWord'", EditText.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
        // Each clickable view is first found as a plain View and then cast, because the same view
        // both fills a field and takes a listener.
        view = Utils.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onClick'");
        target.textGetCode = Utils.castView(view, R.id.text_get_code, "field 'textGetCode'", TextView.class);
        textGetCodeView = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
        // agreementState gets no listener here; its checked-change listener is set by the activity
        // in onCreate.
        target.agreementState = Utils.findRequiredViewAsType(source, R.id.check_box_state, "field 'agreementState'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.text_agreement, "field 'textAgreement' and method 'onClick'");
        target.textAgreement = Utils.castView(view, R.id.text_agreement, "field 'textAgreement'", TextView.class);
        textAgreementView = view;
        view.setOnClickListener(new RegisterTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_next_step, "field 'textNextStep' and method 'onClick'");
        target.textNextStep = Utils.castView(view, R.id.text_next_step, "field 'textNextStep'", TextView.class);
        textNextStepView = view;
        view.setOnClickListener(new RegisterClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.pass1_see, "field 'passSee1' and method 'onClick'");
        target.passSee1 = Utils.castView(view, R.id.pass1_see, "field 'passSee1'", ImageView.class);
        passSee1View = view;
        view.setOnClickListener(new RegisterClickListenerAlt(this, target));
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhoneNumber = null;
        target.editPhoneCode = null;
        target.editPassWord = null;
        target.textMessage = null;
        target.textGetCode = null;
        target.agreementState = null;
        target.textAgreement = null;
        target.textNextStep = null;
        target.passSee1 = null;

        // Each listener is detached and the view reference dropped, so the views stop calling into
        // the activity.
        textGetCodeView.setOnClickListener(null);
        textGetCodeView = null;
        textAgreementView.setOnClickListener(null);
        textAgreementView = null;
        textNextStepView.setOnClickListener(null);
        textNextStepView = null;
        passSee1View.setOnClickListener(null);
        passSee1View = null;
    }
}
