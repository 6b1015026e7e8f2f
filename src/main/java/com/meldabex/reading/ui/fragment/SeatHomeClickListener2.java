/*
 * Forwards debounced taps on a view bound by SeatHomeFragment_ViewBinding to
 * SeatHomeFragment.OnClick, which picks the action.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatHomeClickListener2 extends DebouncingOnClickListener {
     final SeatHomeFragment_ViewBinding binding;
     final SeatHomeFragment fragment;

     SeatHomeClickListener2(SeatHomeFragment_ViewBinding binding, SeatHomeFragment fragment) {
          super();
          this.binding = binding;
          this.fragment = fragment;
     }

     @Override
     public void doClick(View view) {
          // The debouncing base class drops a tap that lands too soon after the previous one.
          this.fragment.OnClick(view);
     }
}
