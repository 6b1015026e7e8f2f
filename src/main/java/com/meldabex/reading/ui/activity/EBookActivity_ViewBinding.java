/*
 * Binds the title widget of EBookActivity from the layout and clears it on unbind. The activity
 * looks up the list view itself, so this binding does not.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class EBookActivity_ViewBinding implements Unbinder {
  private EBookActivity target;


  public EBookActivity_ViewBinding(EBookActivity target, View source) {
    this.target = target;

    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
  }

  @Override
  public void unbind() {
    EBookActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;

  }
}
