/*
 * Binds building records to rows made of a cover image and a name, recycling rows through a
 * tag-held ViewHolder. The cover URL is the upload base URL joined to the record's cover path,
 * with square_default shown while it loads and on failure. setFragment stores a RoomListFragment
 * reference for the adapter to hold.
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
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.fragment.RoomListFragment;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class BuildingAdapter extends BaseListAdapter<BuildingInfo> {
    private RoomListFragment fragment;
    public BuildingAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier fragment reference; null is accepted as is.
     */
    public void setFragment(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BuildingInfo info = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_room_library, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.buliding_icon);
            holder.name = (TextView) convertView.findViewById(R.id.buliding_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cover path is joined to the base URL by plain concatenation, so it must be relative
        // to that base; square_default serves as both placeholder and error image.
        ImageLoaderUtils.display(context, holder.icon, ApiUrls.uploadUrl + info.getCover(), R.drawable.square_default, R.drawable.square_default);
        holder.name.setText(info.getBuildingname());

        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
