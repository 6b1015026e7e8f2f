// Stand-in for Banner 1.4 (com.youth.banner.BannerConfig): the style and gravity constants the app uses.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: dot indicator plus a title line. */
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    /** Indicator gravities. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
