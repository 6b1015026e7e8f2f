/*
 * Butter Knife binding for LikeCathedraActivity. The constructor finds each required view by id in
 * source and stores it in the matching activity field. A view that is missing or of the wrong type
 * fails with the quoted description. The apply button becomes orderCathedra and also gets a
 * LikeCathedraClickListener, which routes clicks to the activity. unbind nulls every field,
 * detaches that listener and drops the target.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class LikeCathedraActivity_ViewBinding implements Unbinder {
  private LikeCathedraActivity target;

  /**
   * Kept so unbind can still reach the button and remove its listener after the activity's field
   * has been cleared.
   */
  private View btnApplyView;

  public LikeCathedraActivity_ViewBinding(final LikeCathedraActivity target, View source) {
    this.target = target;

    View view;
    target.imageCathedraIcon = Utils.findRequiredViewAsType(source, R.id.image_cathedra_icon, "field 'imageCathedraIcon'", ImageView.class);
    target.textCathedraName = Utils.findRequiredViewAsType(source, R.id.text_cathedra_name, "field 'textCathedraName'", TextView.class);
    target.textCathedraTeacher = Utils.findRequiredViewAsType(source, R.id.text_cathedra_teacher, "field 'textCathedraTeacher'", TextView.class);
    target.textCathedraLanguage = Utils.findRequiredViewAsType(source, R.id.text_cathedra_language, "field 'textCathedraLanguage'", TextView.class);
    target.textCathedraType = Utils.findRequiredViewAsType(source, R.id.text_cathedra_type, "field 'textCathedraType'", TextView.class);
    target.textCathedraContent = Utils.findRequiredViewAsType(source, R.id.text_cathedra_content, "field 'textCathedraContent'", TextView.class);
    target.listLikeCathedra = Utils.findRequiredViewAsType(source, R.id.list_like_cathedra, "field 'listLikeCathedra'", ListView.class);
    // The description names both the field and the onClick method, so a missing button reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'orderCathedra' and method 'onClick'");
    // The view is looked up once and reused: castView checks it is a TextView for the field, and
    // the same object gets the listener.
    target.orderCathedra = Utils.castView(view, R.id.btn_apply, "field 'orderCathedra'", TextView.class);
    btnApplyView = view;
    view.setOnClickListener(new LikeCathedraClickListener(this,target));
  }

  @Override
  public void unbind() {
    LikeCathedraActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCathedraIcon = null;
    target.textCathedraName = null;
    target.textCathedraTeacher = null;
    target.textCathedraLanguage = null;
    target.textCathedraType = null;
    target.textCathedraContent = null;
    target.listLikeCathedra = null;
    target.orderCathedra = null;

    // Detaching the listener stops any later click on the button from reaching the unbound
    // activity.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
