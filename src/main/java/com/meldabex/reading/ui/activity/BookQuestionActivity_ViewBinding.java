/*
 * Connects the three choice views of BookQuestionActivity to listener objects built from this
 * binding and target, and removes those listeners on unbind. No view fields are assigned on the
 * activity, so the binding keeps the views itself to detach them later.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class BookQuestionActivity_ViewBinding implements Unbinder {
    private BookQuestionActivity target;

    private View incompleteBookView;
    private View bibliographicErrorsView;
    private View cancelView;

    public BookQuestionActivity_ViewBinding(BookQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming onClick as the member that needed
        // the view.
        view = Utils.findRequiredView(source, R.id.text_incomplete_book, "method 'onClick'");
        incompleteBookView = view;
        view.setOnClickListener(new BookQuestionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_bibliographic_errors, "method 'onClick'");
        bibliographicErrorsView = view;
        view.setOnClickListener(new BookQuestionClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new BookQuestionClickListener4(this, target));
    }

    @Override
    public void unbind() {
        // There are no target fields to clear, so unbind only drops target and detaches the three
        // listeners. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        incompleteBookView.setOnClickListener(null);
        incompleteBookView = null;
        bibliographicErrorsView.setOnClickListener(null);
        bibliographicErrorsView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
