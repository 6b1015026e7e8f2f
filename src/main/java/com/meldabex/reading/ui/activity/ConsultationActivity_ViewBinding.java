/*
 * Binds ConsultationActivity's add-question view to its onClick through a debounced listener, and
 * unbind detaches it again. unbind may run only once: it clears target first, so a second call
 * throws.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ConsultationActivity_ViewBinding implements Unbinder {
    private ConsultationActivity target;

    private View addQuestionView;

    public ConsultationActivity_ViewBinding(ConsultationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id. The text names the bound method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.text_add_new_question, "method 'onClick'");
        addQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConsultationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        addQuestionView.setOnClickListener(null);
        addQuestionView = null;
    }
}
