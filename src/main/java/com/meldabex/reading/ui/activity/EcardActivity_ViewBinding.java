/*
 * Binds the e-card activity's views. It finds each required view in the source layout and casts it
 * onto the matching activity field. The two images get EcardClickListener2 and the refresh text
 * gets EcardClickListener3. The clickable views are also kept in fields of their own, so unbind
 * can detach their listeners after it nulls the activity's fields.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class EcardActivity_ViewBinding implements Unbinder {
  private EcardActivity target;

  /**
   * Held only so that unbind can clear these views' click listeners.
   */
  private View imageCardView;
  private View imageErCardView;
  private View refreshView;

  public EcardActivity_ViewBinding(final EcardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // the method for that error.
    view = Utils.findRequiredView(source, R.id.image_card, "field 'imageCard' and method 'onClick'");
    target.imageCard = Utils.castView(view, R.id.image_card, "field 'imageCard'", ImageView.class);
    imageCardView = view;
    view.setOnClickListener(new EcardClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.image_er_card, "field 'imageErCard' and method 'onClick'");
    target.imageErCard = Utils.castView(view, R.id.image_er_card, "field 'imageErCard'", ImageView.class);
    imageErCardView = view;
    view.setOnClickListener(new EcardClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.text_refresh, "field 'refreshCode' and method 'onClick'");
    target.refreshCode = Utils.castView(view, R.id.text_refresh, "field 'refreshCode'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new EcardClickListener3(this, target));
    target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.text_card_number, "field 'textCardNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    EcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.imageCard = null;
    target.imageErCard = null;
    target.refreshCode = null;
    target.textCardNumber = null;

    imageCardView.setOnClickListener(null);
    imageCardView = null;
    imageErCardView.setOnClickListener(null);
    imageErCardView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
