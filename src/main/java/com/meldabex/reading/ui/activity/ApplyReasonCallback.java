/*
 * Loads whether the college and department fields are enabled and fills the apply-reason screen
 * from the reply. A field is updated only when TokenUtil reports no token error and the code is 1.
 * Each enabled field is then shown and prefilled with the server value, and null or the text
 * "null" becomes an empty box. The load dialog is dismissed on every path, success or failure.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.DepartmentAndCollege;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class ApplyReasonCallback implements HttpCallback<Result<DepartmentAndCollege>> {
  final ApplyReasonActivity reasonActivity;

  ApplyReasonCallback(ApplyReasonActivity activity) {
    reasonActivity = activity;
  }

  @Override
  public void onSuccess(Result<DepartmentAndCollege> result, Response<Result<DepartmentAndCollege>> res) {
    // A token error skips all screen updates but still reaches the dialog dismissal at the end.
    if (!TokenUtil.newInstance().isTokenError(reasonActivity, result)) {
      if (result.getCode() == 1) {
        // The flag is kept on the activity as well as used here: 0 hides the layout and view, and
        // any other value shows them.
        reasonActivity.collegeSelected = result.getData().getEnableCollege();
        if (reasonActivity.collegeSelected == 0) {
          reasonActivity.contentLayout.setVisibility(View.GONE);
          reasonActivity.collegeView.setVisibility(View.GONE);
        } else {
          reasonActivity.contentLayout.setVisibility(View.VISIBLE);
          reasonActivity.collegeView.setVisibility(View.VISIBLE);
          String str = result.getData().getCollege();
          reasonActivity.collegeEdit.setText(
              !(str == null || str == "" || str.equals("null")) ? str : "");
        }

        // The department field is handled the same way as the college field but on its own, so
        // either one can be hidden while the other is shown.
        reasonActivity.departmentSelected = result.getData().getEnableDepartment();
        if (reasonActivity.departmentSelected == 0) {
          reasonActivity.departmentLayout.setVisibility(View.GONE);
          reasonActivity.departmentView.setVisibility(View.GONE);
        } else {
          reasonActivity.departmentLayout.setVisibility(View.VISIBLE);
          reasonActivity.departmentView.setVisibility(View.VISIBLE);
          String str = result.getData().getDepartment();
          reasonActivity.departmentEdit.setText(
              !(str == null || str == "" || str.equals("null")) ? str : "");
        }
      }
    }
    reasonActivity.dismissLoadDialog();
  }

  @Override
  public void onFailure(HttpException e, Response<Result<DepartmentAndCollege>> res) {
    reasonActivity.dismissLoadDialog();
  }
}
