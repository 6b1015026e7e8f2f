/*
 * Fills the seven view fields of DouBookDetails from the inflated layout and clears them again on
 * unbind. No click listener is bound here; the activity sets the commit button's listener itself.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class DouBookDetails_ViewBinding implements Unbinder {
  private DouBookDetails target;


  public DouBookDetails_ViewBinding(DouBookDetails target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing from the layout or the view has another
    // type, and the message names the field.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_details_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_details_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_details_author, "field 'tvAuthor'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details_details, "field 'tvDetails'", TextView.class);
    target.tvPress = Utils.findRequiredViewAsType(source, R.id.tv_details_press, "field 'tvPress'", TextView.class);
    target.tvISBN = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'tvISBN'", TextView.class);
    target.buttonCommit = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'buttonCommit'", Button.class);
  }

  @Override
  public void unbind() {
    DouBookDetails target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and a later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbind has run.
    target.ivPhoto = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvDetails = null;
    target.tvPress = null;
    target.tvISBN = null;
    target.buttonCommit = null;
  }
}
