/*
 * Binds HomePromotionActivity's text_to view to its textViewNext field and routes its clicks
 * through HomePromotionClickListener.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class HomePromotionActivity_ViewBinding implements Unbinder {
    private HomePromotionActivity target;

    private View textToView;

    public HomePromotionActivity_ViewBinding(HomePromotionActivity target, View source) {
        this.target = target;
        // findRequiredView throws if text_to is missing from the layout; the string only labels
        // that error.
        View view = Utils.findRequiredView(source, R.id.text_to, "field \'textViewNext\' and method \'onClick\'");
        target.textViewNext = Utils.castView(view, R.id.text_to, "field \'textViewNext\'", TextView.class);
        textToView = view;
        view.setOnClickListener(new HomePromotionClickListener(this, target));
    }

    @Override
    public void unbind() {
        HomePromotionActivity target = this.target;
        // A second unbind finds target null and throws, so unbind may run only once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.textViewNext = null;
            textToView.setOnClickListener(null);
            textToView = null;
        }
    }
}
