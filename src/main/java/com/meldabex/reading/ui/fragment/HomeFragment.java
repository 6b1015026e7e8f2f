/*
 * Runs the home screen: a banner pager with title and dots, a paged function menu, scan and QR
 * entries, a list of main info items, an empty-state image sized to fill leftover height, and a
 * new-message badge. onCreateView binds the views, checks that MainApplication has a current
 * library, shows cached banners through initViews, then starts a token check whose callback gets
 * this fragment. Each load clears a ready flag before its request, and updateMenuFunctions,
 * updateNullImageLayout and checkRefreshComplete act only when the flags they test are all set.
 * Banner auto-scroll runs on a scheduler from onStart to onStop and hands each step to handler. A
 * local broadcast receiver, live from onCreate to onDestroy, refreshes the badge from a stored
 * flag.
 */
package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.reading.adapter.BannerPagerAdapter;
import app.reading.adapter.MainInfoAdapter;
import app.reading.adapter.FunctionPagerAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.Banner;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.network.BannerClient;
import com.meldabex.reading.network.ExaminationApi;
import com.meldabex.reading.network.FunctionClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.MainInfoApi;
import com.meldabex.reading.ui.activity.DiscoverActivity;
import com.meldabex.reading.ui.activity.EcardActivity;
import com.meldabex.reading.ui.activity.EditMessageActivity;
import com.meldabex.reading.ui.activity.HomePromotionActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MessageActivity;
import com.meldabex.reading.ui.activity.PromotionMessageActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.activity.SearchActivity;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.ActivityUtils;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UserLibraryUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
	/**
	 * BannerAutoScrollTask sends an empty message 0 here after each advance of bannerIndex, so the
	 * scheduler thread never touches the pager itself.
	 */
	private Handler handler = new HomeBannerHandler(this);
	/**
	 * Shared with the scheduler thread: onPageSelected sets it to the shown page and
	 * BannerAutoScrollTask advances it modulo banners.size().
	 */
	int bannerIndex;
	/**
	 * One dot per banner, only when there are two or more banners; its index in the list equals
	 * the page it stands for.
	 */
	List<ImageView> bannerIndicators = new ArrayList<>();
	/**
	 * One dot per page of five menu items, only when the menu needs more than one page.
	 */
	List<ImageView> menuIndicators = new ArrayList<>();
	/** 推荐适配器 */
	MainInfoAdapter mainInfoAdapter;
	/**
	 * Created in onStart and shut down and cleared in onStop, so it exists only while the fragment
	 * is started.
	 */
	private ScheduledExecutorService bannerScheduler;
	/**
	 * Read as "no info" when null or empty by updateNullImageLayout; initViews hands this same
	 * reference to mainInfoAdapter.
	 */
	List<MainInfo> mainInfos;
	/**
	 * Registered with localBroadcastManager in onCreate and unregistered with it in onDestroy.
	 */
	private NewMessageReceiver messageReceiver;
	private LocalBroadcastManager localBroadcastManager;
	/**
	 * Library id the shown data belongs to; onHiddenChanged reloads only when the application's
	 * current library id differs from it.
	 */
	private long libraryId;

	/** 功能菜单 */
	private List<Functions> menuFunctions;

	/** 轮播图 */
	List<Banner> banners;
	/** "Leave a message" about the banner on show: there only while there is a banner. */
	View leaveMessage;
	/**
	 * Visible only while the menu pager has items; updateNullImageLayout counts it as 1 pixel.
	 */
	@BindView(R.id.view_divider1)
	View viewDivider1;
	/**
	 * Visible only together with the scan layout; also counted as 1 pixel in the empty-image
	 * height.
	 */
	@BindView(R.id.view_divider2)
	View viewDivider2;
	@BindView(R.id.scroll_view)
	PullToRefreshScrollView mainScrollView;
	@BindView(R.id.list_main)
	ScrollListView mListView;
	@BindView(R.id.pager_index)
	LinearLayout linearLayout;
	/**
	 * Replaced by a new adapter on each menu update that has items.
	 */
	private FunctionPagerAdapter menuAdapter;
	@BindView(R.id.menu_pager_index)
	LinearLayout menuPagerIndex;
	@BindView(R.id.image_pager_menu)
	ViewPager menuViewPager;
	@BindView(R.id.image_invite)
	ImageView mInviteImage;
	@BindView(R.id.tv_scan)
	TextView tvScan;
	@BindView(R.id.layout_scan)
	RelativeLayout layoutScan;
	@BindView(R.id.layout_qr_code)
	RelativeLayout layoutQrCode;
	private int currentPage = 0;
	@BindView(R.id.image_pager_library)
	ViewPager mViewPager;

	/** 轮播图适配器 */
	private PagerAdapter bannerAdapter;
	@BindView(R.id.tv_message)
	TextView message;
	@BindView(R.id.text_library_name)
	TextView textLibraryName;
	/** 是否追加功能到功能列表尾部 */
	boolean appendMenuItems = true;
	/**
	 * Request code that onRequestPermissionsResult matches to know the camera permission answer is
	 * for the scan button.
	 */
	private int cameraRequestCode = 13;

	@BindView(R.id.image_null_bg)
	ImageView imageViewNullBg;

	@BindView(R.id.text_hint)
	TextView tvHint;
	@BindView(R.id.image_scan)
	Button mScanButton;
	@BindView(R.id.layout_title)
	RelativeLayout mTitleLayout;

	/** 功能类别数据 */
	List<Functions> functions;

	/**
	 * functionsReady and infoReady gate updateMenuFunctions, functionsReady and bannerReady gate
	 * updateNullImageLayout, and functionsReady, libraryReady and bannerReady gate
	 * checkRefreshComplete; loadMainInfo clears bannerReady and loadBanners clears libraryReady.
	 */
	boolean functionsReady = false;
	boolean libraryReady = false;
	boolean bannerReady = false;
	boolean infoReady = false;

	/** 是否有扫描功能按钮 */
	private boolean hasScanFunction = false;

	/**
	 * 设置标题图片下的圆点
	 */
	private void setupBannerIndicators()
	{
		// Clearing both the layout and the list first keeps repeated calls from stacking a second
		// set of dots.
		linearLayout.removeAllViews();
		bannerIndicators.clear();
		// With zero or one banner no dots are made, which onPageSelected relies on when it tests
		// bannerIndicators.size() > 1.
		if (banners.size() > 1)
		{
			for (int i = 0; i < banners.size(); i++)
			{
				ImageView point = new ImageView(getActivity());
				point.setImageResource(R.drawable.bg_selest_point);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
				params.setMargins(0, 0, DensityUtil.dp2Pixels(getContext(), 5), 0);
				point.setLayoutParams(params);
				point.setId(i);
				bannerIndicators.add(point);
				linearLayout.addView(point);
			}
			for (int i = 0; i < bannerIndicators.size(); i++)
			{
				bannerIndicators.get(i).setOnClickListener(this);
			}
			// Marks dot 0 so the dots start in step with the first banner page.
			selectBannerIndicator(bannerIndicators.get(0));
		}
	}

	/**
	 * 设置菜单圆点
	 */
	private void setupMenuIndicators()
	{
		menuPagerIndex.removeAllViews();
		menuIndicators.clear();
		// Five items fit on one page, so dots appear only from six items on.
		if (menuFunctions.size() > 5)
		{
			// Page count rounds up: 12 items give (12 - 1) / 5 + 1 = 3 dots.
			for (int i = 0; i < (menuFunctions.size() - 1) / 5 + 1; i++)
			{
				ImageView point = new ImageView(getActivity());
				point.setImageResource(R.drawable.bg_card_point);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
				// With 12 items, 12 / 5 = 2, so the third and last dot gets no right margin.
				if (i == menuFunctions.size() / 5)
				{
					params.setMargins(0, 0, 0, 0);
				}
				else
				{
					params.setMargins(0, 0, DensityUtil.dp2Pixels(getContext(), 8), 0);
				}
				point.setLayoutParams(params);
				point.setId(i);
				menuIndicators.add(point);
				menuPagerIndex.addView(point);
			}
			selectMenuIndicator(menuIndicators.get(0));
		}
	}

	/**
	 * 载入首页主信息数据
	 */
	final void loadMainInfo()
	{
		// Clearing the flag makes updateNullImageLayout and checkRefreshComplete wait until this
		// request's result sets it again.
		bannerReady = false;
		new MainInfoApi(getActivity()).getMainInfos(new HomeDataCallback(this));

	}

	/**
	 * 切换图书馆
	 */
	final void changeLibrary()
	{
		UserLibraryUtil.changeLibrary(getActivity());
	}

	/**
	 * 初始化控件
	 */
	private void initViews()
	{
		mInviteImage.setOnClickListener(this);
		mScanButton.setOnClickListener(this);
		mainScrollView.setOnRefreshListener(new HomeRefreshListener(this));
		mainInfoAdapter = new MainInfoAdapter(getActivity());
		mainInfoAdapter.setData(mainInfos);
		mListView.setAdapter(mainInfoAdapter);
		mListView.setOnItemClickListener(new HomeItemClickListener(this));
		// Cache key is "Banner" plus the current library id; cached banners are shown at once, and
		// a missing entry or null data leaves banners as it was.
		Result<List<Banner>> result = (Result<List<Banner>>) cache.getAsObject("Banner" + MainApplication.getInstance().getLibrary().getId());
		if (result != null && result.getData() != null)
		{
			banners = result.getData();
			updateBanners();

		}
	}

	/**
	 * 更新菜单功能栏
	 */
	final synchronized void updateMenuFunctions()
	{
		// Callable as each request finishes; the work is done only once both functions and info
		// are in.
		if (functionsReady && infoReady)
		{
			boolean hasScan = false;
			String scanStr = "";
			// Rebuilt from scratch each pass; every entry that is taken into the menu or used as a
			// scan or QR flag is removed from functions, so only unmatched entries without a url
			// stay there.
			menuFunctions = new ArrayList<>();
			boolean hasQr = false;
			boolean hasRecommend = false;
			// With null or empty functions the menu stays empty, and the code below hides the
			// pager, its dots and the first divider.
			if (functions != null && functions.size() > 0)
			{
				Iterator<Functions> iterator = functions.iterator();
				while (iterator.hasNext())
				{
					Functions f = iterator.next();
					if (f.getId() == 8)
					{
						menuFunctions.add(f);
						iterator.remove();
						continue;
					}
					// Ids 2, 153 and 178 never become menu items: each sets hasScan, the first one
					// found picks its own label and any second one switches to the general scan
					// title, e.g. 2 then 178 ends with title_scan.
					if (f.getId() == 2)
					{
						iterator.remove();
						if (TextUtils.isEmpty(scanStr))
						{
							scanStr = getString(R.string.sao_ma_wan_cheng_jieshu);
						}
						else
						{
							scanStr = getString(R.string.title_scan);
						}
						hasScan = true;
						continue;
					}
					else if (f.getId() == 153)
					{
						iterator.remove();
						if (TextUtils.isEmpty(scanStr))
						{
							scanStr = getString(R.string.sao_ma_qiandao);
						}
						else
						{
							scanStr = getString(R.string.title_scan);
						}
						hasScan = true;
						continue;
					}
					else if (f.getId() == 178)
					{
						iterator.remove();
						if (TextUtils.isEmpty(scanStr))
						{
							scanStr = getString(R.string.sao_ma_kai_men_1);
						}
						else
						{
							scanStr = getString(R.string.title_scan);
						}
						hasScan = true;
						continue;
					}
					else if (f.getId() == 5)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 27)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 28)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 29)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 32)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 11)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 14)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 12)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 6)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 3)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 21)
					{
						// When appendMenuItems is false this entry jumps to the front, ahead of
						// anything added earlier.
						if (appendMenuItems)
						{
							menuFunctions.add(f);
						}
						else
						{
							menuFunctions.add(0, f);
						}
					}
					else if (f.getId() == 22)
					{
						menuFunctions.add(f);
					}
					else if (f.getId() == 24)
					{
						// Only turns the QR entry on; the function itself is not shown in the
						// menu.
						iterator.remove();
						hasQr = true;
						continue;
					}
					else if (!TextUtils.isEmpty(f.getUrl()))
					{
						int i = f.getSort();
						if (i < 1)
						{
							i = 1;
						}
						// With 5 items, sort 3 inserts at index 2, while sort 9 appends at index
						// 5; entries inserted later can still shift it.
						int total = menuFunctions.size();
						if (i <= total)
						{
							menuFunctions.add(i - 1, f);
						}
						else
						{
							menuFunctions.add(total, f);
						}
					}
					else if (f.getId() == 99)
					{

						menuFunctions.add(f);
					}
					else if (f.getId() == 26)
					{
						// Adding this entry also drops the first id 12 entry once the loop is
						// over.
						menuFunctions.add(f);
						iterator.remove();
						hasRecommend = true;
						continue;
					}
					else
					{
						// 未识别的功能保留在原列表中
						continue;
					}
					// Shared removal for the branches that add an entry and fall through instead
					// of using continue.
					iterator.remove();
				}
				if (hasRecommend)
				{
					// Stops right after the first removal, since the next i.next() after removing
					// through the list would throw ConcurrentModificationException.
					Iterator<Functions> i = menuFunctions.iterator();
					while (i.hasNext())
					{
						Functions functions = i.next();
						if (functions.getId() == 12)
						{
							menuFunctions.remove(functions);
							break;
						}
					}
				}
			}
			// Rebuilds the dots and, when there are items, the pager adapter, before the
			// visibilities are set.
			updateMenuAdapter();
			if (menuFunctions.size() == 0)
			{
				menuViewPager.setVisibility(View.GONE);
				menuPagerIndex.setVisibility(View.GONE);
				viewDivider1.setVisibility(View.GONE);
			}
			else
			{
				menuViewPager.setVisibility(View.VISIBLE);
				menuPagerIndex.setVisibility(View.VISIBLE);
				viewDivider1.setVisibility(View.VISIBLE);
			}
			if (hasScan)
			{
				layoutScan.setVisibility(View.VISIBLE);
				viewDivider2.setVisibility(View.VISIBLE);

				tvScan.setText(scanStr);
			}
			else
			{
				layoutScan.setVisibility(View.GONE);
				viewDivider2.setVisibility(View.GONE);
			}
			// Stored so updateNullImageLayout, which may run from another callback, sees the
			// latest scan state.
			hasScanFunction = hasScan;
			// Called after the visibilities above are set, because it subtracts heights based on
			// them.
			updateNullImageLayout();
			if (hasQr)
			{
				layoutQrCode.setVisibility(View.VISIBLE);
			}
			else
			{
				layoutQrCode.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * 更新菜单适配器
	 */
	private void updateMenuAdapter()
	{
		// Dots are rebuilt even for an empty list, which clears any old ones; the adapter is only
		// replaced when there are items.
		setupMenuIndicators();
		if (menuFunctions != null && menuFunctions.size() > 0 && menuFunctions != null)
		{
			menuAdapter = new FunctionPagerAdapter(getActivity(), menuFunctions);
			menuViewPager.setAdapter(menuAdapter);
			menuViewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
		}
	}

	/**
	 * 更新轮播图
	 */
	final void updateBanners()
	{
		// banners must be non-null here: the dot setup and the size test read it before anything
		// else.
		setupBannerIndicators();
		if (banners.size() > 0)
		{
			// The first banner's title goes with page 0 and dot 0.
			Banner banner = banners.get(0);
			textLibraryName.setText(banner.getTitle());
			// leaveMessage shows only while a banner exists, so a click on it has a banner to
			// refer to.
			leaveMessage.setVisibility(View.VISIBLE);
		}
		else
		{
			textLibraryName.setText("");
			leaveMessage.setVisibility(View.GONE);
		}
		if (banners != null)
		{
			bannerAdapter = new BannerPagerAdapter(getActivity(), banners);
			mViewPager.setAdapter(bannerAdapter);
			mViewPager.addOnPageChangeListener(this);
		}
	}

	/**
	 * 更新空白页
	 */
	final synchronized void updateNullImageLayout()
	{
		// Synchronized and gated like updateMenuFunctions, so it does nothing until functions and
		// banners have both arrived.
		if (functionsReady && bannerReady)
		{
			// The empty image shows only when there is no scan entry and no info items.
			if (!hasScanFunction && (mainInfos == null || mainInfos.size() < 1))
			{
				imageViewNullBg.setVisibility(View.VISIBLE);
				int screenHeight = ActivityUtils.getTop(getActivity());
				int screenWidth = ActivityUtils.getWidth(getActivity());
				int statusBarHeight = ActivityUtils.getRectTop(getActivity());
				int dimen50dp = DensityUtil.dp2Pixels(getContext(), 50);
				int titleBarHeight = getContext().getResources()
						.getDimensionPixelSize(R.dimen.title_bar_height);
				// Banner height is 56.5% of the width: 1080 × 565 / 1000 = 610 pixels.
				int banenrHeight = screenWidth * 565 / 1000;
				int dimen70dp = getContext().getResources()
						.getDimensionPixelSize(R.dimen.padding_70dp);
				int dimen6dp = getContext().getResources()
						.getDimensionPixelSize(R.dimen.padding_6dp);
				int dimen4dp = getContext().getResources()
						.getDimensionPixelSize(R.dimen.padding_4dp);
				// Invite image height is 17.5% of the width: 1080 × 175 / 1000 = 189 pixels.
				int inviteHeight = screenWidth * 175 / 1000;
				// For example 1920 - 72 - 144 - 610 - 150 = 944 pixels before the optional parts
				// below are taken off.
				int nullHeight = screenHeight - statusBarHeight - titleBarHeight - banenrHeight - dimen50dp;
				// A visible menu takes its 70dp row plus 4dp above and below.
				if (menuViewPager.getVisibility() != View.GONE)
				{
					nullHeight = nullHeight - dimen70dp - dimen4dp * 2;
				}
				// Menu dots exist only when there are more than five items.
				if (menuIndicators.size() > 0)
				{
					nullHeight = nullHeight - dimen6dp;
				}
				if (mInviteImage.getVisibility() != View.GONE)
				{
					nullHeight = nullHeight - inviteHeight;
				}
				if (viewDivider1.getVisibility() != View.GONE)
				{
					nullHeight = nullHeight - 1;
				}
				if (viewDivider2.getVisibility() != View.GONE)
				{
					nullHeight = nullHeight - 1;
				}

				// Full screen width and the leftover height computed above, so the image fills the
				// rest of the screen.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, nullHeight);
				imageViewNullBg.setLayoutParams(layoutParams);
			}
			else
			{
				imageViewNullBg.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * 检测刷新是否完成
	 */
	final void checkRefreshComplete()
	{
		// infoReady is not tested, so the refresh spinner can stop before the main info list has
		// loaded.
		if (functionsReady && libraryReady && bannerReady)
		{
			mainScrollView.onRefreshComplete();
		}
	}

	/** 启动轮播图自动滚动 */
	private void startBannerAutoScroll()
	{
		bannerScheduler = Executors.newSingleThreadScheduledExecutor();
		// First step after 8 seconds, then every 8 seconds until onStop shuts the executor down.
		bannerScheduler.scheduleAtFixedRate(new BannerAutoScrollTask(), 8, 8, TimeUnit.SECONDS);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Unregisters the receiver registered in onCreate(Bundle), so a broadcast never reaches this
		// fragment after that point.
		localBroadcastManager.unregisterReceiver(messageReceiver);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The stored flag defaults to false, so the badge stays hidden until something sets it.
		message.setVisibility((boolean) SPUtils.get(getContext(), "hasNewMessage", false)
				? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		startBannerAutoScroll();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		// A shut-down executor takes no new tasks, so the field is cleared and onStart builds a
		// fresh one.
		if (bannerScheduler != null)
		{
			bannerScheduler.shutdown();
			bannerScheduler = null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View convertView = inflater.inflate(R.layout.fragment_main, null);
		ButterKnife.bind(this, convertView);
		// onClick has cases for the discover and leave-a-message entries, which no binding wires up
		convertView.findViewById(R.id.discover_text).setOnClickListener(this);
		// Must be found before initViews, because updateBanners inside it sets this view's
		// visibility.
		leaveMessage = convertView.findViewById(R.id.text_leave_message);
		leaveMessage.setOnClickListener(this);
		// Without a current library the app toasts, clears the cache and stored preferences, and
		// goes to login; the view is returned without initViews or any data load.
		if (MainApplication.getInstance().getLibrary() != null)
		{
			libraryId = MainApplication.getInstance().getLibrary().getId();
		}
		else
		{
			ToastUtils.showToast(getActivity(), getString(R.string.fa_shong_cuowu_chong_xin_dinglu));
			Intent intent1 = new Intent();
			MainApplication.getInstance().cache.clear();
			SPUtils.clear(getActivity());
			intent1.setClass(getActivity(), LoginActivity.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			ActivityCollector.removeAllActivity();
			startActivity(intent1);
			return convertView;
		}
		// initViews sets up the adapters and cached banners before reloadLibraryData starts the
		// network chain.
		mainScrollView.setScrollingWhileRefreshingEnabled(true);
		initViews();
		reloadLibraryData();
		return convertView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK)
		{
			// 99 is the request code onClick uses for the invite screen; on success the status is
			// reloaded and a follow-up screen opens with status 2 under request code 22, which is
			// not handled here.
			if (requestCode == 99)
			{
				loadPromotionStatus();
				ToastUtils.showCenterToast(getContext(), getString(R.string.gong_xi_ni_tuiguangyuan));
				Intent intent = new Intent(getActivity(), PromotionMessageActivity.class);
				intent.putExtra("status", 2);
				startActivityForResult(intent, 22);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (requestCode == cameraRequestCode)
		{
			// Only index 0 is read, since the scan button asks for the camera permission alone.
			if (permissions[0].equals(android.Manifest.permission.CAMERA)
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				Intent intent = new Intent(getActivity(), ScanActivity.class);
				// Started through the activity, so the result with code 1 goes to the activity's
				// onActivityResult rather than this fragment's.
				getActivity().startActivityForResult(intent, 1);
			}
			else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
			{
				// On denial the toast shows only when the rationale check returns false.
				ToastUtils.showToast(getActivity(), getString(R.string.wei_kai_qi_xiang_ji_quan_xian));
			}
		}
	}

	public void selectBannerIndicator(ImageView imageView)
	{

		// Clears every dot before marking one, so exactly one dot is selected when the view is in
		// the list.
		for (int i = 0; i < bannerIndicators.size(); i++)
		{
			bannerIndicators.get(i).setSelected(false);
		}
		imageView.setSelected(true);
	}

	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		// message is null until onCreateView has bound the views, so nothing runs before then.
		if (!hidden && message != null)
		{
			message.setVisibility((boolean) SPUtils.get(getContext(), "hasNewMessage", false)
					? View.VISIBLE : View.INVISIBLE);
			if (MainApplication.getInstance().getLibrary() != null)
			{
				long lb = MainApplication.getInstance().getLibrary().getId();
				// Same library means the shown data is still current and nothing is reloaded.
				if(libraryId!=lb){
					libraryId=lb;
					reloadLibraryData();
				}
			}
			else
			{
				ToastUtils.showToast(getActivity(), getString(R.string.fa_shong_cuowu_chong_xin_dinglu));
				Intent intent1 = new Intent();
				MainApplication.getInstance().cache.clear();
				SPUtils.clear(getActivity());
				intent1.setClass(getActivity(), LoginActivity.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActivityCollector.removeAllActivity();
				startActivity(intent1);
			}
		}
	}

	public void selectMenuIndicator(ImageView imageView)
	{
		for (int i = 0; i < menuIndicators.size(); i++)
		{
			menuIndicators.get(i).setSelected(false);
		}
		imageView.setSelected(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registered before any view exists, which is why onReceive checks message for null.
		messageReceiver = new NewMessageReceiver();
		localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.meldabex.reading.newMessage");
		localBroadcastManager.registerReceiver(messageReceiver, intentFilter);
	}

	/**
	 * 加载轮播图
	 */
	public void loadBanners()
	{
		libraryReady = false;
		// A cached Result whose data is null sets banners to null before the request goes out.
		Result<List<Banner>> result = (Result<List<Banner>>) cache.getAsObject(tag);
		if (result != null)
		{
			banners = result.getData();
		}
		new BannerClient(getActivity())
				.loadBanners(MainApplication.getInstance().getLibrary().getId(), new BannerCallback(this));
	}

	/**
	 * 重新加载首页功能数据
	 */
	public void reloadMainData()
	{
		// Both gates of updateMenuFunctions are cleared before the two requests start, so a stale
		// flag cannot trigger a menu rebuild from half-fresh data.
		functionsReady = false;
		infoReady = false;
		new ExaminationApi(getActivity()).getExamPrompt(new HomeStatusCallback(this));
		new FunctionClient(getActivity())
				.loadFunctions(MainApplication.getInstance().getLibrary().getId(), new FunctionsCallback(this));
	}

	/**
	 * 获取用户是否为推广员状态
	 */
	public void loadPromotionStatus()
	{
		request = new AccountApiClient(getActivity())
				.getPromotionStatus(new PromotionStatusCallback2(this));
	}

	/**
	 * 刷新图书馆数据
	 */
	public void reloadLibraryData()
	{
		// Only the token check starts here; its callback gets this fragment to carry on.
		new AccountApiClient(getActivity()).verifyUserToken(new VerifyTokenCallback(this));
	}

	@OnClick({2131296508, 2131296763, 2131296776})
	@Override
	public void onClick(View v)
	{
		Intent intent;
		// Each case opens one screen; ids not listed here do nothing.
		switch (v.getId())
		{
			case R.id.layout_qr_code:
				// The current user library rides along as the "userLibrary" extra.
				UserLibrary lb = MainApplication.getInstance().getUserLibrary();
				Intent intent2 = new Intent(getActivity(), EcardActivity.class);
				intent2.putExtra("userLibrary", lb);
				startActivity(intent2);
				break;
			case R.id.edit_search:
				intent = new Intent(getActivity(), SearchActivity.class);
				startActivity(intent);
				break;
			case R.id.layout_massage:
				intent = new Intent(getActivity(), MessageActivity.class);
				startActivity(intent);
				break;
			case R.id.discover_text:
				intent = new Intent(getActivity(), DiscoverActivity.class);
				startActivity(intent);
				break;
			case R.id.text_leave_message:
				// a message about the banner on show
				if (banners != null && mViewPager.getCurrentItem() < banners.size())
				{
					Banner banner = banners.get(mViewPager.getCurrentItem());
					intent = new Intent(getActivity(), EditMessageActivity.class);
					// The banner id is sent as a string extra.
					intent.putExtra("id", String.valueOf(banner.getId()));
					intent.putExtra("title", banner.getTitle());
					startActivity(intent);
				}
				break;
			case R.id.image_invite:

				Intent intent1 = new Intent(getActivity(), HomePromotionActivity.class);
				startActivityForResult(intent1, 99);
				break;
			case R.id.image_scan:
			{
				// 检验权限
				if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(),
						android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
				{
					// The answer comes back with cameraRequestCode; the scan screen opens only
					// once the camera is granted.
					ActivityCompat.requestPermissions(getActivity(),
							new String[] { android.Manifest.permission.CAMERA }, cameraRequestCode);
				}
				else
				{
					intent = new Intent(getActivity(), ScanActivity.class);
					getActivity().startActivityForResult(intent, 1);
				}

				break;
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		currentPage = position;
		bannerIndex = position;
		// The bound check keeps a stale page index from reading past a shorter banner list.
		if (position < banners.size())
		{
			textLibraryName.setText(banners.get(position).getTitle());
		}

		// Dots exist only for two or more banners, so with zero or one there is nothing to select.
		if (bannerIndicators.size() > 1)
		{
			selectBannerIndicator(bannerIndicators.get(position));
		}
	}

	private class BannerAutoScrollTask implements Runnable
	{

		@Override
		public void run()
		{
			// Runs on the scheduler thread and needs a non-empty banners list: with 3 banners,
			// index 2 wraps to (2 + 1) % 3 = 0.
			bannerIndex = (bannerIndex + 1) % banners.size();
			handler.sendEmptyMessage(0);
		}

	}

	class NewMessageReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Reads the same stored flag as onResume, so the badge matches whichever of them ran
			// last.
			if ("com.meldabex.reading.newMessage".equals(intent.getAction()))
			{
				if (message != null)
					message.setVisibility((boolean) SPUtils
							.get(getContext(), "hasNewMessage", false)
							? View.VISIBLE : View.INVISIBLE);
			}
		}
	}
}
