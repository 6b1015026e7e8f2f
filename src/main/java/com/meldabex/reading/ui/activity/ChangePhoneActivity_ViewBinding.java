/*
 * Binds ChangePhoneActivity's views. The constructor fills textPhone and attaches a click listener
 * to the next button, and unbind undoes both so the activity no longer holds the views.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;
    private View nextView;

    /**
     * The findRequired lookups throw if the id is missing from the layout, and the message names
     * the field or method that needed it.
     */
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity changePhoneActivity, View view) {
        this.target = changePhoneActivity;
        changePhoneActivity.textPhone = Utils.findRequiredViewAsType(view, R.id.phone, "field 'textPhone'", TextView.class);
        View nextButton = Utils.findRequiredView(view, R.id.text_next, "method 'onClick'");
        this.nextView = nextButton;
        nextButton.setOnClickListener(new ChangePhoneClickListener(this, changePhoneActivity));
    }

    @Override
    public void unbind() {
        ChangePhoneActivity changePhoneActivity = this.target;
        if (changePhoneActivity == null) {
            // unbind may run only once. A null target marks bindings that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        changePhoneActivity.textPhone = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
    }
}
