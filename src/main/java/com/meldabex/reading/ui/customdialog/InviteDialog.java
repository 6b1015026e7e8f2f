/*
 * Full-width share dialog with five tappable text options, all routed to one caller-supplied click
 * listener. The constructor inflates layout_invite_dialog and looks up the options. Because
 * onClickListener is still null at that point, the options have no action until setOnClickListener
 * is called. That method stores the listener and attaches it to all five views. The listener can
 * tell the options apart by the clicked view's id.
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

public class InviteDialog extends Dialog {
    private TextView erweima, qq, pengyouquan, weixin, duanxin;
    /**
     * Null until setOnClickListener runs, so the attachments in the constructor attach nothing.
     */
    private View.OnClickListener onClickListener;
    private Context context;

    public InviteDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public InviteDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        View contentView = getLayoutInflater().inflate(
                R.layout.layout_invite_dialog, null);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(contentView,
                new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
        erweima = (TextView) contentView.findViewById(R.id.text_erweima);
        erweima.setOnClickListener(onClickListener);

        qq = (TextView) contentView.findViewById(R.id.text_qq);
        qq.setOnClickListener(onClickListener);

        pengyouquan = (TextView) contentView.findViewById(R.id.text_pengyouquan);
        pengyouquan.setOnClickListener(onClickListener);

        weixin = (TextView) contentView.findViewById(R.id.text_weixin);
        weixin.setOnClickListener(onClickListener);

        duanxin = (TextView) contentView.findViewById(R.id.text_duanxin);
        duanxin.setOnClickListener(onClickListener);

        // 获取屏幕分辨率
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // 设置dialog的宽度自适应
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the whole screen width in pixels, with no cap, unlike the confirm dialogs.
        params.width = outMetrics.widthPixels;
        getWindow().setAttributes(params);
    }

    /**
     * Each call replaces the listener on all five options. The dialog does not dismiss itself when
     * one is tapped, so the listener must do that if needed.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        erweima.setOnClickListener(onClickListener);
        qq.setOnClickListener(onClickListener);
        pengyouquan.setOnClickListener(onClickListener);
        weixin.setOnClickListener(onClickListener);
        duanxin.setOnClickListener(onClickListener);
    }
}
