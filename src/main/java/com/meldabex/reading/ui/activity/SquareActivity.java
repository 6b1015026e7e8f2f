/*
 * Promotion square screen: ButterKnife fills three count labels and a list, then onCreate attaches
 * a PromotionAdapter to the list and requests the square data through AccountApiClient, with the
 * reply handled by SquareInfoCallback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ByPromotionInfo;
import com.meldabex.reading.network.AccountApiClient;

import app.reading.adapter.PromotionAdapter;

import java.util.List;

public class SquareActivity extends BaseActivity {

    @BindView(R.id.now_all_count)
    TextView nowAllCount;
    @BindView(R.id.now_your_count)
    TextView nowYourCount;
    @BindView(R.id.now_count)
    TextView nowCount;
    @BindView(R.id.all_promotion_list)
    ListView allPromotionList;

    PromotionAdapter promotionAdapter;
    List<ByPromotionInfo> promotions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square;
    }

    private void loadPromotions() {
        // The loading dialog is shown before the request, and the call is kept in request, a field
        // of the base activity.
        showLoadDialog();
        AccountApiClient accountApiClient = new AccountApiClient(this);
        request = accountApiClient.getSquareInfo(new SquareInfoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        promotionAdapter = new PromotionAdapter(this);
        allPromotionList.setAdapter(promotionAdapter);
        loadPromotions();
    }
}
