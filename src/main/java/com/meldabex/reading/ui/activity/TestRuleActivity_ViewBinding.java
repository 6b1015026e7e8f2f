/*
 * Binds TestRuleActivity's list and goto_test fields to views in the inflated layout. It also
 * routes goto_test clicks to onClick, and unbind clears the fields and the listener.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollListView;

public class TestRuleActivity_ViewBinding implements Unbinder {
  private TestRuleActivity target;

  private View gotoTestView;

  public TestRuleActivity_ViewBinding(final TestRuleActivity target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ScrollListView.class);
    View view;
    // The same view serves both as the gotoTest field and as the click source. castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.goto_test, "field 'gotoTest' and method 'onClick'");
    target.gotoTest = Utils.castView(view, R.id.goto_test, "field 'gotoTest'", TextView.class);
    gotoTestView = view;
    view.setOnClickListener(new TestRuleClickListener(this, target));
  }

  @Override
  public void unbind() {
    TestRuleActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.gotoTest = null;

    gotoTestView.setOnClickListener(null);
    gotoTestView = null;
  }
}
