/*
 * Drives the home list of a reader's records. setItems clears six feature flags, looks up the
 * functions enabled for the current library in the per-library cache or else in MCache, and
 * removes rows of switched-off types from the given list in place. getView inflates a new row on
 * every call and fills it by type: a header where the type changes, a cover from the ISBN or the
 * purchase record, a coloured status badge, and an action button whose visibility follows the
 * status. The row actions show loading, call a network client, and hand this adapter, mostly with
 * the row position, to a callback object. The library id and system status id, read from
 * MainApplication, decide which fields are shown and sent.
 */
package app.reading.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.network.FindBookClient;
import com.meldabex.reading.network.ReaderApiClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.SendBookClient;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.ACache;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.MCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the mixed home list of borrow, reservation, purchase, delivery, find-book and
 * transfer rows, each tagged by MainInfo.getMainType(). Rows of the same type are expected to sit
 * next to each other, because getView shows the section header only on the first row of a run of
 * equal types.
 */
public class MainInfoAdapter extends BaseListAdapter<MainInfo> {

    /**
     * Holds the functions enabled for the current library. It is read from the cache in setItems
     * and kept between calls, so a later call with no cached Result reuses the previous list.
     */
    private List<Functions> functionsList;

    /**
     * Rebuilt from scratch by every setItems call. In this adapter they are read only by the
     * removal loop of setItems, which uses them to decide, per row type, whether the row stays.
     */
    private boolean enableAllot = false;//调拨
    private boolean enableAppointment = false;// 预约
    private boolean enableBuy = false;//采购
    private boolean enableFindBook = false;//找书
    private boolean enableSend = false;//送书
    private boolean enableBorrow = false;
    /**
     * The application cache is read once, when the adapter is built. The per-library key is built
     * at each setItems call.
     */
    private ACache cache = MainApplication.getInstance().cache;

    public MainInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Shows the loading state first. CancelOrderCallback receives the position, so it can act on
     * that row when the call returns.
     */
    void cancelRequest(long id, int position) {
        showLoading();
        new BookService(context).getOrderById(Long.valueOf(id), new CancelOrderCallback(this, position));
    }

    /**
     * Same pattern as cancelRequest. The row position goes to RemoveItemCallback.
     */
    void withdrawBook(long id, int position) {
        showLoading();
        new FindBookClient(context).loadFindBook(id, new RemoveItemCallback(this, position));
    }


    /**
     * Asks before cancelling a transfer. The cancel only starts from ConfirmAllocateCancelListener,
     * which also gets the dialog, so it can dismiss it.
     */
    final void confirmCancelAllot(MainInfo mainInfo) {
        // A new dialog is built on every call and no field holds it, so nothing carries over
        // between two cancel requests. The row's MainInfo travels only inside the confirm
        // listener.
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setDialogTitle(R.string.qu_xiao_diao_bo);
        customDialog.setContent(context.getString(R.string.qu_xiao_diao_mao_ma));
        customDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(context.getResources().getString(R.string.ssdk_oks_cancel));
        customDialog.setConfirmListener(new ConfirmAllocateCancelListener(this, mainInfo, customDialog));
        customDialog.show();
    }


    /**
     * 取消送书
     *
     * @param id
     * @param position
     */
    final void cancelSend(long id, int position) {
        // Shows the loading state before the request. The row position is handed to
        // SendBookCallback.
        showLoading();
        new SendBookClient(context).getSendBook(id, new SendBookCallback(this, position));
    }


    /**
     * No position is passed here, unlike the other actions. ResumeCallback gets only the
     * adapter.
     */
    public void cancelHold(MainInfo mainInfo) {
        showLoading();
        // returnBook gets the book name and bar number, not a list position, which is why
        // ResumeCallback needs no position.
        new BorrowClient(context).returnBook(mainInfo.getName(), mainInfo.getBar_NUMBER(), new ResumeCallback(this));
    }


    /**
     * Which MainInfo fields become the search code and the area depends on the library id and its
     * system status id. The rules are in the next two lines.
     */
    public void cancelBorrow(MainInfo mainInfo, int position) {
        showLoading();
        // The current library must be set. Its id and status id are read with no null check and
        // unboxed in the conditions below.
        Library library = MainApplication.getInstance().getLibrary();
        // The bar number is used when the library id is 2 or the status id is 8 or 10. Every other
        // library sends the doc number.
        final String search_CODE = (!library.getId().equals(Long.valueOf(2L)) && library.getSystemStatusId().intValue() != 8) && (library.getSystemStatusId().intValue() != 10) ? mainInfo.getDoc_NUMBER() : mainInfo.getBar_NUMBER();
        // Status id 1 sends the sequence as the area. Every other status sends the doc number.
        String area = library.getSystemStatusId().intValue() == 1 ? mainInfo.getSequence() : mainInfo.getDoc_NUMBER();

        // Worked cases: a library with id 5 and status 1 sends the doc number as search code and
        // the sequence as area. The same library with status 8 sends the bar number as search code
        // and the doc number as area. Library 2 with status 1 sends the bar number and the
        // sequence. The item sequence always goes as the second argument.
        new ReaderApiClient(context).updateBookStatus(search_CODE, mainInfo.getItem_SEQUENCE(), area, new CancelOrderCallback2(this, position));

    }

