/*
 * Binds AdminRecommendActivity's titleWidget: the constructor looks up R.id.layout_title in the
 * source view as a TitleWidget, and unbind sets the field back to null.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class AdminRecommendActivity_ViewBinding implements Unbinder {
    private AdminRecommendActivity target;

    public AdminRecommendActivity_ViewBinding(AdminRecommendActivity target, View source) {
        this.target = target;

        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    }

    @Override
    public void unbind() {
        AdminRecommendActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
    }
}
