/*
 * Binds ChangePromotionPhoneActivity. phoneMessage and editPhoneCode are plain fields, text_again
 * is both the textAgain field and a click target, and text_next is only a click target. Each click
 * target gets its own listener object and is kept so unbind can detach it.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ChangePromotionPhoneActivity_ViewBinding implements Unbinder {
    private ChangePromotionPhoneActivity target;
    private View textAgainView;
    private View nextView;

    public ChangePromotionPhoneActivity_ViewBinding(ChangePromotionPhoneActivity changePromotionPhoneActivity, View view) {
        this.target = changePromotionPhoneActivity;
        changePromotionPhoneActivity.phoneMessage = Utils.findRequiredViewAsType(view, R.id.phone_message, "field 'phoneMessage'", TextView.class);
        changePromotionPhoneActivity.editPhoneCode = Utils.findRequiredViewAsType(view, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
        // The view is looked up once as a plain View for the listener, then castView checks that
        // it is a TextView for the field. The message names both uses, so a missing id reports
        // them together.
        View againButton = Utils.findRequiredView(view, R.id.text_again, "field 'textAgain' and method 'onClick'");
        changePromotionPhoneActivity.textAgain = Utils.castView(againButton, R.id.text_again, "field 'textAgain'", TextView.class);
        this.textAgainView = againButton;
        againButton.setOnClickListener(new PromotionPhoneClickListener(this, changePromotionPhoneActivity));
        View nextButton = Utils.findRequiredView(view, R.id.text_next, "method 'onClick'");
        this.nextView = nextButton;
        nextButton.setOnClickListener(new PromotionPhoneSecondClickListener(this, changePromotionPhoneActivity));
    }

    @Override
    public void unbind() {
        ChangePromotionPhoneActivity changePromotionPhoneActivity = this.target;
        // A second unbind throws, because target is nulled the first time. The fields are nulled
        // before the listeners are removed.
        if (changePromotionPhoneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        changePromotionPhoneActivity.phoneMessage = null;
        changePromotionPhoneActivity.editPhoneCode = null;
        changePromotionPhoneActivity.textAgain = null;
        this.textAgainView.setOnClickListener(null);
        this.textAgainView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
    }
}
