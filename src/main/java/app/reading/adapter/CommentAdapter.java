/*
 * List adapter for book comments. Each row shows the comment text, the user's nickname, a
 * formatted creation time, a one-to-five star rating drawn by selecting ImageButtons, and the
 * user's avatar. Rows are reused through a CommentViewHolder kept in the view tag, and comments
 * come from BaseListAdapter's items list.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Comment;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.DateUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class CommentAdapter extends BaseListAdapter<Comment> {
    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Comment comment = items.get(i);
        CommentViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_comment_b, null);
            holder = new CommentViewHolder();
            holder.avatar = (ImageView) view.findViewById(R.id.iv_user);
            holder.content = (TextView) view.findViewById(R.id.comment_item);
            holder.userName = (TextView) view.findViewById(R.id.tv_comment_name);
            holder.time = (TextView) view.findViewById(R.id.tv_comment_time);
            holder.star1 = (ImageButton) view.findViewById(R.id.one);
            holder.star2 = (ImageButton) view.findViewById(R.id.two);
            holder.star3 = (ImageButton) view.findViewById(R.id.three);
            holder.star4 = (ImageButton) view.findViewById(R.id.four);
            holder.star5 = (ImageButton) view.findViewById(R.id.five);

            view.setTag(holder);
        } else {
            holder = (CommentViewHolder) view.getTag();
        }

        holder.content.setText(comment.getContent());
        // getUser() is dereferenced here and below without a null check, so every comment must
        // carry a user.
        holder.userName.setText(comment.getUser().getNickname());
        holder.time.setText(DateUtil.getTime(comment.getCreateTime()));
        // The level sets how many stars are selected, counting from the first; e.g. level 3
        // selects star1 to star3 and clears star4 and star5. Every case sets all five, so a
        // recycled row keeps no stars from an earlier comment.
        int rank = comment.getLevel();
        // A level outside 1 to 5 matches no case, so the stars keep whatever state the row already
        // had.
        switch (rank) {
            case 1:
                holder.star1.setSelected(true);
                holder.star2.setSelected(false);
                holder.star3.setSelected(false);
                holder.star4.setSelected(false);
                holder.star5.setSelected(false);
                break;
            case 2:
                holder.star1.setSelected(true);
                holder.star2.setSelected(true);
                holder.star3.setSelected(false);
                holder.star4.setSelected(false);
                holder.star5.setSelected(false);
                break;
            case 3:
                holder.star1.setSelected(true);
                holder.star2.setSelected(true);
                holder.star3.setSelected(true);
                holder.star4.setSelected(false);
                holder.star5.setSelected(false);
                break;
            case 4:
                holder.star1.setSelected(true);
                holder.star2.setSelected(true);
                holder.star3.setSelected(true);
                holder.star4.setSelected(true);
                holder.star5.setSelected(false);
                break;
            case 5:
                holder.star1.setSelected(true);
                holder.star2.setSelected(true);
                holder.star3.setSelected(true);
                holder.star4.setSelected(true);
                holder.star5.setSelected(true);
                break;
        }
        // With a cover path, the avatar is loaded from the upload URL with default_icon passed as
        // both drawable arguments. Without one, default_icon is set directly, which also clears an
        // avatar left on a recycled row.
        if (comment.getUser().getCover() != null) {
            ImageLoaderUtils.display(context, holder.avatar, ApiUrls.uploadUrl + comment.getUser().getCover(), R.drawable.default_icon, R.drawable.default_icon);
        } else {
            holder.avatar.setImageResource(R.drawable.default_icon);
        }
        return view;
    }

    /**
     * Keeps the five star buttons in order so the rating switch can toggle them without lookups.
     */
    class CommentViewHolder {
        ImageView avatar;
        TextView content, userName;
        TextView time;
        ImageButton star1, star2, star3, star4, star5;
    }
}
