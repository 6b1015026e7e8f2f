/*
 * Fills ConsultationDetailsActivity's four bound fields from the source view and sends taps on the
 * left and right state views to its onClick through debounced listeners. unbind reverses this by
 * nulling the fields and listeners. It clears target first, so a second call throws.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ConsultationDetailsActivity_ViewBinding implements Unbinder {
    private ConsultationDetailsActivity target;

    private View leftStateView;
    private View rightStateView;

    public ConsultationDetailsActivity_ViewBinding(ConsultationDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.consultationContent = Utils.findRequiredViewAsType(source, R.id.text_question_title, "field 'consultationContent'", TextView.class);
        target.replyListView = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'replyListView'", ListView.class);
        // Each state view is both a field and a click target. It is looked up once, cast to
        // TextView, and also kept here so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.left_state, "field 'leftState' and method 'onClick'");
        target.leftState = Utils.castView(view, R.id.left_state, "field 'leftState'", TextView.class);
        leftStateView = view;
        // Both listeners call the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_state, "field 'rightState' and method 'onClick'");
        target.rightState = Utils.castView(view, R.id.right_state, "field 'rightState'", TextView.class);
        rightStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConsultationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it holds no references to the bound views.
        target.consultationContent = null;
        target.replyListView = null;
        target.leftState = null;
        target.rightState = null;

        // The listeners are removed through the views saved here, since the activity's fields are
        // already null.
        leftStateView.setOnClickListener(null);
        leftStateView = null;
        rightStateView.setOnClickListener(null);
        rightStateView = null;
    }
}
