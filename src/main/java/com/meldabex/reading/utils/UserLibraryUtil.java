/*
 * Reloads per-user data after the library changes by firing four independent asynchronous
 * requests: branches, search codes, functions and lecture appointment status. Each success first
 * passes through TokenUtil.isError, which returns true for a null result or codes 0, -1 and -2 and
 * shows a toast or logout dialog; only results that pass are stored. The requests finish in no
 * fixed order.
 */
package com.meldabex.reading.utils;

import android.app.Activity;
import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.LibraryBranch;
import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.FunctionClient;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.BindLibraryActivity;

import java.util.List;

public class UserLibraryUtil {

    public static void changeLibrary(final Activity activity) {
        LibraryApi mLibraryApi = new LibraryApi(activity);
        mLibraryApi.loadLibraryBranches(1, new HttpCallback<Result<List<LibraryBranch>>>() {
            @Override
            public void onSuccess(Result<List<LibraryBranch>> data, Response<Result<List<LibraryBranch>>> res) {
                if (TokenUtil.newInstance().isError(activity, data))
                    return;
                // Branch list saved on the application object for later screens.
                MainApplication.getInstance().saveLibraryBranches(data.getData());
            }

            @Override
            public void onFailure(HttpException e, Response<Result<List<LibraryBranch>>> res) {
                ToastUtils.showToast(activity, activity.getString(R.string.fen_guan_xin_xi_yi_chang));
            }
        });
        mLibraryApi.loadSearchCodes(1, new HttpCallback<Result<List<SeachCode>>>() {
            @Override
            public void onSuccess(Result<List<SeachCode>> data, Response<Result<List<SeachCode>>> res) {
                if (TokenUtil.newInstance().isError(activity, data))
                    return;
                MainApplication.getInstance().saveSearchCodes(data.getData());
            }

            @Override
            public void onFailure(HttpException e, Response<Result<List<SeachCode>>> res) {
                ToastUtils.showToast(activity, activity.getString(R.string.huo_qu_sou_suo_yi_chang));
            }
        });
        FunctionClient functionClient = new FunctionClient(activity);
        functionClient.loadFunctions(MainApplication.getInstance().getLoginUser().getId(), new HttpCallback<Result<List<Functions>>>() {   //获取菜单
            @Override
            public void onSuccess(Result<List<Functions>> data, Response<Result<List<Functions>>> res) {
                if (TokenUtil.newInstance().isError(activity, data))
                    return;
                try {
                    ACache aCache = MainApplication.getInstance().cache;
                    // Functions go both to memory and to the disk cache under "FUNCTIONS" plus the
                    // user id, the key UIUtils.hasFunction reads. The user id is read from
                    // getLoginUser() again when the response arrives.
                    MCache.getInstance().setFunctionsList(data.getData());
                    aCache.put("FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId(), data);

                } catch (Exception e) {
                    ToastUtils.showToast(activity, activity.getString(R.string.huo_qu_gong_neng_yi_chang));
                }

            }

            @Override
            public void onFailure(HttpException e, Response<Result<List<Functions>>> res) {
                ToastUtils.showToast(activity, activity.getString(R.string.huo_qu_gong_neng_yi_chang));
            }
        });

        //检测预约状态
        LectureApi api = new LectureApi(activity);
        api.checkLectureAppointmentStatus(new HttpCallback<Result<Boolean>>() {
            @Override
            public void onSuccess(Result<Boolean> data, Response<Result<Boolean>> res) {
                if (TokenUtil.newInstance().isError(activity, data))
                    return;
                // The flag is stored only for code 1, and a failed request leaves any earlier
                // value unchanged.
                if (data.getCode() == 1) {
                    boolean seatAppointmentType = data.getData();
                    SPUtils.put(activity, "SeatAppointmentType", seatAppointmentType);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Result<Boolean>> res) {

            }
        });
    }

    /**
     * A null library id means no library is bound, so BindLibraryActivity is started with request
     * code 13 and false is returned; the caller receives the outcome in onActivityResult.
     */
    public static boolean isBindLibrary(Activity activity, UserLibrary userLibrary) {
        if (userLibrary.getId() == null) {
            activity.startActivityForResult(new Intent(activity, BindLibraryActivity.class), 13);
            return false;
        }
        return true;
    }
}
