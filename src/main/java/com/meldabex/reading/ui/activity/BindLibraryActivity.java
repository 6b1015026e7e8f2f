/*
 * Binds a user's card to the library passed in the "library" extra and, on success, stores the
 * bound library and user record in MainApplication. onCreate shows the library's cover and title
 * and starts two LibraryApi checks with their own callbacks. submit validates the form and sends
 * bindLibraryCard with this activity as callback, so the reply arrives in onSuccess or onFailure.
 * The nameRequired and idRequired flags decide both which rows updateFieldVisibility shows and
 * which fields submit checks. After a successful bind the screen either returns RESULT_OK to its
 * caller or clears the activity stack and opens MainActivity.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.ActivityUtils;
import com.meldabex.reading.utils.HiddenAnimUtils;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;
import com.meldabex.reading.utils.UserLibraryUtil;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * @Description:绑定图书馆账号
 */
public class BindLibraryActivity extends BaseActivity implements HttpCallback<Result<UserLibrary>> {
    @BindView(R.id.main_scrollView)
    LinearLayout mainScrollView;
    @BindView(R.id.edit_card_number)
    EditText editCardNumber;
    @BindView(R.id.edit_card_pass)
    EditText editCardPass;
    @BindView(R.id.edit_invite_code)
    EditText editInviteCode;
    @BindView(R.id.text_library_name)
    TextView libraryName;
    @BindView(R.id.layout_print_invite_code)
    LinearLayout editInviteLayout;
    @BindView(R.id.image_library)
    ImageView imageViewLibrary;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.layout_print_name)
    LinearLayout layoutPrintName;
    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.layout_print_card)
    LinearLayout layoutPrintCard;
    @BindView(R.id.layout_print_card_pass)
    LinearLayout layoutPrintCardPass;
    @BindView(R.id.text_finish)
    TextView textFinish;
    @BindView(R.id.print)
    PercentLinearLayout print;
    @BindView(R.id.edit_card_id)
    EditText editCardId;
    @BindView(R.id.layout_print_card_id)
    LinearLayout layoutPrintCardId;
    @BindView(R.id.view_card_id)
    View viewCardId;
    /**
     * Set once in onCreate from the intent and null if the extra is absent; submit and
     * loadLibraryInfo read its id.
     */
    private Library library;
    @BindView(R.id.select_code)
    LinearLayout selectCode;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    //是否需要真实姓名
    boolean nameRequired=false;
    //是否需要身份证号
    Boolean idRequired=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_library;
    }
    //提交绑定图书馆账号信息
    final void submit(){
        // Checks run in order and the first failure shows its toast and returns without any
        // request: empty card number, then emoji in card number, password and invite code, then
        // name and ID only when their flags are set. With nameRequired false, for example, an
        // empty name passes and is sent as an empty string.
        long libraryId=library.getId();
        String code=editCardNumber.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String  cardId = editCardId.getText().toString().trim();
        String pass = editCardPass.getText().toString().trim();
        String inviteCode = editInviteCode.getText().toString().trim();
        if (code.isEmpty()){
            ToastUtils.showToast(this,getResources().getString(R.string.card_number_no));
            return;
        }
        if(StringUtils.hasEmoji(code)){
            ToastUtils.showToast(this,getResources().getString(R.string.card_code_err));
            return;
        }
        if(StringUtils.hasEmoji(pass)){
            ToastUtils.showToast(this,getResources().getString(R.string.password_err));
            return;
        }
        if(StringUtils.hasEmoji(inviteCode)){

            ToastUtils.showToast(this,getResources().getString(R.string.invitation_code_err));
            return;
        }
        if(nameRequired){
            if(name.isEmpty()){
                ToastUtils.showToast(this,getResources().getString(R.string.name_err));
                return;
            }
            if(StringUtils.hasEmoji(name)){
                ToastUtils.showToast(this,getResources().getString(R.string.name_err_1));
                return;
            }
        }
        if (idRequired){
            if(cardId.isEmpty()){
                ToastUtils.showToast(this,getResources().getString(R.string.id_err));
                return;
            }
            if(StringUtils.hasEmoji(cardId)){
                ToastUtils.showToast(this,getResources().getString(R.string.id_err_1));
                return;
            }
        }
        // The dialog appears only after validation passes; onFailure and the error branches of
        // onSuccess are where it is dismissed.
        showLoadDialog();
        LibraryApi libraryApi=new LibraryApi(this);
        libraryApi.bindLibraryCard(libraryId, name, cardId, code, pass, inviteCode, this);
    }
    //加载图书馆信息
    private void loadLibraryInfo() {
        LibraryApi libraryApi = new LibraryApi(this);
        // Both requests start at once with separate callbacks; request is assigned twice, so it
        // ends up referring to the checkRegistration request.
        request = libraryApi.checkCard(library.getId(), new CheckCardCallback(this));
        request = libraryApi.checkRegistration(new InviteCodeCallback(this));
    }
    //根据是否需要姓名和身份证号显示或隐藏输入框
    final void updateFieldVisibility(){

        // Each input row is toggled together with its companion view; GONE, unlike INVISIBLE, also
        // frees the space they took.
        if(nameRequired){
            layoutPrintName.setVisibility(View.VISIBLE);
            viewName.setVisibility(View.VISIBLE);
        }else{
            layoutPrintName.setVisibility(View.GONE);
            viewName.setVisibility(View.GONE);
        }
        if (idRequired){
            layoutPrintCardId.setVisibility(View.VISIBLE);
            viewCardId.setVisibility(View.VISIBLE);
        }else{
            layoutPrintCardId.setVisibility(View.GONE);
            viewCardId.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //getIntent()获取启动该Activity的Intent，getSerializableExtra()方法得到该Intent所传过来对应key的序列化数据，强转为传过来的Library类型
        library = (Library) getIntent().getSerializableExtra("library");
        if (library != null) {
            //显示图书馆图标
            ImageLoaderUtils.display(this, imageViewLibrary, ApiUrls.uploadUrl + library
                    .getCover(), R.drawable.home_pager_null, R.drawable.home_pager_null);
            //显示图书馆名
            libraryName.setText(library.getTitle());
        }
        //加载图书馆信息
        loadLibraryInfo();

        // Resetting the typeface keeps the default font for this field, and
        // PasswordTransformationMethod masks what is typed.
        editCardPass.setTypeface(Typeface.DEFAULT);
        editCardPass.setTransformationMethod(new PasswordTransformationMethod());
        editInviteCode.setOnEditorActionListener(new BindLibrarySearchActionListener(this));
    }
    @OnClick({R.id.layout_print_card, R.id.layout_print_card_pass, R.id.text_finish, R.id.select_code})
    public void onClick(View view) {

        // layout_print_card_pass is registered in @OnClick but has no case here, so its clicks do
        // nothing in this method.
        switch (view.getId()) {
            case R.id.layout_print_card:{
                ActivityUtils.showInputKeyboard(editCardNumber);
            }
            break;
            case R.id.text_finish: {
                submit();
            }
            break;
            // Toggles the invite code row, passing the password row's current height; this case
            // falls through to default, which only breaks.
            case R.id.select_code:{
                HiddenAnimUtils
                        .newInstance2(this,editInviteLayout,ivArrow,layoutPrintCardPass.getHeight())
                        .toggle();

            }
            default:break;
        }
    }
    @Override
    public void onSuccess(Result<UserLibrary> t, Response<Result<UserLibrary>> response) {
        // A token error stops here after closing the dialog, with nothing saved.
        if (TokenUtil.newInstance().isError(this,t)) {
            dismissLoadDialog();
            return;
        }
        // Any code below 1, such as 0 or -1, is a failure and shows the server's message; 1 or
        // more counts as a bound card.
        if (t.getCode() < 1) {
            dismissLoadDialog();
            ToastUtils.showToast(this,t.getMsg());
        } else {
            UserLibrary data=t.getData();
            // This local shadows the field, so the field keeps the library that was passed in.
            Library library=data.getLibrary();

            //保存当前绑定图书馆的信息
            MainApplication.getInstance().saveLibrary(library);
            //保存当前绑定图书馆用户的信息
            MainApplication.getInstance().saveUserLibrary(data);
            LibraryApi libraryApi=new LibraryApi(this);
            // The id becomes a string by concatenation, e.g. 42 becomes "42"; the reply goes to
            // BindLibraryCallback.
            libraryApi.getUserLibrary(data.getId() + "", new BindLibraryCallback(this));
            //通知图书馆切换
            UserLibraryUtil.changeLibrary(this);
            ToastUtils.showToast(this,getResources().getString(R.string.bind_success));

            // The code comes from the intent that started this screen; any other value, including
            // a missing extra read as 0, takes the else branch.
            int requestCode=getIntent().getIntExtra("requestCode",0);
            if (requestCode==55){//返回结果并关闭当前界面
                setResult(RESULT_OK);
                finish();
            }else{//关闭所有界面并跳转到主界面
                // ActivityCollector's list is emptied before MainActivity is launched with
                // FLAG_ACTIVITY_CLEAR_TOP, which brings an existing MainActivity in the task
                // forward and closes those above it.
                ActivityCollector.removeAllActivity();
                Intent intent=new Intent(this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<UserLibrary>> response) {
        // The dialog is closed and a generic network error shown; the form keeps its text, so the
        // user can submit again.
        dismissLoadDialog();
        ToastUtils.showToast(this,getResources().getString(R.string.net_err_2));
    }
}
