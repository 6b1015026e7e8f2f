/*
 * Pages through the user's library cards in a ViewPager, one page per UserLibrary plus a final
 * page for adding a card. instantiateItem inflates and binds each page and returns the view itself
 * as the page key, which isViewFromObject and destroyItem rely on. switchLibrary, showUnbindDialog
 * and showCardBarcode start the card actions; the QR path keeps a single Handler so only the
 * latest code has a refresh scheduled. One LoadDialog is shared by showLoading and dismissLoading.
 */
package app.reading.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.LoadDialog;
import com.meldabex.reading.ui.fragment.UserLibraryFragment;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.QRCodeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LibraryCardAdapter extends PagerAdapter {
    UserLibraryFragment fragment;
    /**
     * Created lazily by showLoading and reused on every later call.
     */
    protected LoadDialog loadDialog;
    /**
     * Set to true each time showCardQrCode schedules a refresh.
     */
    boolean reloadPending = true;
    Context context;
    /**
     * Public and read directly by getCount and instantiateItem; null is allowed and leaves only
     * the add-card page.
     */
    public List<UserLibrary> libraries;

    public LibraryCardAdapter(Context context, List<UserLibrary> libraries) {
        this.context = context;
        this.libraries = libraries;
    }

    /**
     * The title is que_ren_jie_bang and the text is that same string plus the library title and
     * "?"; the confirm button runs LibraryRemoveClick with this dialog and library.
     */
    void showUnbindDialog(final Library library){
        final CustomDialog dialog = new CustomDialog(context);
        dialog.setDialogTitle(R.string.que_ren_jie_bang);
        dialog.setContent(context.getString(R.string.que_ren_jie_bang)+library.getTitle()+"?");
        dialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(context.getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setConfirmListener(new LibraryRemoveClick(this, dialog, library));
        dialog.show();
    }

    /**
     * Saves the chosen card and its library into MainApplication before the request, then shows
     * the loading dialog and asks LibraryApi for that user library by its id as a string; the
     * title read back here goes to LibraryChangeCallback.
     */
    void switchLibrary(final UserLibrary userLibrary) {
        MainApplication.getInstance().saveUserLibrary(userLibrary);
        MainApplication.getInstance().saveLibrary(userLibrary.getLibrary());
        final String libName = MainApplication.getInstance().getLibrary().getTitle();
        final LibraryApi libraryApi = new LibraryApi(context);
        showLoading();
        libraryApi.getUserLibrary(userLibrary.getId()+"", new LibraryChangeCallback(this, libName));
    }

    /**
     * The QrCodeHandler from the last showCardQrCode call, kept so the next call can remove its
     * pending message 1; null until the first QR code is shown.
     */
    Handler handler = null;

    /**
     * Each call makes a new handler for this library and image, so the refresh follows the code
     * shown last, and restarts the timer.
     */
    final void showCardQrCode(final UserLibrary library, final ImageView qrCodeImage) {
        reloadPending = true;
        // Without removing message 1 from the previous handler, every call would leave one more
        // delayed message behind for an older image.
        if (handler != null) {
            handler.removeMessages(1);
        }
        handler = new QrCodeHandler(this, library, qrCodeImage);
        // Message 1 is handled after 100 seconds
        handler.sendEmptyMessageDelayed(1, 100000);
    }

    /**
     * Shows the card in a dialog that outside touches cannot close, with only a close button.
     * Level 2 libraries get a 220 dp square placeholder that QrCodeCallback2 replaces once
     * getLibraryDetail answers; any other level, null included, gets a 280 by 110 dp barcode of
     * the card number, drawn at once in a 300 by 150 dp view.
     */
    final void showCardBarcode(UserLibrary library) {
        Library data = library.getLibrary();
        Integer level = data.getLevel();
        CustomDialog dialog = new CustomDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogTitle(R.string.wo_de_jie_shu_zheng_tiao);
        dialog.setDialogTitleColor(ContextCompat.getColor(context, R.color.main_yellow));
        dialog.setContentTextVisible(View.GONE);
        ImageView imageView = new ImageView(context);
        String cardNumber = library.getCardNumber();

        // level is an Integer, so the null check must come first to avoid unboxing null.
        if (level != null && level == 2) {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2Pixels(context, 220.0f), DensityUtil.dp2Pixels(context, 220.0f)));
            imageView.setImageResource(R.drawable.square_default);
            new LibraryApi(context).getLibraryDetail(library.getLibraryId(), new QrCodeCallback2(this, library, imageView));
        } else {
             imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2Pixels(context, 300.0f), DensityUtil.dp2Pixels(context, 150.0f)));
              imageView.setImageBitmap(QRCodeUtil.createBarcode(context, cardNumber, DensityUtil.dp2Pixels(context, 280.0f), DensityUtil.dp2Pixels(context, 110.0f), false));
        }
         dialog.setContentView(imageView);
         dialog.setConfirmButtonText(context.getString(R.string.promotion_close));
         dialog.setConfirmListener(new DismissDialogListener(this, dialog));
         dialog.setLeftButtonGone();
         dialog.show();
    }

    /**
     * Synchronized with showLoading on the adapter; it does nothing when no dialog exists or it is
     * already hidden.
     */
    public synchronized void dismissLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public void setFragment(UserLibraryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the cached functions result keyed "FUNCTIONS" plus the current library id, e.g.
     * "FUNCTIONS7" for id 7, and returns true only if it holds an entry with id 24. With no cached
     * list it calls MCache.getFunctionsList and returns false.
     */
    public boolean hasBookingFunction() {
        List<Functions> functionsList = null;
        Result<List<Functions>> functionResult = (Result<List<Functions>>) MainApplication.getInstance().cache.getAsObject("FUNCTIONS" + MainApplication.getInstance().getLibrary().getId().longValue());
        if (functionResult != null) {
            functionsList = functionResult.getData();
        }
        if (functionsList == null) {
            MCache.getInstance().getFunctionsList();
        } else {
            for (Functions functions : functionsList) {
                if (functions.getId().intValue() == 24) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Settings are reapplied on each call; the back key may cancel the dialog but outside touches
     * may not, and show runs only when it is not already visible.
     */
    protected synchronized void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context);
        }

        loadDialog.setCancelable(true);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelDialogListener(new CancelDialogNoopListener(this));
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    /**
     * The object is the page view returned by instantiateItem, so it can be removed from the
     * container directly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // One extra page at the end for adding a library card
    @Override
    public int getCount() {
        // Three cards give 4 pages: indexes 0 to 2 are cards and 3 is the add page; a null list
        // still shows that page.
        if (libraries == null) {
            return 1;
        }
        return libraries.size() + 1;
    }

    /**
     * Each page is inflated fresh and draws its own row of indicator dots; the last index becomes
     * the add-card page, and any other index binds libraries.get(position).
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_card_message, null);
        RelativeLayout myLibraryLayout =  view.findViewById(R.id.layout_my_library);
        TextView _title =  view.findViewById(R.id.text_card_message);
        TextView _name =  view.findViewById(R.id.text_library_name);
        TextView _cardName =  view.findViewById(R.id.text_user_name);
        TextView _cardTime =  view.findViewById(R.id.text_card_time);
        TextView _cardNumber =  view.findViewById(R.id.text_card_number);
        LinearLayout _cardMessage =  view.findViewById(R.id.layout_card_message);
        LinearLayout _score =  view.findViewById(R.id.layout_score);
        LinearLayout _showCard =  view.findViewById(R.id.show_card);
        LinearLayout _viewPagerIndex =  view.findViewById(R.id.view_pager_index);
        LinearLayout _layoutTestScoreLayout =  view.findViewById(R.id.layout_test_score);
        TextView _testScore =  view.findViewById(R.id.text_test_score);
        TextView _score2 =  view.findViewById(R.id.library_score);
        TextView _cardCount =  view.findViewById(R.id.text_card_count);
        TextView _buttonECard =  view.findViewById(R.id.text_e_card);
        TextView _buttonUse =  view.findViewById(R.id.use_card);
        TextView _buttonDelete =  view.findViewById(R.id.btn_delete_card);

        _viewPagerIndex.removeAllViews();
        if (_viewPagerIndex != null) {
            // One dot per page, add page included; only the dot at this page's index is selected,
            // and each dot's id is its index.
            for (int i = 0; i < getCount(); i++) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.bg_card_point);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParams.setMargins(0, 0, DensityUtil.dp2Pixels(context, 5.0f), 0);
                imageView.setLayoutParams(layoutParams);
                if (i == position) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                imageView.setId(i);
                _viewPagerIndex.addView(imageView);
            }
        }
        // When libraries is null, getCount is 1 and position 0 lands here, so the list is never
        // read.
        if (position == getCount() - 1) {
            myLibraryLayout.setBackgroundResource(R.drawable.tianjiajieshuka);
            _cardMessage.setVisibility(View.GONE);
            myLibraryLayout.setOnClickListener(new OpenChooseLibraryClick(this));
            _title.setText("");
        } else {
            _cardMessage.setVisibility(View.VISIBLE);
            UserLibrary userLibrary = libraries.get(position);
            // A null exam score hides the whole test score row instead of showing an empty value.
            if (userLibrary.getExamscore() == null) {
                _layoutTestScoreLayout.setVisibility(View.GONE);
            } else {
                _layoutTestScoreLayout.setVisibility(View.VISIBLE);
                _testScore.setText(userLibrary.getExamscore() + context.getString(R.string.card_points_unit));
            }
            myLibraryLayout.setBackgroundResource(R.drawable.ka);
            _name.setText(userLibrary.getLibrary().getTitle());
            _cardNumber.setText(userLibrary.getCardNumber());
            _score2.setText(userLibrary.getScore() + context.getString(R.string.card_points_unit));
            _cardName.setText(userLibrary.getCardusername());
            if (userLibrary.getCardEndTime() != null) {
                // getCardEndTime goes to new Date(long), so it is taken as milliseconds since the
                // epoch and shown as yyyy-MM-dd after the card_time label.
                _cardTime.setText(context.getString(R.string.card_time) + new SimpleDateFormat("yyyy-MM-dd").format(new Date(userLibrary.getCardEndTime())));
            } else {
                _cardTime.setText("");
            }
            // The card of the library now saved in MainApplication shows the e-card button only
            // when hasBookingFunction is true and hides the use button; every other card shows the
            // use button and hides the e-card one.
            if (MainApplication.getInstance().getUserLibrary().getLibraryId().longValue() == userLibrary.getLibraryId().longValue()) {
                if (hasBookingFunction()) {
                    _buttonECard.setVisibility(View.VISIBLE);
                } else {
                    _buttonECard.setVisibility(View.GONE);
                }
                _buttonUse.setVisibility(View.GONE);
            } else {
                _buttonUse.setVisibility(View.VISIBLE);
                _buttonECard.setVisibility(View.GONE);
            }
            // Listeners are set on both buttons whatever their visibility; a hidden button just
            // cannot be clicked.
            _buttonECard.setOnClickListener(new OpenEcardClick(this, userLibrary));
            _buttonUse.setOnClickListener(new LibraryDetailClickListener(this, userLibrary));
            _buttonDelete.setOnClickListener(new LibraryInfoClickListener(this, userLibrary));
            _score.setOnClickListener(new ScoreClickListener(this, userLibrary));
            _showCard.setOnClickListener(new UserLibraryClickListener(this, userLibrary));
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
