/*
 * Lists rooms one text line each, joining the building, floor and room names of a
 * GuessLikeRoomInfo. Recycled rows keep their text view in a holder.
 */
package app.reading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.GuessLikeRoomInfo;

import java.util.List;

public class GuessLikeRoomAdapter extends BaseListAdapter<GuessLikeRoomInfo> {
    public GuessLikeRoomAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the given list reference as is, including null, and asks the view to redraw.
     */
    public void setItems(List<GuessLikeRoomInfo> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GuessLikeRoomHolder holder;
        GuessLikeRoomInfo data = this.items.get(position);
        new ImageView(this.context);
        // New rows get a holder stored in the view's tag and recycled rows read it back, so
        // findViewById runs once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_test, null);
            holder = new GuessLikeRoomHolder();
            holder.ruleView = (TextView) convertView.findViewById(R.id.rule);
            convertView.setTag(holder);
        } else {
            holder = (GuessLikeRoomHolder) convertView.getTag();
        }
        // Each non-empty part is added, and the building and floor parts carry a trailing space.
        // Example: building "A", empty floor and room "101" give "A 101"; building "A", floor "2F"
        // and an empty room give "A 2F " with a trailing space.
        StringBuilder builder = new StringBuilder();
        String buildingname = TextUtils.isEmpty(data.getBuildingname()) ? "" : data.getBuildingname() + " ";
        builder.append(buildingname);
        builder.append(TextUtils.isEmpty(data.getFloorname()) ? "" : data.getFloorname() + " ");
        builder.append(TextUtils.isEmpty(data.getRoomname()) ? "" : data.getRoomname());
        holder.ruleView.setText(builder.toString());
        return convertView;
    }

    class GuessLikeRoomHolder {
        TextView ruleView;

        GuessLikeRoomHolder() {
        }
    }
}
