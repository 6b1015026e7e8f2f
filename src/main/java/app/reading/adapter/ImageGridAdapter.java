/*
 * Feeds a grid of picked image files holding up to eight images. While there are fewer than eight,
 * it adds a trailing add cell. Each cell's delete button reports the position to the
 * ImageActionListener and starts a collapse animation. The path is removed and the grid refreshed
 * only when RemoveItemAnimationListener sees the animation end. Positions travel between these
 * classes as view tags set in getView.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * [九宫格图片数据适配器]
 **/
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Kept by reference from setImagePaths, so removals after a delete also change the caller's
     * list.
     */
    List<String> imagePaths;

    public ImageActionListener listener;


    public ImageGridAdapter(Context context, ImageActionListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        imagePaths = new ArrayList<>();
    }

    private void animateRemoval(final View viewToRemove, final int position) {

        // The listener captures the position now, so the entry removed at animation end is the one
        // that was clicked.
        animateRemoval(viewToRemove, new RemoveItemAnimationListener(ImageGridAdapter.this, position));

    }

    //将需要删除的item折叠成0,即收缩
    private void animateRemoval(View viewToRemove, Animation.AnimationListener listener) {
        // The view's current measured height is the collapse's starting height.
        int firstVisiblePosition = viewToRemove.getMeasuredHeight();
        Animation animation = new CollapseAnimation(ImageGridAdapter.this, viewToRemove, firstVisiblePosition);

        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        // Removal from the list waits for this 500 ms animation to finish.
        animation.setDuration(500);
        viewToRemove.startAnimation(animation);
    }

    void removeImageWithAnimation(View viewToRemove, int position) {
        animateRemoval(viewToRemove, position);
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }



    public interface ImageActionListener {
        void onAddClick();

        void onDeleteClick(long position);
    }

    @Override
    public int getCount() {
        // Three paths give four cells, the last being the add cell. Eight paths give eight cells
        // and no add cell.
        if (imagePaths.size() < 8) {
            return imagePaths.size() + 1;
        }
        return imagePaths.size();
    }

    @Override
    public String getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new cell is inflated on every call and convertView is not reused, so tags and
        // listeners are always fresh.
        View view = View.inflate(context, R.layout.item_add_image, null);
        view.setTag(position);

        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        ImageView iv_clear = (ImageView) view.findViewById(R.id.iv_clear);
        iv_clear.setTag(position);

        //最后一张为+图片
        if (position == imagePaths.size() && position < 8) {
            // Only the cell one past the last path becomes the add cell, and only while under
            // eight. It has no delete button.
            iv_image.setImageDrawable(context.getResources().getDrawable(R.drawable.compose_pic_add));
            iv_clear.setVisibility(View.GONE);
            iv_image.setOnClickListener(new DebounceClickListener(this));
        } else {
            try {
                // A file missing on disk shows a toast and an error image. Any exception while
                // loading leaves the layout's default image, and the delete button below is still
                // wired.
                File file = new File(getItem(position));
                if (file.exists()) {
                    ImageLoaderUtils.displayBitmap3(context, iv_image, file);
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.tu_pan_bu_cun_zai));
                    ImageLoaderUtils.displayBitmap4(context, iv_image, R.drawable.load_err);
                }
            } catch (Exception e) {
            }

            iv_clear.setOnClickListener(new DeleteImageListener(this));
        }


        return view;
    }




}
