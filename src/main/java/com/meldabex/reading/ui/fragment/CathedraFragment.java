/*
 * Lists lectures and signs the user up for one by scanning a QR code. Other screens report back
 * through onActivityResult. Request code 55 with RESULT_OK reloads the list. Request code 66
 * carries the scanned text. When that text starts with the lecture sign-up URL and has a keyid
 * parameter, bindLecture shows a loading dialog and submits the sign-up, with the outcome going to
 * CathedraSignCallback. In every other code-66 case a toast asks for the right QR code.
 */
package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reading.adapter.CathedraAdapter2;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.UrlUtil;

import java.util.Map;

public class CathedraFragment extends BaseLazyListFragment<LectureInfo> {

    private void bindLecture(String keyid) {
        // The loading dialog is shown before the sign-up request, so the user sees progress until
        // the callback replies.
        this.showLoadDialog();
        (new LectureApi(this.getActivity())).signUpLecture(keyid, new CathedraSignCallback(this));
    }

    private void initAdapter() {
        this.adapter = new CathedraAdapter2(this.getActivity());
        ((CathedraAdapter2)this.adapter).setFragment(this);
        this.listView.setAdapter(this.adapter);
        // Taps on list rows go to CathedraItemClickListener, which is created after the adapter is
        // attached.
        this.listView.setOnItemClickListener(new CathedraItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cathedra, null);
        this.listView = (PullToRefreshListView) view.findViewById(R.id.list_library);
        // This screen sets no empty-state view for its list.
        this.emptyView = null;
        ButterKnife.bind(this, view);
        this.initAdapter();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result;
        switch (requestCode) {
            // A screen that returns RESULT_OK under code 55 causes a full reload; other result
            // codes are ignored.
            case 55:
                if (resultCode == Activity.RESULT_OK) {
                    this.reload();
                }
                break;
            // Scanner result: the switch has no default, so request codes other than 55 and 66 do
            // nothing.
            case 66:
                if (resultCode == Activity.RESULT_OK) {
                    // Precondition: a RESULT_OK reply carries extras with a "result" string; both
                    // are dereferenced without a null check.
                    Bundle bundle = data.getExtras();
                    result = bundle.getString("result");
                    // Only text beginning with baseUrl plus the wst.html lecture path is parsed;
                    // anything else, such as a plain book barcode, drops to the toast below.
                    if (result.startsWith(ApiUrls.baseUrl + "/library/yylectureinfo/wst.html")) {
                        Map<String, String> qrMap = UrlUtil.URLRequest(result);
                        if (qrMap.get("keyid") != null) {
                            this.bindLecture(qrMap.get("keyid"));
                            // The break skips the toast, so the toast shows only when the prefix
                            // does not match or the keyid parameter is absent.
                            break;
                        }
                    }
                    ToastUtils.showToast(this.getActivity(), this.getString(R.string.qing_sao_ming_zheng_erweima));
                }
        }

    }

    @Override
    protected void loadData() {
        // The fragment itself is passed as the response handler for the lecture list.
        this.request = (new LectureApi(this.getActivity())).listLectureInfos(this);
    }

    /**
     * Re-runs loadData directly; it does not change page here.
     */
    public void reload() {
        this.loadData();
    }
}
