/*
 * Shows recommended themes as rows of an image and a title, binding each GoodThem from the
 * adapter's items and reusing rows through a tag holder.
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
import com.meldabex.reading.bean.GoodThem;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class ThemeAdapter extends BaseListAdapter<GoodThem> {
    public ThemeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThemeViewHolder holder;
        GoodThem them = this.items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_recommend_them, null);
            holder = new ThemeViewHolder();

            holder.imageView = (ImageView) convertView.findViewById(R.id.image_them);
            holder.titleText = (TextView) convertView.findViewById(R.id.text_them_title);

            convertView.setTag(holder);
        } else {
            holder = (ThemeViewHolder) convertView.getTag();
        }

        // The photo path is appended to the upload base URL, and the same spic drawable is passed
        // for both drawable arguments.
        ImageLoaderUtils.display(this.context, holder.imageView, ApiUrls.uploadUrl + them.getPhoto(), (int) R.drawable.spic, (int) R.drawable.spic);
        // The title gets " >>" appended, so "Poetry" shows as "Poetry >>".
        holder.titleText.setText(them.getTitle() + " >>");
        return convertView;
    }

    /**
     * Holds the image and title views, found once when the row is inflated.
     */
    class ThemeViewHolder {
        ImageView imageView;
        TextView titleText;
    }
}
