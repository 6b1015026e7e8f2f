/*
 * Base class for the app's screens. onCreate tints the status bar white with dark icons and takes
 * the shared cache from the application. It then stores itself in a static context and in
 * ActivityCollector, inflates the layout the subclass returns from getLayoutId and binds views
 * with ButterKnife. The status-bar helpers try the MIUI reflection route first, then the Meizu
 * one, and otherwise fall back to the standard light-status-bar flag on Android 6.0 and up. One
 * LoadDialog per activity is created lazily and shown or dismissed through synchronized helpers.
 * onDestroy dismisses it and pauses Glide requests.
 */
package com.meldabex.reading.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.bumptech.glide.util.Util;
import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.customdialog.LoadDialog;
import com.meldabex.reading.utils.ACache;
import com.meldabex.reading.utils.ActivityCollector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {
    private Activity activity;

    /**
     * Set in every BaseActivity onCreate, so it holds the most recently created activity rather
     * than the application object.
     */
    private static Context appContext;
    protected LoadDialog loadDialog;
    public JsonAbsRequest request;
    /**
     * Starts as the class name and gets the login user's id appended in onCreate; subclasses use
     * it as their cache key, so cached data is kept per user.
     */
    public String TAG = getClass().getName();
    protected boolean ready = true;
    public ACache cache;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static void setTransparentStatusBar(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorResId);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        // When this runs from onCreate, setContentView has not run yet, so the content frame has
        // no child and this step is skipped.
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, true);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 设置魅族手机状态栏图标和文字颜色
     *
     * @param activity Activity
     * @param dark     是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    static boolean setMeizuDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");

            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, so getInt takes null. meizuFlags is per window: it is
            // read from the current attributes, the bit is set or cleared, and the value is
            // written back.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The changed attributes take effect only once they are handed back to the window.
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return result;
    }

    /**
     * 设置状态栏颜色，并将状态栏字体图标设为深色
     *
     * @param activity    Activity
     * @param statusColor 状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Short-circuit order: the MIUI route runs first, and Meizu is tried only if it
            // returns false. On either success the bar is simply recolored.
            if (setMiuiDarkIcon(activity, true) || setMeizuDarkIcon(activity, true)) {
                //判断是否是小米或者魅族手机,如果是则将状态栏文字改为黑色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(statusColor);//传入参数颜色
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setTransparentStatusBar(activity, statusColor);
                }
            } else {
                //即不是miui系统又不是魅族系统
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//安卓版本必须在6.0以上才可设置状态栏字体为黑色
                    //修改状态栏字体为黑色
                    activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // LIGHT_STATUS_BAR gives dark icons and LAYOUT_FULLSCREEN lets content draw
                    // under the bar, which is why the first child is then made to fit system
                    // windows.
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    activity.getWindow().setStatusBarColor(statusColor);
                    ViewGroup mContentView = (ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
                    View mChildView = mContentView.getChildAt(0);
                    if (mChildView != null) {
                        ViewCompat.setFitsSystemWindows(mChildView, true);
                        ViewCompat.requestApplyInsets(mChildView);
                    }
                }
            }
        }
        // Runs on every path, including below KitKat and after the MIUI or Meizu branch, so the
        // decor view ends with these two flags set whichever route was taken.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置小米手机状态栏字体图标为深色
     *
     * @param activity Activity
     * @param darkmode 是否把状态栏文字及图标颜色设置为深色
     * @return 成功执行返回true
     */
    static boolean setMiuiDarkIcon(Activity activity, boolean darkmode) {
        // The flag value comes from MiuiWindowManager.LayoutParams. setExtraFlags(value, mask) is
        // called with the flag as the mask, so passing the flag sets the bit and passing 0 clears
        // it.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public Activity getActivity() {
        return activity;
    }

    protected abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadDialog();
        // Glide.with must be called on the main thread. Pausing stops pending image loads for this
        // screen, and any exception is swallowed so destruction finishes.
        if (Util.isOnMainThread())
            try {
                com.bumptech.glide.Glide.with(this).pauseRequests();
            } catch (Exception e) {

            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MainApplication.getInstance().getLoginUser() != null) {
            TAG += MainApplication.getInstance().getLoginUser().getId();
        }
        // setStatusBarColor expects an ARGB color value, so the color itself is passed.
        setStatusBarColor2(this, Color.WHITE);
        cache = MainApplication.getInstance().cache;
        // Overwritten by each new BaseActivity, so getAppContext returns whichever was created
        // last.
        BaseActivity.appContext = this;
        activity = this;
        // ButterKnife.bind has to follow setContentView so the bound views exist, and init
        // registers the activity only after its layout is in place.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }
    private void init() {
        ActivityCollector.addActivity(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view consumed, while some view has focus, hides the soft keyboard. The
        // event is then reported as handled or not by that result instead of being passed to the
        // superclass.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    public synchronized void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
    /**
     * synchronized keeps the create-once check from building two dialogs. Back-key cancel is
     * allowed but outside touches are not, and show is skipped when already visible, so repeated
     * calls do not stack dialogs.
     */
    public synchronized void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        loadDialog.setCancelable(true);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelDialogListener(new ActivityCancelListener(this));
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }
}
