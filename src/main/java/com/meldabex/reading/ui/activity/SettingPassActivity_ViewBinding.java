/*
 * Finds the two password fields and the commit view of the set-password screen. It stores the
 * fields on the activity and attaches a listener to the commit view. unbind clears the fields and
 * detaches that listener; it works once, after which the null target makes another call throw.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SettingPassActivity_ViewBinding implements Unbinder {
    private SettingPassActivity target;

    private View textCommitView;

    public SettingPassActivity_ViewBinding(final SettingPassActivity target, View source) {
        this.target = target;

        View view;
        target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
        target.editNewPassAgain = Utils.findRequiredViewAsType(source, R.id.edit_new_pass_again, "field 'editNewPassAgain'", EditText.class);
        // The commit view is kept only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.text_commit, "method 'doClick'");
        textCommitView = view;
        view.setOnClickListener(new SettingPassClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingPassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editNewPass = null;
        target.editNewPassAgain = null;

        textCommitView.setOnClickListener(null);
        textCommitView = null;
    }
}
