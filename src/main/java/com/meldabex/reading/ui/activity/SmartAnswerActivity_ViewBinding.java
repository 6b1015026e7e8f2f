/*
 * ButterKnife binding for SmartAnswerActivity: the constructor finds the list and the question
 * field by id, stores them in the activity, and attaches a listener on the commit button that
 * passes clicks to the activity. unbind clears those fields and the listener; a second call throws
 * IllegalStateException because target is already null.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SmartAnswerActivity_ViewBinding implements Unbinder {
    private SmartAnswerActivity target;
    private View commitReplyView;

    public SmartAnswerActivity_ViewBinding(SmartAnswerActivity smartansweractivity, View view) {
        target = smartansweractivity;
        smartansweractivity.contentListView = Utils.findRequiredViewAsType(view, R.id.list_content, "field 'contentListView'", ListView.class);
        smartansweractivity.editQuestion = Utils.findRequiredViewAsType(view, R.id.edit_reply, "field 'editQuestion'", EditText.class);
        View view2 = Utils.findRequiredView(view, R.id.commit_reply, "method 'onClick'");
        // The button is kept so unbind can detach its listener.
        commitReplyView = view2;
        view2.setOnClickListener(new SmartAnswerClickListener2(this, smartansweractivity));
    }

    @Override
    public void unbind() {
        SmartAnswerActivity smartansweractivity = target;
        if (smartansweractivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        smartansweractivity.contentListView = null;
        smartansweractivity.editQuestion = null;
        commitReplyView.setOnClickListener(null);
        commitReplyView = null;
    }
}
