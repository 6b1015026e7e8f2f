/*
 * Drives a RecyclerView of sign-in records inside a StudySeatHomeFragment. Each row shows a
 * remark, a day label and a signed or unsigned icon, plus left and right connector views chosen by
 * the row's place in the list. getItemCount also records the last index, which onBindViewHolder
 * uses to spot the final row. The first bound row marked as today asks the fragment to scroll to
 * it, once per adapter. Click listeners are attached only when listener is set before a row binds.
 */
package app.reading.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.SignRecordMode;
import com.meldabex.reading.ui.fragment.StudySeatHomeFragment;

import java.util.ArrayList;
import java.util.List;

public class SignRecordAdapter extends RecyclerView.Adapter<SignRecordAdapter.SignRecordHolder> {
    /**
     * Holds the caller's list itself, so changes the caller makes to that list are what the
     * adapter shows.
     */
    List<SignRecordMode> records;
    private final StudySeatHomeFragment fragment;
    SignItemClickListener listener;
    /**
     * Last index, refreshed by each getItemCount call; for 5 records it is 4.
     */
    private int lastPosition;
    /**
     * Set to true by the first bound row whose isToday is 1, so setScrollPosition is called at
     * most once per adapter instance.
     */
    private boolean signedToday;

    public SignRecordAdapter(StudySeatHomeFragment fragment, List<SignRecordMode> novelInfo) {
        this.lastPosition = 0;
        this.signedToday = false;
        // This empty list is replaced at once by the constructor argument, so a null argument
        // leaves records null.
        this.records = new ArrayList();
        this.fragment = fragment;
        this.records = novelInfo;
    }

    public void onBindViewHolder(SignRecordHolder holder, int position) {
        // Row choice with 3 records: 0 goes to bindFirst, 1 to bindMiddle and 2 to bindLast; with
        // 1 record, 0 goes to bindSingle. This relies on lastPosition being current, meaning
        // getItemCount has run since records last changed.
        if (position == 0 && getItemCount() == 1) {
            holder.bindSingle(this.records.get(position), position);
        } else if (position == 0) {
            holder.bindFirst(this.records.get(position), position);
        } else if (position == this.lastPosition) {
            holder.bindLast(this.records.get(position), position);
        } else {
            holder.bindMiddle(this.records.get(position), position);
        }
        // Listeners are attached only if listener was set before this row bound; rows bound
        // earlier get none until they are bound again.
        if (this.listener != null) {
            holder.itemView.setOnClickListener(new TemplateClickListener(this, holder));
            holder.itemView.setOnLongClickListener(new BookLongClickListener(this, holder));
        }
    }

    /**
     * The first record with isToday 1 decides, and it counts as signed only if its isAlreadySign
     * is 1; with no such record the result is false.
     */
    public boolean isTodaySigned() {
        for (SignRecordMode item : this.records) {
            if (item.getIsToday() == 1) {
                return item.getIsAlreadySign() == 1;
            }
        }
        return false;
    }

    public int getItemCount() {
        // Updated here so onBindViewHolder can compare positions against the final index; an empty
        // list gives -1, which no position matches.
        this.lastPosition = this.records.size() - 1;
        return this.records.size();
    }

