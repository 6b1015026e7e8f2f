/*
 * Binds RepairInfoActivity's view fields to the views in its layout and wires the cancel button,
 * then undoes all of it on unbind. The constructor looks up each required view by id and casts it
 * to the field's type. The cancel button is also kept in a field of its own so its click listener
 * can be removed later. unbind may be called only once per binding.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.TitleWidget;

public class RepairInfoActivity_ViewBinding implements Unbinder {
    private RepairInfoActivity target;

    private View view2131296360;

    public RepairInfoActivity_ViewBinding(final RepairInfoActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleWidget.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ScrollGridView.class);
        target.listLogistics = Utils
                .findRequiredViewAsType(source, R.id.list_logistics, "field 'listLogistics'", ScrollListView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel_record, "field 'btnCancelRecord' and method 'onViewClicked'");
        target.btnCancelRecord = Utils.castView(view, R.id.btn_cancel_record, "field 'btnCancelRecord'", Button.class);
        view2131296360 = view;
        // Clicks go through RepairInfoClickListener, which receives both this binding and the
        // activity.
        view.setOnClickListener(new RepairInfoClickListener(this, target));
    }

    @Override
    public void unbind() {
        RepairInfoActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling the fields
        // again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvContext = null;
        target.gvImage = null;
        target.listLogistics = null;
        target.btnCancelRecord = null;

        // The listener is removed from the kept button view, so that view no longer holds it after
        // unbinding.
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
    }
}
