/*
 * Binds SelectFindBookActivity's list view and commit button from the layout and routes commit
 * clicks to onClick. unbind clears both fields and removes the commit listener, and throws if
 * called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SelectFindBookActivity_ViewBinding implements Unbinder {
    private SelectFindBookActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's field has been nulled.
     */
    private View viewTextCommit;


    public SelectFindBookActivity_ViewBinding(final SelectFindBookActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.text_commit, "field 'commitFindBook' and method 'onClick'");
        target.commitFindBook = Utils.castView(view, R.id.text_commit, "field 'commitFindBook'", TextView.class);
        viewTextCommit = view;
        // The debouncing wrapper ignores a second tap that lands before it re-enables on the next
        // main-thread pass, so one quick double press submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
    }

    @Override
    public void unbind() {
        SelectFindBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.commitFindBook = null;

        viewTextCommit.setOnClickListener(null);
        viewTextCommit = null;

    }
}