    @Override
    public void setItems(List<MainInfo> items) {
        //设置权限开关
        enableAllot = false;
        // Every flag is cleared before the lookup. So a feature enabled for a library chosen
        // earlier does not stay on when this library's functions lack its id, or when the list is
        // null and the method returns early.
        enableAppointment = false;
        enableBuy = false;
        enableFindBook = false;
        enableSend = false;
        enableBorrow = false;

        // The list is kept by reference, and rows are removed from it in place below. The caller's
        // list is changed.
        this.items = items;

        // With a null list the flags stay false and nothing is filtered.
        if (this.items == null) {
            return ;
        }

        // Without a current library no filtering happens, so every row of the list is kept.
        if (MainApplication.getInstance().getLibrary() == null) return;

        // The cached functions are looked up per library id, for example "FUNCTIONS" plus 12 gives
        // the key "FUNCTIONS12".
        Result r = (Result) cache.getAsObject("FUNCTIONS" + String.valueOf(MainApplication.getInstance().getLibrary().getId()));
        if (r != null) {
            // The cached data replaces whatever list an earlier call left. A Result whose data is
            // null sets the field to null, and the check below then falls back to MCache.
            functionsList = (List<Functions>)r.getData();
        }

        // Falls back to the in-memory list when the cache has no entry or its data is null.
        if (functionsList == null) {
            functionsList = MCache.getInstance().getFunctionsList();
        }


        // With no function list at all, the flags stay false but the rows are kept unfiltered.
        // This return comes before the filtering loop.
        if (functionsList == null) return;

        // Maps function ids to flags: 7 send, 10 transfer, 19 reservation, 11 purchase, 6 find
        // book, 3 borrow. Duplicate ids just set the same flag again.
        for (Functions functions :
                functionsList) {
            // getId is unboxed through intValue, so each Functions must carry an id. Ids other
            // than the six checked here are ignored.
            if (functions.getId().intValue() == 7) {
                enableSend = true;//送书
            }
            if (functions.getId().intValue() == 10) {
                enableAllot = true;//调拨
            }
            if (functions.getId().intValue() == 19) {
                enableAppointment = true;//预约
            }
            if (functions.getId().intValue() == 11) {
                enableBuy = true;//采购
            }
            if (functions.getId().intValue() == 6) {
                enableFindBook = true;//找书
            }

            if (functions.getId().intValue() == 3) {
                enableBorrow = true;//借阅
            }

        }

        // Removes rows whose feature is off. After a removal, i is stepped back so that the i++
        // below lands on the row that moved into slot i. Type 1 borrow rows are never removed
        // here, even when enableBorrow is false.
        int i = 0;
        // size() is read on every pass, so the bound shrinks with each removal. Example: types [1,
        // 3, 2] with reservation and purchase both off. At i = 1 the type 3 row is removed and i
        // drops to 0, then returns to 1. The type 2 row now sits there and is removed too, leaving
        // [1].
        while (i < this.items.size()) {
            MainInfo mainInfo = this.items.get(i);
            // getMainType is an Integer unboxed by each comparison, so a row with no type throws
            // here instead of being kept.
            if (mainInfo.getMainType() == 3) {
                if (!enableAppointment) {
                    // remove(Object) drops the first equal element. This is the same row only if
                    // no earlier row compares equal to it.
                    this.items.remove(mainInfo);
                    i--;
                }
            } else if (mainInfo.getMainType() == 2) {
                if (!enableBuy) {
                    this.items.remove(mainInfo);
                    i--;
                }
            } else if (mainInfo.getMainType() == 4) {
                if (!enableSend) {
                    this.items.remove(mainInfo);
                    i--;
                }
            } else if (mainInfo.getMainType() == 5) {
                if (!enableFindBook) {
                    this.items.remove(mainInfo);
                    i--;
                }
            } else if (mainInfo.getMainType() == 6) {
                if (!enableAllot) {
                    this.items.remove(mainInfo);
                    i--;
                }
            }
            // Rows of type 1, and of any type outside 2 to 6, pass every branch untouched and stay
            // in the list.
            i++;
        }



    }

