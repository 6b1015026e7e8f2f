/*
 * Binds reservations (OrderInfo) into rows showing a cover, a title, a number or author line and a
 * hold status, and sends cancel requests. What is shown and what is sent depend on the current
 * library from MainApplication, through its id and system status id. getView gives each cancel
 * button a CancelAppointmentClickListener2 carrying the row's item and position. cancelReservation
 * shows the loader and posts the request with a ReturnCallback, which dismisses the loader and,
 * when the server returns code 1, removes that position from the list.
 */
package app.reading.adapter;

import android.content.Context;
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
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.ReaderApiClient;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 预约列表Adapter
 */
public class BespeakAdapter2 extends BaseListAdapter<OrderInfo> {
    /**
     * One instance is reused by every getView call to parse End_HOLD_DATE; SimpleDateFormat is not
     * thread-safe, so this relies on rows being bound on a single thread.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public BespeakAdapter2(Context context) {
        super(context);
    }

    /**
     * Picks the identifiers the server needs for this library. param is the DOC number, but the
     * BAR number when the library id is 2 or its status id is 8 or 10. opac is the item's sequence
     * for status 1 and the DOC number otherwise. For example, library id 3 with status 1 sends DOC
     * number, item sequence and sequence. ReturnCallback dismisses the loader shown here on both
     * success and failure.
     */
    public void cancelReservation(OrderInfo o, int position) {
        showLoading();
        ReaderApiClient client = new ReaderApiClient(context);
        Library library = MainApplication.getInstance().getLibrary();
        boolean isTwo = library.getId().equals(2L);
        boolean isBarcodeSystem = library.getSystemStatusId() == 8
                || library.getSystemStatusId() == 10;

        String param = !isTwo && !isBarcodeSystem ? o.getDOC_NUMBER() : o.getBAR_NUMBER();
        String opac = library.getSystemStatusId() == 1 ? o.getSequence() : o
                .getDOC_NUMBER();

        client.updateBookStatus(param, o.getITEM_SEQUENCE(), opac,
                new ReturnCallback(this, position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BespeakHolder holder = null;
        OrderInfo o = items.get(position);
        // Views are inflated and their references cached in a holder tag only for new rows;
        // recycled rows reuse the holder, so each field below must be set again to replace the
        // previous item's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_bespeak, null);
            holder = new BespeakHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_book_icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_book_name);
            holder.barcodeView = (TextView) convertView
                    .findViewById(R.id.tv_book_barcode);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.cancelView = (TextView) convertView.findViewById(R.id.cancel_bespeak);
            convertView.setTag(holder);
        } else {
            holder = (BespeakHolder) convertView.getTag();
        }

        // A non-empty ISBN is formatted into picByIsbnUrl to load the cover; otherwise the
        // placeholder is set, which also replaces any image left by a recycled row.
        if (o.getISBN() != null && o.getISBN().length() > 0) {
            ImageLoaderUtils.displayBook(context, holder.iconView,
                    String.format(ApiUrls.picByIsbnUrl, o.getISBN()));
        } else {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }

        holder.nameView.setText(o.getNAME());

        Library library = MainApplication.getInstance().getLibrary();
        int statusId = library.getSystemStatusId();
        // Library id 2 always shows the BAR number. For other libraries only status 5 shows the
        // author instead; every other status, including 1 and 4, shows the collection_number label
        // plus the BAR number.
        if (2L == library.getId()) {
            holder.barcodeView.setText(context.getResources().getString(R.string.collection_number)
                    + o.getBAR_NUMBER());// 条形码
        } else {

            switch (statusId) {
                case 1:
                    holder.barcodeView.setText(context.getResources().getString(R.string.collection_number)
                            + o.getBAR_NUMBER());// 条形码
                    break;
                case 4:
                    holder.barcodeView.setText(context.getResources().getString(R.string.collection_number)
                            + o.getBAR_NUMBER());// 条形码
                    break;
                case 5:
                    holder.barcodeView.setText(o.getAuthor());
                    break;
                default:
                    holder.barcodeView.setText(context.getResources().getString(R.string.collection_number)
                            + o.getBAR_NUMBER());// 条形码
                    break;

            }
        }


        // Status 5 shows the request date. Other statuses derive one of three states from
        // End_HOLD_DATE: empty means still waiting (yellow), a recent date means held until then,
        // and an older one means expired (red).
        if (statusId == 5) {
            holder.timeView.setText(context.getString(R.string.yu_yue_riqi) + o.getREQUEST_DATE());// 预约日期
        } else {
            boolean isDate = true;
            if (TextUtils.isEmpty(o.getEnd_HOLD_DATE())) {
                holder.timeView.setText(R.string.yu_yue_zhong);
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
            } else {
                try {
                    // The parsed date is midnight at the start of the hold day, so 86,400,000 ms
                    // later is the next midnight. A hold ending on day D shows as held all of day
                    // D and as expired from the start of D+1. A date that fails to parse leaves
                    // isDate true, so it shows as held.
                    Date endTime = dateFormat.parse(o.getEnd_HOLD_DATE());
                    long minus = new Date().getTime() - endTime.getTime();
                    // expired once more than one day past the hold date
                    if (minus > 24 * 60 * 60 * 1000) {
                        isDate = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (isDate) {
                    holder.timeView.setText(context.getString(R.string.zhao_dao_shu_bao_liu)
                            + o.getEnd_HOLD_DATE());// 被保留到
                    holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.ok_state_color));
                } else {
                    holder.timeView.setText(R.string.yi_guo_qi);
                    holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
                }
            }

        }

        // The listener is replaced on every bind so that a recycled button carries this row's item
        // and position.
        holder.cancelView
                .setOnClickListener(new CancelAppointmentClickListener2(this, o, position));

        return convertView;
    }

    class BespeakHolder {
        ImageView iconView;
        TextView nameView;
        TextView barcodeView;
        TextView timeView;
        TextView cancelView;
    }

}
