/*
 * Binds ReplayQuestionActivity's commit view and reply field, and wires clicks on the commit and
 * cancel views to two listener classes. unbind clears the fields and detaches both listeners, and
 * it fails if called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ReplayQuestionActivity_ViewBinding implements Unbinder {
    private ReplayQuestionActivity target;

    private View view2131296449;
    private View view2131296402;

    public ReplayQuestionActivity_ViewBinding(final ReplayQuestionActivity target, View source) {
        this.target = target;

        View view;
        // The commit view is looked up once and used both as the commitReply field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.commit_reply, "field 'commitReply' and method 'onClick'");
        target.commitReply = Utils.castView(view, R.id.commit_reply, "field 'commitReply'", TextView.class);
        view2131296449 = view;
        view.setOnClickListener(new ReplayQuestionClickListener(this, target));
        target.replyEdit = Utils.findRequiredViewAsType(source, R.id.et_reply_content, "field 'replyEdit'", EditText.class);
        // The cancel view has no field on the activity, so it is kept here only so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.cancel_reply, "method 'onClick'");
        view2131296402 = view;
        view.setOnClickListener(new ReplayQuestionClickListener2(this, target));
    }

    @Override
    public void unbind() {
        ReplayQuestionActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commitReply = null;
        target.replyEdit = null;

        // Both kept views lose their listeners before the references are dropped.
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
    }
}
