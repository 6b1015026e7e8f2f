/*
 * Butter Knife binding for the lecture booking screen. The constructor looks up each required view
 * in the source layout, assigns it to the activity's fields, and attaches a
 * MyCathedraClickListener to the cancel button. unbind reverses this by clearing the fields and
 * detaching that listener, and it may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class MyCathedraActivity_ViewBinding implements Unbinder {

    private MyCathedraActivity target;

    private View cancelCathedraView;

    public MyCathedraActivity_ViewBinding(final MyCathedraActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.imageCathedraScan = Utils.findRequiredViewAsType(source, R.id.image_cathedra_scan, "field 'imageCathedraScan'", ImageView.class);
        target.textCathedraName = Utils.findRequiredViewAsType(source, R.id.text_cathedra_name, "field 'textCathedraName'", TextView.class);
        target.textCathedraOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_cathedra_order_number, "field 'textCathedraOrderNumber'", TextView.class);
        target.cathedraTimeAndAddress = Utils.findRequiredViewAsType(source, R.id.text_cathedra_address, "field 'cathedraTimeAndAddress'", TextView.class);
        target.textCathedraTeacher = Utils.findRequiredViewAsType(source, R.id.text_cathedra_teacher, "field 'textCathedraTeacher'", TextView.class);
        target.textCathedraLanguage = Utils.findRequiredViewAsType(source, R.id.text_cathedra_language, "field 'textCathedraLanguage'", TextView.class);
        target.textCathedraType = Utils.findRequiredViewAsType(source, R.id.text_cathedra_type, "field 'textCathedraType'", TextView.class);
        target.textCathedraContent = Utils.findRequiredViewAsType(source, R.id.text_cathedra_content, "field 'textCathedraContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel_cathedra, "method 'onClick'");
        // The button is kept so that unbind can detach its listener later.
        cancelCathedraView = view;
        view.setOnClickListener(new MyCathedraClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyCathedraActivity target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeat call sees null and throws.
        this.target = null;

        target.imageCathedraScan = null;
        target.textCathedraName = null;
        target.textCathedraOrderNumber = null;
        target.cathedraTimeAndAddress = null;
        target.textCathedraTeacher = null;
        target.textCathedraLanguage = null;
        target.textCathedraType = null;
        target.textCathedraContent = null;

        // Removing the listener drops the button's route back to the activity.
        cancelCathedraView.setOnClickListener(null);
        cancelCathedraView = null;
    }
}
