/*
 * Lists lectures in two row layouts picked by each item's mark: "1" gets the layout with a
 * coloured background and two buttons, anything else the plain layout. getView recycles rows
 * through a holder per layout kept in the view tag, and colours each row by its lecture status.
 * The app row's buttons get LectureClickListener and ScanActivityClickListener; the cancel dialog
 * built here hands its confirm to LectureCancelConfirmListener, whose callback reloads the
 * fragment. Both that reload and the scan button use the fragment given through setFragment, so it
 * has to be set before those rows are tapped.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.fragment.CathedraFragment;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.text.SimpleDateFormat;

public class CathedraAdapter2 extends BaseListAdapter<LectureInfo> {
    /**
     * Shared by both row types to print lecture times as a four-digit year, then month and day,
     * each part zero-padded and separated by dots.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    SimpleDateFormat endDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Set through setFragment; the cancel callback's reload and the scan button's
     * startActivityForResult both go through this field.
     */
    CathedraFragment fragment;

    public CathedraAdapter2(final Context context) {
        super(context);
    }

    // Gives listeners in this package access to the private dialog method
    static void confirmCancelReservation(CathedraAdapter2 adapter, LectureInfo info) {
        adapter.showCancelReservationDialog(info);
    }

    /**
     * Builds a confirm dialog for one lecture; its confirm goes to LectureCancelConfirmListener,
     * which shows loading, sends the lecture's key id to the cancel call and, on code 1, reloads
     * the fragment.
     */
    void showCancelReservationDialog(LectureInfo info) {
        CustomDialog cancelReservationDialog=new CustomDialog(context);
        cancelReservationDialog.setDialogTitle(context.getResources().getString(R.string.cancel_reservation));
        cancelReservationDialog.setContent(context.getResources().getString(R.string.cancel_your_reservation));
        cancelReservationDialog.setConfirmButtonText(context.getResources().getString(R.string.pickerview_submit));
        cancelReservationDialog.setCancelButtonText(context.getResources().getString(R.string.ssdk_oks_cancel));
        cancelReservationDialog.setConfirmListener(new LectureCancelConfirmListener(CathedraAdapter2.this, cancelReservationDialog, info));
        cancelReservationDialog.show();
    }

    public void setFragment(CathedraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns 1 only for a mark exactly equal to "1"; a null or any other mark gives 0, and
     * calling equals on the literal keeps a null mark from throwing. Results must stay between 0
     * and getViewTypeCount() - 1 for ListView's recycling.
     */
    @Override
    public int getItemViewType(int position) {
        LectureInfo info = getItem(position);
        if ("1".equals(info.getMark())){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Two types make ListView keep a separate recycle pool per layout, so a convertView handed in
     * always matches the type of its position and the holder casts below hold.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LectureInfo lectureInfo = getItem(position);
        int viewType = getItemViewType(position);
        switch (viewType){
            case 0:
                // The view is inflated and its holder filled only when nothing is recycled;
                // otherwise the holder saved in the tag is reused, skipping the findViewById
                // calls.
                NotAppCathedraHolder holder = null;
                if (convertView == null){
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_cathedra_notapp,null);
                    holder = new NotAppCathedraHolder();
                    holder.icon = (ImageView) convertView.findViewById(R.id.cathedra_icon);
                    holder.name = (TextView) convertView.findViewById(R.id.cathedra_name);
                    holder.time = (TextView) convertView.findViewById(R.id.cathedra_time);
                    holder.message = (TextView) convertView.findViewById(R.id.cathedra_massage);
                    convertView.setTag(holder);
                }else{
                    holder = (NotAppCathedraHolder) convertView.getTag();
                }
                // The item's picture path is appended to the upload base URL; the same square
                // default drawable is passed for both drawable arguments.
                ImageLoaderUtils.display(context, holder.icon, ApiUrls.uploadUrl + lectureInfo.getPicurl(), R.drawable.square_default, R.drawable.square_default);
                holder.name.setText(lectureInfo.getLecturetitle());
                // Plain rows show the lecture's end time, whereas app rows below show the lecture
                // time itself.
                holder.time.setText(dateFormat.format(lectureInfo.getEndtime()));
                // Status 2 paints title and message yellow with que_ren_kai_jiang_1; any other
                // status paints them purple and picks the message from getStatus(), where 1 also
                // gets que_ren_kai_jiang_1 and anything else kai_jiang_ti_shi. Each branch sets
                // colour, text and background, so a recycled row never keeps the previous
                // lecture's look.
                if (lectureInfo.getLecturestatus() == 2){
                    holder.name.setTextColor(ContextCompat.getColor(context,R.color.main_yellow));
                    holder.message.setText(R.string.que_ren_kai_jiang_1);
                    holder.message.setBackgroundColor(ContextCompat.getColor(context,R.color.main_yellow));
                }else{
                    if (lectureInfo.getStatus()==1){//人数够了
                        holder.message.setText(R.string.que_ren_kai_jiang_1);
                    }else{//人数不够
                        holder.message.setText(R.string.kai_jiang_ti_shi);
                    }
                    holder.name.setTextColor(ContextCompat.getColor(context,R.color.purple));
                    holder.message.setBackgroundColor(ContextCompat.getColor(context,R.color.purple));
                }
                break;
            case 1:
                // App rows also cache the background layout and both buttons in their holder.
                AppCathedraHolder holder1 = null;
                if (convertView == null){
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_cathedra_app,null);
                    holder1 = new AppCathedraHolder();
                    holder1.background = (LinearLayout) convertView.findViewById(R.id.layout_bg);
                    holder1.icon =  (ImageView) convertView.findViewById(R.id.cathedra_icon);
                    holder1.name =  (TextView) convertView.findViewById(R.id.cathedra_name);
                    holder1.time = (TextView) convertView.findViewById(R.id.cathedra_time);
                    holder1.message = (TextView) convertView.findViewById(R.id.cathedra_massage);
                    holder1.leftButton = (TextView) convertView.findViewById(R.id.left_btn);
                    holder1.rightButton = (TextView) convertView.findViewById(R.id.right_btn);
                    convertView.setTag(holder1);
                }else{
                    holder1 = (AppCathedraHolder) convertView.getTag();
                }

                ImageLoaderUtils.display(context,holder1.icon, ApiUrls.uploadUrl+lectureInfo.getPicurl(),R.drawable.square_default,R.drawable.square_default);
                holder1.name.setText(lectureInfo.getLecturetitle());
                holder1.time.setText(dateFormat.format(lectureInfo.getLecturetime()));
                // Same status split as the plain row, but it colours the whole background, the
                // left button's ring and the right button's text; both branches set all three, so
                // recycled rows are fully restyled.
                if (lectureInfo.getLecturestatus() == 2){
                    holder1.background.setBackgroundColor(ContextCompat.getColor(context,R.color.main_yellow));
                    holder1.message.setText(R.string.qing_zhun_shi_dao_chang);
                    holder1.leftButton.setBackgroundResource(R.drawable.bg_ring_white);
                    holder1.rightButton.setTextColor(ContextCompat.getColor(context,R.color.main_yellow));
                }else{
                    if (lectureInfo.getStatus() == 1){
                        holder1.message.setText(R.string.que_ren_kai_jiang);
                    }else{
                        holder1.message.setText(R.string.ren_shu_bu__zu_zidong_qu_xiao);
                    }
                    holder1.background.setBackgroundColor(ContextCompat.getColor(context,R.color.purple));
                    holder1.leftButton.setBackgroundResource(R.drawable.bg_ring_purple);
                    holder1.rightButton.setTextColor(ContextCompat.getColor(context,R.color.purple));
                }
                // Listeners are replaced on every bind, so a recycled row acts on the lecture now
                // at this position, not the one it was first inflated for.
                holder1.leftButton.setOnClickListener(new LectureClickListener(CathedraAdapter2.this, lectureInfo));
                holder1.rightButton.setOnClickListener(new ScanActivityClickListener(CathedraAdapter2.this));
                break;
        }

        // Never null here, since getItemViewType only returns 0 or 1 and both cases assign or keep
        // a view.
        return convertView;
    }

    /**
     * Holder stored in the tag of app rows; its fields are filled once when the row is inflated.
     */
    class AppCathedraHolder{
        ImageView icon;
        TextView name;
        TextView time;
        TextView message;
        LinearLayout background;
        TextView leftButton;
        TextView rightButton;
    }

    /**
     * Holder for plain rows, which have no background layout or buttons.
     */
    class NotAppCathedraHolder{
        ImageView icon;
        TextView name;
        TextView time;
        TextView message;
    }

}
