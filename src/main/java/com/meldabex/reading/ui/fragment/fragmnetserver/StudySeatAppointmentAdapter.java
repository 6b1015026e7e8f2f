/*
 * Binds each StudySeatAppointmentDTO to one row of the item_room_record layout, recycling rows
 * through a ViewHolder kept as the view's tag. For every row getView runs three steps in order. It
 * first resets the shared row settings, then picks an icon, colour and end-time label from the
 * appointment status. Last, it fills the title, address, seat and start time from the DTO. A
 * reused row keeps whatever its previous item wrote unless a step here writes that view again.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StudySeatAppointmentDTO;
import com.meldabex.reading.utils.DensityUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自习室预约adapter
 */

public class StudySeatAppointmentAdapter extends BaseListAdapter<StudySeatAppointmentDTO> {

    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;

    /**
     * Builds both formatters once per adapter. The first reads its pattern from the
     * yue_ri_fen_miao string resource, so its shape follows the app's resources. The second is
     * fixed to 24-hour HH:mm.
     */
    public StudySeatAppointmentAdapter(Context context) {
        super(context);
        dateFormat = new SimpleDateFormat(context.getString(R.string.yue_ri_fen_miao));
        timeFormat = new SimpleDateFormat("HH:mm");
    }

    /**
     * The list calls this for each visible position and shows the returned view as that row,
     * inflating a new view only when it offers none to reuse.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StudySeatAppointmentDTO dto = getItem(position);

        ViewHolder viewHolder = null;
        // A null convertView means there is no row to reuse. The layout is inflated and each child
        // is looked up once, then cached in the holder through setTag so later binds skip
        // findViewById.
        if (convertView == null) {
            // With a null parent, the layout parameters declared on the XML root are not applied
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_room_record, null);
            viewHolder = new ViewHolder();
            viewHolder.stateText = (TextView) convertView.findViewById(R.id.text_state);
            viewHolder.roomTime = (TextView) convertView.findViewById(R.id.room_time);
            viewHolder.roomTimeTitle = (TextView) convertView.findViewById(R.id.room_time_title);
            viewHolder.endRoomTime = (TextView) convertView.findViewById(R.id.end_room_time);
            viewHolder.endTimeLayout = (LinearLayout) convertView.findViewById(R.id.ll_end_time);
            viewHolder.seatLayout = (LinearLayout) convertView.findViewById(R.id.ll_seat);
            viewHolder.addressLayout = (LinearLayout) convertView.findViewById(R.id.ll_address);
            viewHolder.roomAddress = (TextView) convertView.findViewById(R.id.room_address);
            viewHolder.seatName = (TextView) convertView.findViewById(R.id.seat_name);
            viewHolder.endTimeTitle = (TextView) convertView.findViewById(R.id.end_time_title);
            viewHolder.showIcon = (ImageView) convertView.findViewById(R.id.is_show);
            convertView.setTag(viewHolder);
        }else {
            // A reused row carries the holder that was attached when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // These resets run before the status switch, so every item starts from the same
        // visibility, padding, time title and empty state text, whatever the reused row showed
        // last.
        viewHolder.seatLayout.setVisibility(View.VISIBLE);
        Resources resources= context.getResources();
        // getDimension returns pixels as a float, and the casts truncate them. Padding is 20dp
        // left and right, 4dp top and 0 bottom.
        viewHolder.addressLayout.setPadding((int) resources.getDimension(R.dimen.padding_20dp), (int) resources.getDimension(R.dimen.padding_4dp), (int) resources.getDimension(R.dimen.padding_20dp), 0);
        viewHolder.roomTimeTitle.setText(R.string.yu_yue_shi_jian_1);
        viewHolder.endTimeLayout.setVisibility(View.VISIBLE);
        viewHolder.stateText.setText("");
        // Shows the raw second time first; statuses 1, 2 and 7 replace it with the date part only.
        // If it is empty, the end time is cleared.
        String endTime = dto.getSecondTime();
        if (!TextUtils.isEmpty(endTime))
            viewHolder.endRoomTime.setText(endTime);
        else
            viewHolder.endRoomTime.setText("");
        // ribbon icon, state colour and end-time label depend on the appointment status
        switch (dto.getAppointmentstatus()){
            // Statuses 1, 2 and 7 title the end field with kai_shi_yong_shi_jian. They differ only
            // in icon and colour, and status 7 matches status 1 exactly.
            case 1:
                Drawable d10 = ContextCompat.getDrawable(context, R.drawable.ribbon1);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
                // setCompoundDrawables draws a drawable at the bounds it already has. Each branch
                // therefore sizes its ribbon to 20dp square, converted to pixels, before attaching
                // it to the left of the state text.
                d10.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(d10, null, null, null);
                viewHolder.endTimeTitle.setText(context.getString(R.string.kai_shi_yong_shi_jian));
                endTime = dto.getSecondTime();
                if (!TextUtils.isEmpty(endTime)){
                    // Parsing starts at index 0 of the string. Reformatting with yyyy-MM-dd keeps
                    // only year, month and day, so a value shaped 'YYYY-MM-DD hh:mm:ss' is shown
                    // as 'YYYY-MM-DD'.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = format.parse(endTime, new ParsePosition(0));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    endTime = simpleDateFormat.format(date);
                    viewHolder.endRoomTime.setText(endTime);
                }
                break;
            // Same end-field handling as status 1, but with the ribbon3 icon and the out_time_red
            // colour.
            case 2:
                Drawable d91 = ContextCompat.getDrawable(context, R.drawable.ribbon3);
                d91.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(d91, null, null, null);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
                viewHolder.endTimeTitle.setText(context.getString(R.string.kai_shi_yong_shi_jian));
                endTime = dto.getSecondTime();
                if (!TextUtils.isEmpty(endTime)){
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = format.parse(endTime, new ParsePosition(0));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    endTime = simpleDateFormat.format(date);
                    viewHolder.endRoomTime.setText(endTime);
                }
                break;
            // Status 3 uses ribbon7 and the qu_xiao_shi_jian title. The end field keeps the raw
            // second time written before the switch.
            case 3:
                Drawable d3 = ContextCompat.getDrawable(context, R.drawable.ribbon7);
                d3.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(d3, null, null, null);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.ribbon7));
                viewHolder.endTimeTitle.setText(R.string.qu_xiao_shi_jian);

                break;
            // Status 5 shares status 1's icon and colour but titles the end field jei_shu_shi_jian
            // and keeps the raw second time.
            case 5:
                Drawable d5 = ContextCompat.getDrawable(context, R.drawable.ribbon1);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
                d5.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(d5, null, null, null);
                viewHolder.endTimeTitle.setText(R.string.jei_shu_shi_jian);
                break;
            case 7:
                Drawable d7 = ContextCompat.getDrawable(context, R.drawable.ribbon1);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
                d7.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(d7, null, null, null);
                viewHolder.endTimeTitle.setText(context.getString(R.string.kai_shi_yong_shi_jian));
                endTime = dto.getSecondTime();
                if (!TextUtils.isEmpty(endTime)){
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = format.parse(endTime, new ParsePosition(0));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    endTime = simpleDateFormat.format(date);
                    viewHolder.endRoomTime.setText(endTime);
                }
                break;
            // Status 8 uses ribbon6 with the shi_fang_shi_jian title. Statuses 4, 6 and 9 below
            // share its icon and colour but use wei_gui_shi_jin.
            case 8:
                Drawable d8 = ContextCompat.getDrawable(context, R.drawable.ribbon6);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.ribbon6));
                d8.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(d8, null, null, null);
                viewHolder.endTimeTitle.setText(R.string.shi_fang_shi_jian);
                break;
            case 4:
            case 6:
            case 9:
                Drawable dd = ContextCompat.getDrawable(context, R.drawable.ribbon6);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.ribbon6));
                dd.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(dd, null, null, null);
                viewHolder.endTimeTitle.setText(R.string.wei_gui_shi_jin);
                break;
            // Status 10 sets no icon, colour or end-time title here; only the resets above and the
            // fields below apply.
            case 10:
                break;
            // Any other status, 0 included, gets ribbon7 and the xie_jue_yu_yue text. A non-empty
            // title below still replaces that text.
            default:
                viewHolder.stateText.setText(R.string.xie_jue_yu_yue);
                Drawable d0 = ContextCompat.getDrawable(context, R.drawable.ribbon7);
                d0.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                viewHolder.stateText.setCompoundDrawables(d0, null, null, null);
                viewHolder.stateText.setTextColor(ContextCompat.getColor(context, R.color.ribbon7));
                break;
        }

        // The title is applied after the switch, so a non-empty title replaces any status text set
        // above. When the title is empty, the state text stays as the switch or the reset left it.
        String mainType = dto.getTitle();
        if (!TextUtils.isEmpty(mainType))
            viewHolder.stateText.setText(mainType);
        // Address, seat number and start time are each set to an empty string when missing, so a
        // reused row never keeps the previous item's value.
        String libraryName = dto.getAddress();
        if (!TextUtils.isEmpty(libraryName))
            viewHolder.roomAddress.setText(libraryName);
        else
            viewHolder.roomAddress.setText("");

        String seatName = dto.getNum();
        if (!TextUtils.isEmpty(seatName))
            viewHolder.seatName.setText(seatName);
        else
            viewHolder.seatName.setText("");
        String startTime = dto.getFirstTime();
        if (!TextUtils.isEmpty(startTime))
            viewHolder.roomTime.setText(startTime);
        else
            viewHolder.roomTime.setText("");
        return convertView;
    }

    /**
     * Holds the row's child views, found once at inflation and reused through the view tag. As a
     * non-static inner class, each instance also keeps a reference to its adapter.
     */
    class ViewHolder{

        public LinearLayout endTimeLayout;
        public LinearLayout seatLayout;
        TextView stateText;
        TextView roomTime;
        TextView roomTimeTitle;
        TextView endRoomTime;
        ImageView showIcon;
        TextView roomAddress;
        TextView seatName;
        TextView endTimeTitle;
        public LinearLayout addressLayout;
    }

}
