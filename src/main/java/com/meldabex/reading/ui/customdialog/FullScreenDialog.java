/*
 * Dialog that fills the screen height, with a panel holding a title, text, an extra-view slot and
 * two buttons. It closes when the outer root layout or a button is tapped. The constructor sets
 * the window to full display height and a capped width. It then looks up the views and points the
 * root, the panel and both buttons at one shared listener. That listener dismisses for every view
 * except the panel.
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

public class FullScreenDialog extends Dialog {
    private TextView contentText, titleView;
    private LinearLayout contentView, rootView, dialogRootView;
    private TextView confirmButton, cancelButton;
    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps on layout_dialog_content land here and return early, so only the root layout
            // and the two buttons close the dialog.
            if(v.getId() == R.id.layout_dialog_content){
                return;
            }

            dismiss();
        }
    };

    public FullScreenDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public FullScreenDialog(Context context, int theme) {
        super(context, theme);

        getWindow().setGravity(Gravity.CENTER);

        View contentView = getLayoutInflater().inflate(
                R.layout.full_dialog_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Uses the two-argument overload, which fills the window. The one-argument override below
        // only appends to the inner container and would fail here, because that field is assigned
        // later.
        setContentView(contentView, params);

        // 获取屏幕分辨率
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // 设置dialog的宽度自适应
        WindowManager.LayoutParams attrsParams = getWindow().getAttributes();
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.dialog_width);
        // Height is the full display height in pixels. The width below is capped like the other
        // dialogs: a 1080 px wide screen gives 900 px unless dialog_width is smaller.
        attrsParams.height = getContext().getResources().getDisplayMetrics().heightPixels;

        int width = (int) (outMetrics.widthPixels * 5.0 / 6.0);
        if (width > maxWidth) {
            width = maxWidth;
        }
        attrsParams.width = width;
        getWindow().setAttributes(attrsParams);

        contentText = (TextView) contentView
                .findViewById(R.id.text_dialog_content);
        this.contentView = (LinearLayout) contentView.findViewById(R.id.layout_content_view);
        rootView = (LinearLayout) contentView.findViewById(R.id.layout_dialog_content);
        // Registering a click listener makes this panel clickable, which is what lets it consume
        // taps itself instead of passing them on.
        rootView.setOnClickListener(dismissListener);

        dialogRootView = (LinearLayout) contentView.findViewById(R.id.layout_dialog_root);
        dialogRootView.setOnClickListener(dismissListener);
        titleView = (TextView) contentView.findViewById(R.id.text_dialog_title);

        confirmButton = (TextView) contentView
                .findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(dismissListener);

        cancelButton = (TextView) contentView.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(dismissListener);
    }

    /**
     * 设置cancel button 文字
     *
     * @param stringId
     */
    public void setCancelButtonText(String stringId) {
        cancelButton.setText(stringId);
    }

    /**
     * 设置cancel button 的监听事件
     *
     * @param listener
     */
    public void setCancelListener(View.OnClickListener listener) {
        // A caller-supplied listener replaces the shared one, so it must call dismiss() itself if
        // the dialog should close. Null is ignored.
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
    public void setConfirmButtonText(String stringId) {
        confirmButton.setText(stringId);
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
     * @param string
     */
    public void setContent(String string) {
        contentText.setText(string);
    }

    /**
     * 设置 content textview 的可见性
     *
     * @param inivisible
     */
    public void setContentTextVisible(int inivisible) {
        contentText.setVisibility(inivisible);
    }

    @Override
    public void setContentView(View v) {
        // Appends to layout_content_view; repeated calls stack views.
        contentView.addView(v);
    }

    /**
     * 设置 dialog的标题
     *
     * @param string
     */
    public void setDialogTitle(String string) {
        titleView.setText(string);
    }

    /**
     * 隐藏 right button
     */
    public void setRightButtonGone() {
        // Only the confirm button is hidden; no margins are changed as in the other dialogs.
        confirmButton.setVisibility(View.GONE);
    }
}
