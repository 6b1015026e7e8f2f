/*
 * Detail screen that shows one Consultation's title and content, read from the launching intent.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Consultation;

/**
 * 问题墙详情页
 */
public class ConDetailsActivity extends BaseActivity {

    private TextView tvConTitle;
    private TextView tvConDetails;
    private TextView tvConReply;
    private TextView tvNo;

    private Consultation consultation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_con_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put the Consultation under exactly this key. If it is missing,
        // consultation is null and bindViews fails on getTitle.
        consultation = (Consultation) getIntent().getSerializableExtra("consulation");
        // Must run after the extra is read, because it sets text straight from consultation.
        bindViews();
    }

    private void bindViews(){
        tvConTitle = (TextView) findViewById(R.id.tv_con_title);
        tvConDetails = (TextView) findViewById(R.id.tv_con_details);
        tvConReply = (TextView) findViewById(R.id.tv_con_reply);
        tvNo = (TextView) findViewById(R.id.tv_no);

        tvConTitle.setText(consultation.getTitle());
        tvConDetails.setText(consultation.getContent());
    }

}
