/*
 * Butter Knife view binding for the new-phone screen. The constructor looks up each bound view in
 * source, assigns it to the activity's field and attaches listeners to the two clickable views;
 * unbind reverses all of this. The two clickable views are also kept here so their listeners can
 * be removed later.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class VerifyNewPhoneActivity_ViewBinding implements Unbinder {
    private VerifyNewPhoneActivity target;
    private View getPhoneCodeView;
    private View nextView;

    public VerifyNewPhoneActivity_ViewBinding(VerifyNewPhoneActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type, so layout mismatches surface at bind time.
        target.inputNewPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputNewPhone'", EditText.class);
        target.inputPhoneState = Utils.findRequiredViewAsType(source, R.id.phone_state, "field 'inputPhoneState'", ImageView.class);
        target.inputPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'inputPhoneCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.get_new_phone_code, "field 'getPhoneCode' and method 'onClick'");
        target.getPhoneCode = Utils.castView(view, R.id.get_new_phone_code, "field 'getPhoneCode'", TextView.class);
        getPhoneCodeView = view;
        view.setOnClickListener(new VerifyNewPhoneClickListener(this, target));
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
        target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new VerifyNewPhoneClickListener2(this, target));
    }

    @Override
    public void unbind() {
        VerifyNewPhoneActivity target = this.target;
        if (target == null) {
            // unbind works once; a second call throws because target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputNewPhone = null;
        target.inputPhoneState = null;
        target.inputPhoneCode = null;
        target.getPhoneCode = null;
        target.textMessage = null;
        target.textNext = null;

        // Removing the listeners stops the views from pointing at listener objects that were built
        // with this binding and the activity.
        getPhoneCodeView.setOnClickListener(null);
        getPhoneCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
