/*
 * Builds a bar in its only constructor from an AttributeSet, so it comes from a layout or from
 * code that supplies attributes. After that, setTitle changes the title and rightClick attaches
 * the right-hand action. onMeasure pins the height, and the back arrow only acts when the context
 * is an Activity.
 */
package com.meldabex.reading.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;

/**
 * Title bar: a back arrow that finishes the hosting activity, a centered title and an optional
 * right-hand text or icon button. Set up from the layout attributes tw_title, tw_rightText,
 * tw_rightIcon and tw_showBack; the child views are built in code.
 */
public class TitleWidget extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp of side padding, shared by the back arrow and the right-hand view.
        int padding = dp(12);
        // 48 dp tall and white unless the layout says otherwise (layouts give wrap_content); the
        // parts are 48 dp tall, as parts that match the parent would stretch a wrap_content title
        // over the whole screen.
        setMinimumHeight(dp(48));
        // The background from the layout is already applied by now. White is set only when the
        // layout gave none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        backView = new ImageView(context);
        backView.setImageResource(R.drawable.abc_ic_ab_back_material);
        // SRC_IN paints the arrow's opaque pixels dark grey, whatever colour the drawable has.
        backView.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_IN);
        backView.setPadding(padding, 0, padding, 0);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A wrapped context, such as a ContextThemeWrapper, is not an Activity, so the tap
                // then does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        // Children wrap their height and are centred: a match_parent child would stretch a
        // wrap_content bar to the whole screen.
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Capped at three fifths of the screen width, so 1080 px gives 648 px. Being single-line,
        // a longer title is clipped at that width rather than running under the side views.
        titleView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 5);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setTextColor(Color.parseColor("#333333"));
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);

        // The attributes are read after the child views exist, because the values go straight into
        // them. The array is recycled right after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleWidget);
        titleView.setText(a.getString(R.styleable.TitleWidget_tw_title));
        String rightText = a.getString(R.styleable.TitleWidget_tw_rightText);
        Drawable rightIcon = a.getDrawable(R.styleable.TitleWidget_tw_rightIcon);
        // The back arrow shows unless tw_showBack is false.
        backView.setVisibility(a.getBoolean(R.styleable.TitleWidget_tw_showBack, true) ? VISIBLE : GONE);
        a.recycle();
        rightView.setText(rightText);
        if (rightIcon != null) {
            // The icon is drawn to the left of the text in the same view, so text and icon can
            // show together.
            rightView.setCompoundDrawablesWithIntrinsicBounds(rightIcon, null, null, null);
        }
        rightView.setVisibility(rightText != null || rightIcon != null ? VISIBLE : GONE);
    }

    /**
     * Without an exact height (layouts give wrap_content) the bar is its minimum height: its
     * children fill the bar, so they would otherwise take the whole screen from the views below.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The minimum height used here is the larger of the 48 dp minimum and the background's
            // own minimum height, so density 3 gives at least 144 px. A height given exactly by
            // the layout is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Sets the listener of the right-hand button.
     */
    public void rightClick(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
