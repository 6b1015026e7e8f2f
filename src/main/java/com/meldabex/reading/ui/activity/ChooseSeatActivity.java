/*
 * Lets the user pick and book a seat in one room for one day, with the seat map drawn by a web
 * page inside a WebView. initPage reads the room, date, time window and day tag from Intent
 * extras, fills the header, sets up the WebView, registers SeatJsInterface as "seatAndroid" and
 * loads the seat URL. When that page finishes loading, and again on onStart while it is still
 * shown, the activity calls the page's getAppJson with the user id, room key, day and token. The
 * page reports choices back through the bridge, whose calls arrive off the UI thread, so view work
 * is posted to handler. submitBooking sends the booking using the fields that initPage stored.
 */
package com.meldabex.reading.ui.activity;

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
import android.util.Log;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.StickBarInfo;
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseSeatActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @BindView(R.id.text_room)
    TextView textRoomMsg; //房间信息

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


    @BindView(R.id.ll_temporarily)
    LinearLayout llTemporarily;

    @BindView(R.id.ll_stick_bar)
    LinearLayout llStickBar;

    /**
     * Read from the "YyRoomInfo" extra; initPage, onStart and onPageFinished all read it after
     * this point.
     */
    YyRoomInfo roomInfo;

    private Date selectDate;
    private String appointmentStartTime, appointmentEndTime;
    private SimpleDateFormat dateFormat;
    private String selectedSeat;
    /**
     * 1 means today; any other value, including the default 0 when the extra is missing, is
     * treated as tomorrow for the date line and the JavaScript call.
     */
    private Integer dayTag;

    /**
     * initPage replaces this with a plain Handler made in onCreate, so bridge callbacks posted
     * later run on the main thread.
     */
    Handler handler = new ChooseSeatHandler(this);

    /**
     * zoomedIn and zoomedOut are never both true, so each zoom change runs its page script once
     * instead of on every scale step.
     */
    private boolean zoomedIn = false;

    private boolean zoomedOut = false;

    /**
     * Set once from the seat URL in initPage and used by isSeatPage to tell the seat page from
     * other pages.
     */
    private Uri seatPageUri;

    private boolean isSeatPage(String url) {
        if (url == null || seatPageUri == null || seatPageUri.getHost() == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return seatPageUri.getHost().equalsIgnoreCase(uri.getHost())
                && seatPageUri.getScheme() != null
                && seatPageUri.getScheme().equalsIgnoreCase(uri.getScheme())
                && seatPageUri.getPort() == uri.getPort();
    }

    void showStickDialog(final StickBarInfo stickBarInfo, final String keyId) {
        // Returns early while the activity is finishing, so no dialog is shown on a window that is
        // going away.
        if (isFinishing()) {
            return;
        }

        String sticker_confirmation =  getResources().getString(R.string.sticker_confirmation);
        final CustomDialog customDialog = new CustomDialog(ChooseSeatActivity.this);
        customDialog.setDialogTitle(sticker_confirmation);
        customDialog.setContent(stickBarInfo.getMessage());

        String pickerview_submit = getResources().getString(R.string.pickerview_submit);

        customDialog.setConfirmButtonText(pickerview_submit);

        String ssdk_oks_cancel =  getResources().getString(R.string.ssdk_oks_cancel);
        customDialog.setCancelButtonText(ssdk_oks_cancel);

        // The listener receives the dialog, the stick-bar info and keyId, so confirming can act on
        // the same seat whose message is shown.
        customDialog.setConfirmListener(new ChooseSeatDialogClickListener2(this, customDialog, stickBarInfo, keyId));
        customDialog.show();
    }

    /**
     * Shows the loading dialog, then asks for stick-bar info for keyId; ChooseSeatStickBarCallback
     * is given keyId so it can pass it on with the result.
     */
    void loadSeats(final String keyId) {
        showLoadDialog();

        ApiClient client = new ApiClient(this);
        client.getStickBarInfo(keyId, new ChooseSeatStickBarCallback(this, keyId));
    }


    /**
     * Uses the default Calendar time zone, so a date near midnight can fall on a different weekday
     * than on the server. Holidays are not checked; only Saturday and Sunday return true.
     */
    public static boolean isWeekend(Date date) {
        //如果不需要考虑节假日之类的 直接判断day
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return true;
        }
        return false;
    }

    /**
     * Checks the device clock, not the room's server time.
     */
    public static boolean isTodayWeekend() {

        Date d = new Date();

        Calendar cal = Calendar.getInstance();
        cal.setTime(d);

        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Needs initPage to have run first, because dateFormat and selectDate are set there;
     * selectDate is sent as yyyy-MM-dd, e.g. "2024-03-09", and the result goes to
     * SeatSubmitCallback.
     */
    final void submitBooking(){
        showLoadDialog();
        ApiClient apiClient = new ApiClient(this);
        apiClient.createAppointment(selectedSeat, appointmentStartTime, appointmentEndTime, dateFormat.format(selectDate), new SeatSubmitCallback(this));
    }

    @SuppressLint("JavascriptInterface")
    private void initPage(){

        // From this point every handler.post from the bridge goes to this Handler, and the handler
        // created at field initialisation is no longer used.
        handler = new Handler();

        roomInfo = (YyRoomInfo) getIntent().getSerializableExtra("YyRoomInfo");
        selectDate = (Date)getIntent().getSerializableExtra("SelectDate");
        appointmentStartTime = getIntent().getStringExtra("appointmentStartTime");
        appointmentEndTime = getIntent().getStringExtra("appointmentEndTime");
        dayTag = getIntent().getIntExtra("dayTag", 0);

        ImageLoaderUtils.display(this, unselectImage, ApiUrls.unselectIconUrl);
        ImageLoaderUtils.display(this, chooseImage, ApiUrls.myselectIconUrl);
        ImageLoaderUtils.display(this,selectImage, ApiUrls.onselectIconUrl);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Only tags 1 and 2 change the submit button background; any other tag keeps the layout
        // default.
        if(dayTag == 1){
            commitSeat.setBackgroundResource(R.drawable.ring_white_btn);
        } else if(dayTag == 2){
            commitSeat.setBackgroundResource(R.drawable.bg_purple_btn);
        }

        if(roomInfo != null) {
            titleWidget.setTitle(roomInfo.getBuildingname());
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.yue_rei));

        String dateStr = "";
        // For today, the date comes from the room's server time but the weekend check uses the
        // device clock. Weekends show the Zm start and end times, weekdays the ordinary ones.
        if(dayTag == 1) {
            String nowDateStr = simpleDateFormat.format(new Date(roomInfo.getNowTime()));

            boolean isTodayWeekend = isTodayWeekend();
            if(isTodayWeekend){
                dateStr = nowDateStr + "  " + roomInfo.getYyTimeSetting().getZmStartTime() + " - " + roomInfo.getYyTimeSetting().getZmEndTime();
            } else {
                dateStr = nowDateStr + "  " + roomInfo.getYyTimeSetting().getStarttime() + " - " + roomInfo.getYyTimeSetting().getEndtime();
            }
        } else {
            // For tomorrow, one day is added to the server time and that date decides weekend or
            // weekday; for example, a Friday nowTime gives Saturday and so the Zm times.
            Date nowDate = new Date(roomInfo.getNowTime());

            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(nowDate);

            calendarNow.add(Calendar.DATE, 1);

            Date date =calendarNow.getTime();

            String nowDateStr = simpleDateFormat.format(date);

            boolean isWeekend = isWeekend(date);
            if(isWeekend){
                dateStr = nowDateStr + "  " + roomInfo.getYyTimeSetting().getZmStartTime() + " - " + roomInfo.getYyTimeSetting().getZmEndTime();
            } else {
                dateStr = nowDateStr + "  " + roomInfo.getYyTimeSetting().getStarttime() + " - " + roomInfo.getYyTimeSetting().getEndtime();
            }
        }

        textDate.setText(dateStr);

        textRoomMsg.setText(roomInfo.getRoomname());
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

        // String.replace changes every occurrence of "Android", so the marker goes in front of
        // each one.
        String ua = webSettings.getUserAgentString();
        ua = ua.replace("Android", "HFWSH_USER Android");
        webSettings.setUserAgentString(ua);

        webViewSeat.setWebViewClient(new SeatWebViewClient());
        // The page reaches SeatJsInterface's methods as window.seatAndroid.
        webViewSeat.addJavascriptInterface(new SeatJsInterface(),"seatAndroid");

        showLoadDialog();
        // The format is filled with the room key, the selected date as yyyy-MM-dd and the user id;
        // the parsed result becomes the reference that isSeatPage compares against.
        String seatUrl = String.format(ApiUrls.seatViewsUrl, roomInfo.getKeyid(), dateFormat.format(selectDate), MainApplication.getInstance().getLoginUser().getId());
        seatPageUri = Uri.parse(seatUrl);
        webViewSeat.loadUrl(seatUrl);
        Log.e("123","url = " + String.format(ApiUrls.seatViewsUrl, roomInfo.getKeyid(), dateFormat.format(selectDate), MainApplication.getInstance().getLoginUser().getId()));

        // A status of 0 hides the matching legend row; any other value shows it.
        if(roomInfo.getOpenJointStripStatus() == 0){
            llStickBar.setVisibility(View.GONE);
        } else {
            llStickBar.setVisibility(View.VISIBLE);
        }

        if(roomInfo.getOpenStepOutStatus() == 0 ){
            llTemporarily.setVisibility(View.GONE);
        } else {
            llTemporarily.setVisibility(View.VISIBLE);
        }
    }

    private void showCommitDialog(){
        // Blocks the dialog until the page has reported a seat through javaMethod.
        if(TextUtils.isEmpty(selectedSeat)){
            ToastUtils.showToast(this, getResources().getString(R.string.please_choose_seat));
            return;
        }

        String choose_seats = getResources().getString(R.string.choose_seats);
        final CustomDialog customDialog = new CustomDialog(ChooseSeatActivity.this);
        customDialog.setDialogTitle(choose_seats);

        String confirm_selection = getResources().getString(R.string.confirm_selection);
        String seats =  getResources().getString(R.string.seats);
        // The text comes from the seat label view, not from selectedSeat.
        customDialog.setContent(confirm_selection + textSeatId.getText() + seats);

        String orderNo = getResources().getString(R.string.pickerview_submit);
        customDialog.setConfirmButtonText(orderNo);

        String cancel = getResources().getString(R.string.ssdk_oks_cancel);
        customDialog.setCancelButtonText(cancel);
        customDialog.setConfirmListener(new ChooseSeatDialogClickListener(ChooseSeatActivity.this, customDialog));

        customDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_seat;
    }

    @OnClick(R.id.commit_seat)
    public void onClick(View view){
        int viewId = view.getId();
        if(viewId == R.id.commit_seat){
            showCommitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPage();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Skips the call while the WebView is on some other page, for example after following a
        // link. Otherwise it repeats the call onPageFinished makes, so the page can refresh its
        // data when the screen comes back.
        if (!isSeatPage(webViewSeat.getUrl())) {
            return;
        }
        long itemId = MainApplication.getInstance().getLoginUser().getId();
        String token = MainApplication.getInstance().getLoginUser().getToken();
        long resId = roomInfo.getKeyid();

        String todayOrTomorrow = "today";
        if(dayTag == 1) {
            todayOrTomorrow = "today";
        } else {
            todayOrTomorrow = "tomorrow";
        }

        // Lollipop and later call getAppJson; older versions call getAppJson1 with the same
        // arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webViewSeat.loadUrl("javascript:getAppJson(" + itemId + "," + resId + ",'"+todayOrTomorrow+"','" + token+"')");

        } else {
            webViewSeat.loadUrl("javascript:getAppJson1(" + itemId + "," + resId + ",'"+todayOrTomorrow+"','" + token+"')");
        }
    }

    /**
     * Its methods run on a WebView background thread, so anything that touches views is posted to
     * handler instead of being done directly.
     */
    class SeatJsInterface{
        final ChooseSeatActivity activity = ChooseSeatActivity.this;

        @JavascriptInterface
        public void singleSeat(final String content) {
            try {
                JSONObject jb = new JSONObject(content);
                String type = jb.getString("type");
                final String keyId = jb.getString("keyId");

                if("1".equals(type)) {

                    MsgUtil.showResult(ChooseSeatActivity.this, getResources().getString(R.string.reminder), getResources().getString(R.string.temporarily_departed_seats));

                } else if("2".equals(type)) {

                    MsgUtil.showResult(ChooseSeatActivity.this, getResources().getString(R.string.reminder), getResources().getString(R.string.please_dont_repeat_the_stickers));
                } else if("3".equals(type)) {
                    handler.post(new ChooseSeatJointRunnable(this, keyId));
                }
            } catch (JSONException exc) {
                exc.printStackTrace();
            }
        }

        @JavascriptInterface
        public void javaMethod(String keyId, String name) {
            // selectedSeat is written here on the bridge thread and read later by showCommitDialog
            // and submitBooking on the main thread.
            selectedSeat = name;
            handler.post(new SeatIdUpdater(this, keyId));
        }

        @JavascriptInterface
        public void showLoading(){
            handler.post(new ShowLoadingRunnable(this));
        }

        @JavascriptInterface
        public void dismissLoading(){
            handler.post(new ChooseSeatDismissTask(this));
        }



        @JavascriptInterface
        public void showAndroid(){
            // The text goes into the script inside single quotes exactly as it is.
            final String str = getString(R.string.shou_ji_nei_rong);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webViewSeat.loadUrl("javascript:show('"+str+"')");
                }
            });
        }
        @JavascriptInterface
        public String getInfo(){
            String str = ChooseSeatActivity.this.getString(R.string.lai_zi_shou_ji);
            return str;
        }
    }

    private class SeatWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer. true is returned even when starting it fails, so the
            // WebView never tries to load a tel: URL itself.
            if(url.startsWith("tel:")){
                try {
                    Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    return true;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return true;
                }
            } else {
                view.setVisibility(View.VISIBLE);
                super.shouldOverrideUrlLoading(view, url);
            }

            // false lets the WebView load every non-tel URL itself.
            return false;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only hides the loading dialog; the page that came with the error response stays
            // loaded.
            dismissLoadDialog();
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if(!view.isShown()){
                view.setVisibility(View.VISIBLE);
            }

            // Pages other than the seat page only close the loading dialog; the data call is made
            // only on the seat page.
            if (!isSeatPage(url)) {
                dismissLoadDialog();
                super.onPageFinished(view, url);
                return;
            }

            long itemId = MainApplication.getInstance().getLoginUser().getId();
            String token = MainApplication.getInstance().getLoginUser().getToken();
            long resId = roomInfo.getKeyid();

            String todayOrTomorrow = "today";
            if(dayTag == 1) {
                todayOrTomorrow = "today";
            } else {
                todayOrTomorrow = "tomorrow";
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.loadUrl("javascript:getAppJson(" + itemId + "," + resId + ",'"+todayOrTomorrow+"','" + token+"')");
            } else {
                view.loadUrl("javascript:getAppJson1(" + itemId + "," + resId + ",'"+todayOrTomorrow+"','" + token+"')");
            }

            dismissLoadDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Both onReceivedError versions stop the load and close the loading dialog; this one
            // is used before API 23, the one below from API 23 on.
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            view.stopLoading();
            dismissLoadDialog();
            super.onReceivedError(view, req, rerr);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            dismissLoadDialog();
            // The base WebViewClient cancels the load, so an SSL error leaves the page unloaded
            // once the dialog is gone.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            // Above a scale of 3, Colo() runs once; at 3 or below, Colos() runs once. Because both
            // flags start false, the first change at or below 3 also calls Colos(). For example,
            // 1.0→3.5 runs Colo, 3.5→4.0 runs nothing, and 4.0→2.0 runs Colos.
            if(newScale > 3){
                if(!zoomedIn ) {
                    view.loadUrl("javascript:Colo()");
                    zoomedIn = true;
                    zoomedOut = false;
                }
            } else {
                if(!zoomedOut) {
                    view.loadUrl("javascript:Colos()");
                    zoomedOut = true;
                    zoomedIn = false;
                }
            }
        }

    }
}
