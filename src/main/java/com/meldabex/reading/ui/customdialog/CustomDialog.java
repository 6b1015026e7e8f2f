/*
 * General confirm/cancel dialog with a title, a text body and a slot for extra views, centered and
 * sized to the screen. The constructor inflates dialog_layout and keeps references to the title,
 * body, buttons and the inner layout_content_view container. It gives both buttons a listener that
 * just dismisses. Callers then adjust texts, colors, visibility and listeners. They can add their
 * own views through setContentView(View), which appends to the inner container instead of
 * replacing the dialog's whole content.
 */
package com.meldabex.reading.ui.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;

public class CustomDialog extends Dialog {
    private TextView contentText, titleView;
    private LinearLayout contentView;
    private TextView confirmButton, cancelButton;
    /**
     * Shared default for both buttons. Any listener set through setConfirmListener or
     * setCancelListener replaces it, and must call dismiss() itself to close the dialog.
     */
    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public CustomDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        View contentView = getLayoutInflater().inflate(
                R.layout.dialog_layout, null);
        getWindow().setGravity(Gravity.CENTER);
        // This is the two-argument overload, which is not overridden and replaces the window
        // content. The one-argument override below would fail here, because the container field is
        // only assigned a few lines later.
        setContentView(contentView,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
        contentText = (TextView) contentView
                .findViewById(R.id.text_dialog_content);
        this.contentView = (LinearLayout) contentView.findViewById(R.id.layout_content_view);
        titleView = (TextView) contentView.findViewById(R.id.text_dialog_title);

        confirmButton = (TextView) contentView
                .findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(dismissListener);

        cancelButton = (TextView) contentView.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(dismissListener);

        // 获取屏幕分辨率
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // 设置dialog的宽度自适应
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.dialog_width);
        // Five sixths of the screen width, capped at dialog_width. A 720 px wide screen gives 600
        // px, unless the dimension is smaller.
        int width = (int) (outMetrics.widthPixels * 5.0 / 6.0);
        if (width > maxWidth) {
            width = maxWidth;
        }
        params.width = width;
        getWindow().setAttributes(params);
    }

    /**
     * 设置cancel button 文字
     *
     * @param stringId
     */
    public void setCancelButtonText(int stringId) {
        // Takes a string resource id; the String overload below sets literal text.
        cancelButton.setText(stringId);
    }

    public void setCancelButtonText(String stringId) {
        cancelButton.setText(stringId);
    }

    public void setCancelButtonTextColor(int color) {
        cancelButton.setTextColor(color);
    }

    /**
     * 设置cancel button 的监听事件
     *
     * @param listener
     */
    public void setCancelListener(View.OnClickListener listener) {
        // Null is ignored, so the current listener, by default the dismiss one, stays in place.
        if (listener == null) {
            return;
        }
        cancelButton.setOnClickListener(listener);
    }

    /**
     * 设置confirm button 的文字
     *
     * @param stringId
     */
    public void setConfirmButtonText(int stringId) {
        confirmButton.setText(stringId);
    }

    /**
     * 设置confirm button 的文字
     *
     * @param content
     */
    public void setConfirmButtonText(String content) {
        confirmButton.setText(content);
    }

    public void setConfirmButtonTextColor(int color) {
        confirmButton.setTextColor(color);
    }

    /**
     * 设置confirm button 的监听事件
     *
     * @param listener
     */
    public void setConfirmListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        confirmButton.setOnClickListener(listener);
    }

    /**
     * 设置内容
     *
     * @param charSequence
     */
    public void setContent(CharSequence charSequence) {
        // Takes a CharSequence, so styled text with spans can be shown as well as plain strings.
        contentText.setText(charSequence);
    }

    public void setContentListener(View.OnClickListener listener) {
        contentText.setOnClickListener(listener);
    }

    /**
     * 设置content textview 的gravity属性
     *
     * @param gravity
     */
    public void setContentTextGravity(int gravity) {
        contentText.setGravity(gravity);
    }

    /**
     * 设置 content textview 的可见性
     *
     * @param invisible
     */
    public void setContentTextVisible(int invisible) {
        contentText.setVisibility(invisible);
    }

    @Override
    public void setContentView(View v) {
        // Appends to layout_content_view, so each call adds another view rather than replacing
        // earlier ones. The title, body and buttons stay in place.
        contentView.addView(v);
    }

    /**
     * 设置 dialog的标题
     *
     * @param stringId
     */
    public void setDialogTitle(int stringId) {
        titleView.setText(stringId);
    }

    public void setDialogTitle(String string) {
        titleView.setText(string);
    }

    public void setDialogTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setDialogTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    /**
     * 隐藏 left button，right button 完全显示
     */
    public void setLeftButtonGone() {
        cancelButton.setVisibility(View.GONE);

        // Requires the confirm button's parent to be a LinearLayout for this cast. Clearing the
        // margins lets it fill the row alone.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirmButton
                .getLayoutParams();
        params.setMargins(0, 0, 0, 0);

        confirmButton.setLayoutParams(params);
    }

    /**
     * 隐藏 right button
     */
    public void setRightButtonGone() {
        confirmButton.setVisibility(View.GONE);
    }
}
