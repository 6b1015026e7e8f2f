/*
 * Shows a bubble dialog above its anchor listing GuessLikeRoomInfo entries. Tapping a row hands
 * that entry to the registered listener and closes the dialog. The list, adapter and click handler
 * are all set up in the constructor.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.reading.adapter.GuessLikeRoomAdapter;

import com.xujiaji.happybubble.BubbleDialog;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.utils.DensityUtil;

import java.util.List;

public class CustomOperateDialog extends BubbleDialog {

    private OnClickCustomButtonListener mListener;

    public interface OnClickCustomButtonListener{
        void onClick(GuessLikeRoomInfo info);
    }


    public CustomOperateDialog(Context context, List<GuessLikeRoomInfo> list) {
        super(context);
        calBar(true);
        setTransParentBackground();
        setPosition(Position.TOP);
        // The layout is inflated without a parent, then attached through addContentView below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_view, null);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_list);
        GuessLikeRoomAdapter adapter = new GuessLikeRoomAdapter(context);
        adapter.setData(list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mListener!=null){
                        // The entry is looked up through the list's adapter at the tapped
                        // position, so the listener gets the object behind that row.
                        mListener.onClick(((GuessLikeRoomInfo)adapterView.getAdapter().getItem(i)));
                    }
                    // The dialog closes on every tap, even when no listener is set.
                    dismiss();
                }
            }
        );

        addContentView(contentView);

        // The value -3 is converted with DensityUtil.dp2Pixels and used as the vertical offset, so
        // the shift scales with screen density.
        setOffsetY(DensityUtil.dp2Pixels(getContext(),-3));
    }

    /**
     * The click handler reads mListener when a row is tapped, so the listener can be set after
     * construction.
     */
    public void setClickListener(OnClickCustomButtonListener listener){
        mListener = listener;
    }
}
