/*
 * Binds EResources entries to a row with a cover image, title and content, reusing views through
 * EResourcesViewHolder. The cover URL is ApiUrls.uploadUrl joined with the resource's cover path,
 * and square_default is passed for both drawable arguments of the loader.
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
import com.meldabex.reading.bean.EResources;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class ResourceListAdapter extends BaseListAdapter<EResources> {
    public ResourceListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EResourcesViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_e_resources, null);
            holder = new EResourcesViewHolder();
            holder.coverImage = (ImageView) convertView.findViewById(R.id.image_resources);
            holder.titleView = (TextView) convertView.findViewById(R.id.resources_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.resources_content);
            convertView.setTag(holder);
        } else {
            holder = (EResourcesViewHolder) convertView.getTag();
        }

        EResources resources = getItem(position);
        // Both drawable arguments are square_default, so one image stands in whatever state the
        // loader uses them for.
        ImageLoaderUtils.display(context, holder.coverImage, ApiUrls.uploadUrl + resources.getCover(), R.drawable.square_default, R.drawable.square_default);
        holder.titleView.setText(resources.getTitle());
        holder.contentView.setText(resources.getContent());
        return convertView;
    }

    class EResourcesViewHolder {
        ImageView coverImage;
        TextView titleView;
        TextView contentView;
    }
}
