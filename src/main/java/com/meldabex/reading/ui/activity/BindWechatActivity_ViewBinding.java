/*
 * Connects BindWechatActivity to its layout: the constructor finds the seven views by id, stores
 * them in the activity's fields and sets click listeners on the get-code, agreement and next-step
 * views. It keeps its own references to those three views so unbind can remove the listeners.
 * unbind clears the activity's view fields and the listeners, and a second call throws because
 * target is already null.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class BindWechatActivity_ViewBinding implements Unbinder {
    private BindWechatActivity target;

    private View textGetCodeView;
    private View textAgreementView;
    private View textNextStepView;

    public BindWechatActivity_ViewBinding(BindWechatActivity target, View source) {
        this.target = target;
        // Butter Knife's findRequired helpers throw if the id is missing or the view has a
        // different type, so a layout without these views fails here, not later.
        target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
        target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
        View getCodeView = Utils.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onClick'");
        target.textGetCode = Utils.castView(getCodeView, R.id.text_get_code, "field 'textGetCode'", TextView.class);
        // Kept only so unbind can detach the listener, after the activity's field has been set to
        // null.
        textGetCodeView = getCodeView;
        getCodeView.setOnClickListener(new BindWechatClickListener(this, target));
        target.agreementState = Utils.findRequiredViewAsType(source, R.id.check_box_state, "field 'agreementState'", CheckBox.class);
        View agreementView = Utils.findRequiredView(source, R.id.text_agreement, "field 'textAgreement' and method 'onClick'");
        target.textAgreement = Utils.castView(agreementView, R.id.text_agreement, "field 'textAgreement'", TextView.class);
        textAgreementView = agreementView;
        agreementView.setOnClickListener(new BindWechatViewClickListener(this, target));
        View nextStepView = Utils.findRequiredView(source, R.id.text_next_step, "field 'textNextStep' and method 'onClick'");
        target.textNextStep = Utils.castView(nextStepView, R.id.text_next_step, "field 'textNextStep'", TextView.class);
        textNextStepView = nextStepView;
        nextStepView.setOnClickListener(new BindWechatButtonClickListener(this, target));
    }


    @Override
    public void unbind() {
        BindWechatActivity target = this.target;
        // Clearing target first makes this the single allowed call: any later call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhoneNumber = null;
        target.editPhoneCode = null;
        target.textMessage = null;
        target.textGetCode = null;
        target.agreementState = null;
        target.textAgreement = null;
        target.textNextStep = null;

        // Removing the listeners stops clicks from reaching the activity after unbinding.
        textGetCodeView.setOnClickListener(null);
        textGetCodeView = null;
        textAgreementView.setOnClickListener(null);
        textAgreementView = null;
        textNextStepView.setOnClickListener(null);
        textNextStepView = null;
    }
}
