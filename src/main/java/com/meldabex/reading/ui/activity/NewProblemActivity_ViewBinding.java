/*
 * Assigns the question input and the title widget from the source layout into the activity's
 * fields, throwing if either view is missing or has the wrong type. unbind nulls both fields and
 * clears the target.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class NewProblemActivity_ViewBinding implements Unbinder {

    private NewProblemActivity target;

    public NewProblemActivity_ViewBinding(NewProblemActivity target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.et_new_question, "field 'editText'", EditText.class);
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.title_new_problem, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        NewProblemActivity target = this.target;
        // Unbinding twice throws IllegalStateException, because the target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.titleWidget = null;
    }
}
