/*
 * Shows a bubble-style popup anchored above its target. It lists ATGRoomInfo entries and reports
 * the one tapped. The constructor fills a SceneNameAdapter with the given list and wires item
 * clicks. The click handler reads mListener only when a tap fires, so setClickListener can be
 * called any time before the tap. Every tap closes the popup, whether or not a listener is set.
 */
package com.meldabex.reading.ui.customdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.reading.adapter.SceneNameAdapter;

import com.xujiaji.happybubble.BubbleDialog;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.utils.DensityUtil;

import java.util.List;

public class ATGOperateDialog extends BubbleDialog {

    public ATGOperateDialog(Context context, List<ATGRoomInfo> infoList) {
        super(context);
        calBar(true);
        setPosition(Position.TOP);
        this.setTransParentBackground();
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_popup_view, null, false);
        ListView listView = rootView.findViewById(R.id.lv_list);
        SceneNameAdapter nameAdapter = new SceneNameAdapter(context);
        nameAdapter.setItems(infoList);
        listView.setAdapter(nameAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int position, long id) {
                if (mListener != null) {
                    // The cast holds because the adapter was filled from infoList, so each item is
                    // an ATGRoomInfo.
                    mListener.onClick((ATGRoomInfo) av.getAdapter().getItem(position));
                }
                dismiss();
            }
        });
        addContentView(rootView);
        // Moves the bubble 3 dp up, converted to pixels for the current screen density.
        setOffsetY(DensityUtil.dp2Pixels(getContext(), -3));
    }

    public interface OnClickCustomButtonListener {
        void onClick(ATGRoomInfo info);
    }

    private OnClickCustomButtonListener mListener;

    public void setClickListener(OnClickCustomButtonListener listener) {
        mListener = listener;
    }
}
