/*
 * Shows up to three picked images from local file paths, plus a trailing add tile while fewer than
 * three are present. getView builds a fresh tile on every call. The add tile forwards taps to
 * AddImageListener. Each image's clear icon starts a 500 ms CollapseAnimation2, and its
 * DeleteAnimationListener removes the path and refreshes the grid when the animation ends. The
 * path list is shared with those listeners and replaced through setImagePaths.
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
import java.util.List;

/**
 * 图片选择适配器
 */
public class ImagePickerAdapter extends BaseAdapter {
    /**
     * Package-private so DeleteAnimationListener can remove entries; the caller's list is held by
     * reference, not copied.
     */
    List<String> imagePaths;
    private final Context context;
    /**
     * Public so AddImageClickListener can call onAddImage.
     */
    public AddImageListener listener;

    public ImagePickerAdapter(Context context, AddImageListener listener, List<String> images) {
        this.context = context;
        this.listener = listener;
        this.imagePaths = images;
    }

    void animateRemove(View view, int position) {
        animateCollapse(view, new DeleteAnimationListener(this, position));
    }

    private void animateCollapse(final View view, Animation.AnimationListener listener) {
        // The measured height is the starting height of the collapse.
        int origHeight = view.getMeasuredHeight();

        Animation anim = new CollapseAnimation2(this, view, origHeight);

        if (listener != null) {
            anim.setAnimationListener(listener);
        }
        // Each collapse lasts 500 ms, and removal waits until it ends.
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    /**
     * //设置图片，刷新adapter
     */
    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Two paths give three tiles (two images plus the add tile), three paths give three tiles
        // with no add tile, and zero paths give one add tile.
        return imagePaths.size() < 3 ? imagePaths.size() + 1 : imagePaths.size();
    }

    @Override
    public String getItem(int position) {
        // Only valid for image tiles; the add tile's position equals the list size and would be
        // out of range.
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call; convertView is not reused.
        final View view = View.inflate(context, R.layout.item_add_image, null);
        view.setTag(position);

        ImageView photo = view.findViewById(R.id.iv_image);
        final ImageView clear = view.findViewById(R.id.iv_clear);
        // ImageDeleteClickListener reads this Integer as the position to remove.
        clear.setTag(position);

        // A position equal to the list size is the extra add tile; the < 3 check keeps it only
        // while fewer than three images are present.
        if (position == imagePaths.size() && position < 3) {//添加图片
            photo.setImageDrawable(context.getResources().getDrawable(R.drawable.addpic));
            clear.setVisibility(View.GONE);
            photo.setOnClickListener(new AddImageClickListener(this));
        } else {
            try {
                File file = new File(getItem(position));
                // For a missing file, a toast is shown, then the path is dropped and the grid
                // refreshed.
                if (file.exists()) {
                    ImageLoaderUtils.displayBitmap3(context, photo, file);
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.tu_pan_bu_cun_zai));
                    if (imagePaths.size() != 0) {
                        imagePaths.remove(position);
                        notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
            }

            clear.setOnClickListener(new ImageDeleteClickListener(this));
        }
        return view;
    }

    /**
     * Callback the host implements to start picking another image.
     */
    public interface AddImageListener {
        void onAddImage();
    }
}
