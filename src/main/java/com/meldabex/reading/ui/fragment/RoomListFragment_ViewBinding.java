/*
 * Assigns RoomListFragment.libraryList from the layout by id and clears it on unbind. A missing or
 * mistyped view fails at bind time, and a second unbind throws because target is cleared first.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;

public class RoomListFragment_ViewBinding implements Unbinder {
  private RoomListFragment target;

  public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
    this.target = target;

    target.libraryList = Utils.findRequiredViewAsType(source, R.id.list_library, "field 'libraryList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    RoomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.libraryList = null;
  }
}