    /**
     * 续借
     *
     * @param mainInfo
     */
    public void extendLoan(MainInfo mainInfo, int position) {
        // Makes the same client call as cancelBorrow. Here the search code, save-area code and doc
        // number come straight from the row, instead of being chosen by library id and status.
        showLoading();
        new ReaderApiClient(context).updateBookStatus(mainInfo.getSearch_CODE(), mainInfo.getSave_AREA_CODE(), mainInfo.getDoc_NUMBER(), new RemoveStringCallback(this, position));
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is inflated fresh, and convertView is ignored. So no state from a recycled
        // view carries over, and each branch sets the visibility it needs.
        MainInfo mainInfo = getItem(position);

        // A non-empty ISBN is put into ApiUrls.picByIsbnUrl with String.format to load the cover.
        // A null or empty one shows the icon_null placeholder. Purchase rows use the JDBook cover
        // instead.
        final String mAladdinKey = mainInfo.getIsbn();

        // With a null root, the root element's layout_ attributes from the XML are not applied to
        // the row.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_main_list, null);
        TextView text_type = (TextView) convertView.findViewById(R.id.text_type);
        ImageView iv_book_icon = (ImageView) convertView.findViewById(R.id.iv_book_icon);
        TextView tv_book_name = (TextView) convertView.findViewById(R.id.tv_book_name);
        TextView tv_book_barcode = (TextView) convertView.findViewById(R.id.tv_book_barcode);
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        TextView borrow_time = (TextView) convertView.findViewById(R.id.borrow_time);
        TextView text_renew = (TextView) convertView.findViewById(R.id.text_renew);
        TextView reason = (TextView) convertView.findViewById(R.id.reason);

        // Each case first resets visibility and enablement. Later status checks may then hide
        // text_renew, so their order matters.
        switch (mainInfo.getMainType()) {
            case 1://借阅记录
            {
                tv_time.setVisibility(View.GONE);
                borrow_time.setVisibility(View.VISIBLE);
                reason.setVisibility(View.GONE);
                text_renew.setVisibility(View.VISIBLE);
                text_renew.setEnabled(true);
                // A header shows on the first row and wherever the type changes from the row
                // above. Here the first-row drawable is 17dp tall and later headers are 15dp.
                if (position == 0) {
                    text_type.setText(R.string.record_on_borrow);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_on_borrow);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 17));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                } else if (mainInfo.getMainType() == getItem(position - 1).getMainType().intValue()) {
                    text_type.setVisibility(View.GONE);
                } else {
                    text_type.setText(R.string.record_on_borrow);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_on_borrow);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 15));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                }
                // The listener is set even when the header is hidden. A GONE view takes no taps,
                // so only visible headers react.
                text_type.setOnClickListener(new BorrowClickListener(this));


                tv_book_name.setText(mainInfo.getName());
                // String concatenation prints a null bar number as the word null after the label.
                tv_book_barcode.setText(context.getResources().getString(R.string.collection_number) + mainInfo.getBar_NUMBER());

                // surplusDays stays 0 when no value is given. The renew listener and the status 3
                // check then treat the row as not overdue.
                int surplusDays = 0;
                if (mainInfo.getSurplus_DAYS() != null) {
                    // Integer.parseInt throws on a non-numeric string, so the value must be a
                    // plain integer.
                    surplusDays = Integer.parseInt(mainInfo.getSurplus_DAYS());
                    // For example, 3 shows three days left in yellow, and 0 shows due today in
                    // red. -2 shows two days overdue in red and hides renew.
                    if (surplusDays > 0) {
                        borrow_time.setText(context.getString(R.string.ju_geui_huan_qi_xian_hai_you) + surplusDays + context.getString(R.string.tian));
                        borrow_time.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
                    } else if (surplusDays == 0) {
                        borrow_time.setText(R.string.jin_tian_yi_dao_qi);
                        borrow_time.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
                    } else {
                        text_renew.setVisibility(View.INVISIBLE);
                        borrow_time.setText(context.getString(R.string.yi_chao_guo_geui_huan_ri) + (Math.abs(surplusDays)) + context.getString(R.string.tian));
                        borrow_time.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
                    }
                } else {
                    // Without a surplus-days value, only these system status ids show the due
                    // date. Others leave borrow_time with the layout's text.
                    switch (MainApplication.getInstance().getLibrary().getSystemStatusId()) {
                        // Statuses such as 1, 6, 7 and 8 take the default branch and show no due
                        // date.
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 9:
                        case 10:
                            borrow_time.setText(context.getString(R.string.ying_huan_ri_qi) + " " + mainInfo.getDue_DATE());
                            borrow_time.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
                            break;
                        default:
                            break;
                    }
                }

                if (mAladdinKey != null && mAladdinKey.length() > 0) {
                    String url = String.format(ApiUrls.picByIsbnUrl, mAladdinKey);
                    ImageLoaderUtils.displayBook(context,iv_book_icon, url);
                } else {
                    iv_book_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
                }

                // Libraries with status 3 hide renew when there is no due date or the book is
                // overdue. This GONE comes after the INVISIBLE set above.
                if (MainApplication.getInstance().getLibrary().getSystemStatusId().intValue() == 3) {
                    // GONE, unlike the INVISIBLE used for other overdue rows, also frees the
                    // button's space. Without a surplus-days value, surplusDays is 0, so only an
                    // empty due date can hide the button here.
                    if ((TextUtils.isEmpty(mainInfo.getDue_DATE())) || surplusDays < 0)
                        text_renew.setVisibility(View.GONE);
                }
                text_renew.setText(context.getString(R.string.xu_jie));
                // The listener receives surplusDays, so it can tell overdue rows apart from the
                // rest.
                text_renew.setOnClickListener(new UnlockClickListener(this, surplusDays, mainInfo));


            }
            break;
            case 3://预约订单
            {
                tv_time.setVisibility(View.GONE);
                borrow_time.setVisibility(View.VISIBLE);
                text_renew.setVisibility(View.VISIBLE);
                reason.setVisibility(View.GONE);
                text_renew.setEnabled(true);
                text_renew.setText(context.getResources().getString(R.string.cancel_reservation));
                // Unlike borrow rows, both the first row and a type change draw the 17dp drawable
                // here.
                if (position == 0 || mainInfo.getMainType() != getItem(position - 1).getMainType().intValue()) {
                    text_type.setText(context.getResources().getString(R.string.record_appointment));
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_appointment);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 17));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                } else {
                    text_type.setVisibility(View.GONE);
                }
                text_type.setOnClickListener(new OpenAppointmentListener(this));


                // Sets a placeholder first, so the icon is not blank while the cover loads.
                iv_book_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));

                if (mAladdinKey != null && mAladdinKey.length() > 0) {
                    String url = String.format(ApiUrls.picByIsbnUrl, mAladdinKey);
                    ImageLoaderUtils.displayBook(context,iv_book_icon, url);
                } else {
                    iv_book_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
                }

                tv_book_name.setText(mainInfo.getName());

                // Read again for every row, so a change of library shows on the next redraw. It
                // must not be null.
                Library library = MainApplication.getInstance().getLibrary();
                // Unboxed into an int, so a library without a system status id throws here, before
                // any branch runs.
                int systemStatusId = library.getSystemStatusId();

                // Library id 2 takes its own branch before any check on system status.
                if (library.getId().equals(Long.valueOf(2L))) {
                    // Library 2 shows the bar number and the request date. It cancels through
                    // CancelAppointmentListener, the same listener that case 5 sets.
                    tv_book_barcode.setText(context.getResources().getString(R.string.collection_number) + mainInfo.getBar_NUMBER());
                    borrow_time.setText("2131756271" + mainInfo.getRequest_DATE());
                    text_renew.setOnClickListener(new CancelAppointmentListener(this, mainInfo, position));
                } else {

                    switch (systemStatusId) {
                        case 1:
                            tv_book_barcode.setText(context.getResources().getString(R.string.collection_number) + mainInfo.getBar_NUMBER());

                            // An empty end-hold date shows the reserving text, and no date check
                            // is made.
                            if (TextUtils.isEmpty(mainInfo.getEnd_HOLD_DATE())) {
                                borrow_time.setText(R.string.yu_yue_zhong);
                            } else {

                                // still held unless more than one day past the hold date; unparsable dates count as held
                                boolean isAboveAvailableDate = false;
                                try {
                                    // Parsing needs year, month and day separated by slashes. The
                                    // parsed date is midnight in the device's time zone.
                                    Date hold_date = new SimpleDateFormat("yyyy/MM/dd").parse(mainInfo.getEnd_HOLD_DATE());
                                    Date current = new Date();
                                    long dValue = current.getTime() - hold_date.getTime();
                                    // The gap is measured from midnight of the parsed date. For
                                    // example, a hold date of the 5th at 12:00 on the 6th gives
                                    // 36h, which is more than 24h, so the hold shows as expired.
                                    if (dValue > (24 * 60 * 60 * 1000)) {
                                        isAboveAvailableDate = false;
                                    } else {
                                        isAboveAvailableDate = true;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    isAboveAvailableDate = true;
                                }

                                // True means the hold is still inside its window, so the hold date
                                // is shown. False shows the expired text.
                                if (isAboveAvailableDate)
                                    borrow_time.setText(context.getString(R.string.yi_dao_guan_bao_liu_dao) + mainInfo.getEnd_HOLD_DATE());
                                else
                                    borrow_time.setText(R.string.yi_guo_qi);
                            }
                            text_renew.setOnClickListener(new CancelAppointmentClickListener(this, mainInfo, position));
                            break;
                        case 2:
                            tv_book_barcode.setText(context.getString(R.string.qu_shu_di_dian) + mainInfo.getTakelocation());
                            // The server's state text is shown as it comes, and the pickup
                            // location takes the barcode line.
                            borrow_time.setText(mainInfo.getState());
                            // Only a canpregcancel value of "1" keeps the cancel button visible.
                            if ("1".equals(mainInfo.getCanpregcancel())) {
                                text_renew.setEnabled(true);
                            } else {
                                text_renew.setVisibility(View.INVISIBLE);
                            }
                            // The listener is set even when the button is invisible. An invisible
                            // view takes no taps.
                            text_renew.setOnClickListener(new RemoveAppointmentClickListener(this, mainInfo, position));
                            break;
                        // There is no break after this case, so the default branch below also runs
                        // for status 5. It overwrites the barcode text and the click listener.
                        case 5:
                            tv_book_barcode.setText(mainInfo.getAuthor());
                            borrow_time.setText("2131756271" + mainInfo.getRequest_DATE());
                            text_renew.setOnClickListener(new CancelAppointmentListener(this, mainInfo, position));

                        default:
                            tv_book_barcode.setText(context.getResources().getString(R.string.collection_number) + mainInfo.getBar_NUMBER());
                            borrow_time.setText("2131756271" + mainInfo.getRequest_DATE());

                            // Statuses 3 and 4, and any status above 5, reach this branch
                            // directly.
                            text_renew.setOnClickListener(new BookingDialogClickListener(this, mainInfo, position));
                            break;
                    }

                }
            }
            break;
            case 4://送书订单
            {
                // On these rows tv_time is a coloured status badge rather than a time, and the
                // author and publisher fill the other two lines.
                tv_time.setVisibility(View.VISIBLE);
                borrow_time.setVisibility(View.VISIBLE);
                reason.setVisibility(View.GONE);
                text_renew.setVisibility(View.VISIBLE);
                text_renew.setEnabled(true);
                if (position == 0 || mainInfo.getMainType() != getItem(position - 1).getMainType().intValue()) {
                    text_type.setText(context.getString(R.string.record_send_history));
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_send_book);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 17));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                } else {
                    text_type.setVisibility(View.GONE);
                }
                text_type.setOnClickListener(new SendRecordClickListener(this));


                if (mAladdinKey != null && mAladdinKey.length() > 0) {
                    String url = String.format(ApiUrls.picByIsbnUrl, mAladdinKey);
                    ImageLoaderUtils.displayBook(context,iv_book_icon, url);
                } else {
                    iv_book_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
                }
                // Send status ids: 1 is pending, and the only one that keeps the cancel button. 2
                // is in delivery, 3 is delivered, 4 is cancelled and 5 is not found.
                if (mainInfo.getSendBookStatusId().intValue() == 1) {
                    // getSendBookStatusId is unboxed, so it must be set. A value outside 1 to 5
                    // leaves the badge as laid out and the cancel button visible.
                    tv_time.setText(R.string.dai_chu_li);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                } else if (mainInfo.getSendBookStatusId().intValue() == 2) {
                    tv_time.setText(R.string.song_shu_zhong);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                    // INVISIBLE keeps the button's space, so rows of different statuses keep the
                    // same layout.
                    text_renew.setVisibility(View.INVISIBLE);
                } else if (mainInfo.getSendBookStatusId().intValue() == 3) {
                    tv_time.setText(R.string.yi_song_da);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                    text_renew.setVisibility(View.INVISIBLE);
                } else if (mainInfo.getSendBookStatusId().intValue() == 4) {
                    tv_time.setText(R.string.yi_qu_xiao);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon6));
                    text_renew.setVisibility(View.INVISIBLE);

                } else if (mainInfo.getSendBookStatusId().intValue() == 5) {
                    tv_time.setText(R.string.wei_zhao_dao);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.time_out_red));
                    text_renew.setVisibility(View.INVISIBLE);
                }

                // A reply hides the cancel button, whatever the status is.
                if (!TextUtils.isEmpty(mainInfo.getReply())) {
                    text_renew.setVisibility(View.INVISIBLE);
                    reason.setVisibility(View.VISIBLE);
                    reason.setText(context.getString(R.string.hui_fu) + mainInfo.getReply());
                }

                // Send rows show the title field, not the name used by borrow and reservation
                // rows.
                tv_book_name.setText(mainInfo.getTitle());
                // The author and publisher fields stand in for the time and barcode rows, with
                // null shown as empty.
                borrow_time.setText(mainInfo.getAuthor() == null ? "" : mainInfo.getAuthor());
                tv_book_barcode.setText(mainInfo.getPress() == null ? "" : mainInfo.getPress());


                text_renew.setText(R.string.qu_xiao_song_shu);
                // The position lets the listener act on this row once the cancel returns.
                text_renew.setOnClickListener(new CancelDeliveryListener(this, mainInfo, position));

            }
            break;
            case 2://购买订单
            {
                tv_time.setVisibility(View.VISIBLE);
                borrow_time.setVisibility(View.VISIBLE);
                reason.setVisibility(View.GONE);
                text_renew.setVisibility(View.VISIBLE);
                text_renew.setEnabled(true);
                if (position == 0 || mainInfo.getMainType() != getItem(position - 1).getMainType().intValue()) {
                    text_type.setText(context.getString(R.string.record_buy_history));
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_buy_book);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 17));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                } else {
                    text_type.setVisibility(View.GONE);
                }
                text_type.setOnClickListener(new OpenBuyRecordClickListener(this));


                JDBook book = mainInfo.getJdBook();
                // An empty JDBook lets the null checks below show blank text instead of throwing.
                if (book == null) book = new JDBook();

                tv_book_name.setText(book.getBookname() == null ? "" : book.getBookname());
                borrow_time.setText(book.getAuthor() == null ? "" : book.getAuthor());
                tv_book_barcode.setText(book.getPress() == null ? "" : book.getPress());

                // The purchase record's own cover URL is loaded as it is, not built from an ISBN.
                if (book.getCover() != null && book.getCover().length() > 0) {
                    ImageLoaderUtils.displayBook(context,iv_book_icon, book.getCover());
                } else {
                    iv_book_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
                }

                // Only the status object is null-checked. The switch reads
                // getBuyBookRecordStatusId(), so that value must be set whenever the status is.
                if (mainInfo.getBuyBookRecordStatus() != null) {

                    switch (mainInfo.getBuyBookRecordStatusId()) {
                        // Only status 1, awaiting review, keeps the cancel button. Status 2 shows
                        // the rejection reason, and the others show the reply.
                        case 1:
                            tv_time.setText(R.string.dai_shen_he);
                            tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                            break;
                        case 2:
                            // A rejected order hides cancel. The reason line appears only when a
                            // reason is given and uses the rejection label, while statuses 3 to 7
                            // use the reply label.
                            text_renew.setVisibility(View.INVISIBLE);
                            if (!TextUtils.isEmpty(mainInfo.getContentReason())) {
                                reason.setVisibility(View.VISIBLE);
                                reason.setText(context.getString(R.string.ju_jue_li_you) + mainInfo.getContentReason());
                            }

                            tv_time.setText(R.string.ju_jue);
                            tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.time_out_red));
                            break;
                        case 3:
                            tv_time.setText(R.string.tong_yi_gou_mai);
                            tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                            text_renew.setVisibility(View.INVISIBLE);
                            if (!TextUtils.isEmpty(mainInfo.getContentReason())) {
                                text_renew.setVisibility(View.INVISIBLE);
                                reason.setVisibility(View.VISIBLE);
                                reason.setText(context.getString(R.string.hui_fu) + mainInfo.getContentReason());
                            }
                            break;
                        case 4:
                            tv_time.setText(R.string.dai_shou_huo);
                            tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                            text_renew.setVisibility(View.INVISIBLE);
                            if (!TextUtils.isEmpty(mainInfo.getContentReason())) {
                                text_renew.setVisibility(View.INVISIBLE);
                                reason.setVisibility(View.VISIBLE);
                                reason.setText(context.getString(R.string.hui_fu) + mainInfo.getContentReason());
                            }
                            break;
                        case 5:
                            tv_time.setText(R.string.yi_shou_huo_zi_jie);
                            tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.out_time_red));
                            text_renew.setVisibility(View.INVISIBLE);
                            if (!TextUtils.isEmpty(mainInfo.getContentReason())) {
                                text_renew.setVisibility(View.INVISIBLE);
                                reason.setVisibility(View.VISIBLE);
                                reason.setText(context.getString(R.string.hui_fu) + mainInfo.getContentReason());
                            }
                            break;
                        case 6:
                            tv_time.setText(R.string.yi_gui_huan);
                            tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                            text_renew.setVisibility(View.INVISIBLE);
                            if (!TextUtils.isEmpty(mainInfo.getContentReason())) {
                                text_renew.setVisibility(View.INVISIBLE);
                                reason.setVisibility(View.VISIBLE);
                                reason.setText(context.getString(R.string.hui_fu) + mainInfo.getContentReason());
                            }
                            break;
                        case 7:
                            tv_time.setText(R.string.yi_qu_xiao);
                            tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon6));
                            text_renew.setVisibility(View.INVISIBLE);
                            if (!TextUtils.isEmpty(mainInfo.getContentReason())) {
                                text_renew.setVisibility(View.INVISIBLE);
                                reason.setVisibility(View.VISIBLE);
                                reason.setText(context.getString(R.string.hui_fu) + mainInfo.getContentReason());
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Without a status object, the badge is empty on yellow and the cancel button
                    // stays visible.
                    tv_time.setText("");
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                }
                // The text and listener are set for every status, whether the button is shown or
                // not.
                text_renew.setText(R.string.qu_xia_mai_shu);

                text_renew.setOnClickListener(new CancelOrderListener(this, mainInfo, position));


            }
            break;
            case 5://找书订单
            {
                tv_time.setVisibility(View.VISIBLE);
                borrow_time.setVisibility(View.VISIBLE);
                text_renew.setVisibility(View.VISIBLE);
                reason.setVisibility(View.GONE);
                text_renew.setEnabled(true);
                // This uses the same header rule as the other types: first row or a type change,
                // and 17dp either way.
                if (position == 0) {
                    text_type.setText(context.getResources().getString(R.string.record_find_book));
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_find_book);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 17));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                } else if (mainInfo.getMainType() == getItem(position - 1).getMainType().intValue()) {
                    text_type.setVisibility(View.GONE);
                } else {
                    text_type.setText(context.getResources().getString(R.string.record_find_book));
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_find_book);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 17));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                }
                text_type.setOnClickListener(new FindBookClickListener(this));


                if (mAladdinKey != null && mAladdinKey.length() > 0) {
                    String url = String.format(ApiUrls.picByIsbnUrl, mAladdinKey);
                    ImageLoaderUtils.displayBook(context, iv_book_icon, url);
                } else {
                    iv_book_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable
                            .icon_null));
                }

                // The find-book status must be set, because getId() is read from it with no null
                // check.
                long findBookStatusId = mainInfo.getFindBookStatus().getId();

                // Statuses 2 and 3 share the searching text and differ only in colour. An id
                // outside 1 to 5 keeps the cancel button and the layout's badge.
                if (findBookStatusId == 1) {
                    tv_time.setText(R.string.dai_chu_li);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                } else if (findBookStatusId == 2) {
                    tv_time.setText(R.string.chai_zhao_zhong);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                    text_renew.setVisibility(View.INVISIBLE);
                } else if (findBookStatusId == 3) {
                    tv_time.setText(R.string.chai_zhao_zhong);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                    text_renew.setVisibility(View.INVISIBLE);
                } else if (findBookStatusId == 4) {
                    tv_time.setText(R.string.wei_zhao_dao);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.out_time_red));
                    text_renew.setVisibility(View.INVISIBLE);
                } else if (findBookStatusId == 5) {
                    tv_time.setText(R.string.yi_qu_xiao);
                    tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                    text_renew.setVisibility(View.INVISIBLE);
                }


                // As on send rows, any reply hides cancel after the status checks. So a pending
                // request with a reply cannot be cancelled from its row.
                if (!TextUtils.isEmpty(mainInfo.getReply())) {
                    text_renew.setVisibility(View.INVISIBLE);
                    reason.setVisibility(View.VISIBLE);
                    reason.setText(context.getString(R.string.hui_fu) + mainInfo.getReply());
                }

                tv_book_name.setText(mainInfo.getTitle());
                // With no bar number, the row shows the saved area name and address. Otherwise it
                // shows the collection code.
                if (TextUtils.isEmpty(mainInfo.getBarNumber()))
                    borrow_time.setText(context.getResources().getString(R.string.save_area_name) + (mainInfo.getBookaddress() != null ? mainInfo.getBookaddress() : ""));
                else
                    borrow_time.setText(context.getString(R.string.guan_chang_ma) + (mainInfo.getBarNumber() != null ? mainInfo.getBarNumber() : ""));
                // A null publisher shows as empty text.
                tv_book_barcode.setText(mainInfo.getPress() == null ? "" : mainInfo.getPress());

                text_renew.setText(R.string.qu_xia_zhao_shu);
                text_renew.setOnClickListener(new MainInfoCancelClickListener(this, mainInfo, position));
            }
            break;

            case 6:// 调拨记录
            {
                tv_time.setVisibility(View.VISIBLE);
                borrow_time.setVisibility(View.VISIBLE);
                text_renew.setVisibility(View.VISIBLE);

                reason.setVisibility(View.GONE);
                text_renew.setEnabled(true);

                // The same header rule as the other types, always with the 17dp drawable.
                if (position == 0 || mainInfo.getMainType() != getItem(position - 1).getMainType().intValue()) {
                    text_type.setText(context.getResources().getString(R.string.record_allot));
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tag_allot);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 3), DensityUtil.dp2Pixels(context, 17));
                    text_type.setCompoundDrawables(drawable, null, null, null);
                    text_type.setVisibility(View.VISIBLE);
                } else {
                    text_type.setVisibility(View.GONE);
                }
                text_type.setOnClickListener(new AllotActivityClickListener(this));

                // Only transfer status 1, pending, keeps the cancel button. A status outside 1 to
                // 5 leaves the view as reset above.
                switch (mainInfo.getAllocationTypeId()) {
                    case 1:// 待处理
                    {
                        tv_time.setText(R.string.dai_chu_li);
                        tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                    }
                    break;
                    case 2:// 调拨中
                    {
                        tv_time.setText(R.string.diao_bo_zhong);
                        tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                        text_renew.setVisibility(View.INVISIBLE);
                        // Status 1 has no reply check, so a pending transfer keeps its cancel
                        // button and shows no reply, even when it has one.
                        if (!TextUtils.isEmpty(mainInfo.getReply())) {
                            text_renew.setVisibility(View.INVISIBLE);
                            reason.setVisibility(View.VISIBLE);
                            reason.setText(context.getString(R.string.hui_fu) + mainInfo.getReply());
                        }
                    }
                    break;
                    case 3:// 已取消
                    {
                        tv_time.setText(R.string.yi_qu_xiao);
                        tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon6));
                        text_renew.setVisibility(View.INVISIBLE);
                        if (!TextUtils.isEmpty(mainInfo.getReply())) {
                            text_renew.setVisibility(View.INVISIBLE);
                            reason.setVisibility(View.VISIBLE);
                            reason.setText(context.getString(R.string.hui_fu) + mainInfo.getReply());
                        }
                    }
                    break;
                    case 4:// 已拒绝
                    {
                        tv_time.setText(R.string.ju_jue);
                        tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.time_out_red));
                        text_renew.setVisibility(View.INVISIBLE);
                        // A refusal labels the reply as the refusal reason. Statuses 2, 3 and 5
                        // label it as a reply.
                        if (!TextUtils.isEmpty(mainInfo.getReply())) {
                            reason.setVisibility(View.VISIBLE);
                            reason.setText(context.getString(R.string.ju_jue_li_you) + mainInfo.getReply());
                        }

                    }
                    break;
                    case 5:// 已完成
                    {
                        tv_time.setText(R.string.yi_wan_cheng);
                        tv_time.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                        text_renew.setVisibility(View.INVISIBLE);
                        if (!TextUtils.isEmpty(mainInfo.getReply())) {
                            text_renew.setVisibility(View.INVISIBLE);
                            reason.setVisibility(View.VISIBLE);
                            reason.setText(context.getString(R.string.hui_fu) + mainInfo.getReply());
                        }
                    }
                    break;
                }
            }

            // These lines sit inside case 6 after its block. Every earlier case ends with break,
            // so they only run for transfer rows.
            if (mAladdinKey != null && mAladdinKey.length() > 0) {
                String url = String.format(ApiUrls.picByIsbnUrl, mAladdinKey);
                ImageLoaderUtils.displayBook(context, iv_book_icon, url);
            } else {
                iv_book_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
            }

            // Transfer rows take their title from the content field.
            tv_book_name.setText(mainInfo.getContent());
            if (mainInfo.getEndLibrary() != null) {
                // A transfer with no end library shows the error-address text after the prefix.
                borrow_time.setText(context.getString(R.string.diao_bao_zhi) + mainInfo.getEndLibrary().getLibraryBranchName());
            } else {
                borrow_time.setText(context.getString(R.string.diao_bao_zhi) + context.getString(R.string.cuo_wu_di_zhi));
            }
            text_renew.setText(R.string.qu_xiao_diao_bo);

            // The cancel goes through MainInfoClickListener with the row, and no position is
            // passed.
            text_renew.setOnClickListener(new MainInfoClickListener(this, mainInfo));

            // Reached after case 6, which has no break of its own, and by any type outside 1 to 6.
            // Both leave the row as already set.
            default:
                break;
        }

        return convertView;
    }
}
