package app.reading.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.QAModel;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.WebBackActivity;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class SmartQaAdapter extends BaseListAdapter<QAModel> {
    public SmartQaAdapter(Context context){
        super(context);
    }


    private void linkifyUrls(TextView tv) {
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence src = tv.getText();
        if (src instanceof Spannable) {
            final int len = src.length();
            Spannable builder = (Spannable)tv.getText();
            URLSpan[] spans = builder.getSpans(0, len, URLSpan.class);
            if (spans.length == 0)
                return;
            // The copy carries the original span objects, so removeSpan on it drops each matched
            // URLSpan, while start and end are still read from the original text.
            SpannableStringBuilder style = new SpannableStringBuilder(src);
            for (URLSpan span : spans) {
                String newSpan = span.getURL();
                if (newSpan.indexOf("http://") == 0) {
                    UrlClickableSpan susp = new
                            UrlClickableSpan(context, newSpan);
                    style.removeSpan(span);
                    style.setSpan(susp, builder.getSpanStart(span),
                            builder.getSpanEnd(span),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            tv.setText(style);
        }
    }

    /**
     * Clickable span holding one URL; a tap starts WebBackActivity with the URL in the "url"
     * extra, using the context given here.
     */
    public class UrlClickableSpan extends ClickableSpan {
        private Context context;
        private String url;

        public UrlClickableSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, WebBackActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QAModel model = getItem(position);
        SmartQaViewHolder holder = null;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_smart_qa,null);
            holder = new SmartQaViewHolder();
            holder.robotIcon = (ImageView)convertView.findViewById(R.id.robot_icon);
            holder.userIcon = (ImageView)convertView.findViewById(R.id.user_icon);
            holder.imageContent = (ImageView)convertView.findViewById(R.id.image_content);
            holder.layoutContent = (LinearLayout)convertView.findViewById(R.id.layout_content);
            holder.textContent = (TextView)convertView.findViewById(R.id.text_content);
            convertView.setTag(holder);
        }else{
            holder = (SmartQaViewHolder)convertView.getTag();
        }

        if("me".equals(model.getResultType())){
            holder.robotIcon.setVisibility(View.INVISIBLE);
            holder.userIcon.setVisibility(View.VISIBLE);
            // A non-empty cover is loaded from ApiUrls.uploadUrl plus the cover path, with
            // robot_icon as both placeholder and error image; an empty cover leaves whatever image
            // the view already had. The logged-in user must be non-null here.
            String cover = MainApplication.getInstance().getLoginUser().getCover();
            if(!TextUtils.isEmpty(cover)) {
                ImageLoaderUtils.display(context,holder.userIcon, ApiUrls.uploadUrl+cover,
                        R.drawable.robot_icon, R.drawable.robot_icon);
            }
            holder.layoutContent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            holder.imageContent.setVisibility(View.GONE);
            holder.textContent.setVisibility(View.VISIBLE);
            holder.textContent.setText(model.getContent());
            holder.textContent.setBackgroundResource(R.drawable.bg_mine);
        }else{
            holder.robotIcon.setVisibility(View.VISIBLE);
            holder.userIcon.setVisibility(View.INVISIBLE);
            holder.layoutContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            // Switching on a String requires a non-null result type; "image" loads the content as
            // an image into imageContent, and any other type shows the content as text on the
            // bg_robot background.
            switch (model.getResultType()){
                case "image":
                    holder.imageContent.setVisibility(View.VISIBLE);
                    holder.textContent.setVisibility(View.GONE);
                    ImageLoaderUtils.displayWithMessage(context,holder.imageContent,model.getContent());
                    break;
                default:
                    holder.imageContent.setVisibility(View.GONE);
                    holder.textContent.setVisibility(View.VISIBLE);
                    holder.textContent.setText(model.getContent());
                    holder.textContent.setBackgroundResource(R.drawable.bg_robot);
                    break;
            }
        }
        linkifyUrls(holder.textContent);

        return convertView;
    }

    class SmartQaViewHolder {
        ImageView robotIcon;
        ImageView userIcon;
        ImageView imageContent;
        LinearLayout layoutContent;
        TextView textContent;
    }
}
