/*
 * Shows a room's seat map in a WebView and lets the user book one seat. initViews reads the
 * YyRoomInfo extra, configures the WebView, registers SeatJsBridge as "seatAndroid" and loads the
 * seat page for this room and the logged-in user. When that page finishes, SeatWebViewClient calls
 * its getAppJson script with the user id, room id and token. The page reports taps through
 * javaMethod, which stores selectedSeat and updates the seat label on the main thread. The commit
 * button leads through confirmSeat and its dialog to submitSelection. SeatAppointmentCallback then
 * finishes with RESULT_OK on success or reloads the map on failure.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 选座界面
 */
public class ChooseSeatActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;
    @BindView(R.id.text_room)
    TextView textRoomMsg;
    @BindView(R.id.commit_seat)
    TextView commitSeat;
    @BindView(R.id.text_seat_id)
    TextView textSeatId;

    @BindView(R.id.image_unselect)
    ImageView unselectImage;
    @BindView(R.id.image_choose)
    ImageView chooseImage;
    @BindView(R.id.image_select)
    ImageView selectImage;
    @BindView(R.id.web_view_seat)
    WebView webViewSeat;
    @BindView(R.id.text_date)
    TextView textDate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_seat;
    }

    /**
     * onScaleChanged keeps these two flags mutually exclusive. That way each page script, Colo or
     * Colos, runs once per crossing of the 3.0 threshold instead of on every scale event.
     */
    private boolean zoomedIn = false;//标记最大化
    private boolean zoomedOut = false;//标记最小化
    /**
     * Room passed in as the "YyRoomInfo" extra. It supplies the title, room name, open times, and
     * the keyid used in the page URL and the getAppJson call.
     */
    private YyRoomInfo roomInfo;
    private SimpleDateFormat dateFormat;

    //所选座位编号
    private String selectedSeat;
    //座位页面地址
    private String seatPageUrl;
    /**
     * Created on the main thread in initViews. JavascriptInterface methods are called on a WebView
     * background thread, so any UI work they do is posted through this handler.
     */
    Handler handler;

    @OnClick({R.id.commit_seat})
    public void onClick(View view) {
        if (view.getId() == R.id.commit_seat) {
            confirmSeat();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @SuppressLint("JavascriptInterface")
    private void initViews() {
        handler = new Handler();
        roomInfo = (YyRoomInfo) getIntent().getSerializableExtra("YyRoomInfo");
        ImageLoaderUtils.display(this, unselectImage, ApiUrls.unselectIconUrl);
        ImageLoaderUtils.display(this, chooseImage, ApiUrls.myselectIconUrl);
        ImageLoaderUtils.display(this, selectImage, ApiUrls.onselectIconUrl);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        commitSeat.setBackgroundResource(R.drawable.ring_white_btn);
        if (roomInfo != null) {
            titleWidget.setTitle(roomInfo.getBuildingname());
        }
        SimpleDateFormat mSimpleDate = new SimpleDateFormat(getString(R.string.yue_re));
        // Only the first two open-time entries are read: one after the opening-time label and one
        // after the next-day label. A null list leaves the date text empty.
        List<String> strings = roomInfo.getOpenTimes();
        String text = "";
        if (strings != null) {
            text = getString(R.string.kai_fa_shi_jian) + strings.get(0) + " " + getString(R.string.ming_tian_1) + strings.get(1);
        }
        textDate.setText(text);
        //设置房间文字
        textRoomMsg.setText(roomInfo.getRoomname());
        // JavaScript and DOM storage serve the seat page and the bridge. LOAD_NO_CACHE sends each
        // load to the network rather than the cache. The wide viewport with overview mode fits the
        // map to the screen, and pinch zoom stays on without on-screen controls.
        WebSettings webSettings = webViewSeat.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // Every "Android" in the default user agent becomes "HFWSH_USER Android".
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua.replace("Android", "HFWSH_USER Android"));
        webViewSeat.setWebViewClient(new SeatWebViewClient());
        webViewSeat.addJavascriptInterface(new SeatJsBridge(), "seatAndroid");
        showLoadDialog();
        // The format string takes the room keyid first, then the user id. isSeatPageOrigin
        // compares against this stored value, so it must be set before loadUrl.
        seatPageUrl = String.format(ApiUrls.seatExamViewsUrl, roomInfo.getKeyid(), MainApplication.getInstance().getLoginUser().getId());
        webViewSeat.loadUrl(seatPageUrl);
    }

    private boolean isSeatPageOrigin(String url) {
        if (url == null || seatPageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri seat = Uri.parse(seatPageUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(seat.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(seat.getHost())
                && page.getPort() == seat.getPort();
    }

    /**
     * selectedSeat is set only by the page through javaMethod, so until a seat is tapped this just
     * shows a toast. The dialog shows the displayed seat number from textSeatId, not the id that
     * is sent.
     */
    private void confirmSeat() {
        if (TextUtils.isEmpty(selectedSeat)) {
            ToastUtils.showToast(this, getResources().getString(R.string.please_choose_seat));
            return;
        }
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setDialogTitle(getResources().getString(R.string.choose_seats));
        dialog.setContent(getResources().getString(R.string.confirm_selection) + textSeatId.getText() + getResources().getString(R.string.seats));
        dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setConfirmListener(new DialogConfirmListener(this, dialog));
        dialog.show();
    }

    /**
     * Runs after DialogConfirmListener has dismissed the dialog. It sends selectedSeat through
     * getSeatDetail, and the loading dialog it shows is dismissed by SeatAppointmentCallback.
     */
    final void submitSelection() {
        showLoadDialog();
        new ApiClient(this).getSeatDetail(selectedSeat, new SeatAppointmentCallback(this));
    }

    private class SeatWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!view.isShown()) {
                view.setVisibility(View.VISIBLE);
            }
            // The user id, room id and token are injected only into pages on the seat page's
            // origin. Other pages still finish and drop the loader but get no script call.
            if (isSeatPageOrigin(url)) {
                long uid = MainApplication.getInstance().getLoginUser().getId();
                String token = MainApplication.getInstance().getLoginUser().getToken();
                long roomId = roomInfo.getKeyid();
                // The script entry point depends on the SDK level: getAppJson from Lollipop on,
                // getAppJson1 before. The ids go in as numeric literals and the token in single
                // quotes, e.g. getAppJson(42,7,'abc').
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //调用js中的getAppJson(1)方法
                    view.loadUrl("javascript:getAppJson(" + uid + "," + roomId + ",'" + token + "')");
                } else {
                    view.loadUrl("javascript:getAppJson1(" + uid + "," + roomId + ",'" + token + "')");
                }
            }
            // The loader is dropped after every finished page, whatever its origin, matching
            // showLoadDialog in initViews.
            dismissLoadDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * This request-based overload is the one invoked from API 23 on, and it is also called for
         * failed subresources such as images. Like the int-code overload above, it stops loading
         * and drops the loader.
         */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // An HTTP error status only dismisses the loader; loading itself is not stopped here.
            dismissLoadDialog();
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default super implementation cancels the load through the SslErrorHandler, so
            // the page does not load past a certificate error.
            dismissLoadDialog();
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer instead of loading in the WebView. If no dialer can
            // start, the exception is only printed, and returning true still keeps the WebView
            // from loading the link.
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;// 电话链接已自行处理
            } else {
                // Returning false lets every other URL load inside this WebView.
                view.setVisibility(View.VISIBLE);
                super.shouldOverrideUrlLoading(view, url);
                return false;
            }
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            // Both flags start false, so the first event always fires a script. For example,
            // scales 2.5, 3.2, 3.5, 2.8 call Colos, then Colo, then nothing, then Colos.
            if (newScale > 3.0f) {
                if (!zoomedIn) {
                    // 自定义进行页面放大
                    view.loadUrl("javascript:Colo()");
                    zoomedIn = true;
                    zoomedOut = false;
                }
            } else {
                if (!zoomedOut) {
                    // 自定义进行页面缩小
                    view.loadUrl("javascript:Colos()");
                    zoomedOut = true;
                    zoomedIn = false;
                }
            }
        }
    }

    class SeatJsBridge {
        // 供回调任务访问所属界面
        final ChooseSeatActivity activity = ChooseSeatActivity.this;

        @JavascriptInterface
        public void showAndroid() {
            // The label is read on the calling bridge thread. The page's show() call is posted to
            // the main thread, because WebView methods must run on the UI thread.
            final String text = getString(R.string.lai_zi_shou_ji);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webViewSeat.loadUrl("javascript:show('" + text + "')");
                }
            });
        }

        @JavascriptInterface
        public String getInfo() {
            // Returns the same label as showAndroid, but synchronously, as the JavaScript call's
            // return value.
            return getString(R.string.lai_zi_shou_ji);
        }

        /**
         * 显示位置的id和你选择的ID
         *
         * @param showCode   显示的座位号
         * @param strianCode 选择的座位id
         */
        @JavascriptInterface
        public void javaMethod(final String showCode, final String strianCode) {
            // 可以从javascrip传过来的数据
            selectedSeat = strianCode;
            // strianCode is the id that submitSelection sends, while showCode is only displayed.
            // The label change is posted because views must be changed on the main thread.
            handler.post(new SeatTextUpdater(this, showCode));
        }
    }
}
