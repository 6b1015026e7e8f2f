// Stand-in for happy-bubble (com.xujiaji.happybubble.BubbleDialog): a dialog whose content sits in a rounded bubble
// placed next to a clicked view (above, below, left or right of it). Setters chain and return the subclass type.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final FrameLayout mBubble;
    private View mClickedView;
    private Position mPosition = Position.TOP;
    private int mOffsetY;
    private boolean mCalBar;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        // The bubble here is a plain white rounded box. The content of happy-bubble's own dialog
        // sits in a BubbleLayout that also draws a pointer aimed at the clicked view.
        mBubble = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * dp);
        mBubble.setBackground(background);
        mBubble.setPadding(6 * dp, 6 * dp, 6 * dp, 6 * dp);
        setContentView(mBubble);
        setCanceledOnTouchOutside(true);
    }

    /** Whether the status bar height is taken off the clicked view's screen position. */
    public <T extends BubbleDialog> T calBar(boolean cal) {
        mCalBar = cal;
        return (T) this;
    }

    /** No window background and no dimming, so only the bubble shows. */
    public <T extends BubbleDialog> T setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return (T) this;
    }

    /** Where the bubble goes relative to the clicked view. */
    public <T extends BubbleDialog> T setPosition(Position position) {
        mPosition = position;
        return (T) this;
    }

    public <T extends BubbleDialog> T setClickedView(View view) {
        mClickedView = view;
        return (T) this;
    }

    public <T extends BubbleDialog> T addContentView(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        mBubble.removeAllViews();
        mBubble.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return (T) this;
    }

    /** Extra vertical shift in pixels (negative moves up). */
    public <T extends BubbleDialog> T setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return (T) this;
    }

    @Override
    public void show() {
        placeNextToClickedView();
        super.show();
    }

    private void placeNextToClickedView() {
        Window window = getWindow();
        if (window == null || mClickedView == null) {
            return;
        }
        int[] location = new int[2];
        mClickedView.getLocationOnScreen(location);
        if (mCalBar) {
            location[1] -= statusBarHeight();
        }
        mBubble.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = mBubble.getMeasuredWidth();
        int h = mBubble.getMeasuredHeight();
        int vw = mClickedView.getWidth();
        int vh = mClickedView.getHeight();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        switch (mPosition) {
            case LEFT:
                params.x = location[0] - w;
                params.y = location[1] + (vh - h) / 2;
                break;
            case RIGHT:
                params.x = location[0] + vw;
                params.y = location[1] + (vh - h) / 2;
                break;
            case BOTTOM:
                params.x = location[0] + (vw - w) / 2;
                params.y = location[1] + vh;
                break;
            default:
                params.x = location[0] + (vw - w) / 2;
                params.y = location[1] - h;
                break;
        }
        params.x = Math.max(0, params.x);
        params.y = Math.max(0, params.y + mOffsetY);
        window.setAttributes(params);
    }

    private int statusBarHeight() {
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
