/*
 * List adapter for examination videos. Each row shows a cover built from the upload URL and the
 * video's remark value, the video name, and its length text. Rows are reused through a
 * VideoViewHolder stored in the view tag, and items come from BaseListAdapter.
 */
package app.reading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ExaminationVideo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class VideoListAdapter extends BaseListAdapter<ExaminationVideo> {
    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ExaminationVideo video = items.get(i);
        VideoViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_video_list, null);
            holder = new VideoViewHolder();
            holder.layout = (RelativeLayout) view.findViewById(R.id.video_layout);
            holder.cover = (ImageView) view.findViewById(R.id.image_video);
            holder.title = (TextView) view.findViewById(R.id.video_title);
            holder.time = (TextView) view.findViewById(R.id.video_time);
            view.setTag(holder);
        } else {
            holder = (VideoViewHolder) view.getTag();
        }
        // The same home_pager_null drawable is passed as both drawable arguments to the image
        // loader.
        ImageLoaderUtils.display(context, holder.cover, ApiUrls.uploadUrl + video.getVideoRemark(), R.drawable.home_pager_null, R.drawable.home_pager_null);
        holder.title.setText(video.getVideoName());
        // A null or empty length shows as an empty string, clearing any text a recycled row may
        // still hold.
        if (TextUtils.isEmpty(video.getVideoLength())) {
            holder.time.setText("");
        } else {
            holder.time.setText(video.getVideoLength());
        }
        return view;
    }

    class VideoViewHolder {
        RelativeLayout layout;
        ImageView cover;
        TextView title;
        TextView time;
    }
}
