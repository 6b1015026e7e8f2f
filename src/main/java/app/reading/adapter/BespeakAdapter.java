/*
 * Shows the user's book reservations, one OrderInfo per row with cover, title, state, end date,
 * holding location and pickup location. Rows whose canpregcancel flag is "1" show a cancel button.
 * Tapping it opens a confirmation through BespeakCancelClick, and confirming leads to
 * cancelBespeak, which shows loading and asks ReaderApiClient to update the book status.
 * CancelBespeakCallback then hides loading and, on success, drops the row at the position captured
 * when the row was bound.
 */
package app.reading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.ReaderApiClient;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * 图书预约列表
 */
public class BespeakAdapter extends BaseListAdapter<OrderInfo> {

    public BespeakAdapter(Context context) {
        super(context);
    }

    /*<f,取消预约>*/
    public void cancelBespeak(OrderInfo orderInfo, int position) {
        showLoading();
        // The server identifies the order by its search code, holding area code and document
        // number. The position goes only to the callback, which uses it to remove the row.
        new ReaderApiClient(context).updateBookStatus(orderInfo.getSearch_CODE(), orderInfo.getSave_AREA_CODE(), orderInfo.getDOC_NUMBER(), new CancelBespeakCallback(this, position));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderInfo orderInfo = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hw_appointment, null);
            holder = new ViewHolder();
            holder.bookIcon = convertView.findViewById(R.id.iv_book_icon);
            holder.bookName = convertView.findViewById(R.id.tv_book_name);
            holder.state = convertView.findViewById(R.id.tv_state);
            holder.endDate = convertView.findViewById(R.id.end_date);
            holder.location = convertView.findViewById(R.id.location);
            holder.takeLocation = convertView.findViewById(R.id.take_location);
            holder.cancelButton = convertView.findViewById(R.id.cancel_bespeak);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null or empty ISBN gets the placeholder drawable; otherwise the cover URL is built by
        // putting the ISBN into the picByIsbnUrl format.
        if (orderInfo.getISBN() == null || orderInfo.getISBN().length() <= 0) {
            holder.bookIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        } else {
            ImageLoaderUtils.displayBook(context, holder.bookIcon, String.format(ApiUrls.picByIsbnUrl, orderInfo.getISBN()));
        }

        holder.bookName.setText(orderInfo.getNAME());
        holder.state.setText(orderInfo.getState());
        // Each line is a string resource label followed directly by the value; the SetTextI18n
        // suppression above covers these concatenations.
        holder.endDate.setText(context.getString(R.string.jie_zhi_rei_qi) + orderInfo.getEND_REQUEST_DATE());
        holder.location.setText(context.getString(R.string.guan_chang_di_dian) + orderInfo.getSave_AREA_NAME());
        holder.takeLocation.setText(context.getString(R.string.qu_shu_di_dian) + orderInfo.getTakelocation());

        // Both branches set the colour and the button visibility, because a recycled row may still
        // carry the other state from its previous order.
        if ("1".equals(orderInfo.getCanpregcancel())) {//1表示可以取消预约
            holder.state.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
            holder.cancelButton.setVisibility(View.VISIBLE);
        } else {
            holder.state.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
            holder.cancelButton.setVisibility(View.GONE);
        }

        /*<f,取消预约>*/
        //取消预约
        holder.cancelButton.setOnClickListener(new BespeakCancelClick(this, orderInfo, position));
        return convertView;
    }

    class ViewHolder {
        ImageView bookIcon;
        TextView bookName;
        TextView state;
        TextView endDate;
        TextView location;
        TextView takeLocation;
        TextView cancelButton;
    }
}
