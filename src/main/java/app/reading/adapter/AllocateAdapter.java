/*
 * Binds allocation records to list rows. Each row shows a status label and colour chosen by
 * allocation type id, an optional reply line, a cover image and a two-colour destination line.
 * getView reuses rows through a ViewHolder stored as the view's tag, and gives the cancel button a
 * fresh AllocateClickListener on every bind. showCancelDialog builds the confirmation dialog; its
 * confirm handler, ConfirmClickListener, receives this adapter, the record and the dialog so that
 * it can start the request and then close the dialog.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class AllocateAdapter extends BaseListAdapter<AllocateInfo> {

    public AllocateAdapter(Context context) {
        super(context);
    }

    /**
     * Builds and shows a two-button dialog for cancelling one allocation, using the adapter's
     * inherited context for strings and dialog creation; only the confirm button gets a listener
     * here.
     */
    void showCancelDialog(AllocateInfo info) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setDialogTitle(R.string.qu_xiao_diao_bo);
        dialog.setContent(context.getString(R.string.qu_xiao_diao_mao_ma));
        dialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(context.getResources().getString(R.string.ssdk_oks_cancel));
        // The dialog is handed to the listener as well, so the listener can dismiss it once it has
        // fired the cancel request.
        dialog.setConfirmListener(new ConfirmClickListener(this, info, dialog));

        dialog.show();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AllocateInfo info = getItem(position);

        ViewHolder holder;
        // A null convertView means the list has no recycled row to give, so a row is inflated and
        // its child views are looked up once and cached in the tag; recycled rows reuse those
        // cached references.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_allocate_list, null);
            holder = new ViewHolder();

            holder.icon = (ImageView) convertView.findViewById(R.id.iv_allocate);
            holder.name = (TextView) convertView.findViewById(R.id.tv_book_name);
            holder.state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.location = (TextView) convertView.findViewById(R.id.tv_bar_number);
            holder.cancelButton = (TextView) convertView.findViewById(R.id.cancel_allocate);
            holder.reason = (TextView) convertView.findViewById(R.id.reason);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so the reply line is hidden and the cancel button shown before the
        // switch. Without this, a row that last showed a type 3 record would keep its cancel
        // button hidden when it is reused for a type 1 record.
        holder.reason.setVisibility(View.GONE);
        holder.cancelButton.setVisibility(View.VISIBLE);
        // Only type 1 leaves the cancel button visible. An id outside 1 to 5 matches no case, so
        // the state text and colour stay as the recycled row last had them.
        switch (info.getAllocationTypeId()) {
            case 1:
                holder.state.setText(R.string.dai_chu_li);
                holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                break;
            case 2:
                holder.state.setText(R.string.diao_bo_zhong);
                holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                holder.cancelButton.setVisibility(View.INVISIBLE);
                // The reply line appears only when the reply is non-empty, as a label string
                // followed directly by the reply text.
                if (!TextUtils.isEmpty(info.getReply())) {
                    holder.reason.setVisibility(View.VISIBLE);
                    holder.reason.setText(context.getString(R.string.hui_fu) + info.getReply());
                }
                break;
            case 3:
                holder.state.setText(R.string.yi_qu_xiao);
                holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon6));
                holder.cancelButton.setVisibility(View.INVISIBLE);
                break;
            case 4:
                holder.state.setText(R.string.ju_jue);
                holder.cancelButton.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(info.getReply())) {
                    holder.reason.setVisibility(View.VISIBLE);
                    // Rejected records prefix the reply with the rejection-reason label rather
                    // than the reply label used by types 2 and 5.
                    holder.reason.setText(context.getString(R.string.ju_jue_li_you) + info.getReply());
                }
                holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.time_out_red));
                break;
            case 5:
                holder.state.setText(R.string.yi_wan_cheng);
                holder.cancelButton.setVisibility(View.INVISIBLE);
                holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                if (!TextUtils.isEmpty(info.getReply())) {
                    holder.reason.setVisibility(View.VISIBLE);
                    holder.reason.setText(context.getString(R.string.hui_fu) + info.getReply());
                }
                break;
        }


        // An empty or null ISBN shows the placeholder drawable; otherwise the ISBN is substituted
        // into the picture URL template and loaded.
        if (TextUtils.isEmpty(info.getIsbn())) {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        } else {
            ImageLoaderUtils.displayBook(context, holder.icon, String.format(ApiUrls.picByIsbnUrl, info.getIsbn()));
        }
        holder.name.setText(info.getContent());
        SpannableStringBuilder builder;
        // The destination line is the prefix label followed by the branch name, or by a fallback
        // string when there is no end library. The first span colours the prefix and the second
        // colours the rest; for a 4-character prefix and a 6-character branch name, the spans
        // cover 0 to 4 and 4 to 10.
        String locationString = context.getString(R.string.diao_bao_zhi);
        if (info.getEndLibrary() != null) {
            locationString += info.getEndLibrary().getLibraryBranchName();
            builder = new
                    SpannableStringBuilder(locationString);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.list_title)),
                    0, context.getString(R.string.diao_bao_zhi).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_yellow)),
                    context.getString(R.string.diao_bao_zhi).length(),
                    locationString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no end library, the fallback text fills the coloured tail, so the line keeps
            // the same two-colour layout.
            locationString += context.getString(R.string.cuo_wu_di_zhi);
            builder = new SpannableStringBuilder(locationString);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.list_title)),
                    0, context.getString(R.string.diao_bao_zhi).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_yellow)),
                    context.getString(R.string.diao_bao_zhi).length(), locationString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.location.setText(builder);

        // A new listener is set on each bind so that it carries the record now shown; a recycled
        // row would otherwise act on the record it showed before.
        holder.cancelButton.setOnClickListener(new AllocateClickListener(this, info));
        return convertView;
    }

    /**
     * Caches the row's child views so that findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        ImageView icon;
        TextView name, state, location;
        TextView cancelButton, reason;
    }
}
