/*
 * ButterKnife binding that finds the required viewPager_card view for UserLibraryFragment and
 * clears it on unbind.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class UserLibraryFragment_ViewBinding implements Unbinder {
  private UserLibraryFragment target;

  public UserLibraryFragment_ViewBinding(UserLibraryFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_card, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserLibraryFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
