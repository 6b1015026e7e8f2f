package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.RenBookClass;
import com.meldabex.reading.bean.RenMainList;
import com.meldabex.reading.network.RenBookApi;
import com.meldabex.reading.ui.widget.TitleWidget;

import app.reading.adapter.BookClassExpandableAdapter;
import app.reading.adapter.MainListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 人文阅读
 */

public class RenBookActivity extends BaseActivity {


    @BindView(R.id.id_lv_left_menu)
    ExpandableListView bookClassListView;// 书籍分类列表（树形）
    @BindView(R.id.main_list_view) ListView mainListView;
    List<RenBookClass> bookClasses;// 书籍分类列表
    BookClassExpandableAdapter classAdapter;// 书籍分类列表适配器
    @BindView(R.id.ren_book_title)
    TitleWidget titleWidget;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    List<RenMainList> mainList;// 主体列表
    MainListAdapter mainAdapter;// 主体列表适配器


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ren_book;
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.image_ren_menu, R.id.layout_ren_search, R.id.image_ren_center})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.image_ren_menu:
                // 浮动菜单单击事件
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
                return;
            case R.id.layout_ren_search:
                intent = new Intent(this,SearchRenActivity.class);
                break;
            case R.id.image_ren_center:
                intent = new Intent(this,RenUserPersonalActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 请求分类列表
     */
    private void loadBookClasses() {
        RenBookApi bookApiClient = new RenBookApi(this);
        bookApiClient.getBookClasses(new RenBookClassCallback(this));
    }


    /**
     * 请求主列表
     */
    private void loadMainList() {
        RenBookApi bookApiClient = new RenBookApi(this);
        bookApiClient.getShopInfo("1", new ShopInfoCallback(this));
        request = bookApiClient.getMainList(new RenMainListCallback(this));
    }

    /**
     * 初始化适配器
     */
    private void initAdapters() {
        //分类列表(树形）适配器
        bookClasses = new ArrayList<>();
        classAdapter = new BookClassExpandableAdapter(this);
        classAdapter.setClasses(bookClasses);
        bookClassListView.setAdapter(classAdapter);

        // 主列表适配器
        mainList = new ArrayList<>();
        mainAdapter = new MainListAdapter(this);
        mainAdapter.setItems(mainList);
        mainListView.setAdapter(mainAdapter);

        bookClassListView.setOnChildClickListener(new RenBookChildClickListener(this));


        bookClassListView.setOnGroupClickListener(new RenBookGroupClickListener(this));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取intent传递过来的功能模块名称来设置标题
        Intent intent = getIntent();
        String functionsTitle = intent.getStringExtra("functionsTitle");
        if (!TextUtils.isEmpty(functionsTitle)) {
            //设置功能模块的标题
            titleWidget.setTitle(functionsTitle);
        }else {
            titleWidget.setTitle(getString(R.string.ren_title));
        }

        initAdapters();
        showLoadDialog();
        loadBookClasses(); //请求分类列表
        loadMainList(); //请求主列表
    }

}//
