/*
 * Shows the "you may like" screen: a banner, template book lists and librarian good-book picks,
 * loaded either for no code or for an iBeacon code. onStart registers a Bluetooth-state receiver
 * and an iBeacon broadcast receiver and starts IbeaconService. When Bluetooth is on, the first
 * beacon broadcast starts loadGuessLikeData. When it is off, a load with no room code runs once if
 * no data is held yet. The boolean flag gates the beacon-driven load, so a stream of broadcasts
 * loads only once until onStart rearms it. updateViews renders whatever guessLikeInfo holds.
 */
package com.meldabex.reading.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.GuessLikeAdapter2;
import app.reading.adapter.GuessLikeAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.xujiaji.happybubble.BubbleDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.GuessLikeClient;
import com.meldabex.reading.receiver.BluetoothReceiver;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.CustomOperateDialog;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 你可能会喜欢的界面
 */

public class GuessLikeActivity extends BaseActivity {

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.lv_list)
    ScrollListView lvList;
    @BindView(R.id.tv_good_goto)
    TextView tvGoodGoto;
    @BindView(R.id.lv_good_list)
    ScrollListView lvGoodList;
    /**
     * Latest data rendered by updateViews. Null means nothing has loaded yet: updateViews then
     * shows the placeholder, and with Bluetooth off onStart starts a load.
     */
    GuessLikeInfo guessLikeInfo;
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.ll_library)
    LinearLayout llLibrary;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    private BluetoothReceiver bluetoothReceiver;
    private BeaconReceiver beaconReceiver;
    /**
     * Room whose keyid reloadGuessLikeData sends as the beacon code when beaconId is empty; null
     * there means a load with no codes.
     */
    GuessLikeRoomInfo room;
    int pageIndex = 0;

    GuessLikeAdapter templateAdapter;

    /**
     * Passed to the room dialog as its choices. It starts empty, so the dialog has nothing to list
     * until the list is filled.
     */
    List<GuessLikeRoomInfo> rooms = new ArrayList<>();
    @BindView(R.id.pull_to_refresh_layout)
    PullToRefreshScrollView pullToRefreshLayout;
    /**
     * Last non-empty beacon code seen by BeaconReceiver. It stays empty until one arrives, and
     * reloadGuessLikeData then falls back to room.
     */
    private String beaconId = "";//ibeacon编码
    /**
     * Placeholder row that updateViews shows while guessLikeInfo is null and hides once data is
     * present.
     */
    private LinearLayout commentItem;
    /**
     * True lets the next beacon broadcast start a load. BeaconReceiver clears it after the first
     * broadcast, onStart's offline load clears it too, and onStart sets it again only when
     * Bluetooth is on.
     */
    private boolean flag = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_like;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentItem = findViewById(R.id.ll_comment_item);
        String functionsTitle = getIntent().getStringExtra("functionsTitle");
        if (!TextUtils.isEmpty(functionsTitle)) {
            titleWidget.setTitle(functionsTitle);
        }
        //下拉刷新
        setupPullToRefresh();
        // With Bluetooth on, only the rooms are requested here; the book data waits for the first
        // beacon broadcast handled by BeaconReceiver.
        if (isBluetoothEnabled()) {
            showLoadDialog();
            loadDefaultGuessLike();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These receivers are created and registered in every onStart and unregistered at the next
        // onStart or here. Any change to this lifecycle must keep the register and unregister calls balanced.
        unregisterReceiver(bluetoothReceiver);
        unregisterReceiver(beaconReceiver);
    }

    @Override
    protected void onStart() {

        super.onStart();
        // A new receiver is made on each start after the previous one is unregistered, so onDestroy
        // only unregisters the receiver from the latest onStart.
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
        }
        if (beaconReceiver != null) {
            unregisterReceiver(beaconReceiver);
        }
        // bluetoothHandler is set by a field initialiser, so it already exists when the first
        // onStart hands it to the new receiver.
        bluetoothReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter();
        //监听蓝牙开关
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, filter);
        bluetoothReceiver.registerHandler(bluetoothHandler, "GuessLikeActivity");
        //启动服务
        startService(new Intent(this, IbeaconService.class));
        //注册ibeacon数据广播
        beaconReceiver = new BeaconReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // BeaconReceiver acts only on this same action and reads the code from the "iBeacon"
        // extra.
        intentFilter.addAction("com.reading.iBeacon");
        registerReceiver(beaconReceiver, intentFilter);

        // Bluetooth on: rearm flag so the next beacon broadcast reloads. Bluetooth off: load once
        // with the current beaconId, only while nothing is loaded, and clear flag so a later
        // beacon cannot trigger another load before an onStart with Bluetooth on.
        if (isBluetoothEnabled()) {
            flag = true;
            ivBluetooth.setImageResource(R.drawable.bluetooth_open);
        } else {
            ivBluetooth.setImageResource(R.drawable.bluetooth_close);
            if (guessLikeInfo == null) {
                //加载你可能会喜欢的数据
                showLoadDialog();
                flag=false;
                loadGuessLikeData("", beaconId);
            }
        }
    }

    /**
     * 加载数据
     */
    protected void loadGuessLikeData(String roomCodes, String ibeaconCode) {
        // Every data load also refetches the rooms, so rooms and books go out as two separate
        // requests.
        pageIndex = 0;
        loadDefaultGuessLike();
        // Requires a logged-in user and a user library in MainApplication, because their id and
        // card number go with every request; the callback is also given the beacon code this load
        // used.
        new GuessLikeClient(this).getGuessLikeBooks(roomCodes, ibeaconCode, MainApplication.getInstance().getLoginUser().getId(),
                MainApplication.getInstance().getUserLibrary().getCardNumber(), new GuessLikeInfoCallback(GuessLikeActivity.this, ibeaconCode));
    }

    /**
     * 你可能会喜欢
     */
    protected void loadDefaultGuessLike() {

        new GuessLikeClient(this).getGuessLikeRooms(MainApplication.getInstance().getLoginUser().getId(),
                MainApplication.getInstance().getUserLibrary().getCardNumber(), new GuessLikeRoomsCallback(GuessLikeActivity.this));
    }

    /**
     * 按当前ibeacon编码或所选房间重新加载
     */
    final void reloadGuessLikeData() {
        // Code priority is beaconId, then the selected room's keyid, then none. Example: with
        // beaconId empty and room keyid 12 the load uses "12"; with beaconId "ab" the room is
        // ignored.
        String ibeaconCode;
        if (TextUtils.isEmpty(beaconId)) {
            if (room == null) {
                loadGuessLikeData("", "");
                return;
            }
            ibeaconCode = "" + room.getKeyid();
        } else {
            ibeaconCode = beaconId;
        }
        loadGuessLikeData("", ibeaconCode);
    }

    /**
     * 刷新UI
     */
    public void updateViews() {
        // A response can arrive after the activity has begun finishing, so views are left
        // untouched in that case.
        if (isFinishing()) {
            return;
        }
        // With no data only the placeholder changes; any banner and lists from an earlier render
        // stay as they were.
        if (guessLikeInfo == null && pullToRefreshLayout != null) {
            commentItem.setVisibility(View.VISIBLE);
            return;
        }
        commentItem.setVisibility(View.GONE);

        //设置banner
        Map<String, List<String>> bannerData = buildBannerData(guessLikeInfo.getBanners());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerTitles(bannerData.get("titles"));
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setImages(bannerData.get("images"));
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置监听
        banner.setOnBannerListener(new GuessLikeBannerListener(GuessLikeActivity.this));
        // The banner starts and the library block appears only when at least one image URL exists;
        // otherwise both are hidden.
        if (bannerData.get("images").size() != 0) {
            banner.start();
            llLibrary.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
        } else {
            llLibrary.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);

        }

        // A new adapter is built on every call and replaces the previous one on the list.
        templateAdapter = new GuessLikeAdapter(this);

        List<GuessLikeInfo.Template> templateList = guessLikeInfo.getTemplateList();
        // Walks from the end so a removal never shifts an index still to be visited. Example:
        // book-list sizes [3,0,0] remove index 2, then index 1, and leave one template.
        for (int i = templateList.size(); i > 0; i--) {
            if (templateList.get(i - 1).getGuessYouLikeBookList() == null || templateList.get(i - 1).getGuessYouLikeBookList().size() == 0) {
                templateList.remove(i - 1);
            }

        }
        templateAdapter.setItems(templateList);
        lvList.setAdapter(templateAdapter);
        GuessLikeAdapter2 goodBookAdapter = new GuessLikeAdapter2(this, 2);
        // getLibrarianGoodBook must not be null here, because its size is read below without a
        // check.
        goodBookAdapter.setItems(guessLikeInfo.getLibrarianGoodBook());
        lvGoodList.setAdapter(goodBookAdapter);
        llRoom.setVisibility(View.VISIBLE);
        llMessage.setVisibility(View.VISIBLE);

        // The good-book block is hidden when there are no good books and shown otherwise.
        if (guessLikeInfo.getLibrarianGoodBook().size() == 0) {
            llGood.setVisibility(View.GONE);
        } else {
            llGood.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 1s后停止刷新
     */
    public void scheduleRefresh() {

        // new Handler() binds to the calling thread's looper, so this must run on the main thread.
        // After 1000 ms it closes the pull-to-refresh indicator, whether or not loading has
        // finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 加载完后调用该方法
                pullToRefreshLayout.onRefreshComplete();
            }

        }, 1000);
    }



    @OnClick({R.id.tv_library_goto, R.id.tv_room, R.id.tv_good_goto})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_room:
                showRoomDialog(view);
                break;
            case R.id.tv_library_goto:
                //图书馆主播
                intent = new Intent(this, LibrarianInfoActivity.class);
                // SelectId is added only when the data has a room; otherwise the target screen
                // starts without it.
                if (guessLikeInfo != null && guessLikeInfo.getRoom() != null) {
                    intent.putExtra("SelectId", guessLikeInfo.getRoom().getKeyid());
                }
                startActivity(intent);
                break;

            case R.id.tv_good_goto:
                //图书馆主播好书
                intent = new Intent(this, LibrarianGoodBookActivity.class);
                if (guessLikeInfo != null && guessLikeInfo.getRoom() != null) {
                    intent.putExtra("SelectId", guessLikeInfo.getRoom().getKeyid());
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 选择房间dialog
     */
    private void showRoomDialog(View view) {
        // The dialog lists the current rooms. The arrow turns up as the dialog opens, and
        // selection and dismissal are handled by separate listener classes that hold this
        // activity.
        CustomOperateDialog customOperateDialog = new CustomOperateDialog(this, rooms);
        customOperateDialog.setPosition(BubbleDialog.Position.BOTTOM)
                .setClickedView(view)
        ;

        customOperateDialog.setClickListener(new GuessLikeRoomSelectListener(this));
        customOperateDialog.setOnDismissListener(new GuessLikeDismissListener(this));
        animateArrow(true);
        customOperateDialog.show();
    }


    /**
     * 箭头动画
     */
    private RotateAnimation arrowAnimation;

    /**
     * true rotates 0 to 180 degrees about the view centre and false rotates 180 back to 0;
     * fillAfter keeps the final angle, and each call replaces the stored animation.
     */
    void animateArrow(boolean shouldRotateUp) {
        if (!shouldRotateUp) {
            arrowAnimation = new RotateAnimation(180f, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

        } else {
            arrowAnimation = new RotateAnimation(0, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }

        arrowAnimation.setDuration(500);
        arrowAnimation.setInterpolator(new LinearInterpolator());
        arrowAnimation.setRepeatMode(Animation.REVERSE);
        arrowAnimation.setFillAfter(true);
        ivArrow.startAnimation(arrowAnimation);
    }


    /**
     * 设置bannerData
     */
    private Map<String, List<String>> buildBannerData(List<GuessLikeInfo.Banner> banners) {
        // Returns two parallel lists under "titles" and "images", where entry i of each comes from
        // banner i. A null banner list gives two empty lists, which updateViews treats as no
        // banner. Each image URL is ApiUrls.uploadUrl followed by the cover path.
        Map<String, List<String>> bannerData = new HashMap<>();
        List<String> titles = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        if (banners != null) {
            for (int i = 0; i < banners.size(); i++) {
                GuessLikeInfo.Banner banner = banners.get(i);
                titles.add(banner.getTitle());
                imageUrls.add(ApiUrls.uploadUrl + banner.getCover());
            }
        }

        bannerData.put("titles", titles);
        bannerData.put("images", imageUrls);
        return bannerData;
    }


    /**
     * Handed to the Bluetooth receiver in each onStart; as a field, the same handler is reused
     * across restarts.
     */
    Handler bluetoothHandler = new BluetoothIconHandler(this);

    /**
     * While flag is true the first received code, even an empty one, starts a load, and then flag
     * is cleared. beaconId changes only for a non-empty code that differs from it, so an empty
     * code keeps the last known id.
     */
    class BeaconReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.reading.iBeacon".equals(action)) {//ibeacon数据
                String beacon = intent.getStringExtra("iBeacon");
                if (beacon != null) {
                    if (flag) {
                        loadGuessLikeData("", beacon);
                    }
                    flag = false;
                    if (!beacon.equals(beaconId)) {//如果扫描到的ibeacon不同
                        if (!TextUtils.isEmpty(beacon)) {
                            beaconId = beacon;
                        }
                    }
                }
            }
        }
    }

    /**
     * 蓝牙是否开启
     */
    private boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on devices without Bluetooth, and that case counts as
        // disabled.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 下拉刷新
     */
    private void setupPullToRefresh() {

        // Mode BOTH enables pull-down and pull-up gestures; both are handled by the listener
        // class, which holds this activity.
        pullToRefreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshLayout.setOnRefreshListener(new GuessLikePullRefreshListener(GuessLikeActivity.this));
    }

}
