package app.reading.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.BorrowClient;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * 当前借阅: rows of the books on loan with their remaining days and a renew button; an overdue
 * book cannot be renewed.
 */
public class OnBorrowAdapter extends BaseListAdapter<BorrowInfo> {

    public OnBorrowAdapter(Context context) {
        super(context);
    }

    /**
     * Renews one loan after the user confirmed it; BorrowCallback reports the result and reloads
     * the list.
     */
    void renew(BorrowInfo borrowInfo) {
        showLoading();
        new BorrowClient(context).returnBook(borrowInfo.getNAME(), borrowInfo.getBAR_NUMBER(), new BorrowCallback(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BorrowInfo info = items.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_on_borrow, null);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_book_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_book_name);
            holder.barcode = (TextView) convertView.findViewById(R.id.tv_book_barcode);
            holder.dueText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.renewButton = (TextView) convertView.findViewById(R.id.text_renew);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Button text is reset on every bind because rows are recycled.
        holder.renewButton.setText(R.string.xu_jie);
        int days ;
        holder.name.setText(info.getNAME());
        holder.barcode.setText(context.getResources().getString(R.string.collection_number) + info.getBAR_NUMBER());

        // SURPLUS_DAYS: days left (>0), due today (0) or overdue by |days| (<0).
        if (info.getSURPLUS_DAYS() != null) {
            days = Integer.parseInt(info.getSURPLUS_DAYS());
            int color = R.color.main_yellow;
            Drawable drawable = null;
            if (days > 0) {
                holder.dueText.setText(context.getString(R.string.ju_geui_huan_qi_xian_hai_you) + days + context.getString(R
                        .string.tian));
                drawable = ContextCompat.getDrawable(context, R.drawable.ribbon1);
            } else if (days == 0) {
                holder.dueText.setText(R.string.jin_tian_yi_dao_qi);
                drawable = ContextCompat.getDrawable(context, R.drawable.ribbon3);
                color = R.color.out_time_red;
            } else {
                holder.dueText.setText(context.getString(R.string.yi_chao_guo_geui_huan_ri) + Math.abs(days) +
                        context.getString(R.string.tian));
                drawable = ContextCompat.getDrawable(context, R.drawable.ribbon3);
                color = R.color.out_time_red;
            }

            drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
            holder.dueText.setCompoundDrawables(drawable, null, null, null);
            holder.dueText.setTextColor(ContextCompat.getColor(context, color));
        } else {
            holder.dueText.setText(context.getString(R.string.ying_huan_ri_qi) + " " + info.getDUE_DATE());
            holder.dueText.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
            // Without a day count the book is treated as renewable.
            days = 0;
        }
        if (info.getISBN() != null && info.getISBN().length() > 0) {
            ImageLoaderUtils.displayBook(context, holder.cover, String.format(ApiUrls.picByIsbnUrl, info.getISBN()));
        } else {
            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }

        // Negative days (overdue) make the listener refuse the renewal.
        holder.renewButton.setOnClickListener(new RenewClickListener(this, days, info));
        return convertView;
    }

    class ViewHolder {
        ImageView cover;
        TextView name, barcode, dueText;
        TextView renewButton;
    }
}
