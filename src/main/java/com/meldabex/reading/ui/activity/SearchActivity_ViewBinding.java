/*
 * Binds SearchActivity's annotated views from a source view and routes clicks on the search text,
 * the type control and the back control into target.OnClick, each through a
 * DebouncingOnClickListener that ignores rapid repeated clicks. The three clickable views are kept
 * in fields so that unbind can detach their listeners. unbind also nulls the target's view fields
 * and may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View searchButtonView;
  private View layoutSearchTypeView;
  private View layoutBackView;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the field, if the id is absent from the layout;
    // castView likewise throws on a wrong view type.
    target.searchTypeListView = Utils.findRequiredViewAsType(source, R.id.list_search_code, "field 'searchTypeListView'", ListView.class);
    target.editSearchValues = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearchValues'", EditText.class);
    target.textSearchType = Utils.findRequiredViewAsType(source, R.id.text_search_type, "field 'textSearchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_search, "field 'searchButton' and method 'OnClick'");
    target.searchButton = Utils.castView(view, R.id.text_search, "field 'searchButton'", TextView.class);
    searchButtonView = view;
    // All three listeners call the same OnClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search_type, "field 'layoutSearchType' and method 'OnClick'");
    target.layoutSearchType = Utils.castView(view, R.id.layout_search_type, "field 'layoutSearchType'", RelativeLayout.class);
    layoutSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Back has no field in the target, only the click method, so the view is kept solely to clear
    // its listener later.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'OnClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTypeListView = null;
    target.editSearchValues = null;
    target.textSearchType = null;
    target.searchButton = null;
    target.layoutSearchType = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    layoutSearchTypeView.setOnClickListener(null);
    layoutSearchTypeView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
