/*
 * Links AddBankCardActivity's views in the constructor and undoes the links in unbind. The card
 * field is assigned into the activity, and the next button gets an AddBankCardClickListener.
 * unbind may run only once; a second call throws.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    private AddBankCardActivity target;

    private View textNextView;

    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.editCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_card_number, "field 'editCardNumber'", EditText.class);
        // Throws if the layout has no such view, with the description in the message.
        view = Utils.findRequiredView(source, R.id.text_next, "method 'onClick'");
        textNextView = view;
        view.setOnClickListener(new AddBankCardClickListener(this, target));
    }

    @Override
    public void unbind() {
        AddBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editCardNumber = null;

        // The kept button reference lets unbind remove the listener, so the button stops pointing
        // back at the activity.
        textNextView.setOnClickListener(null);
        textNextView = null;
    }
}
