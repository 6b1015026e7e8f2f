/*
 * Runs the lending home screen. Three clicks open the borrowed list, the lend screen or a QR
 * scanner. A scan result that starts with the server's lentView address is parsed into query
 * parameters. The scan must belong to the current library, and the user confirms the book before
 * SubtenancyConfirmListener receives the parsed parameters.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.UrlUtil;

import java.util.Map;

/**
 * 转借首页
 */

public class SubtenancyActivity extends BaseActivity {

    @OnClick({R.id.layout_have, R.id.layout_borrow, R.id.text_borrow_to})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()){
            case R.id.layout_have:
                //已借
                intent = new Intent(this,SubtenancyListActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_borrow:
                //申请借阅
                intent = new Intent(this, ScanActivity.class);
                // SCAN_TYPE 2 is passed to the scanner, and request code 456 routes the scan back
                // to onActivityResult.
                intent.putExtra("SCAN_TYPE",2);//借阅二维码
                startActivityForResult(intent,456);
                break;
            case R.id.text_borrow_to:
                startActivity(new Intent(this, BorrowToActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subtenancy;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 456 && resultCode == RESULT_OK){
            Bundle mBundle = data.getExtras();
            // The scanned text is read from the "result" extra of the returned bundle.
            String urlStr = mBundle.getString("result");
            // Only scans with this exact URL prefix (the server's, as the lending QR writes it) are
            // treated as borrow codes; anything else shows an error.
            if(urlStr.startsWith(ApiUrls.baseUrl + "/api/borrow/lentView.html")){
                handleBorrowUrl(urlStr);
            }else{
                MsgUtil.showResult(this, getResources().getString(R.string.err),
                        getString(R.string.sao_miao_zheng_que_er_wei_ma));
            }
        }
    }

    /**
     * 处理二维码借阅
     */
    private void handleBorrowUrl(String urlStr) {
        // The scan must carry userId, bookId and libraryId; if any is missing, it returns
        // silently. A libraryId that isn't numeric makes parseLong throw.
        Map<String,String> params = UrlUtil.URLRequest(urlStr);
        long currentLibraryId = MainApplication.getInstance().getLibrary().getId();
        if(params.get("userId") == null ||
                params.get("bookId") == null ||
                params.get("libraryId") == null){
            return;
        }
        Long libraryId = Long.parseLong(params.get("libraryId"));
        final String bookName = params.get("bookName");
        String isbn = params.get("isbn");
        // The Long is unboxed for the comparison, so the ids are compared by value. Example: scan
        // 5 while library 7 is selected shows the mismatch dialog.
        if(libraryId != currentLibraryId){
            //不是当前图书馆
            MsgUtil.showResult(this, getString(R.string.tu_shu_guan_bu_qipei),
                    getString(R.string.qie_huan_tu_shu_guan_shuo_ming));
        }else{
            //确认求借
            CustomDialog cdialog = new CustomDialog(this);
            cdialog.setDialogTitle(R.string.tu_shu_zhuan_jie);
            // The question is built as que_ren_yao_jie, then the book name inside 《》, then
            // zhe_ben_shu_ma.
            cdialog.setContent(getString(R.string.que_ren_yao_jie)+"《"+bookName+"》"+getString(R.string.zhe_ben_shu_ma));
            cdialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
            cdialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
            cdialog.setConfirmListener(new SubtenancyConfirmListener(this,cdialog,bookName,params));
            cdialog.show();
        }
    }
}
