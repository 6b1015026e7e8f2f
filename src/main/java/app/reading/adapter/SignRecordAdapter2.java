/*
 * Binds one sign cycle per row into the item_room_record layout, caching its three text views in a
 * SignRecordViewHolder kept as the row's tag. The state field gets a count computed from the
 * cycle's day records, and the address field is blanked.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.SeatRecordInfo;
import com.meldabex.reading.bean.SignRecordMode;

/**
 * Sign-in history, one row per sign cycle: the cycle's start and end, and signed days over days.
 * Uses the row layout of RoomRecordAdapter.
 */
public class SignRecordAdapter2 extends BaseListAdapter<SeatRecordInfo> {

	public SignRecordAdapter2(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// getItem reads the items list directly, so position must lie below getCount.
		SeatRecordInfo record = getItem(position);
		SignRecordViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_room_record, null);
			holder = new SignRecordViewHolder();
			holder.stateText = (TextView) convertView.findViewById(R.id.text_state);
			holder.timeText = (TextView) convertView.findViewById(R.id.room_time);
			holder.addressText = (TextView) convertView.findViewById(R.id.room_address);
			convertView.setTag(holder);
		} else {
			holder = (SignRecordViewHolder) convertView.getTag();
		}

		// Both times are concatenated as given, so a null time shows as the text "null".
		holder.timeText.setText(record.getCurrentCycleSignStartTime() + " - " + record.getCurrentCycleSignEndTime());
		int signed = 0;
		int days = 0;
		// A day counts as signed only when getIsAlreadySign() is exactly 1. Example: 7 records
		// with 5 of them at 1 give "5/7", and a null list gives "0/0".
		if (record.getSignRecordModels() != null) {
			days = record.getSignRecordModels().size();
			for (SignRecordMode mode : record.getSignRecordModels()) {
				if (mode.getIsAlreadySign() == 1) {
					signed++;
				}
			}
		}
		holder.stateText.setText(signed + "/" + days);
		// Cleared on every bind so a recycled row never shows leftover text there.
		holder.addressText.setText("");
		return convertView;
	}

	class SignRecordViewHolder {
		TextView stateText;
		TextView timeText;
		TextView addressText;
	}
}
