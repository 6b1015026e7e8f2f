/*
 * Binds ChooseBranchActivity. text_title is both the titleText field and a click target,
 * image_view fills imageTitle, and layout_back and text_storey are only click targets. Each
 * clickable view is kept so unbind can remove its listener.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ChooseBranchActivity_ViewBinding implements Unbinder {
    private ChooseBranchActivity target;
    private View titleView;
    private View backView;
    private View storeyView;

    public ChooseBranchActivity_ViewBinding(ChooseBranchActivity chooseBranchActivity, View view) {
        this.target = chooseBranchActivity;
        // The view is looked up as a View first, so the same object can be cast into titleText and
        // also given a listener.
        View titleButton = Utils.findRequiredView(view, R.id.text_title, "field 'titleText' and method 'onClick'");
        chooseBranchActivity.titleText = Utils.castView(titleButton, R.id.text_title, "field 'titleText'", TextView.class);
        this.titleView = titleButton;
        titleButton.setOnClickListener(new ChooseBranchClickListener(this, chooseBranchActivity));
        chooseBranchActivity.imageTitle = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'imageTitle'", ImageView.class);
        View backButton = Utils.findRequiredView(view, R.id.layout_back, "method 'onClick'");
        this.backView = backButton;
        // The back and storey buttons each get their own ChooseBranchClickListener2 instance,
        // while the title uses ChooseBranchClickListener.
        backButton.setOnClickListener(new ChooseBranchClickListener2(this, chooseBranchActivity));
        View storeyButton = Utils.findRequiredView(view, R.id.text_storey, "method 'onClick'");
        this.storeyView = storeyButton;
        storeyButton.setOnClickListener(new ChooseBranchClickListener2(this, chooseBranchActivity));
    }

    @Override
    public void unbind() {
        ChooseBranchActivity chooseBranchActivity = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (chooseBranchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        chooseBranchActivity.titleText = null;
        chooseBranchActivity.imageTitle = null;
        this.titleView.setOnClickListener(null);
        this.titleView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.storeyView.setOnClickListener(null);
        this.storeyView = null;
    }
}
