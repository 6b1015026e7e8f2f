/*
 * Shows a row of child views in a horizontal scroller that slides in from the right the first time
 * it starts. addViewInQueue fills the row inside the layout inflated at construction. startScroll
 * then plays a 1400 ms slide and a 500 ms settle and leaves the row laid out at x 0. onLayout
 * places the row one screen width to the right while isFirst is set, which puts it off screen
 * before the slide. Touches are ignored until the settle ends, or until startScroll runs with
 * isFirst cleared.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.meldabex.reading.R;

public class MarqueeView extends HorizontalScrollView {

    private Context context;

    private int screenWidth;
    private LinearLayout mainLayout;

    public static final int RIGHT_TO_LEFT = 2;
    public static final int LEFT_TO_RIGHT = 1;

    private int viewMargin = 50;

    private int viewWidth;
    private int viewHeight;
    /**
     * Remains false until the entry animation finishes, so the user cannot scroll the row while it
     * moves.
     */
    private boolean canTouch = false;
    private boolean isFirst = true;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setViewMargin(int margin) {
        this.viewMargin = margin;
    }

    /**
     * @param view 加入滚动队列的view
     */
    public void addViewInQueue(View view) {
        // Each child is given one fifth of the screen width, and viewWidth adds up these widths:
        // with a width of 1080, three views give 648.
        view.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 5, ViewGroup.LayoutParams.WRAP_CONTENT));

        mainLayout.addView(view);
        // Measuring with unspecified specs gives the child's natural height before the first
        // layout pass.
        view.measure(0, 0);
        viewWidth += screenWidth / 5;
        viewHeight = view.getMeasuredHeight();
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        if (isFirst) {
            int childCount = mainLayout.getChildCount();
            // With fewer than six children the views are widened to share the screen: three views
            // on 1080 become 360 each.
            if (childCount < 6) {
                for (int i = 0; i < childCount; i++) {
                    LinearLayout.LayoutParams layoutParmas = new LinearLayout.LayoutParams(screenWidth / childCount, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mainLayout.getChildAt(i).setLayoutParams(layoutParmas);
                }
            }
            // Rows narrower than the screen slide one full screen width, so the last view ends at
            // the left edge.
            if (viewWidth < screenWidth) {
                viewWidth = screenWidth;
            }
            final int xOffset = screenWidth;
            // The row starts one screen width to the right because of onLayout, so sliding by
            // viewWidth brings it to x 0, or past it when the row is wider than the screen.
            TranslateAnimation animation = new TranslateAnimation(0, -viewWidth, 0, 0);
            animation.setDuration(1400);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    mainLayout.clearAnimation();
                    // The second animation moves from -viewWidth to -screenWidth. A wider row
                    // eases back by the overshoot, while a row exactly as wide as the screen stays
                    // where it is.
                    TranslateAnimation animation1 = new TranslateAnimation(-viewWidth, -screenWidth, 0, 0);
                    animation1.setDuration(500);

                    animation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            int left = xOffset;

                            int top = mainLayout.getTop();
                            int right = mainLayout.getWidth();
                            int height = mainLayout.getHeight();

                            mainLayout.clearAnimation();

                            // A TranslateAnimation changes only the drawing, so the row is laid
                            // out at x 0 to match where it was last drawn.
                            mainLayout.layout(0, top, right, top + height);
                            canTouch = true;
                        }
                    });
                    mainLayout.startAnimation(animation1);
                }
            });
            mainLayout.startAnimation(animation);
        } else {
            canTouch = true;
        }
    }

    void initView() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The screen width is read once at construction, and every width here is based on it.
        screenWidth = wm.getDefaultDisplay().getWidth();
        mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.scroll_content, null);
        addView(mainLayout);
    }

    public void removeMenu() {
        mainLayout.removeAllViews();
        // Resetting viewWidth lets the next addViewInQueue calls add up a new width from zero.
        viewWidth = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canTouch) {
            // Returning false refuses the gesture while the animation runs, so the scroll view
            // never moves.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        try {
            int f;

            // This runs after the superclass layout and overrides where it put the row: one screen
            // width to the right while isFirst is true, at 0 otherwise.
            if (isFirst) {
                f = screenWidth;
            } else {
                f = 0;
            }

            int top = mainLayout.getTop();
            int right = mainLayout.getWidth();
            int height = mainLayout.getHeight();

            mainLayout.layout(f, top, f + right, top + height);
        } catch (Exception e) {
        }
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

}
