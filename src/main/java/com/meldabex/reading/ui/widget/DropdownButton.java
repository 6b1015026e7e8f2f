/*
 * A compound view that acts as a checkbox: it inflates a layout with an image and a label and
 * flips a checked flag on each click. setChecked swaps the image between the focus and normal
 * drawables and notifies an optional listener. setText hides the label when it is empty.
 * showLayout puts the drawable for the current state to the right of the label.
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

public class DropdownButton extends RelativeLayout implements View.OnClickListener {
    private ImageView imageView;
    private TextView textView;
    private RelativeLayout checkBox;

    private int textSize;
    private String btnText;
    private int textColor;
    /**
     * init never calls setChecked, so the image shown at first comes from the layout until
     * setChecked runs.
     */
    private boolean isChecked = false;
    private OnCheckedChangeListener checkedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RelativeLayout checkbox, boolean isChecked);
    }

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_check_box, this, true);
        imageView = (ImageView) view.findViewById(R.id.check_image);
        textView = (TextView) view.findViewById(R.id.textView);
        checkBox = (RelativeLayout) view.findViewById(R.id.checkbox);
        // The view registers itself as its own click listener. Passing a different listener to
        // setOnClickListener replaces it, and clicks then stop toggling the state.
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void onClick(View v) {
        setChecked(!isChecked);
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        Drawable drawable = ContextCompat.getDrawable(getContext(), isChecked ? R.drawable.checkbox_focus : R.drawable.checkbox_nor);
        imageView.setImageDrawable(drawable);
        // The listener fires on every setChecked call, including calls from code and calls that
        // leave the state unchanged.
        if (checkedChangeListener != null) {
            // The argument passed is this whole view, not the inner checkBox layout.
            checkedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    public void setText(CharSequence charSequence) {
        // A null or empty value hides the label with GONE, so it takes no space; its previous text
        // is kept but not shown.
        if (TextUtils.isEmpty(charSequence)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(charSequence);
        }
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void showLayout(boolean back) {
        // The drawable is chosen from isChecked at the moment of the call; a later toggle does not
        // update this compound drawable.
        Drawable drawable = ContextCompat.getDrawable(getContext(), isChecked ? R.drawable.checkbox_focus : R.drawable.checkbox_nor);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);

    }
}
