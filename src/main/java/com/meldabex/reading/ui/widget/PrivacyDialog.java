/*
 * Shows a centred, full-width consent dialog with a fixed privacy notice whose linked span opens a
 * web page. The constructor inflates the layout, builds the styled text, sizes the window and
 * wires both buttons, so the dialog is ready as soon as it is constructed. Confirming stores the
 * "isPrivacy" flag through SPUtils and dismisses the dialog. Disagreeing closes every activity
 * held by ActivityCollector and then ends the process. The setters let callers replace the title
 * and body, and an optional listener is told when the dialog's window is detached.
 */
package com.meldabex.reading.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.activity.WebBackActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.SPUtils;

/**
 * 隐私条款
 */

public class PrivacyDialog extends Dialog {
    private TextView titleView;
    private TextView contentText;
    private TextView buttonDisagree;
    private TextView buttonConfirm;
    private DismissListener mdismissListener;

    /**
     * Uses R.style.Dialog as the theme when the caller gives none.
     */
    public PrivacyDialog(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        //加载布局文件
        View view = getLayoutInflater().inflate(R.layout.privacy_dialog_layout, null);
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        //使用ContentView
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        contentText = (TextView) view.findViewById(R.id.tv_value);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        buttonConfirm = (TextView) view.findViewById(R.id.button_confirm);
        buttonDisagree = (TextView) view.findViewById(R.id.button_disagree);

        //设置隐私政策文本及其链接
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The link and colour spans below use fixed offsets 90 to 94 into this text, so any edit
        // to the text must recompute those offsets or a different four characters will be linked.
        builder.append("      亲爱的用户，我们深知个人信息对您的重要性,我们将按照法律法规的规定，保护您的个人信息及隐私安全。我们制定隐私政策并特别提示:希望您在使用书蜗及相关服务前仔细阅读并理解本" + "隐私政策" + ",以便做出适当的选择。 \n" +
                "       本隐私政策适用于您通过书蜗应用程序来访问和使用我们的产品和服务。\n" +
                "       如果您同意,请点击下方按钮接受我们的服务。");
        // Clicking the span starts WebBackActivity with a "title" extra and a fixed "url" extra,
        // using the dialog's own context.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebBackActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://privacy-host.example/yinsi.htm");
                getContext().startActivity(intent);
            }
        }, 90, 94, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(builder);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 90, 94, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());//不写Textview不能点击
        // The text is set again after the colour span is added, so that the view shows both the
        // clickable span and the colour span.
        contentText.setText(builder);

        //设置窗口属性
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only the width and height change:
        // full screen width, with height fitted to the content.
        lp.copyFrom(win.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records consent before dismissing, so the stored flag is already true when any
                // detach listener runs.
                SPUtils.put(getContext(),"isPrivacy",true);
                Log.e("123456",SPUtils.get(getContext(),"isPrivacy",false)+"");
                dismiss();
            }
        });
        buttonDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the tracked activities first and then exits, so the app does not keep
                // running without consent.
                ActivityCollector.removeAllActivity();
                System.exit(0);
            }
        });
    }

    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mdismissListener != null) {
            mdismissListener.dismissListener();
        }
    }

    /**
     * 设置内容文本
     *
     * @param contentId 内容resid
     */
    public void setContent(int contentId) {
        contentText.setText(contentId);
    }

    public void setContent(CharSequence text) {
        contentText.setText(text);
    }

    public void setContentTextGravity(int gravity) {
        contentText.setGravity(gravity);
    }

    /**
     * 设置Dialog标题
     *
     * @param titleId 标题resid
     */
    public void setDialogTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setDialogTitle(String titleId) {
        titleView.setText(titleId);
    }

    public void setDialogTitleColor(int titleColor) {
        titleView.setTextColor(titleColor);
    }

    /**
     * Holds one listener; a new call replaces the old one, and passing null turns the callback
     * off.
     */
    public void setDismissKListener(DismissListener dismissListener) {
        this.mdismissListener = dismissListener;
    }

    public interface DismissListener {
        public void dismissListener();
    }

}
