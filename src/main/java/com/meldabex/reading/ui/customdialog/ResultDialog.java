/*
 * Builds a centered message card entirely in code. A vertical LinearLayout with a rounded white
 * background holds a bold title, the content text, a 1 px divider and a 48 dp confirm row. Callers
 * fill it after construction through setDialogTitle, setContent and setConfirmButtonText, and can
 * swap the confirm action with setConfirmListener. The window itself is transparent, so only the
 * rounded card shows.
 */
package com.meldabex.reading.ui.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centered message dialog with a title, a content text and one confirm button that dismisses it
 * by default. Its views are built in code.
 */
public class ResultDialog extends Dialog {
    private TextView titleView;
    private TextView contentText;
    private TextView confirmButton;

    private final View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public ResultDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android only accepts window feature requests
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Every size goes through dp(). For example, 20 dp on a density-2 screen gives 40 px of
        // padding.
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The corners are drawn on the root. The window background is made transparent further
        // down, so the default dialog frame does not hide them.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // There is no bottom padding here: the content text's 12 dp top padding makes the gap
        // between title and content.
        titleView.setPadding(padding, padding, padding, 0);
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentText = new TextView(context);
        contentText.setGravity(Gravity.CENTER);
        contentText.setTextColor(Color.parseColor("#666666"));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setPadding(padding, dp(context, 12), padding, padding);
        root.addView(contentText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The height of 1 is in pixels, not dp, so the line is one pixel thick on every density.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        confirmButton = new TextView(context);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setTextColor(Color.parseColor("#F5A623"));
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Shows the system OK text until setConfirmButtonText replaces it.
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(dismissListener);
        root.addView(confirmButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // Five sixths of the screen width.
        WindowManager.LayoutParams params = window.getAttributes();
        // Integer arithmetic that multiplies before dividing. A 1080 px wide screen gives 1080 * 5
        // / 6 = 900 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels * 5 / 6;
        window.setAttributes(params);
    }

    private static int dp(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel. 15 dp at density 1.5 is
        // 22.5, which becomes 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setDialogTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a CharSequence, so styled text with spans can be shown.
     */
    public void setContent(CharSequence content) {
        contentText.setText(content);
    }

    public void setConfirmButtonText(String text) {
        confirmButton.setText(text);
    }

    /**
     * Replaces the default dismiss; the new listener must dismiss the dialog if it should close.
     * A null listener keeps the current one.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        // Once replaced, the default dismiss cannot be restored through this class.
        if (listener == null) {
            return;
        }
        confirmButton.setOnClickListener(listener);
    }
}
