/*
 * Assigns the title widget of BookQuestionListActivity from the layout and clears it on unbind.
 * The list view is looked up by the activity itself.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class BookQuestionListActivity_ViewBinding implements Unbinder {
    private BookQuestionListActivity target;

    public BookQuestionListActivity_ViewBinding(BookQuestionListActivity target, View source) {
        this.target = target;
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        BookQuestionListActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
    }
}
