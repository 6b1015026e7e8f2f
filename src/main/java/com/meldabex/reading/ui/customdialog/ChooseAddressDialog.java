/*
 * Centered confirm/cancel dialog with a title, a content line and a separate tappable address
 * field, sized to the screen. The constructor inflates dialog_choose_address, looks up the views
 * and gives both buttons a default listener that only dismisses. The setters then change texts,
 * visibility and listeners on those views. They must be called after construction, and they work
 * whether or not the dialog is showing.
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

public class ChooseAddressDialog extends Dialog {
    private TextView contentText, titleView;
    private TextView chooseAddress;

    private TextView confirmButton, cancelButton;
    /**
     * Default action for both buttons. A listener passed to setConfirmListener or
     * setCancelListener replaces it, so that listener must call dismiss() itself if the dialog
     * should close.
     */
    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public ChooseAddressDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public ChooseAddressDialog(Context context, int theme) {
        super(context, theme);
        View contentView = getLayoutInflater().inflate(
                R.layout.dialog_choose_address, null);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(contentView,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
        contentText = (TextView) contentView
                .findViewById(R.id.text_dialog_content);
        titleView = (TextView) contentView.findViewById(R.id.text_dialog_title);

        // Gets no listener here; it reacts to taps only after setChooseAddress is given a non-null
        // listener.
        chooseAddress = (TextView) contentView.findViewById(R.id.choose_address);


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
        // Width is five sixths of the screen, capped at the dialog_width dimension. On a 1080 px
        // wide screen this gives 900 px, or the dimension's pixel size if that is smaller.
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
    public void setCancelButtonText(String stringId) {
        cancelButton.setText(stringId);
    }

    /**
     * 设置cancel button 的监听事件
     *
     * @param listener
     */
    public void setCancelListener(View.OnClickListener listener) {
        // A null listener is ignored and the current one stays, so null cannot be used to drop the
        // default dismiss action.
        if (listener == null) {
            return;
        }
        cancelButton.setOnClickListener(listener);
    }

    /**
     * 设置chooseAddress
     *
     * @param listener
     */
    public void setChooseAddress(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        chooseAddress.setOnClickListener(listener);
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
     * Unlike the other listener setters this has no null check, so null clears any listener on the
     * content text.
     */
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
     * @param inivisible
     */
    public void setContentTextVisible(int inivisible) {
        contentText.setVisibility(inivisible);
    }

    /**
     * 设置 dialog的标题
     *
     * @param string
     */
    public void setDialogTitle(String string) {
        titleView.setText(string);
    }

    public void setDialogTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * 隐藏 left button，right button 完全显示
     */
    public void setLeftButtonGone() {
        cancelButton.setVisibility(View.GONE);

        // The cast needs the confirm button's parent in the layout to be a LinearLayout. Zeroing
        // its margins lets it take the space the hidden cancel button leaves.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirmButton
                .getLayoutParams();
        params.setMargins(0, 0, 0, 0);

        confirmButton.setLayoutParams(params);
    }

    /**
     * 隐藏 right button
     */
    public void setRightButtonGone() {
        // Hides only the confirm button; the cancel button's margins are left as they are.
        confirmButton.setVisibility(View.GONE);
    }
}
