/*
 * Passes debounced clicks on views bound by MyRoomFragment_ViewBinding to MyRoomFragment.OnClick,
 * a capitalised handler name.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRoomClickListener extends DebouncingOnClickListener {
     final MyRoomFragment_ViewBinding binding;
     final MyRoomFragment fragment;

     MyRoomClickListener(MyRoomFragment_ViewBinding binding, MyRoomFragment fragment) {
          super();
          this.binding = binding;
          this.fragment = fragment;
     }

     @Override
     public void doClick(View view) {
          // Reached only for clicks the debouncing base class lets through.
          this.fragment.OnClick(view);
     }
}
