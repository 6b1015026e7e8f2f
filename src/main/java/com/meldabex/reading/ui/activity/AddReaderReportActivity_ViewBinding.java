/*
 * Connects AddReaderReportActivity to its layout. The constructor finds each required view in
 * source, stores it in the matching package-private field of the activity, and gives the library
 * label a click listener that holds both the binding and the activity. unbind reverses this: it
 * nulls the fields, removes the listener and refuses to run twice.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.widget.TitleWidget;

public class AddReaderReportActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check in unbind uses this to reject a second call.
     */
    private AddReaderReportActivity target;

    /**
     * The label view is kept here so unbind can remove its click listener even after the
     * activity's field is cleared.
     */
    private View tvLibraryView;

    public AddReaderReportActivity_ViewBinding(final AddReaderReportActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted description if the layout lacks the id or the
        // view has a different type.
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
        view = Utils.findRequiredView(source, R.id.tv_library, "field 'tvLibrary' and method 'onViewClicked'");
        target.tvLibrary = Utils.castView(view, R.id.tv_library, "field 'tvLibrary'", TextView.class);
        tvLibraryView = view;
        view.setOnClickListener(new AddReaderReportClickListener2(this, target));
        target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
        target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
        target.etEquipment = Utils.findRequiredViewAsType(source, R.id.et_equipment, "field 'etEquipment'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        target.gvAddImage = Utils.findRequiredViewAsType(source, R.id.gv_add_image, "field 'gvAddImage'", ScrollGridView.class);
    }

    @Override
    public void unbind() {
        AddReaderReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.titleWidget = null;
        target.tvLibrary = null;
        target.etFloor = null;
        target.etRoom = null;
        target.etEquipment = null;
        target.etDescription = null;
        target.gvAddImage = null;

        // Removing the listener drops the reference from the label back to the activity and this
        // binding.
        tvLibraryView.setOnClickListener(null);
        tvLibraryView = null;
    }
}
