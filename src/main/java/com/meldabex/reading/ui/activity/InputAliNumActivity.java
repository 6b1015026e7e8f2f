/*
 * Collects an account number and, depending on the "select" extra, either returns it to the caller
 * or forwards it to ExchangeActivity. A RESULT_OK coming back from that screen is passed up and
 * closes this one too, so the whole flow ends together.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.utils.ToastUtils;

/**
 * 输入支付宝账号界面
 */
public class InputAliNumActivity extends BaseActivity {


    @BindView(R.id.input_alinumber)
    EditText inputAlinumber;

    /**
     * 选择界面传来的账户Type   0 账户兑换   10 修改账户
     */
    private int selectType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_alinumber;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child that returns RESULT_OK makes this screen
        // report RESULT_OK with no data and finish. ExchangeActivity, started with code 22, is one
        // such child.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({ R.id.text_next})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.text_next:// 下一步
                // The text is trimmed before the emptiness check, so input of only spaces counts
                // as empty and "  123 " is sent as "123".
                String aliNum = inputAlinumber.getText().toString().trim();
                if (TextUtils.isEmpty(aliNum)) {
                    ToastUtils.showToast(InputAliNumActivity.this, getResources().getString(R.string.account_cannot_empty));
                } else {

                    // A value of 10 means the edit-account mode, which sends the number back to
                    // the caller as the "aliNumber" extra. Any other value, including the default
                    // 0, opens the exchange with exchangeType 1.
                    if (selectType == 10){
                        Intent mIntent = new Intent();
                        mIntent.putExtra("aliNumber", aliNum);
                        setResult(RESULT_OK,mIntent);
                        finish();
                    }else{
                        Intent intent = new Intent(InputAliNumActivity.this, ExchangeActivity.class);
                        intent.putExtra("exchangeType", 1);
                        intent.putExtra("aliNumber", aliNum);
                        startActivityForResult(intent,22);
                    }
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectType = getIntent().getIntExtra("select",0);
    }
}
