/*
 * Binds ChooseSeatBranchActivity's title text and arrow image from the layout. Clicks on the title
 * and on the back layout each reach its onClick through their own listener class, and unbind
 * reverses this only once.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ChooseSeatBranchActivity_ViewBinding implements Unbinder {
    private ChooseSeatBranchActivity target;

    private View titleView;
    private View backView;

    public ChooseSeatBranchActivity_ViewBinding(final ChooseSeatBranchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_title, "field 'titleText' and method 'onClick'");
        target.titleText = Utils.castView(view, R.id.text_title, "field 'titleText'", TextView.class);
        titleView = view;
        view.setOnClickListener(new ActivityClickListenerOne(this, target));
        target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageTitle'", ImageView.class);
        // layout_back has no field and is looked up only for its click. It is still required, and
        // it is kept in backView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new ActivityClickListenerTwo(this, target));
    }

    @Override
    public void unbind() {
        ChooseSeatBranchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.imageTitle = null;

        titleView.setOnClickListener(null);
        titleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
