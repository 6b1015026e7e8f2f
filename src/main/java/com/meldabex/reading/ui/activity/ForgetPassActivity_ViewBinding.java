/*
 * Binds the forgot-password screen's views into ForgetPassActivity fields and wires two clicks,
 * then undoes it all in unbind. The constructor runs once with the inflated layout as source, and
 * each findRequired lookup throws if its id is missing or of the wrong type. The two clickable
 * views are also kept in this object so that unbind can detach their listeners after clearing the
 * target's fields.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
    private ForgetPassActivity target;

    private View textGetCodeView;
    private View textNextStepView;

    public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
        this.target = target;

        View view;
        target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
        target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
        // The same view is both the textGetCode field and the click source, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onClick'");
        target.textGetCode = Utils.castView(view, R.id.text_get_code, "field 'textGetCode'", TextView.class);
        textGetCodeView = view;
        view.setOnClickListener(new ForgetPassClickListener1(this, target));
        target.editPassWord = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassWord'", EditText.class);
        target.editPassWordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'editPassWordAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_next_step, "field 'textNextStep' and method 'onClick'");
        target.textNextStep = Utils.castView(view, R.id.text_next_step, "field 'textNextStep'", TextView.class);
        textNextStepView = view;
        view.setOnClickListener(new ForgetPassClickListener2(this, target));
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetPassActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhoneNumber = null;
        target.editPhoneCode = null;
        target.textGetCode = null;
        target.editPassWord = null;
        target.editPassWordAgain = null;
        target.textNextStep = null;
        target.textMessage = null;

        // Clearing the listeners stops those objects, which hold the activity, from keeping it
        // reachable through the views after unbind.
        textGetCodeView.setOnClickListener(null);
        textGetCodeView = null;
        textNextStepView.setOnClickListener(null);
        textNextStepView = null;
    }
}
