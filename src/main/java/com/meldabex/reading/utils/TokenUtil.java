/*
 * Turns server failure signals into a session-expiry flow: it shows a toast, or a non-cancelable
 * dialog that clears the ACache and SharedPreferences and opens LoginActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. The input can be a Result code, a VerifyUserTokenInfo token status or a
 * raw message string. All four checks share the one resultDialog field, so a check that finds a
 * dialog already showing returns early instead of stacking a second one. Return conventions
 * differ: isError and isTokenError return true when the caller should stop, while isTokenError2
 * and isTokenError3 return false exactly when they have shown the dialog.
 */
package com.meldabex.reading.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.VerifyUserTokenInfo;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.customdialog.ResultDialog;

public class TokenUtil {

    /**
     * Created lazily by newInstance; callers that go through it share one resultDialog, which is
     * what makes the "already showing" guard work across screens.
     */
    private static TokenUtil instance;
    /**
     * Holds the dialog built most recently, along with the Activity it was created for, until a
     * later check replaces it.
     */
    ResultDialog resultDialog;

    /**
     * An instance built directly gets its own resultDialog, so its duplicate guard does not see
     * dialogs shown through newInstance.
     */
    public TokenUtil() {
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static TokenUtil newInstance() {
        if (instance == null) {
            instance = new TokenUtil();
        }

        return instance;
    }


    /**
     * Returns true for a null result, for code 0 (after toasting its message) and for codes -1 and
     * -2 (logout dialog). Any other code returns false, e.g. 1, so the caller goes on with the
     * data. For -1, cache and preferences are cleared only when the user confirms.
     */
    public boolean isError(final Activity context, Result result) { //退出登录
        if (result == null) {
            return true;
        } else if (result.getCode() == 0) {
            // The message is toasted only when it is non-empty and is not the literal text "null".
            if (!TextUtils.isEmpty(result.getMsg()) && !"null".equals(result.getMsg())) {
                ToastUtils.showToast(context, result.getMsg());
            }
            return true;
        } else if (result.getCode() == -1) {
            // Without an Activity no dialog can be built, but the result is still reported as an
            // error.
            if (context == null)
                return true;
            // A logout dialog from an earlier call is still visible, so none is added on top of
            // it.
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.jia_xia_xian_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            // Neither an outside touch nor Back closes the dialog, so confirming is the only way
            // out.
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The -1 path clears session data here, on confirm, and leaves the current
                    // activity running.
                    resultDialog.dismiss();
                    Intent login = new Intent();
                    MainApplication.getInstance().cache.clear();
                    SPUtils.clear(context);
                    login.setClass(context, LoginActivity.class);
                    // If LoginActivity is already in the task, the activities above it are removed
                    // rather than a new copy being stacked.
                    login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(login);
                }

            });
            // An activity that is finishing gets no dialog, but the call still reports an error.
            if (context.isFinishing()) {
                return true;
            }
        } else if (result.getCode() == -2) {
            if (context == null)
                return true;
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            // For -2 the cache and preferences are wiped before the dialog appears, so the session
            // is gone even if the user never confirms.
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(context);
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.qing_zhi_jie_bang_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the current activity is finished before LoginActivity starts.
                    context.finish();
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
        } else {
            // Only codes other than 0, -1 and -2 reach this point, and they tell the caller to
            // proceed.
            return false;
        }
        // Reached only from the -1 and -2 branches, after the dialog has been configured.
        resultDialog.show();
        return true;
    }


    /**
     * Same codes and return values as isError. The -1 confirm also finishes the current activity,
     * and there is no isFinishing check before the dialog is shown.
     */
    public boolean isTokenError(final Activity context, Result result) {
        if (result == null) {
            return true;
        } else if (result.getCode() == 0) {
            if (!TextUtils.isEmpty(result.getMsg()) && !"null".equals(result.getMsg())) {
                ToastUtils.showToast(context, result.getMsg());
            }
            return true;
        } else if (result.getCode() == -1) {
            if (context == null)
                return true;
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.jia_xia_xian_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultDialog.dismiss();
                    context.finish();
                    Intent login = new Intent();
                    MainApplication.getInstance().cache.clear();
                    SPUtils.clear(context);
                    login.setClass(context, LoginActivity.class);
                    login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(login);
                }

            });
        } else if (result.getCode() == -2) {
            if (context == null)
                return true;
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(context);
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.qing_zhi_jie_bang_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
        } else {
            return false;
        }
        resultDialog.show();
        return true;
    }

    /**
     * Return sense is reversed here: false means a -1 or -2 dialog was just shown. True covers a
     * null result, a null context, a dialog already showing and every other status, e.g. status 0
     * returns true.
     */
    public boolean isTokenError2(final Activity context, VerifyUserTokenInfo result) {
        if (result == null) {
            return true;
        } else if (result.getTokenStatus() == -1) {
            if (context == null)
                return true;
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.jia_xia_xian_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultDialog.dismiss();
                    context.finish();
                    Intent login = new Intent();
                    MainApplication.getInstance().cache.clear();
                    SPUtils.clear(context);
                    login.setClass(context, LoginActivity.class);
                    login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(login);
                }

            });
        } else if (result.getTokenStatus() == -2) {
            if (context == null)
                return true;
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(context);
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.qing_zhi_jie_bang_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
        } else {
            // A status other than -1 or -2 returns true, the same value as the null case.
            return true;
        }
        resultDialog.show();
        // False tells the caller that the logout dialog is now on screen.
        return false;

    }

    /**
     * Matches the message against two string resources resolved by the application. It returns
     * false only when it shows a dialog, and true for an empty message, the text "null", an
     * unmatched message, a null context or a dialog already showing.
     */
    public boolean isTokenError3(final Activity context, String message) { //退出登陆
        if (TextUtils.isEmpty(message) || "null".equals(message)) {
            return true;
        }
        // An exact equals check, so the server text must match the resource string in the app's
        // current locale.
        if (MainApplication.getInstance().getString(R.string.qing_zhi_xia_xian).equals(message)) {
            if (context == null)
                return true;
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            // Both matching messages wipe the cache and preferences before the dialog is shown.
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(context);
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.qing_zhi_jie_bang_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultDialog.dismiss();
                    context.finish();
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
            resultDialog.show();
            return false;
        } else if (MainApplication.getInstance().getString(R.string.bei_ji_xia_xian).equals(message)) {
            if (context == null)
                return true;
            if (resultDialog != null && resultDialog.isShowing()) {
                return true;
            }
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(context);
            resultDialog = new ResultDialog(context);
            resultDialog.setDialogTitle(context.getString(R.string.xia_xian_tong_zhi));
            resultDialog.setContent(context.getString(R.string.jia_xia_xian_shuo_ming));
            resultDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
            resultDialog.setCanceledOnTouchOutside(false);
            resultDialog.setCancelable(false);
            resultDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultDialog.dismiss();
                    context.finish();
                    Intent login = new Intent();
                    login.setClass(context, LoginActivity.class);
                    login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(login);
                }
            });
            resultDialog.show();
            return false;
        }
        return true;
    }
}
