/*
 * Shows discovery items as swipeable pages fetched by beacon device number. onCreate sets up the
 * beacon manager and pager, then requests items for a fixed device number. DiscoverLoadCallback
 * replaces discoverInfos and refreshes the adapter, which reads that list directly. Beacon
 * scanning runs only between onResume and onPause. The adapter queues removed page views and
 * reuses them before inflating new ones.
 */
package com.meldabex.reading.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.skybeacon.sdk.locate.SKYBeaconManager;
import com.skybeacon.sdk.locate.SKYRegion;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.DiscoverInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.DiscoverApi;
import com.meldabex.reading.ui.customview.ZoomOutPageTransformer;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DiscoverActivity extends BaseActivity {

    @BindView(R.id.vp_pager)
    ViewPager mViewPager;

    @BindView(R.id.tv_number)
    TextView textNumber;

    @BindView(R.id.tv_big_number)
    TextView tvBigNumber;


    /**
     * 搜索所有的rangingIdentifier
     */
    static final SKYRegion allRegion = new SKYRegion("rid_all", null, null, null, null);

    Handler handler = new DiscoverHandler(this);

    /**
     * Starts as an empty list in initViews and is replaced wholesale by DiscoverLoadCallback. The
     * adapter's page count follows whatever list is assigned here.
     */
    List<DiscoverInfo> discoverInfos;
    DiscoverPagerAdapter pagerAdapter;

    /**
     * The loading dialog is shown before the request, and DiscoverLoadCallback dismisses it on
     * both success and failure.
     */
    private void requestDiscover(String beaconDeviceNum) {
        showLoadDialog();
        new DiscoverApi(this).getDiscoverByBeacon(beaconDeviceNum, new DiscoverLoadCallback(this));
    }


    /**
     * Requests only the first device number, and only when the list holds at least one number and
     * nothing is loaded yet. For example, with ["A","B"] and an empty page list, only "A" is
     * requested; a call after a load returns at once.
     */
    void loadFirstDiscover(ArrayList<String> data) {
        if (data != null && data.size() > 0) {
            if (discoverInfos.size() > 0) {
                return;
            }
        } else {
            return;
        }
        requestDiscover(data.get(0));
    }

    /**
     * A plain refresh redraws the pages from the list already loaded.
     */
    final void refreshDiscover() {
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * Returns true only when an adapter exists and is enabled. A device with no Bluetooth adapter
     * also gets a toast, while a disabled adapter returns false without one.
     */
    final boolean isBluetoothEnabled() {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
                    .getDefaultAdapter();
            if (mBluetoothAdapter != null) {
                if (mBluetoothAdapter.isEnabled()) {
                    return true;
                }
            } else {
                ToastUtils.showToast(getActivity(),
                        getResources().getString(R.string.bluetooth_function_not_found));
            }

        return false;
    }


    private void initViews() {
        // The beacon manager is set up here in onCreate, which runs before onResume starts the
        // scan service.
        SKYBeaconManager.getInstance().init(getActivity());
        SKYBeaconManager.getInstance().setCacheTimeMillisecond(3000);
        SKYBeaconManager.getInstance().setScanTimerIntervalMillisecond(2000);
        // Only the toast for a device without Bluetooth has an effect here; the returned value is
        // not read.
        isBluetoothEnabled();
        // Created before the adapter, since getCount reads this list's size.
        discoverInfos = new ArrayList<>();
        // 设置ViewPager的一些属性
        mViewPager.setOffscreenPageLimit(3);
        // Passing true makes the pager draw pages in reverse order while the transformer scales
        // them.
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.out_padding_25dp));
        // 创建数据适配器
        pagerAdapter = new DiscoverPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        // The list is still empty here, so the limit passed is 0, which ViewPager raises to its
        // default of 1. DiscoverLoadCallback resets it to the real count after loading.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // The raw text passed in is "1/0" at this point, since nothing is loaded yet.
        textNumber.setText(StringUtils.formatDiscoverCount(this, 1 + "/" + pagerAdapter.getCount()));
        tvBigNumber.setText(1 + "");
        mViewPager.addOnPageChangeListener(new DiscoverPageChangeListener(this));
    }

    /**
     * 开始蓝牙扫描
     */
    private void startBeaconScan() {
        // The scan service is started first and the ranging listener is attached after it. Both
        // callbacks hold this activity.
        SKYBeaconManager.getInstance().startScanService(new ScanStateCallback(this));
        SKYBeaconManager.getInstance().setRangingBeaconsListener(new BeaconRangingListener(this));
    }

    /**
     * 停止蓝牙扫描
     */
    private void stopBeaconScan() {
        // Scanning stops on every pause, matching startBeaconScan in onResume, so it runs only
        // while the screen is in the foreground.
        SKYBeaconManager.getInstance().stopScanService();
        SKYBeaconManager.getInstance().stopRangingBeasons(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discover;
    }


    /**
     * Bound by the view binding to the back layout. Any other view id passed in is ignored.
     */
    @OnClick(R.id.layout_back)
    public void onClick(View itemView) {
        if (itemView.getId() == R.id.layout_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before the request, because DiscoverLoadCallback writes into the
        // adapter, the pager and the counter text.
        initViews();
        // The first load uses a fixed device number, not one found by scanning.
        requestDiscover("1918FC00F9A1");
    }


    @Override
    protected void onPause() {
        super.onPause();
        stopBeaconScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startBeaconScan();
    }


    /**
     * Pager adapter over the outer discoverInfos list. It keeps removed page views in a queue and
     * reuses them before inflating new ones.
     */
    class DiscoverPagerAdapter extends PagerAdapter {
        final DiscoverActivity activity = DiscoverActivity.this;
        private LinkedList<View> recycledViews = null;
        private SimpleDateFormat dateFormat;

        public DiscoverPagerAdapter() {
            super();
            this.recycledViews = new LinkedList<View>();
            // The date pattern comes from a string resource, so its layout follows the app's
            // language resources.
            dateFormat = new SimpleDateFormat(getString(R.string.yue_ri_fen_miao));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are detached and queued for reuse instead of discarded. instantiateItem takes
            // views from the front of this queue.
            View view = (View) object;
            container.removeView(view);
            this.recycledViews.add(view);
        }

        @Override
        public int getCount() {
            // Reads the outer list on each call, so after the list is replaced,
            // notifyDataSetChanged picks up the new size.
            return discoverInfos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View target;
            DiscoverViewHolder viewHolder;
            // An empty queue means a fresh page view is inflated and its holder stored as the view
            // tag. A reused view brings its holder back through getTag.
            if (this.recycledViews.size() == 0) {
                target = View.inflate(DiscoverActivity.this,
                        R.layout.item_viewpager, null);
                viewHolder = new DiscoverViewHolder();
                viewHolder.imageView = (ImageView) target
                        .findViewById(R.id.iv_title_pic);
                viewHolder.timeText = (TextView) target
                        .findViewById(R.id.discover_time);
                viewHolder.nameText = (TextView) target
                        .findViewById(R.id.discover_name);
                viewHolder.contentText = (TextView) target
                        .findViewById(R.id.discover_content);
                target.setTag(viewHolder);
            } else {
                target = this.recycledViews.removeFirst();
                viewHolder = (DiscoverViewHolder) target.getTag();
            }
            DiscoverInfo discoverInfo = discoverInfos.get(position);
            // The cover path is appended to the upload base URL, and home_pager_null is given for
            // both image fallbacks.
            ImageLoaderUtils.display(DiscoverActivity.this,
                    viewHolder.imageView, ApiUrls.uploadUrl + discoverInfo.getCover(),
                    R.drawable.home_pager_null,
                    R.drawable.home_pager_null);

            viewHolder.nameText.setText(discoverInfo.getTitle());
            viewHolder.contentText.setText(discoverInfo.getBriefIntroduction());
            // createTime is read as epoch milliseconds by the Date constructor.
            viewHolder.timeText.setText(dateFormat.format(new Date(discoverInfo.getCreateTime())));
            container.addView(target);
            // A new listener is set on every bind, so a reused view opens the item it now shows
            // rather than its earlier one.
            target.setOnClickListener(new DiscoverLinkClickListener(this, discoverInfo));
            return target;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, because instantiateItem returns the page view itself
            // as the key object.
            return view == object;
        }

        public final class DiscoverViewHolder {
            public ImageView imageView;
            public TextView timeText;
            public TextView nameText;
            public TextView contentText;
        }
    }

}
