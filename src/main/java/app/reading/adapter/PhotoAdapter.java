/*
 * Shows the photos attached to a reader report. Each row is an item_image layout whose image is
 * loaded from ApiUrls.uploadUrl joined with the item's photo path. load_err is given for both of
 * the display call's placeholder slots. setItems replaces the list and refreshes.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ReaderReportInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.List;

/**
 * FileName: PhotoAdapter
 * Explain : 评论照片
 */
public class PhotoAdapter extends BaseListAdapter<ReaderReportInfo.PhotoList> {
    public PhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List<ReaderReportInfo.PhotoList> items) {
        // Holds the given list by reference and redraws, so later changes to that list appear on
        // the next redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ReaderReportInfo.PhotoList info = items.get(i);
        PhotoHolder holder;
        ImageView imageView = new ImageView(context);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            holder = new PhotoHolder();
            holder.photo = convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (PhotoHolder) convertView.getTag();
        }
        // The URL is uploadUrl followed directly by the path, so any separator must already be
        // part of one of them.
        ImageLoaderUtils.display(context, holder.photo, ApiUrls.uploadUrl + info.getPhotoPath(), R.drawable.load_err, R.drawable.load_err);
        return convertView;
    }

    class PhotoHolder {
        ImageView photo;
    }
}
