/*
 * Binds HotCathedraActivity's views from the layout root into its fields and wires the order
 * button to HotCathedraClickListener; unbind reverses every step. The constructor needs the layout
 * in place, since each lookup requires its view to exist.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class HotCathedraActivity_ViewBinding implements Unbinder {
    private HotCathedraActivity target;
    private View orderCathedraView;

    /**
     * Each findRequiredViewAsType throws if the id is missing or the view is not of the given
     * class; the quoted text only names the field in that error.
     */
    public HotCathedraActivity_ViewBinding(HotCathedraActivity target, View root) {
        this.target = target;
        target.imageCathedraIcon = Utils.findRequiredViewAsType(root, R.id.image_cathedra_icon, "field 'imageCathedraIcon'", ImageView.class);
        target.textCathedraName = Utils.findRequiredViewAsType(root, R.id.text_cathedra_name, "field 'textCathedraName'", TextView.class);
        target.textCathedraCount = Utils.findRequiredViewAsType(root, R.id.text_cathedra_count, "field 'textCathedraCount'", TextView.class);
        target.textCathedraTime = Utils.findRequiredViewAsType(root, R.id.text_cathedra_time, "field 'textCathedraTime'", TextView.class);
        target.textCathedraAddress = Utils.findRequiredViewAsType(root, R.id.text_cathedra_address, "field 'textCathedraAddress'", TextView.class);
        target.textCathedraTeacher = Utils.findRequiredViewAsType(root, R.id.text_cathedra_teacher, "field 'textCathedraTeacher'", TextView.class);
        target.textCathedraLanguage = Utils.findRequiredViewAsType(root, R.id.text_cathedra_language, "field 'textCathedraLanguage'", TextView.class);
        target.textCathedraType = Utils.findRequiredViewAsType(root, R.id.text_cathedra_type, "field 'textCathedraType'", TextView.class);
        target.textCathedraContent = Utils.findRequiredViewAsType(root, R.id.text_cathedra_content, "field 'textCathedraContent'", TextView.class);
        // The order button is first looked up as a plain View. The same instance then fills the
        // field and is kept so unbind can detach its listener.
        View view = Utils.findRequiredView(root, R.id.btn_order_cathedra, "field 'orderCathedra' and method 'onClick'");
        target.orderCathedra = Utils.castView(view, R.id.btn_order_cathedra, "field 'orderCathedra'", TextView.class);
        orderCathedraView = view;
        view.setOnClickListener(new HotCathedraClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind throw
        // rather than clear the fields twice.
        HotCathedraActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imageCathedraIcon = null;
            target.textCathedraName = null;
            target.textCathedraCount = null;
            target.textCathedraTime = null;
            target.textCathedraAddress = null;
            target.textCathedraTeacher = null;
            target.textCathedraLanguage = null;
            target.textCathedraType = null;
            target.textCathedraContent = null;
            target.orderCathedra = null;
            // The click listener holds the activity, so removing it here drops that reference.
            orderCathedraView.setOnClickListener(null);
            orderCathedraView = null;
        }
    }
}
