/*
 * Collects a reason, plus a college and department when these are required, for booking a seminar
 * room slot and then sends the booking. The room, date and time slot arrive as intent extras read
 * in initViews, which also displays the slot. loadData asks SeminarroomApi for department and
 * college data through ApplyReasonCallback. A tap on the commit button runs submitApply, which
 * checks the fields and only then shows the loading dialog and calls bookSeminarroom with
 * ApplyReasonResultCallback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.RoomTimeSet;
import com.meldabex.reading.bean.SeminarroomInfo;
import com.meldabex.reading.network.SeminarroomApi;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 申请预约
 */
public class ApplyReasonActivity extends BaseActivity {

  @OnClick({R.id.layout_choose_time, R.id.commit_apply_room})
  public void OnClick(View view) {
    if (view.getId() == R.id.commit_apply_room)
      submitApply();
  }

  private SeminarroomInfo roomInfo;
  private Date chooseDate;
  private RoomTimeSet roomTimeSet;
  private SimpleDateFormat dateFormat;
  private SimpleDateFormat yueRiFormat;
  @BindView(R.id.layout_title)
  TitleWidget titleWidget;

  @BindView(R.id.text_date)
  TextView textDate;

  @BindView(R.id.edit_reason)
  EditText editTextReason;

  LinearLayout contentLayout;
  EditText collegeEdit;            //学院
  View collegeView;
  LinearLayout departmentLayout;
  EditText departmentEdit;         //院系
  View departmentView;
  /**
   * Zero means the field is neither checked nor sent; any other value makes submitApply require a
   * non-empty, emoji-free entry.
   */
  int collegeSelected = 0;
  int departmentSelected = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_apply_reason;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
    loadData();
  }

  private void initViews() {
    contentLayout = (LinearLayout) findViewById(R.id.layout_content);
    collegeEdit = (EditText) findViewById(R.id.et_college);
    collegeView = findViewById(R.id.v_college);
    departmentLayout = (LinearLayout) findViewById(R.id.layout_department);
    departmentEdit = (EditText) findViewById(R.id.et_department);
    departmentView = findViewById(R.id.v_department);

    // The month-day pattern comes from a string resource and is used for display, while dateFormat
    // builds the yyyy-MM-dd prefix sent in the booking.
    yueRiFormat = new SimpleDateFormat(getString(R.string.yue_ri));
    dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    roomInfo = (SeminarroomInfo) getIntent().getSerializableExtra("RoomInfo");
    chooseDate = (Date) getIntent().getSerializableExtra("chooseDate");
    roomTimeSet = (RoomTimeSet) getIntent().getSerializableExtra("chooseRoomTime");
    // Needs the chooseDate and chooseRoomTime extras; if either is missing, formatting the date or
    // reading its times throws when the screen opens.
    textDate.setText(yueRiFormat.format(chooseDate) + " " + roomTimeSet.getStartTime() + "-" + roomTimeSet.getEndTime());
  }

  public void loadData() {
    new SeminarroomApi(this).getDepartmentAndCollege(new ApplyReasonCallback(this));
  }


  /**
   * 点击了提交按钮
   */
  private void submitApply() {
    /**
     * 申请原因不能为空，其它栏根据collegeSelected和departmentSelected是否为0来决定是否校验
     */
    String reason = editTextReason.getText().toString().trim();
    // Checks stop at the first failure and show a toast. The reason is checked first, then the
    // college, then the department, each trimmed and rejected when empty or when it contains
    // emoji.
    if (TextUtils.isEmpty(reason)) {
      ToastUtils.showToast(ApplyReasonActivity.this, getResources().getString(R.string.reasons_empty));
      return;
    } else {
      if (StringUtils.hasEmoji(reason)) {
        ToastUtils.showToast(ApplyReasonActivity.this, getResources().getString(R.string.reasons_empty_2));
        return;
      }
    }

    // Stays empty when collegeSelected is 0, so the booking is then sent with an empty college.
    String college = "";
    if (collegeSelected != 0) {
      college = collegeEdit.getText().toString().trim();
      if (TextUtils.isEmpty(college)) {
        ToastUtils.showToast(ApplyReasonActivity.this, getResources().getString(R.string.reasons_colleges_null));
        return;
      } else {
        if (StringUtils.hasEmoji(college)) {
          ToastUtils.showToast(ApplyReasonActivity.this, getResources().getString(R.string.reasons_empty_2));
          return;
        }
      }
    }

    String department = "";
    if (departmentSelected != 0) {
      department = departmentEdit.getText().toString().trim();
      if (TextUtils.isEmpty(department)) {
        ToastUtils.showToast(ApplyReasonActivity.this, getResources().getString(R.string.reasons_department_null));
        return;
      } else {
        if (StringUtils.hasEmoji(department)) {
          ToastUtils.showToast(ApplyReasonActivity.this, getResources().getString(R.string.reasons_empty_2));
          return;
        }
      }
    }

    showLoadDialog();
    // Start and end are each sent as the chosen date in yyyy-MM-dd, a space, and the slot's start
    // or end time, so both share the same day.
    new SeminarroomApi(this).bookSeminarroom(roomInfo.getKeyid(), dateFormat.format(chooseDate) + " " + roomTimeSet.getStartTime(), dateFormat.format(chooseDate) + " " + roomTimeSet.getEndTime(), reason, college, department, new ApplyReasonResultCallback(this));
  }

}
