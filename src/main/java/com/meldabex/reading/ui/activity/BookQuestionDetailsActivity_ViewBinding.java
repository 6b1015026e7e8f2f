/*
 * Attaches BookQuestionDetailsActivity to its layout and later detaches it. The constructor
 * assigns the title, content and reply-list fields. The two state views are looked up once, cast
 * to TextView, stored on target, and given listener objects built from this binding and target.
 * unbind clears target first, so it can run only once, then nulls the fields and detaches both
 * listeners.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class BookQuestionDetailsActivity_ViewBinding implements Unbinder {
    private BookQuestionDetailsActivity target;

    private View leftStateView;
    private View rightStateView;

    public BookQuestionDetailsActivity_ViewBinding(BookQuestionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another type.
        target.consultationTitle = Utils.findRequiredViewAsType(source, R.id.text_question_title, "field 'consultationTitle'", TextView.class);
        target.consultationContent = Utils.findRequiredViewAsType(source, R.id.text_question_content, "field 'consultationContent'", TextView.class);
        target.replyListView = Utils.findRequiredViewAsType(source, R.id.reply_list, "field 'replyListView'", ListView.class);
        // The same view serves as the leftState field and as a click target, so it is found once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.left_state, "field 'leftState' and method 'onClick'");
        target.leftState = Utils.castView(view, R.id.left_state, "field 'leftState'", TextView.class);
        leftStateView = view;
        view.setOnClickListener(new BookQuestionDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.right_state, "field 'rightState' and method 'onClick'");
        target.rightState = Utils.castView(view, R.id.right_state, "field 'rightState'", TextView.class);
        rightStateView = view;
        view.setOnClickListener(new BookQuestionDetailsViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        BookQuestionDetailsActivity target = this.target;
        // Once target has been cleared, a repeated unbind throws rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.consultationTitle = null;
        target.consultationContent = null;
        target.replyListView = null;
        target.leftState = null;
        target.rightState = null;

        // Only the two state views have listeners, so only they are detached.
        leftStateView.setOnClickListener(null);
        leftStateView = null;
        rightStateView.setOnClickListener(null);
        rightStateView = null;
    }
}
