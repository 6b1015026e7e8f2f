/*
 * Connects AddressEditActivity to its layout. The constructor fills the five view fields from
 * source and gives the region row a click listener that holds both the binding and the activity.
 * unbind nulls the fields, removes that listener, and throws if it is called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  /**
   * The region row has no field on the activity, so only this binding keeps it, to clear its
   * listener in unbind.
   */
  private View regionLayoutView;

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_receive_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_receive_phone, "field 'editPhone'", EditText.class);
    target.textRegion = Utils.findRequiredViewAsType(source, R.id.text_region, "field 'textRegion'", TextView.class);
    target.editDetail = Utils.findRequiredViewAsType(source, R.id.edit_address_detail, "field 'editDetail'", EditText.class);
    // The description names only the method, because the row is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.layout_region, "method 'OnClick'");
    regionLayoutView = view;
    view.setOnClickListener(new AddressEditClickListener2(this, target));
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.titleWidget = null;
    target.editName = null;
    target.editPhone = null;
    target.textRegion = null;
    target.editDetail = null;

    regionLayoutView.setOnClickListener(null);
    regionLayoutView = null;
  }
}
