/*
 * Binds ReviseActivity's three password fields and routes clicks on the commit view to
 * ReviseActivityClickListener. The commit view itself is kept only here, so that unbind can remove
 * its listener.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ReviseActivity_ViewBinding implements Unbinder {
    private ReviseActivity target;

    private View view2131297233;

    public ReviseActivity_ViewBinding(final ReviseActivity target, View source) {
        this.target = target;

        View view;
        target.editOldPass = Utils.findRequiredViewAsType(source, R.id.edit_old_pass, "field 'editOldPass'", EditText.class);
        target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
        target.editNewPassAgain = Utils.findRequiredViewAsType(source, R.id.edit_new_pass_again, "field 'editNewPassAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_commit, "method 'doClick'");
        view2131297233 = view;
        view.setOnClickListener(new ReviseActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        ReviseActivity target = this.target;
        // A second unbind finds target already null and throws, since the first call cleared it
        // before nulling the fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOldPass = null;
        target.editNewPass = null;
        target.editNewPassAgain = null;

        // Detaching the listener comes after the fields are cleared; both steps run only on the
        // first unbind.
        view2131297233.setOnClickListener(null);
        view2131297233 = null;
    }
}
