/*
 * Binds the search field and the result list of SearchQAListActivity, and routes clicks on the
 * back control to onViewClicked through a DebouncingOnClickListener, which drops rapid repeated
 * clicks. The back view is kept only so unbind can remove its listener. unbind clears both fields
 * and throws if it has already run.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;

public class SearchQAListActivity_ViewBinding implements Unbinder {
  private SearchQAListActivity target;

  private View layoutBackView;

  public SearchQAListActivity_ViewBinding(SearchQAListActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // Throws if the id is missing or is not a PullToRefreshListView; the activity separately looks
    // up the same id for its listView.
    target.listViewResources = Utils.findRequiredViewAsType(source, R.id.list_view_resources, "field 'listViewResources'", PullToRefreshListView.class);
    // The back control has no field, only the click method.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchQAListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.listViewResources = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
