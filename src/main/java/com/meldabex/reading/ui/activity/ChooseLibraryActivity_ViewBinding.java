/*
 * Binds ChooseLibraryActivity's views. Two ListViews and three TextViews become plain fields,
 * layout_city_list is both the mCityListLayout field and a click target, and
 * layout_choose_province and layout_choose_city are only click targets. The three clickable views
 * are kept so unbind can take their listeners off. Every view must exist in the layout, or the
 * lookup throws and names the field or method that needed it.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ChooseLibraryActivity_ViewBinding implements Unbinder {
    private ChooseLibraryActivity target;
    private View cityListLayoutView;
    private View provinceView;
    private View cityView;

    public ChooseLibraryActivity_ViewBinding(ChooseLibraryActivity chooseLibraryActivity, View view) {
        this.target = chooseLibraryActivity;
        chooseLibraryActivity.mLibraryList = Utils.findRequiredViewAsType(view, R.id.list_library, "field 'mLibraryList'", ListView.class);
        chooseLibraryActivity.mCityListView = Utils.findRequiredViewAsType(view, R.id.list_city, "field 'mCityListView'", ListView.class);
        // The panel's own layout is clickable, which is how onClick can close the panel when it is
        // tapped. castView checks that the view is a LinearLayout.
        View cityListButton = Utils.findRequiredView(view, R.id.layout_city_list, "field 'mCityListLayout' and method 'onClick'");
        chooseLibraryActivity.mCityListLayout = Utils.castView(cityListButton, R.id.layout_city_list, "field 'mCityListLayout'", LinearLayout.class);
        this.cityListLayoutView = cityListButton;
        cityListButton.setOnClickListener(new ChooseLibraryClickListener2(this, chooseLibraryActivity));
        chooseLibraryActivity.currentProvince = Utils.findRequiredViewAsType(view, R.id.text_choose_province, "field 'currentProvince'", TextView.class);
        chooseLibraryActivity.currentCity = Utils.findRequiredViewAsType(view, R.id.text_choose_city, "field 'currentCity'", TextView.class);
        chooseLibraryActivity.chooseCityTitle = Utils.findRequiredViewAsType(view, R.id.choose_city_title, "field 'chooseCityTitle'", TextView.class);
        View provinceButton = Utils.findRequiredView(view, R.id.layout_choose_province, "method 'onClick'");
        this.provinceView = provinceButton;
        // The province button gets a ChooseLibraryClickListener3, while the panel and the city
        // button each get their own ChooseLibraryClickListener2.
        provinceButton.setOnClickListener(new ChooseLibraryClickListener3(this, chooseLibraryActivity));
        View cityButton = Utils.findRequiredView(view, R.id.layout_choose_city, "method 'onClick'");
        this.cityView = cityButton;
        cityButton.setOnClickListener(new ChooseLibraryClickListener2(this, chooseLibraryActivity));
    }

    @Override
    public void unbind() {
        ChooseLibraryActivity chooseLibraryActivity = this.target;
        // A second unbind throws, because target is nulled the first time. After unbind, every
        // field set in the constructor is null again.
        if (chooseLibraryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        chooseLibraryActivity.mLibraryList = null;
        chooseLibraryActivity.mCityListView = null;
        chooseLibraryActivity.mCityListLayout = null;
        chooseLibraryActivity.currentProvince = null;
        chooseLibraryActivity.currentCity = null;
        chooseLibraryActivity.chooseCityTitle = null;
        // Listeners are removed through the stored views rather than the activity's fields, since
        // mCityListLayout is already null by this point.
        this.cityListLayoutView.setOnClickListener(null);
        this.cityListLayoutView = null;
        this.provinceView.setOnClickListener(null);
        this.provinceView = null;
        this.cityView.setOnClickListener(null);
        this.cityView = null;
    }
}
