/*
 * Binds GuessLikeInfo.Banner items to rows with a cover loaded by Glide, a title, a creation date
 * and a comment count, reusing rows through a holder in the view tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.network.ApiUrls;

import java.text.SimpleDateFormat;

public class GuessLikeBannerAdapter extends BaseListAdapter<GuessLikeInfo.Banner> {
    public GuessLikeBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BannerHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_librarian_banner, null);
            holder = new BannerHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.iv_book_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
            holder.sizeView = (TextView) convertView.findViewById(R.id.tv_size);
            convertView.setTag(holder);
        } else {
            holder = (BannerHolder) convertView.getTag();
        }
        // The cover URL is ApiUrls.uploadUrl with the item's cover path appended directly.
        Glide.with(context).load(ApiUrls.uploadUrl+getItem(position).getCover()).into(holder.coverView);
        holder.titleView.setText(getItem(position).getTitle());
        // createTime is taken as epoch milliseconds, which SimpleDateFormat.format accepts as a
        // Number. It prints as year-month-day in the device's default time zone, so 0 shows
        // 1970-01-01 under UTC.
        long  time = getItem(position).getCreateTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr =  sdf.format(time);
        holder.dateView.setText(dateStr);
        // Appending an empty string makes setText take a CharSequence; passing the int alone would
        // be read as a string resource id.
        holder.sizeView.setText(getItem(position).getCommentSum() + "");
        return convertView;
    }

    class BannerHolder {
        ImageView coverView;
        TextView titleView, dateView, sizeView;
    }
}
