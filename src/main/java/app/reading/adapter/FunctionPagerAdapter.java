/*
 * Pages function tiles in a PagerAdapter, five tiles per page. Each instantiateItem inflates a
 * fresh page layout, fills it with the tiles for that page and adds it to the container. The page
 * view is returned as the key object, so isViewFromObject compares by identity and destroyItem
 * removes that same view. Tile width comes from the screen width measured once in the constructor.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.List;

public class FunctionPagerAdapter extends PagerAdapter {
    Context context;
    private int screenWidth;
    public List<Functions> functions;

    public FunctionPagerAdapter(Context context, List<Functions> functions) {
        this.context = context;
        this.functions = functions;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The width is read once here and reused for every page built later.
        this.screenWidth = wm.getDefaultDisplay().getWidth();
    }

    @Override
    public int getCount() {

        // Ceiling division by five: 12 functions give 11 / 5 + 1 = 3 pages, and 10 give 9 / 5 + 1
        // = 2.
        return functions == null ? 0 : (functions.size() - 1) / 5 + 1;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.scroll_content, null);
        LinearLayout.LayoutParams params;
        // Width depends on the total number of functions, not the tiles on this page. Three
        // functions give each tile screenWidth / 3; eight give screenWidth / 5, and the last
        // page's three tiles also keep a fifth of the width.
        int count = functions.size();
        if (count >= 5) {
            params = new LinearLayout.LayoutParams(screenWidth / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new LinearLayout.LayoutParams(screenWidth / count,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The end index is clamped to the list size. With 12 functions, page 2 runs from index 10
        // to min(15, 12) = 12 and so shows two tiles.
        count = position * 5 + 5;
        count = count < functions.size() ? count : functions.size();

        for (int i = position * 5; i < count; i++) {
            Functions function = functions.get(i);
            LinearLayout item = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_menu, null);
            TextView text = (TextView) item.findViewById(R.id.text_menu);
            ImageView imageView = (ImageView) item.findViewById(R.id.image_menu);
            ImageLoaderUtils.display(context, imageView, ApiUrls.uploadUrl + function.getCover());
            text.setText(function.getTitle());

            // One LayoutParams object is shared by all the tiles on the page.
            item.setLayoutParams(params);
            item.setOnClickListener(new FunctionClickListener(this, function));
            layout.addView(item);
        }
        // The view added to the container must be the one returned, because isViewFromObject and
        // destroyItem both rely on that identity.
        container.addView(layout);

        return layout;
    }
}
