/*
 * Smoothly scrolls the fragment's rvAgainRecycler so a chosen child's centre lands at the
 * horizontal coordinate width. The chosen view, its x and its half-width are written back to the
 * fragment's seatView, pendingStatus and lastSeatStatus fields. pageIndex, set by
 * SetPositionRunnable, decides the direction.
 */
package com.meldabex.reading.ui.fragment;

class ScrollToChildRunnable implements Runnable {
  final int position;
  final StudySeatHomeFragment studySeatHomeFragment;
  final int width;

  ScrollToChildRunnable(StudySeatHomeFragment studySeatHomeFragment, int position, int width) {
    this.studySeatHomeFragment = studySeatHomeFragment;
    this.position = position;
    this.width = width;
  }

  @Override
  public void run() {
    // When position is beyond the laid-out children, moving forward (pageIndex at or below
    // position) picks the last child, otherwise the first. When it is in range, forward picks the
    // child at position and backward picks the first child.
    if (this.position > this.studySeatHomeFragment.rvAgainRecycler.getChildCount() - 1) {
      if (this.studySeatHomeFragment.pageIndex <= this.position) {
        this.studySeatHomeFragment.seatView = this.studySeatHomeFragment.rvAgainRecycler.getChildAt(this.studySeatHomeFragment.rvAgainRecycler.getChildCount() - 1);
      } else {
        this.studySeatHomeFragment.seatView = this.studySeatHomeFragment.rvAgainRecycler.getChildAt(0);
      }
    } else if (this.studySeatHomeFragment.pageIndex <= this.position) {
      this.studySeatHomeFragment.seatView = this.studySeatHomeFragment.rvAgainRecycler.getChildAt(this.position);
    } else {
      this.studySeatHomeFragment.seatView = this.studySeatHomeFragment.rvAgainRecycler.getChildAt(0);
    }
    this.studySeatHomeFragment.pendingStatus = (int) this.studySeatHomeFragment.seatView.getX();
    this.studySeatHomeFragment.lastSeatStatus = this.studySeatHomeFragment.seatView.getWidth() / 2;
    // Example: a child at x 300 with width 120 gives a half of 60. With width 200 the scroll is
    // 300 - (200 - 60) = 160, which moves the child's centre from 360 to 200.
    this.studySeatHomeFragment.rvAgainRecycler.smoothScrollBy(this.studySeatHomeFragment.pendingStatus - (this.width - this.studySeatHomeFragment.lastSeatStatus), 0);
  }
}
