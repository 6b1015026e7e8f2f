/*
 * Shows a text block that collapses to three lines and uses a button to expand or collapse it.
 * After layout, a posted check reads the line count and shows the button only when the text needs
 * more than three lines. The hideOrShow field records the state: 0 for the start, 1 for collapsed
 * with "show more" visible, and 2 for expanded. The click handler and setText(String) both move
 * the view between these states.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;

/**
 * 显示更多
 */

public class ShowMoreTextView extends LinearLayout {

    private TextView textView;
    private TextView button;
    private int hideOrShow = 0;   //0：初始化   1：显示更多   2：收起

    public ShowMoreTextView(Context context) {
        super(context);
    }

    /**
     * The layout is inflated only by this constructor, which is the one used when the view is
     * inflated from XML.
     */
    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.show_more_text, this);
        textView = (TextView) findViewById(R.id.content);
        // The line count is known only after layout, so the check is posted; button is assigned
        // below and has a value by the time this runs.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = textView.getLineCount();
                if (lineCount > 3) {
                    textView.setMaxLines(3);
                    button.setVisibility(VISIBLE);
                } else {
                    button.setVisibility(GONE);
                }
            }
        });
        button = (TextView) findViewById(R.id.hide_show);
        button.setText(R.string.xian_shi_geng_duo);
        hideOrShow();
    }

    public void hideOrShow() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // States 0 and 1 both expand the text to at most 100 lines and switch the label to
                // "collapse"; state 2 collapses the text back to three lines.
                if (hideOrShow == 0 || hideOrShow == 1) {
                    button.setText(R.string.shou_qi);
                    textView.setMaxLines(100);
                    hideOrShow = 2;
                } else if (hideOrShow == 2) {
                    button.setText(R.string.xian_shi_geng_duo);
                    textView.setMaxLines(3);
                    hideOrShow = 1;
                }
            }
        });
    }


    /**
     * Sets the text without measuring it again, so the button keeps whatever visibility and state
     * it had before.
     */
    public void setText(SpannableString spannableString) {
        textView.setText(spannableString);
    }

    public void setText(String text) {
        textView.setText(text);
        // The limit is lifted before the posted measurement so the line count reflects the whole
        // text; for example, five lines are then capped to three, and the state becomes 1.
        textView.setMaxLines(100);
        textView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = textView.getLineCount();
                if (lineCount > 3) {
                    textView.setMaxLines(3);
                    button.setVisibility(VISIBLE);
                    button.setText(R.string.xian_shi_geng_duo);
                    hideOrShow = 1;
                } else {
                    button.setVisibility(GONE);
                }
            }
        });
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * The size is in raw pixels, so passing 42 draws 42px text whatever the screen density.
     */
    public void setTextSize(int i) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, i);
    }
}
