/*
 * Lets the user act on a promotion depending on a status value. onCreate asks the server for the
 * status through PromotionStatusCallback. The text_to button then shows a dialog, opens
 * PromotionActivity or relabels itself depending on currentStatus. When a screen started from here
 * returns RESULT_OK, this screen reports RESULT_OK and closes.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.AccountApiClient;
import com.meldabex.reading.ui.customdialog.PromotionDialog;

public class HomePromotionActivity extends BaseActivity {

    @BindView(R.id.text_to)
    TextView textViewNext;

    /**
     * -1 is the value before any status is known; in onClick it makes the button do nothing.
     */
    int currentStatus = -1;

    public void requestPromotionStatus() {
        request = new AccountApiClient(getActivity()).getPromotionStatus(new PromotionStatusCallback(this));
    }

    private void showPromotionDialog() {
        PromotionDialog promotionDialog = new PromotionDialog(this);
        promotionDialog.setCanceledOnTouchOutside(false);
        // Turning off cancel-on-touch-outside keeps the dialog open on outside taps. The next
        // listener receives both this activity and the dialog.
        promotionDialog.setNextListener(new PromotionClickListener(this, promotionDialog));
        promotionDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_promotion;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK matters here, for any request code, including 22 from onClick.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.text_to)
    public void onClick(View v) {
        if (v.getId() == R.id.text_to) {
            // Worked cases: status 3 shows the promotion dialog. Status 1 opens PromotionActivity
            // with status 1 for request 22. Statuses 2 and -1 do nothing, and 7 relabels the
            // button.
            switch (currentStatus) {
                case -1:
                    break;
                case 0:
                case 3:
                case 4:
                    showPromotionDialog();
                    break;
                case 1:
                    Intent intent = new Intent(getActivity(), PromotionActivity.class);
                    intent.putExtra("status", 1);
                    startActivityForResult(intent, 22);
                    break;
                case 2:
                    break;
                default:
                    textViewNext.setText(getResources().getString(R.string.apply_to_my_page));
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPromotionStatus();
    }
}
