/*
 * Routes debounced clicks to the bind activity's shared onClick, which dispatches on the clicked
 * view; the ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatClickListener extends DebouncingOnClickListener {
  final BindWechatActivity activity;
  final BindWechatActivity_ViewBinding binding;

  BindWechatClickListener(BindWechatActivity_ViewBinding binding, BindWechatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
