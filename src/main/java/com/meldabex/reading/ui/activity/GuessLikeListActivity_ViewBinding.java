/*
 * ButterKnife binding for GuessLikeListActivity. The constructor assigns the title widget and the
 * list view from the layout and fails if either id is missing or has the wrong type. unbind clears
 * both fields and the target, and throws if it is called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class GuessLikeListActivity_ViewBinding implements Unbinder {
  private GuessLikeListActivity target;

  public GuessLikeListActivity_ViewBinding(GuessLikeListActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitleWidget.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    GuessLikeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.lvList = null;
  }
}
