/*
 * Shows a promoter's total earnings, the amount withdrawn, the amount still withdrawable and the
 * number of people promoted, and offers the ways to withdraw. onCreate depends on the bound views,
 * such as moneyTitle, already being set when super.onCreate returns. loadDetails shows the load
 * dialog and starts the details request through AccountApiClient, with PromotionDetailsCallback
 * handling the reply. updateView draws whatever is in details at that moment. A result with
 * RESULT_OK and request code 22 starts loadDetails again so the amounts are refreshed.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.PromotionDetails;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.widget.TitleWidget;

import java.math.BigDecimal;

/**
 * A promoter's earnings: earned, withdrawn and withdrawable money and the number of people
 * promoted; withdrawal to a bank card or an Alipay account.
 */
public class PromotionMoneyActivity extends BaseActivity {

    TitleWidget moneyTitle;
    TextView textAllMoney;//earned in total
    TextView textWithdrawn;//withdrawn so far
    TextView textConvertible;//can be withdrawn
    TextView textPromotionCount;//people promoted

    /**
     * Null until a reply has been stored; updateView does nothing while it is null.
     */
    PromotionDetails details;
    //choice of bank card or Alipay for a withdrawal
    CustomDialog exchangeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title's right button is handled by PromotionSquareClickListener.
        moneyTitle.rightClick(new PromotionSquareClickListener(this));
        loadDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //a withdrawal was made: reload the amounts
        if (resultCode == RESULT_OK && requestCode == 22) {
            loadDetails();
        }
    }

    private void loadDetails() {
        showLoadDialog();
        // The running request is kept in the inherited request field.
        request = new AccountApiClient(this).getPromotionDetails(new PromotionDetailsCallback(this));
    }

    /**
     * Shows the loaded details; missing amounts count as 0.
     */
    final void updateView() {
        if (details == null) {
            return;
        }
        // BigDecimal keeps the scale of each value. For example, extend 100.50 plus award 20 gives
        // 120.50; with 50 withdrawn the withdrawable amount shows 70.50.
        BigDecimal withdrawn = details.getWithdrawalAmount() == null ? BigDecimal.ZERO : details.getWithdrawalAmount();
        BigDecimal all = details.getExtendMoney() == null ? BigDecimal.ZERO : details.getExtendMoney();
        all = all.add(details.getAwardMoney() == null ? BigDecimal.ZERO : details.getAwardMoney());
        textAllMoney.setText(all.toString());
        textWithdrawn.setText(withdrawn.toString());
        // The withdrawable amount is not clamped, so a withdrawn sum larger than the total is
        // shown as a negative number.
        textConvertible.setText(all.subtract(withdrawn).toString());
        // A null count is shown as "0".
        textPromotionCount.setText((details.getExtendCount() == null ? 0 : details.getExtendCount()) + "");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_exchange:
                // A new dialog is built on every tap. Its confirm and cancel buttons act as the
                // two withdrawal choices, each with its own listener, and the content text is
                // hidden.
                exchangeDialog = new CustomDialog(this);
                exchangeDialog.setDialogTitle(getString(R.string.cash_withdrawal));
                exchangeDialog.setContentTextVisible(View.GONE);
                exchangeDialog.setConfirmButtonText(getString(R.string.yin_hang_ka_ti_xian));
                exchangeDialog.setCancelButtonText(getString(R.string.zhi_fuo_bao_ti_xian));
                exchangeDialog.setConfirmListener(new PromotionExchangeClickListener(this));
                exchangeDialog.setCancelListener(new PromotionAliNumClickListener(this));
                exchangeDialog.show();
                break;
            case R.id.layout_promotion_count:
                // Opens the list of promoted people; the money row below opens
                // PromotionMoneyListActivity.
                startActivity(new Intent(this, PromotionListActivity.class));
                break;
            case R.id.layout_money_details:
                startActivity(new Intent(this, PromotionMoneyListActivity.class));
                break;
        }
    }
}
