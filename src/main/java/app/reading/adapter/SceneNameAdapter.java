/*
 * Lists ATGRoomInfo entries as single text rows, each showing its scene name. setItems replaces
 * the list reference and redraws at once, and getView fills recycled rows through
 * SceneNameViewHolder.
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
import com.meldabex.reading.bean.ATGRoomInfo;

import java.util.List;

public class SceneNameAdapter extends BaseListAdapter<ATGRoomInfo> {

    public SceneNameAdapter(Context context) {
        super(context);
    }
    @Override
    public void setItems(List<ATGRoomInfo> items) {
        // The given list is held as the same reference, so later changes to it show on the next
        // redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ATGRoomInfo ATGRoomInfo = items.get(position);
        ImageView imageView = new ImageView(context);
        SceneNameViewHolder SceneNameViewHolder;
        if (convertView == null) {
            SceneNameViewHolder = new SceneNameViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test, null);
            SceneNameViewHolder.sceneName = (TextView) convertView.findViewById(R.id.rule);
            convertView.setTag(SceneNameViewHolder);
        } else {
            SceneNameViewHolder = (SceneNameViewHolder) convertView.getTag();
        }
        // A null or empty scene name shows as empty text, and a present name gets one trailing
        // space; for example, Hall is shown as "Hall ".
        SceneNameViewHolder.sceneName.setText(  !TextUtils.isEmpty(ATGRoomInfo.getSceneName())
                ? ATGRoomInfo.getSceneName() + " " : "");
        return convertView;
    }

    class SceneNameViewHolder {
        TextView sceneName;
    }
}
