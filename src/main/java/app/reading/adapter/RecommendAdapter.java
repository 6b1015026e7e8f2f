/*
 * Lists the user's book purchase recommendations, each row showing a cover, title, ISBN, a colored
 * status label, an optional reply line and a cancel action. getView rebinds a recycled row from
 * its Recommend and picks the label, color, reply prefix and cancel visibility from the
 * recommendation's status id. Tapping cancel goes through RecommendCancelClickListener to
 * cancelRecommend. That method shows a loading indicator and hands the request to RecommendApi
 * with a RecommendCancelCallback, which dismisses the indicator and drops the row at the given
 * position on success.
 */
package app.reading.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Recommend;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.RecommendApi;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.Locale;

// 我的荐购
public class RecommendAdapter extends BaseListAdapter<Recommend>
{

    public RecommendAdapter(Context context)
    {
        super(context);
    }

    /**
     * 取消荐购
     */
    final void cancelRecommend(long id, int position)
    {

        showLoading();
        // The call goes to loadRecommendDetail with the recommendation id. The position goes to
        // the callback, which removes that index from items on a code 1 reply.
        new RecommendApi(context).loadRecommendDetail(id, new RecommendCancelCallback(this, position));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        RecommendViewHolder holder;
        if (convertView == null)
        {

            holder = new RecommendViewHolder();

            // Inflation and the six lookups happen only for a new row; recycled rows reuse the
            // holder from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_recommend, null);

            holder.coverImage = (ImageView) convertView.findViewById(R.id.iv_recommend);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_recommend_name);
            holder.isbnText = (TextView) convertView.findViewById(R.id.tv_bar_number);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_recommend_hint);
            holder.replyText = (TextView) convertView.findViewById(R.id.text_reply);       // 回复
            holder.cancelText = (TextView) convertView.findViewById(R.id.tv_recommend_cancel);

            convertView.setTag(holder);
        } else
        {

            holder = (RecommendViewHolder) convertView.getTag();
        }

        Recommend recommend = getItem(position);
        // The cover source is chosen in order: a stored cover path appended to the upload base
        // URL, else the ISBN substituted into the ISBN picture URL pattern, else the fixed
        // empty-cover drawable. An empty ISBN string counts as absent.
        if (recommend.getCover() != null)
        {
            ImageLoaderUtils.displayBook(context, holder.coverImage, ApiUrls.uploadUrl + recommend.getCover());
        } else if (recommend.getIsbn() != null && recommend.getIsbn().length() > 0)
        {
            ImageLoaderUtils.displayBook(context, holder.coverImage, String.format(ApiUrls.picByIsbnUrl, recommend.getIsbn()));
        } else
        {
            holder.coverImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }
        holder.nameText.setText(recommend.getTitle());
        // A null ISBN prints just the label with nothing after it.
        holder.isbnText.setText("ISBN：" + (recommend.getIsbn() == null ? "" : recommend.getIsbn()));
        // Hidden first so that only the statuses below that find a non-empty reply show it, and a
        // recycled row never keeps an earlier reply.
        holder.replyText.setVisibility(View.GONE);
        // Ids outside 1 to 7 match no case, leaving the label, its background and the cancel
        // visibility as the view last had them.
        switch (recommend.getRecommendStatusId())
        {
            // Status 1 is the only case that shows the cancel action; every other case hides it.
            case 1:

                holder.cancelText.setVisibility(View.VISIBLE);
                holder.statusText.setText(R.string.dai_shen_he);
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                break;
            case 2:

                holder.cancelText.setVisibility(View.GONE);
                holder.statusText.setText(R.string.tong_yi_jian_gou);
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                if (!TextUtils.isEmpty(recommend.getReply()))
                {

                    holder.replyText.setVisibility(View.VISIBLE);
                    holder.replyText.setText(context.getString(R.string.hui_fu) + recommend.getReply());
                }
                break;
            case 3:

                holder.cancelText.setVisibility(View.GONE);
                holder.statusText.setText(R.string.gou_mai_zhong);
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                if (!TextUtils.isEmpty(recommend.getReply()))
                {
                    holder.replyText.setVisibility(View.VISIBLE);
                    holder.replyText.setText(context.getString(R.string.hui_fu) + recommend.getReply());
                }
                break;
            case 4:

                holder.cancelText.setVisibility(View.GONE);
                holder.statusText.setText(R.string.yi_dao_guan);
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                if (!TextUtils.isEmpty(recommend.getReply()))
                {

                    holder.replyText.setVisibility(View.VISIBLE);
                    holder.replyText.setText(context.getString(R.string.hui_fu) + recommend.getReply());
                }
                break;
            // Status 5 prefixes its reply with a refusal-reason string instead of the generic
            // reply prefix, and shares the red background with status 6.
            case 5:

                holder.cancelText.setVisibility(View.GONE);
                holder.statusText.setText(R.string.ju_jue);
                if (!TextUtils.isEmpty(recommend.getReply()))
                {

                    holder.replyText.setVisibility(View.VISIBLE);
                    holder.replyText.setText(context.getString(R.string.ju_jue_li_you) + recommend.getReply());
                }
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.time_out_red));
                break;
            case 6:

                holder.cancelText.setVisibility(View.GONE);
                holder.statusText.setText(R.string.guan_yi_you);
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.time_out_red));
                if (!TextUtils.isEmpty(recommend.getReply()))
                {
                    holder.replyText.setVisibility(View.VISIBLE);
                    holder.replyText.setText(context.getString(R.string.hui_fu) + recommend.getReply());
                }
                break;
            case 7:

                holder.cancelText.setVisibility(View.GONE);
                holder.statusText.setText(R.string.yi_qu_xiao);
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon6));
                if (!TextUtils.isEmpty(recommend.getReply()))
                {

                    holder.replyText.setVisibility(View.VISIBLE);
                    holder.replyText.setText(context.getString(R.string.hui_fu) + recommend.getReply());
                }
                break;
        }

        // Only the language code is compared, so any English locale gets the short cancel text and
        // all others the longer one.
        if ("en".equals(Locale.getDefault().getLanguage()))
        {
            holder.cancelText.setText(R.string.cancel);
        } else
        {
            holder.cancelText.setText(R.string.qu_xiao_jian_gou);
        }
        // A fresh listener per bind carries this row's position, replacing the one a recycled view
        // held.
        holder.cancelText.setOnClickListener(new RecommendCancelClickListener(this, position));
        return convertView;
    }

    /**
     * Holds the row's six views, found once at inflation.
     */
    class RecommendViewHolder
    {
        ImageView coverImage;
        TextView nameText;
        TextView isbnText;
        TextView statusText;            // 审核状态
        TextView replyText;             // 回复
        TextView cancelText;            // 取消荐购
    }
}
