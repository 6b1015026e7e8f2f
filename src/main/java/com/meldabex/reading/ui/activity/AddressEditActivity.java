/*
 * Adds or edits one delivery address. onCreate starts a blank form, or copies a passed UserAddress
 * into the fields and the eight region values. Tapping the region row calls loadRegion(0); an
 * AddressRegionCallback offers that level's entries, and the chosen one comes back to setRegion,
 * which stores it, clears the deeper levels and requests the next level. The chain runs province,
 * city, county, town until the town is set or a level returns nothing. submitForm validates the
 * form and adds or updates depending on addressId.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.JDAddressInfo;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.AddressApi;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.ToastUtils;

/**
 * Adds a delivery address, or edits the one passed as "addressData". The region is picked level
 * by level (province, city, county, town) from the JD region lists; a level with no entries ends
 * the choice.
 */
public class AddressEditActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;
    @BindView(R.id.edit_receive_name)
    EditText editName;
    @BindView(R.id.edit_receive_phone)
    EditText editPhone;
    @BindView(R.id.text_region)
    TextView textRegion;
    @BindView(R.id.edit_address_detail)
    EditText editDetail;

    /**
     * Id of the address being edited; null for a new address.
     */
    Long addressId;

    /**
     * One name and one id per level; null means the level is not chosen. showRegion joins the
     * non-null names, and submitForm requires only provinceId.
     */
    private String provinceName, cityName, countyName, townName;
    private Long provinceId, cityId, countyId, townId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.rightClick(new AddressEditClickListener(this));
        UserAddress address = null;
        // The instanceof test turns a missing extra, or one of another type, into a new-address
        // form instead of a failed cast.
        if (getIntent().getSerializableExtra("addressData") instanceof UserAddress) {
            address = (UserAddress) getIntent().getSerializableExtra("addressData");
        }
        if (address == null) {
            titleWidget.setTitle(getResources().getString(R.string.address_new_title));
            return;
        }
        titleWidget.setTitle(getResources().getString(R.string.address_edit_title));
        // If the passed address has no id, addressId stays null and submitForm adds a new address
        // rather than updating.
        addressId = address.getId();
        editName.setText(address.getReceiveName());
        editPhone.setText(address.getReceivePhone());
        // The address's title fills the detail field, and submitForm sends that field back as the
        // detail.
        editDetail.setText(address.getTitle());
        provinceId = address.getProvinceId();
        provinceName = address.getProvinceName();
        cityId = address.getCityId();
        cityName = address.getCityName();
        countyId = address.getCountyId();
        countyName = address.getCountyName();
        townId = address.getTownId();
        townName = address.getTownName();
        showRegion();
    }

    @OnClick(R.id.layout_region)
    public void OnClick(View view) {
        // A tap always restarts at the province level, so a new choice replaces the whole region
        // step by step.
        loadRegion(0);
    }

    /**
     * Asks for the entries of one level: 0 provinces, 1 cities of the chosen province, 2 counties
     * of the chosen city, 3 towns of the chosen county.
     */
    final void loadRegion(int level) {
        // Every level shows the loading dialog; AddressRegionCallback dismisses it on both success
        // and failure.
        showLoadDialog();
        AddressApi api = new AddressApi(this);
        AddressRegionCallback callback = new AddressRegionCallback(this, level);
        switch (level) {
            case 0:
                request = api.fetchJdProvinceList(1, callback);
                break;
            case 1:
                // The parent id goes as a string. Levels above 0 are requested only from
                // setRegion, which has just set that parent.
                request = api.fetchJdCityList(1, provinceId + "", callback);
                break;
            case 2:
                request = api.fetchJdCountyList(1, cityId + "", callback);
                break;
            // The default branch covers level 3 and any larger value.
            default:
                request = api.fetchJdTownList(1, countyId + "", callback);
                break;
        }
    }

    /**
     * Takes the entry chosen at one level, clears the levels below it and asks for the next one.
     */
    final void setRegion(int level, JDAddressInfo info) {
        // Example: choosing a new city at level 1 keeps the province, replaces the city and clears
        // county and town, so no town from the old city survives.
        switch (level) {
            case 0:
                provinceId = info.getProvinceid();
                provinceName = info.getProvincename();
                cityId = null;
                cityName = null;
                countyId = null;
                countyName = null;
                townId = null;
                townName = null;
                break;
            case 1:
                cityId = info.getCityid();
                cityName = info.getCityname();
                countyId = null;
                countyName = null;
                townId = null;
                townName = null;
                break;
            case 2:
                countyId = info.getCountyid();
                countyName = info.getCountyname();
                townId = null;
                townName = null;
                break;
            default:
                townId = info.getTownid();
                townName = info.getTownname();
                break;
        }
        showRegion();
        // After a town at level 3 nothing more is requested; a level with no entries also ends the
        // chain, because AddressRegionCallback then opens no dialog.
        if (level < 3) {
            loadRegion(level + 1);
        }
    }

    private void showRegion() {
        // Names are joined without a separator: a province "A", a city "B" and no county or town
        // show as "AB".
        textRegion.setText((provinceName == null ? "" : provinceName)
                + (cityName == null ? "" : cityName)
                + (countyName == null ? "" : countyName)
                + (townName == null ? "" : townName));
    }

    /**
     * Checks the form and sends it: a new address is added, an existing one updated.
     */
    final void submitForm() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String detail = editDetail.getText().toString().trim();
        // Checks run in the order name, phone, region, detail and stop at the first failure with
        // its own toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, getResources().getString(R.string.address_name_empty));
            return;
        }
        if (!PatternUtil.isPhone(phone)) {
            ToastUtils.showToast(this, getResources().getString(R.string.phone_number_err));
            return;
        }
        // Only the province is required, so an address may be sent with null city, county and
        // town.
        if (provinceId == null) {
            ToastUtils.showToast(this, getResources().getString(R.string.address_region_empty));
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showToast(this, getResources().getString(R.string.address_detail_empty));
            return;
        }
        showLoadDialog();
        AddressApi api = new AddressApi(this);
        // A null addressId means the form was opened blank, so the address is added; otherwise the
        // same values update the address with that id, through a different callback.
        if (addressId == null) {
            api.addUserAddress(name, phone, detail, provinceName, provinceId, cityName, cityId,
                    countyName, countyId, townName, townId, new AddressEditSaveCallback(this));
        } else {
            api.updateUserAddress(name, phone, detail, addressId, provinceName, provinceId, cityName, cityId,
                    countyName, countyId, townName, townId, new AddressEditCallback(this));
        }
    }
}
