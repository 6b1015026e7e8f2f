/*
 * Scrolls the fragment's seat recycler to scrollPosition, reading that field when the runnable
 * runs rather than when it was created.
 */
package com.meldabex.reading.ui.fragment;

class RefreshSeatRunnable implements Runnable {
 final StudySeatHomeFragment fragment;

RefreshSeatRunnable(StudySeatHomeFragment fragment) {
  this.fragment = fragment;
}

  @Override
  public void run() {
    this.fragment.scrollRecyclerTo(this.fragment.scrollPosition);
  }
}
