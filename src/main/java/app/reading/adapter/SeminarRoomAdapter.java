/*
 * Binds seminar-room records to rows made of a cover image and a title, recycling rows through a
 * tag-held ViewHolder. The cover URL is the upload base URL joined to the record's cover picture
 * path, with square_default used as both placeholder and error image.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.SeminarroomInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class SeminarRoomAdapter extends BaseListAdapter<SeminarroomInfo> {

    public SeminarRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The record comes from the base adapter's getItem for this position.
        final SeminarroomInfo info = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_room_list, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.room_icon);
            holder.name = (TextView) convertView.findViewById(R.id.room_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cover path is joined by plain concatenation, so it must be relative to the upload
        // base URL. Loading runs on every bind, so a recycled row shows the placeholder until the
        // new image arrives.
        ImageLoaderUtils.display(context, holder.icon, ApiUrls.uploadUrl + info.getCoverpic(), R.drawable.square_default, R.drawable.square_default);
        holder.name.setText(info.getSeminarroomtitle());

        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
