/*
 * Binds only the back layout's click to the activity through MyInviteGiftClickListener, with no
 * field bindings; unbind clears the target and detaches that listener.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class MyInviteGiftActivity_ViewBinding implements Unbinder {

    private MyInviteGiftActivity target;

    private View backView;

    public MyInviteGiftActivity_ViewBinding(final MyInviteGiftActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new MyInviteGiftClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, because the target is nulled on the first call
        // before the listener is removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
