/*
 * Builds a dialog from the dialog_ios_style layout with a title, a content line and up to three
 * text buttons. The window fills the width and wraps its height, and a touch outside cancels it.
 * Callers pick which buttons show with setButtonCount, then fill text, colors and click listeners
 * through the setters. Each setter works directly on a view found in the constructor, so any of
 * them can be called once the dialog exists, before or after show.
 */
package com.meldabex.reading.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;

public class IosStyleDialog extends Dialog {

    private LinearLayout rootView;
    private TextView titleText;
    private TextView contentText;
    /**
     * The three buttons share one row, and setButtonCount decides which of them are visible.
     */
    private TextView leftButton;
    private TextView midButton;
    private TextView rightButton;

    public IosStyleDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public IosStyleDialog(Context context, int theme) {
        super(context, theme);

        LayoutInflater inflater = getLayoutInflater();
        // The view is inflated with no parent, so its size comes from the LayoutParams passed to
        // setContentView below.
        View myView = inflater.inflate(R.layout.dialog_ios_style, null);

        rootView = (LinearLayout) myView.findViewById(R.id.layout_root);
        titleText = (TextView) myView.findViewById(R.id.text_title);
        contentText = (TextView) myView.findViewById(R.id.text_content);
        leftButton = (TextView) myView.findViewById(R.id.button_1);
        midButton = (TextView) myView.findViewById(R.id.button_2);
        rightButton = (TextView) myView.findViewById(R.id.button_3);
        setContentView(myView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Width MATCH_PARENT and height WRAP_CONTENT make the window span the screen width and
        // grow only as tall as its content.
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only when handed back to the window through this call.
        onWindowAttributesChanged(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    /**
     * 1 shows only the middle button with a single-button background, 3 shows all three with a
     * middle-button background, and 2 shows left and right with the middle hidden. Any other value
     * leaves visibility as it was.
     */
    public void setButtonCount(int flag){
        switch (flag){
            case 1:
                leftButton.setVisibility(View.GONE);
                midButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                // Context.getDrawable exists only from API 21, so older versions load the drawable
                // through Resources.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    midButton.setBackground(getContext().getResources()
                            .getDrawable(R.drawable.ios_dialog_one_btn));
                } else {
                    midButton.setBackground(getContext()
                            .getDrawable(R.drawable.ios_dialog_one_btn));
                }
                break;
            case 3:
                leftButton.setVisibility(View.VISIBLE);
                midButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    midButton.setBackground(getContext().getResources()
                            .getDrawable(R.drawable.ios_dialog_mid_btn));
                } else {
                    midButton.setBackground(getContext()
                            .getDrawable(R.drawable.ios_dialog_mid_btn));
                }
                break;
            case 2:
                leftButton.setVisibility(View.VISIBLE);
                midButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /*-----------------
        Dialog content
      -----------------*/
    public void setContent(int strId) {
        // strId is a string resource id; the CharSequence overload below takes literal text.
        contentText.setText(strId);
    }

    public void setContent(CharSequence strId) {
        contentText.setText(strId);
    }

    public void setContentListener(android.view.View.OnClickListener listener) {
        contentText.setOnClickListener(listener);
    }

    public void setContentTextColor(int color) {
        contentText.setTextColor(color);
    }

    public void setContentTextGravity(int gravity) {
        contentText.setGravity(gravity);
    }



    /*---------------
        Layout Gravity
      ---------------*/
    public void setDialogGravity(int gravity) {
        // Sets the gravity of the dialog window on screen, such as Gravity.BOTTOM, and leaves the
        // content text's gravity alone.
        getWindow().setGravity(gravity);
    }

    /*------------
    Dialog title
      ------------*/
    public void setDialogTitle(int strId) {
        titleText.setText(strId);
    }

    public void setDialogTitle(String str) {
        titleText.setText(str);
    }

    public void setDialogTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setDialogTitleVisibility(int visibility) {
        titleText.setVisibility(visibility);
    }

    /*----------------
    Left Button
      ---------------*/

    public void setLeftButtonColor(int color) {
        leftButton.setTextColor(color);
    }

    public void setLeftButtonListener(android.view.View.OnClickListener listener) {
        // A null listener is ignored, so a listener set before stays attached and cannot be
        // removed through this method.
        if (listener == null) {
            return;
        }
        leftButton.setOnClickListener(listener);
    }

    public void setLeftButtonText(int textId) {
        leftButton.setText(textId);
    }

    public void setLeftButtonText(CharSequence text) {
        leftButton.setText(text);
    }

    /*----------------
    Middle Button
      ---------------*/

    public void setMidButtonColor(int color) {
        midButton.setTextColor(color);
    }

    public void setMidButtonListener(android.view.View.OnClickListener listener) {
        // As with the left button, passing null keeps any listener already set.
        if (listener == null) {
            return;
        }
        midButton.setOnClickListener(listener);
    }

    public void setMidButtonText(int textId) {
        midButton.setText(textId);
    }

    public void setMidButtonText(CharSequence text) {
        midButton.setText(text);
    }

    /*----------------
    Right Button
      ---------------*/

    public void setRightButtonColor(int color) {
        rightButton.setTextColor(color);
    }

    public void setRightButtonListener(android.view.View.OnClickListener listener) {
        // As with the other buttons, passing null keeps any listener already set.
        if (listener == null) {
            return;
        }
        rightButton.setOnClickListener(listener);
    }

    public void setRightButtonText(int textId) {
        rightButton.setText(textId);
    }

    public void setRightButtonText(CharSequence text) {
        rightButton.setText(text);
    }
}
