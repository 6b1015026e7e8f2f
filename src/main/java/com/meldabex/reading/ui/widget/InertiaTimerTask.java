/*
 * Runs as a repeating timer task that turns a fling velocity into per-tick changes of the wheel's
 * totalScrollY, slowing by 20 each tick and posting handler message 1000 after each step. The
 * first run clamps the speed to ±2000. In non-looping mode the offset is held inside the item
 * range and bounced back. Once the speed is 20 or less, the task cancels the wheel's future and
 * posts message 2000 instead.
 */
package com.meldabex.reading.ui.widget;

import android.os.Handler;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    final float velocityY;
    final WheelView loopView;
    float currentVelocity;

    InertiaTimerTask(WheelView wheelview, float velocityY) {
        this.loopView = wheelview;
        this.velocityY = velocityY;
        // Integer.MAX_VALUE marks the first run, so the clamp below happens once: velocityY 3500
        // starts at 2000, and -800 stays -800.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // Each tick moves by one hundredth of the speed: at 2000 the offset drops by 20, and at
        // -800 it rises by 8.
        int i = (int) ((currentVelocity * 10F) / 1000F);
        loopView.totalScrollY -= i;
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            // Within 0.3 of an item from an edge, the bound becomes the offset before this step,
            // so the check below undoes the step.
            if (loopView.totalScrollY - itemHeight * 0.3D < top) {
                top = loopView.totalScrollY + i;
            } else if (loopView.totalScrollY + itemHeight * 0.3D > bottom) {
                bottom = loopView.totalScrollY + i;
            }
            if (loopView.totalScrollY <= top) {
                // The reversed speed of 40 falls to 20 after this tick's decay, so the next tick
                // stops.
                currentVelocity = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }
        // The decay moves toward zero from either sign, so 2000 needs about 99 ticks to reach the
        // stop at 20.
        if (currentVelocity < 0.0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
