/*
 * Binds eleven views of StudySeatHomeFragment's layout to its fields with ButterKnife. No click
 * handlers are attached, so the binding keeps only the target. unbind() nulls each of those fields
 * and marks the binding cleared.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class StudySeatHomeFragment_ViewBinding implements Unbinder {
  private StudySeatHomeFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing or the view is
   * not of the requested class, so the layout must hold every id below with the matching widget
   * type.
   */
  public StudySeatHomeFragment_ViewBinding(StudySeatHomeFragment target, View source) {
    this.target = target;

    target.againAddress = Utils.findRequiredViewAsType(source, R.id.again_address, "field 'againAddress'", TextView.class);
    target.againAddress2 = Utils.findRequiredViewAsType(source, R.id.again_address_2, "field 'againAddress2'", TextView.class);
    target.againTime = Utils.findRequiredViewAsType(source, R.id.again_time, "field 'againTime'", TextView.class);
    target.againLeftBtn = Utils.findRequiredViewAsType(source, R.id.again_left_btn, "field 'againLeftBtn'", TextView.class);
    target.againImageView8 = Utils.findRequiredViewAsType(source, R.id.again_imageView8, "field 'againImageView8'", ImageView.class);
    target.againSeatSign = Utils.findRequiredViewAsType(source, R.id.again_seat_sign, "field 'againSeatSign'", TextView.class);
    target.againCountDown = Utils.findRequiredViewAsType(source, R.id.again_count_down, "field 'againCountDown'", TextView.class);
    target.againMoreBtn = Utils.findRequiredViewAsType(source, R.id.again_more_btn, "field 'againMoreBtn'", TextView.class);
    target.rvAgainRecycler = Utils.findRequiredViewAsType(source, R.id.rv_again_recycler, "field 'rvAgainRecycler'", RecyclerView.class);
    target.againSeat = Utils.findRequiredViewAsType(source, R.id.again_seat, "field 'againSeat'", RelativeLayout.class);
    target.againDoSign = Utils.findRequiredViewAsType(source, R.id.again_do_sign, "field 'againDoSign'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException.
    StudySeatHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not use these fields until a new binding fills them again.
    target.againAddress = null;
    target.againAddress2 = null;
    target.againTime = null;
    target.againLeftBtn = null;
    target.againImageView8 = null;
    target.againSeatSign = null;
    target.againCountDown = null;
    target.againMoreBtn = null;
    target.rvAgainRecycler = null;
    target.againSeat = null;
    target.againDoSign = null;
  }
}
