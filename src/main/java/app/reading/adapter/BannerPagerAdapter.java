/*
 * Feeds a pager with one center-cropped ImageView per banner, loading each cover from
 * ApiUrls.uploadUrl plus the banner's cover path. Each page gets a BannerClickListener that
 * remembers its position. Pages are created in instantiateItem, matched to their keys by identity
 * in isViewFromObject and removed again in destroyItem.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.Banner;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Shared with BannerClickListener, which starts activities from it.
     */
    Context context;
    public List<Banner> banners;

    public BannerPagerAdapter(Context context, List<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        if (banners == null)
            return 0;
        else
            return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtils.display(context, imageView, ApiUrls.uploadUrl + banners.get(position).getCover(), R.drawable.main_pager_null, R.drawable.main_pager_null);
        imageView.setOnClickListener(new BannerClickListener(BannerPagerAdapter.this, position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
