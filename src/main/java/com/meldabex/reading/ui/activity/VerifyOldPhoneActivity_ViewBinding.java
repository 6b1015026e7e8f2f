/*
 * Butter Knife view binding for the old-phone screen. The constructor fills the activity's view
 * fields from source and gives the code and next views their click listeners. unbind clears those
 * fields and listeners, and throws if called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class VerifyOldPhoneActivity_ViewBinding implements Unbinder {
    private VerifyOldPhoneActivity target;
    private View getPhoneCodeView;
    private View nextView;

    public VerifyOldPhoneActivity_ViewBinding(VerifyOldPhoneActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at bind time, with the field name in the
        // message.
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'textPhone'", TextView.class);
        target.inputPhoneCode = Utils.findRequiredViewAsType(source, R.id.input_phone_code, "field 'inputPhoneCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.get_phone_code, "field 'getPhoneCode' and method 'onClick'");
        target.getPhoneCode = Utils.castView(view, R.id.get_phone_code, "field 'getPhoneCode'", TextView.class);
        // The clickable views are stored here because unbind needs them to remove their listeners
        // once the activity's fields are nulled.
        getPhoneCodeView = view;
        view.setOnClickListener(new VerifyOldPhoneClickListener(this, target));
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
        target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new VerifyOldPhoneClickListener2(this, target));
    }

    @Override
    public void unbind() {
        VerifyOldPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textPhone = null;
        target.inputPhoneCode = null;
        target.getPhoneCode = null;
        target.textMessage = null;
        target.textNext = null;

        // Clearing the listeners drops the views' hold on listener objects that were built with
        // this binding and the activity.
        getPhoneCodeView.setOnClickListener(null);
        getPhoneCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
