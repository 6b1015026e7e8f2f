/*
 * Handles taps in ChooseLibraryActivity's two-step region picker, reading and writing the
 * activity's fields directly. isProvinceLevel decides what a tap means. At province level a tap
 * shows the province, clears the city, saves the province id and switches the same list to that
 * province's cities. At city level it saves the city, hides the city panel and calls loadCities.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.Address;

class ChooseLibraryItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseLibraryActivity activity;

    ChooseLibraryItemClickListener(ChooseLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.isProvinceLevel) {
            Address address = (Address) activity.provinceList.get(position);
            //修改区域信息
            activity.currentProvince.setText(address.getTitle());
            activity.currentCity.setText("");
            //保存省级地址id
            activity.selectedProvinceId = address.getId();
            //状态更改为市级
            activity.isProvinceLevel = false;
            // The flag stays false from here, so every later tap on this list is read as a city
            // choice.
            activity.cityList = address.getAddresses();
            //显示城市列表
            activity.chooseCityTitle.setText(activity.getResources().getString(R.string.choice_city));
            activity.cityAdapter.setData(activity.cityList);
            activity.cityAdapter.notifyDataSetChanged();
        } else {
            Address address = (Address) activity.cityList.get(position);
            activity.currentCity.setText(address.getTitle());
            int visible = activity.mCityListLayout.getVisibility();
            activity.selectedCityId = address.getId();
            if (visible == View.VISIBLE) {
                activity.mCityListLayout.setVisibility(View.GONE);
                // The panel is hidden and animated only when it is visible; loadCities runs either
                // way.
                activity.mCityListLayout.startAnimation(activity.hideAnimation);
            }
            activity.loadCities();
        }

    }
}
