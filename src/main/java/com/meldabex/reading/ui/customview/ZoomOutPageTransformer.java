/*
 * A ViewPager page transformer that scales, shifts and fades each page according to its position
 * relative to the centre.
 */
package com.meldabex.reading.ui.customview;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink (to 85%) and fade (to 50%) as they move away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position < -1 || position > 1) {
            // Off screen on either side.
            page.setAlpha(0f);
        } else {
            // Position 0 gives scale 1 and position ±0.1 gives 0.9. From ±0.15 onward the scale
            // stays at the 0.85 floor.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float verticalMargin = pageHeight * (1 - scale) / 2;
            float horizontalMargin = pageWidth * (1 - scale) / 2;
            if (position < 0) {
                // Shifts the shrunken page back toward the centre, partly closing the gap that
                // scaling leaves at its side.
                page.setTranslationX(horizontalMargin - verticalMargin / 2);
            } else {
                page.setTranslationX(-horizontalMargin + verticalMargin / 2);
            }
            page.setScaleX(scale);
            page.setScaleY(scale);
            // Maps scale 0.85..1 linearly onto alpha 0.5..1. For example, scale 0.925 gives 0.5 +
            // 0.5 × 0.5 = 0.75.
            page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
