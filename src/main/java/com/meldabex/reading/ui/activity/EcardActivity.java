/*
 * Shows the user's library card for the UserLibrary passed in the intent, drawing a barcode and a
 * QR code from its card number. Libraries at level 2 hide the barcode, show the refresh text and
 * fetch library details through EcardQrCallback. Any other level, including a null one, draws the
 * QR code at once and asks LibraryApi2 for data through EcardCallback. Tapping the barcode, the QR
 * code or the refresh text shows the loading dialog and runs loadCardStatus. startRefreshTimer
 * queues message 1 on a QrCodeHandler, and onDestroy drops everything still queued on it.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.LibraryApi2;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.QRCodeUtil;

public class EcardActivity extends BaseActivity {

    @BindView(R.id.image_card)
    ImageView imageCard;

    @BindView(R.id.image_er_card)
    ImageView imageErCard;

    @BindView(R.id.text_refresh)
    TextView refreshCode;

    @BindView(R.id.text_card_number)
    TextView textCardNumber;

    private LibraryApi2 cardRequest;

    UserLibrary userLibrary;

    Handler refreshHandler = null;

    boolean refreshing = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ecard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep the card from appearing in screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // showCard and the card number text touch bound views, so they come after this call, while
        // the secure flag is set before it.
        super.onCreate(savedInstanceState);
        // A UserLibrary must arrive under "userLibrary"; if it is absent this is null and showCard
        // fails on its first dereference.
        userLibrary = (UserLibrary) getIntent().getSerializableExtra("userLibrary");
        showCard(userLibrary);
        // Concatenating with "" turns a null card number into the text "null".
        textCardNumber.setText(userLibrary.getCardNumber() + "");
    }

    private void showCard(UserLibrary userLibrary) {
        Library library = userLibrary.getLibrary();

        Integer level = library.getLevel();

        String cardNumber =  userLibrary.getCardNumber();
        // The 300 by 130 dp barcode is drawn for every level, even though level 2 then hides it.
        imageCard.setImageBitmap(QRCodeUtil.createBarcode(this, cardNumber, DensityUtil.dp2Pixels(this, 300), DensityUtil.dp2Pixels(this, 130), false));
        cardRequest = new LibraryApi2(this);
        // Level 2 libraries hide the barcode and show the refresh button
        if (level != null && level == 2) {
            imageCard.setVisibility(View.GONE);
            refreshCode.setVisibility(View.VISIBLE);

            LibraryApi libraryApi = new LibraryApi(this);
            // No QR image is set in this branch; EcardQrCallback receives the activity and the
            // user library instead.
            libraryApi.getLibraryDetail(userLibrary.getLibraryId(), new EcardQrCallback(this, userLibrary));

        } else {
            imageCard.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the refresh text's space in the layout, where GONE would let other
            // views shift.
            refreshCode.setVisibility(View.INVISIBLE);
            imageErCard.setImageBitmap(QRCodeUtil.createImage(cardNumber, DensityUtil.dp2Pixels(this, 260), DensityUtil.dp2Pixels(this, 260)));
            cardRequest.getUserLibrary1(new EcardCallback(this));
        }
    }

    // Restarts the delayed message 1 that refreshes the code
    void startRefreshTimer(UserLibrary userLibrary, ImageView view) {
        refreshing = true;
        // At most one refresh is queued, because a pending message 1 is dropped before a new one
        // is sent. The handler is built once, so later calls keep the first call's userLibrary and
        // view.
        if (refreshHandler != null) {
            refreshHandler.removeMessages(1);
        } else {
            refreshHandler = new QrCodeHandler(this, userLibrary, view);
        }

        refreshHandler.sendEmptyMessageDelayed(1, 100000);
    }

    private void loadCardStatus() {
        Library library = this.userLibrary.getLibrary();
        Integer level = library.getLevel();
        // This branch queries by library.getId(), where showCard used userLibrary.getLibraryId().
        if (level != null && level == 2) {
            LibraryApi libraryApi = new LibraryApi(this);
            libraryApi.getLibraryDetail(library.getId(), new EcardResultCallback(this));
        } else {
            // Closes the dialog that onClick opened; the level-2 branch does not close it here.
            dismissLoadDialog();
        }
    }

    @OnClick({R.id.image_card, R.id.image_er_card, R.id.text_refresh})
    public void onClick(View v) {
        showLoadDialog();
        switch (v.getId()) {
            case R.id.image_card:
            case R.id.image_er_card:
            case R.id.text_refresh:
                loadCardStatus();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        refreshing = false;
        if (refreshHandler != null) {
            // Passing null removes every pending message and callback, so no refresh fires after
            // the activity is gone.
            refreshHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
