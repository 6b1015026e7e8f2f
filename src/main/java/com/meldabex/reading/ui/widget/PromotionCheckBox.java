/*
 * Provides a tappable row with a check image and an optional label that toggles between the
 * checked and unchecked drawables. Taps reach onClick, which calls setChecked, so a user toggle
 * and a programmatic change take the same path. That path updates the image and then notifies the
 * listener, if one is set.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;

public class PromotionCheckBox extends RelativeLayout implements View.OnClickListener {
    private RelativeLayout checkBox;
    private ImageView imageView;
    private TextView textView;
    private int textSize;
    private int textColor;
    private String btnText;
    private boolean isChecked = false;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RelativeLayout checkBox, boolean isChecked);
    }

    private OnCheckedChangeListener checkedChangeListener;

    public PromotionCheckBox(Context context) {
        this(context, null);
    }

    public PromotionCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromotionCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflates the layout with this view as its parent, so the child views are added directly
        // under this RelativeLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_promotion_check, this, true);
        imageView = root.findViewById(R.id.check_image);
        textView = root.findViewById(R.id.textView);
        checkBox = root.findViewById(R.id.checkbox);
        // isChecked is still false here, so every new instance starts with the unchecked drawable.
        Drawable drawable = ContextCompat.getDrawable(getContext(), isChecked ? R.drawable.check_focus : R.drawable.check_nor);
        imageView.setImageDrawable(drawable);
        // Registers this view as its own click listener; if a caller later sets another click
        // listener, taps stop toggling the state.
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void onClick(View v) {
        setChecked(!isChecked);
    }

    /**
     * Notifies the listener on every call, even when the new value equals the old one, and whether
     * the change came from a tap or from code.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        Drawable drawable = ContextCompat.getDrawable(getContext(), isChecked ? R.drawable.check_focus : R.drawable.check_nor);
        imageView.setImageDrawable(drawable);
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, isChecked);
        }

    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    public void setText(CharSequence text) {
        // An empty or null label hides the text view completely, so it takes no space; any other
        // text makes it visible again.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
    }

    public void setTextSize(int textSize) {
        // TextView.setTextSize(float) reads this value as scaled pixels (sp).
        textView.setTextSize(textSize);
    }

    public void showLayout(boolean show) {
        // Puts the drawable for the current checked state at the right end of the label.
        Drawable drawable = ContextCompat.getDrawable(getContext(), isChecked ? R.drawable.check_focus : R.drawable.check_nor);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
