// Stand-in for percent-support-extends (com.zhy.android.percent.support.PercentLinearLayout): a LinearLayout whose
// children may give layout_widthPercent / layout_heightPercent (e.g. "50%", "30%w", "20%h"; w/h = of the parent's
// width/height, default: the same dimension) read by attribute name, so the stand-in needs no declare-styleable.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PercentParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof PercentParams) {
                PercentParams params = (PercentParams) child.getLayoutParams();
                if (params.widthPercent >= 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                    // The computed size stays in the child's params after this pass.
                    // percent-support-extends saves the original params and restores them after
                    // layout.
                    params.width = (int) (params.widthPercent * (params.widthOfHeight ? height : width));
                }
                if (params.heightPercent >= 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                    params.height = (int) (params.heightPercent * (params.heightOfWidth ? width : height));
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static class PercentParams extends LayoutParams {
        float widthPercent = -1;
        float heightPercent = -1;
        boolean widthOfHeight;
        boolean heightOfWidth;

        PercentParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if (value == null || !value.contains("%")) {
                    continue;
                }
                float percent;
                try {
                    percent = Float.parseFloat(value.substring(0, value.indexOf('%')).trim()) / 100f;
                } catch (NumberFormatException e) {
                    continue;
                }
                String of = value.substring(value.indexOf('%') + 1).trim();
                // Only the width and height percents are read. Other attributes that
                // percent-support-extends supports, such as layout_marginPercent or
                // layout_textSizePercent, are skipped here.
                if ("layout_widthPercent".equals(name)) {
                    widthPercent = percent;
                    // "sw" and "sh" are treated here as the parent's width and height.
                    // percent-support-extends reads them as the screen's width and height.
                    widthOfHeight = of.startsWith("h") || of.startsWith("sh");
                } else if ("layout_heightPercent".equals(name)) {
                    heightPercent = percent;
                    heightOfWidth = of.startsWith("w") || of.startsWith("sw");
                }
            }
        }
    }
}