    public SignRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView adds the view itself.
        return new SignRecordHolder(LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.item_seat_again, parent, false));
    }

    public interface SignItemClickListener {
        void onItemClick(View view, int i);

        void onItemLongClick(View view, int i);
    }

    /**
     * Looks up its five child views once; the four bind methods differ only in which connector
     * views they show.
     */
    class SignRecordHolder extends RecyclerView.ViewHolder {
        TextView topView;
        TextView endView;
        ImageView iconView;
        View leftView;
        View rightView;

        public SignRecordHolder(View itemView) {
            super(itemView);
            this.topView = (TextView) itemView.findViewById(R.id.title_top);
            this.endView = (TextView) itemView.findViewById(R.id.title_end);
            this.iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.leftView = itemView.findViewById(R.id.icon_left);
            this.rightView = itemView.findViewById(R.id.icon_right);
        }

        /**
         * Last of several rows: left connector shown, right connector hidden.
         */
        public void bindLast(SignRecordMode mode, int position) {
            this.topView.setText(mode.getRemark());
            // Day number followed by the day suffix string; replaced by the today string below
            // when isToday is 1.
            this.endView.setText(mode.getDay() + SignRecordAdapter.this.fragment.getString(R.string.pickerview_day));
            if (mode.getIsToday() == 1) {
                this.endView.setText(SignRecordAdapter.this.fragment.getString(R.string.jin_tian));
                // Guarded by signedToday, so binding this row again while scrolling does not call
                // setScrollPosition a second time.
                if (!SignRecordAdapter.this.signedToday) {
                    SignRecordAdapter.this.signedToday = true;
                    SignRecordAdapter.this.fragment.setScrollPosition(position);
                }
            }
            // The icon follows isAlreadySign: 1 gives the signed image and any other value gives
            // the unsigned one.
            if (mode.getIsAlreadySign() == 1) {
                this.iconView.setImageResource(R.drawable.signin);
            } else {
                this.iconView.setImageResource(R.drawable.notsignin);
            }
            this.leftView.setVisibility(View.VISIBLE);
            this.rightView.setVisibility(View.INVISIBLE);
        }

        /**
         * Middle row: both connectors visible.
         */
        public void bindMiddle(SignRecordMode mode, int position) {
            this.topView.setText(mode.getRemark());
            this.endView.setText(mode.getDay() + SignRecordAdapter.this.fragment.getString(R.string.pickerview_day));
            if (mode.getIsToday() == 1) {
                this.endView.setText(SignRecordAdapter.this.fragment.getString(R.string.jin_tian));
                if (!SignRecordAdapter.this.signedToday) {
                    SignRecordAdapter.this.signedToday = true;
                    SignRecordAdapter.this.fragment.setScrollPosition(position);
                }
            }
            if (mode.getIsAlreadySign() == 1) {
                this.iconView.setImageResource(R.drawable.signin);
            } else {
                this.iconView.setImageResource(R.drawable.notsignin);
            }
            this.leftView.setVisibility(View.VISIBLE);
            this.rightView.setVisibility(View.VISIBLE);
        }

        /**
         * Only row: both connectors hidden.
         */
        public void bindSingle(SignRecordMode mode, int position) {
            this.topView.setText(mode.getRemark());
            this.endView.setText(mode.getDay() + SignRecordAdapter.this.fragment.getString(R.string.pickerview_day));
            if (mode.getIsToday() == 1) {
                this.endView.setText(SignRecordAdapter.this.fragment.getString(R.string.jin_tian));
                if (!SignRecordAdapter.this.signedToday) {
                    SignRecordAdapter.this.signedToday = true;
                    SignRecordAdapter.this.fragment.setScrollPosition(position);
                }
            }
            if (mode.getIsAlreadySign() == 1) {
                this.iconView.setImageResource(R.drawable.signin);
            } else {
                this.iconView.setImageResource(R.drawable.notsignin);
            }
            this.leftView.setVisibility(View.INVISIBLE);
            this.rightView.setVisibility(View.INVISIBLE);
        }

        /**
         * First of several rows: only the right connector is shown.
         */
        public void bindFirst(SignRecordMode mode, int position) {
            this.topView.setText(mode.getRemark());
            this.endView.setText(mode.getDay() + SignRecordAdapter.this.fragment.getString(R.string.pickerview_day));
            if (mode.getIsToday() == 1) {
                this.endView.setText(SignRecordAdapter.this.fragment.getString(R.string.jin_tian));
                if (!SignRecordAdapter.this.signedToday) {
                    SignRecordAdapter.this.signedToday = true;
                    SignRecordAdapter.this.fragment.setScrollPosition(position);
                }
            }
            if (mode.getIsAlreadySign() == 1) {
                this.iconView.setImageResource(R.drawable.signin);
            } else {
                this.iconView.setImageResource(R.drawable.notsignin);
            }
            this.leftView.setVisibility(View.INVISIBLE);
            this.rightView.setVisibility(View.VISIBLE);
        }
    }

}
