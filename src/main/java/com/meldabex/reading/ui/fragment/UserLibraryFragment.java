package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.reading.adapter.LibraryCardAdapter;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's library cards in a pager; the list is filled by the library request callback.
 */
public class UserLibraryFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

	@BindView(R.id.viewPager_card)
	ViewPager viewPager;
	private LibraryCardAdapter pagerAdapter;
	List<UserLibrary> libraryList;


	private void reloadData() {
		showLoadDialog();
		loadLibraries();
	}

	private void initLibraryList() {
		libraryList = new ArrayList<UserLibrary>();
	}

	/**
	 * Does nothing until the list exists; each call creates a new adapter and adds another page
	 * listener.
	 */
	final void setupViewPager() {
		if (libraryList == null)
		    return;
		pagerAdapter = new LibraryCardAdapter(a(), libraryList);
		pagerAdapter.setFragment(this);
		viewPager.addOnPageChangeListener(this);
		viewPager.setAdapter(pagerAdapter);
	}


	@Override
	public void L() {
		super.L();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_user_library, null);
		ButterKnife.bind(this, rootView);

		// The list must exist before loading, since the callback fills it and then sets up the
		// pager.
		initLibraryList();
		// The first load shows no loading dialog, unlike reloadData.
		loadLibraries();

		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reload only when request 55 returns RESULT_OK.
		if (requestCode == 55) {
			if (resultCode == Activity.RESULT_OK) {
				reloadData();
			}
		}
	}

	@Override
	public void a(boolean isVisibleToUser) {
		super.a(isVisibleToUser);
		// Reloads on becoming hidden and only once the pager is bound; with no account it forces a
		// fresh login.
		if (isVisibleToUser == false) {
			if (viewPager != null) {
				if (MainApplication.getInstance().getLibrary() != null){
					reloadData();
				}else {
					ToastUtils.showToast(a(), a(R.string.fa_shong_cuowu_chong_xin_dinglu));
					Intent intentLogin = new Intent();
					MainApplication.getInstance().cache.clear();
					SPUtils.clear(a());
					intentLogin.setClass(a(), LoginActivity.class);
					intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					ActivityCollector.removeAllActivity();
					a(intentLogin);
				}
			}
		}
	}

	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
	}

	public void loadLibraries() {
		LibraryApi libraryApi = new LibraryApi(a());
		libraryApi.getUserLibraries(new UserLibraryCallback(this));
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
