/*
 * Lets the user pick a province, then a city, then a library from a list. onCreate loads the
 * animations and creates the lists and adapters, then fetches the provinces. One slide-in panel,
 * mCityListLayout with mCityListView, shows either the province list or the city list, and
 * isProvinceLevel records which. loadCities requests the libraries for selectedCityId. A RESULT_OK
 * under request code 55 is passed back to the caller and this screen finishes.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Address;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.network.AddressApi;
import com.meldabex.reading.network.LibraryApi;

import app.reading.adapter.AddressAdapter;
import app.reading.adapter.AddressListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseLibraryActivity extends BaseActivity {

    @BindView(R.id.choose_city_title)
    TextView chooseCityTitle;
    @BindView(R.id.text_choose_city)
    TextView currentCity;
    @BindView(R.id.text_choose_province)
    TextView currentProvince;
    List<Library> libraryList;
    List<Address> provinceList;
    List<Address> cityList;
    private Animation showAnimation;
    Animation hideAnimation;
    @BindView(R.id.layout_city_list)
    LinearLayout mCityListLayout;
    @BindView(R.id.list_city)
    ListView mCityListView;
    @BindView(R.id.list_library)
    ListView mLibraryList;
    AddressAdapter libraryAdapter;
    AddressListAdapter cityAdapter;
    /**
     * Both ids start at -1, meaning none is chosen. The city button shows cities only once
     * selectedProvinceId is above zero.
     */
    long selectedProvinceId = -1;
    long selectedCityId = -1;
    /**
     * Set to true whenever the province list is loaded into the panel, and to false for the city
     * list.
     */
    boolean isProvinceLevel = true;

    private void loadProvinces() {
        new AddressApi(this).fetchAddressList(1, new ChooseLibraryCallback(this));
    }

    final void loadCities() {
        // Despite its name, this requests libraries, not cities, using selectedCityId, and keeps
        // the request in the inherited request field.
        this.request = new LibraryApi(this).loadLibraries(1, this.selectedCityId, new LibraryListCallback(this));
    }

    private void initAdapters() {
        this.showAnimation = AnimationUtils.loadAnimation(this, R.anim.footer_appear);
        this.hideAnimation = AnimationUtils.loadAnimation(this, R.anim.footer_disappear);
        this.libraryList = new ArrayList();
        this.provinceList = new ArrayList();
        this.cityList = new ArrayList();
        this.libraryAdapter = new AddressAdapter(this);
        this.cityAdapter = new AddressListAdapter(this);
        this.mLibraryList.setOnItemClickListener(new LoginRedirector(this));
        this.mCityListView.setOnItemClickListener(new ChooseLibraryItemClickListener(this));
    }

    // Returns true when more than the given interval (ms) has passed since the view's last accepted click
    public boolean shouldHandleClick(int interval, View view) {
        long currentTimeMillis;
        long clickTime = 0;
        // A view with no stored time counts as last clicked at 0, so its first click passes.
        if (view.getTag(R.id.tag_time) != null) {
            currentTimeMillis = ((Long) view.getTag(R.id.tag_time)).longValue();
        } else {
            currentTimeMillis = 0;
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        // The gap must be strictly greater than interval, and only an accepted click updates the
        // tag. E.g. with interval 500 and a stored 1000, a click at 1400 (gap 400) is refused and
        // the tag stays 1000; a click at 1600 (gap 600) passes and stores 1600.
        if (currentTimeMillis2 - currentTimeMillis > ((long) interval)) {
            clickTime = currentTimeMillis2;
        }
        if (currentTimeMillis2 - currentTimeMillis > ((long) interval)) {
            view.setTag(R.id.tag_time, Long.valueOf(clickTime));
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_library;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 55 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.layout_choose_city, R.id.layout_choose_province, R.id.layout_city_list})
    public void onClick(View view) {
        int id = view.getId();
        // There are three outcomes. The city button shows cities if a province is chosen and the
        // provinces otherwise, the province button toggles the panel with the province list, and a
        // tap on the panel itself closes it.
        if (id != R.id.layout_choose_city) {
            if (id != R.id.layout_choose_province) {
                if (id == R.id.layout_city_list) {
                    if (this.mCityListLayout.getVisibility() == View.VISIBLE) {
                        this.mCityListLayout.setVisibility(View.GONE);
                        this.mCityListLayout.startAnimation(this.hideAnimation);
                    }
                    return;
                }
                return;
            } else {
                this.isProvinceLevel = true;
                this.chooseCityTitle.setText(getResources().getString(R.string.choice_province));
                this.cityAdapter.setAddressList(this.provinceList);
                this.cityAdapter.notifyDataSetChanged();
                // The province button toggles the panel. It closes an open panel even if that
                // panel was showing cities, after first switching the adapter to provinces.
                if (this.mCityListLayout.getVisibility() == View.VISIBLE) {
                    this.mCityListLayout.setVisibility(View.GONE);
                    this.mCityListLayout.startAnimation(this.hideAnimation);
                    return;
                }
                this.mCityListLayout.setVisibility(View.VISIBLE);
                this.mCityListLayout.startAnimation(this.showAnimation);
                return;
            }
        } else if (this.selectedProvinceId > 0) {
            this.isProvinceLevel = false;
            this.chooseCityTitle.setText(getResources().getString(R.string.choice_city));
            this.cityAdapter.setAddressList(this.cityList);
            this.cityAdapter.notifyDataSetChanged();
            // The city button only opens the panel. If the panel is already open, the button just
            // swaps its list to cities.
            if (this.mCityListLayout.getVisibility() != View.VISIBLE) {
                this.mCityListLayout.setVisibility(View.VISIBLE);
                this.mCityListLayout.startAnimation(this.showAnimation);
                return;
            }
            return;
        } else {
            // With no province chosen yet, the city button falls back to the province list so the
            // user picks a province first.
            this.isProvinceLevel = true;
            this.chooseCityTitle.setText(getResources().getString(R.string.choice_province));
            this.cityAdapter.setAddressList(this.provinceList);
            this.cityAdapter.notifyDataSetChanged();
            if (this.mCityListLayout.getVisibility() != View.VISIBLE) {
                this.mCityListLayout.setVisibility(View.VISIBLE);
                this.mCityListLayout.startAnimation(this.showAnimation);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initAdapters();
        loadProvinces();
    }
}
