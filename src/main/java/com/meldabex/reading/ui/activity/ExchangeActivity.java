/*
 * Screen for withdrawing promotion earnings to either a bank card or an Alipay account, chosen by
 * the exchangeType intent extra. On creation it lays out the screen for that kind, fetches bank
 * cards when the kind is 0, and fetches promotion details, which updateMoneyDetails turns into the
 * withdrawable amount. Tapping commit opens a confirm dialog whose listener calls withdraw, and
 * withdraw validates the input and posts the request. Picking another card or account comes back
 * through onActivityResult.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BankCardInfo;
import com.meldabex.reading.bean.PromotionDetails;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.math.BigDecimal;

public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.exchange_title)
    TitleWidget exchangeTitle;
    @BindView(R.id.exchange_type)
    TextView exchangeType;
    @BindView(R.id.bank_card_number)
    TextView bankCardNumber;
    @BindView(R.id.text_money_details)
    TextView textMoneyDetails;
    @BindView(R.id.change_card)
    TextView changeCard;
    @BindView(R.id.exchange_money)
    EditText exchangeMoney;

    /**
     * 兑换类型：0银行卡，非0支付宝
     */
    private int exchangeKind = 0;
    /**
     * Alipay account to withdraw to, taken from the intent extra or from a result with request
     * code 33.
     */
    private String aliNumber;
    /**
     * Selected bank card; withdraw refuses a bank withdrawal while this is null. It is set in
     * onActivityResult for request code 22.
     */
    BankCardInfo bankCardInfo;
    /**
     * Not assigned in this class; updateMoneyDetails does nothing while it is null.
     */
    PromotionDetails promotionDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //titlebar点击事件
        exchangeTitle.rightClick(new ExchangeClickListener(this));
        //初始化页面
        initExchangeView();
        //查询推广相关数据
        loadPromotionDetails();
    }

    /**
     * 查询银行卡信息
     */
    private void loadBankCardInfo() {

        AccountApiClient accountApi = new AccountApiClient(this);
        // The callback receives this activity and handles the returned card list.
        accountApi.loadBankCards(new ExchangeBankCardCallback(this));
    }

    /**
     * 初始化页面
     */
    private void initExchangeView() {

        textMoneyDetails.setText("");
        // When the extra is missing, the kind defaults to 0, the bank-card kind.
        exchangeKind = getIntent().getIntExtra("exchangeType", 0);

        if (exchangeKind == 0) {
            exchangeType.setText(getResources().getString(R.string.bank_card_type));
            // Only bank withdrawals offer changing the card, so the control is hidden for Alipay.
            changeCard.setVisibility(View.VISIBLE);
            //查询银行卡信息
            loadBankCardInfo();
        } else {
            changeCard.setVisibility(View.GONE);
            exchangeType.setText(getResources().getString(R.string.alipay_account));
            aliNumber = getIntent().getStringExtra("aliNumber");
            bankCardNumber.setText(aliNumber);
        }
    }

    /**
     * 查询推广相关
     */
    private void loadPromotionDetails() {

        AccountApiClient accountApi = new AccountApiClient(this);
        request = accountApi.getPromotionDetails(new ExchangePromotionCallback(this));
    }

    /**
     * 显示可兑换金额
     */
    final void updateMoneyDetails() {

        // If this is called before the details arrive, the text stays empty as set in
        // initExchangeView.
        if (promotionDetails == null) {
            return;
        }

        // Each null amount counts as zero. Example: extend money 100, award money 20 and 50
        // already withdrawn give 100 + 20 - 50 = 70, shown after the convertible_amount label.
        BigDecimal hasWithdrawn = (promotionDetails.getWithdrawalAmount() == null ? new BigDecimal(0) : promotionDetails.getWithdrawalAmount());
        //可提现金额
        BigDecimal convertible = (promotionDetails.getExtendMoney() == null ? new BigDecimal(0) : promotionDetails.getExtendMoney());
        convertible = convertible.add(promotionDetails.getAwardMoney() == null ? new BigDecimal(0) : promotionDetails.getAwardMoney());
        convertible = convertible.subtract(hasWithdrawn);

        //已提现金额累计 + 可提现金额 = 推广员全部赚取的钱
        textMoneyDetails.setText(getResources().getString(R.string.convertible_amount) + convertible);
    }


    @OnClick({R.id.change_bank_card, R.id.text_commit})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.change_bank_card:

                // The card picker opens only for the bank-card kind; for Alipay this click does
                // nothing.
                if (exchangeKind == 0) {
                    //更换银行卡
                    Intent intent = new Intent(this, BankCardListActivity.class);

                    //选择银行卡或支付宝账号标识
                    intent.putExtra("select", 10);
                    // Request code 22 is matched in onActivityResult to read the chosen card.
                    startActivityForResult(intent, 22);
                }
                break;

            case R.id.text_commit:

                // Nothing is sent here; the confirm listener calls withdraw after the user agrees.
                CustomDialog customDialog = new CustomDialog(this);
                //这个是用来设置对话框标题的
                customDialog.setDialogTitle(getResources().getString(R.string.cash_withdrawal));
                //这个是用来设置对话框显示内容的
                customDialog.setContent(getResources().getString(R.string.exchange_expected));
                //这个是用来设置对话框按钮文字的
                customDialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
                customDialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
                //设置监听器
                customDialog.setConfirmListener(new ExchangeDialogClickListener(this, customDialog));
                //显示dialog
                customDialog.show();
        }
    }

    /**
     * 提现
     */
    final void withdraw() {

        //兑换类型：0银行卡，非0支付宝
        String money = exchangeMoney.getText().toString().trim();
        // Only emptiness is checked; the amount text is sent as typed, after trimming.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast(this, getResources().getString(R.string.enter_money_withdrawn));
            return;
        }

        // Defaults to 0 when no extender id has been stored, which is then sent as the string 0.
        Long extenderId = (Long) SPUtils.get(this, "extenderInfoId", 0L);

        if (exchangeKind != 0) {
            //提交支付宝兑换
            String userName = (String) SPUtils.get(this, "extenderName", "");
            showLoadDialog();
            AccountApiClient accountApi = new AccountApiClient(this);
            // Alipay withdrawals use type 4, the stored extender name and the Alipay account, with
            // ExchangeSubmitCallback handling the reply.
            accountApi.applyWithdrawal("" + extenderId, "4", userName, getResources().getString(R.string.alipay), aliNumber, money, new ExchangeSubmitCallback(this));
        } else {
            // A bank withdrawal needs a chosen card; without one the user is told to select one
            // and no request is made.
            if (bankCardInfo == null){
                ToastUtils.showToast(this, getResources().getString(R.string.select_bank_card));
                return;
            }
            showLoadDialog();

            AccountApiClient accountApi = new AccountApiClient(this);
            // Bank withdrawals use type 3 and the card's name, type and number, with
            // ExchangeResultCallback handling the reply.
            accountApi.applyWithdrawal("" + extenderId, "3", bankCardInfo.getBankCardName(), bankCardInfo.getBankCardType(), bankCardInfo.getBankCardNumber(), money, new ExchangeResultCallback(this));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case 22://银行卡回调

                    bankCardInfo = (BankCardInfo) data.getSerializableExtra("bankCardInfo");
                    //截取银行卡后三位
                    String bankCard = bankCardInfo.getBankCardNumber();
                    // Numbers longer than five characters show the card type, a label and the last
                    // three digits; for example 6222021234 shows 234. Shorter or missing numbers
                    // show the abnormality text, but the card still stays selected.
                    if (bankCard != null && bankCard.length() > 5) {
                        int length = bankCard.length();
                        bankCard = bankCard.substring(length - 3, length);
                        bankCardNumber.setText(bankCardInfo.getBankCardType() + " " +getResources().getString(R.string.digits_number)+ " " + bankCard);
                    }else{
                        bankCardNumber.setText(getResources().getString(R.string.bank_card_abnormality));
                    }
                    break;
                case 33://支付宝回调

                    // Request code 33 carries a new Alipay account, shown in the same text field
                    // as the card.
                    aliNumber = data.getStringExtra("aliNumber");
                    bankCardNumber.setText(aliNumber);
                    break;
                case 11:
                    //重新查询银行卡信息
                    loadBankCardInfo();
                    break;
            }
        }
    }
}
