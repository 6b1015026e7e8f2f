/*
 * Supplies the pages of a ViewPager with prize photos: one center-cropped ImageView per page,
 * loaded from the upload path. The page view itself serves as the key object, so isViewFromObject
 * compares by identity and destroyItem removes that same view. A null photo list counts as zero
 * pages.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.PrizePhoto;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.List;

public class PrizePhotoPagerAdapter extends PagerAdapter {
    private Context context;
    public List<PrizePhoto> photos;

    public PrizePhotoPagerAdapter(Context context, List<PrizePhoto> list) {
        this.context = context;
        this.photos = list;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((View) object);
    }

    public int getCount() {
        return this.photos == null ? 0 : this.photos.size();
    }

    /**
     * A fresh view is made for each page. The main_pager_null drawable shows while the image loads
     * and if loading fails.
     */
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtils.display(this.context, imageView, ApiUrls.uploadUrl + this.photos.get(i).getPhotopath(), R.drawable.main_pager_null, R.drawable.main_pager_null);
        viewGroup.addView(imageView);
        return imageView;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
