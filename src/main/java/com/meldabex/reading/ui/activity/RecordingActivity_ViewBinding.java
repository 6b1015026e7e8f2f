/*
 * Fills RecordingActivity's view fields with views looked up by id in a source view. It also
 * attaches a click listener to the tv_room view, built from this binding and the activity. Every
 * lookup is required, so a missing id or a view of the wrong type fails in the constructor rather
 * than leaving a null field. unbind reverses this work: it nulls every field and detaches the
 * click listener, and it may run only once per binding.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.voiceutils.widget.VoiceRecorderView;

public class RecordingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null as the sign that the
     * bindings are already cleared.
     */
    private RecordingActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's tvRoom field has
     * been nulled.
     */
    private View tvRoomView;

    public RecordingActivity_ViewBinding(final RecordingActivity target, View source) {
        this.target = target;

        View view;
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitleWidget.class);
        target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
        // tv_room is first looked up as a plain View because the same view both fills tvRoom and
        // receives a listener; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
        // castView checks the type, so a view at this id that is not a TextView fails here.
        target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
        tvRoomView = view;
        // The listener is built with both this binding and the target activity.
        view.setOnClickListener(new RecordingViewClickListener(this, target));
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
        target.llLibrary = Utils.findRequiredViewAsType(source, R.id.ll_library, "field 'llLibrary'", LinearLayout.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", ShowMoreTextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", PullToRefreshScrollView.class);
        target.btnSelfStudyRanking = Utils.findRequiredViewAsType(source, R.id.btn_self_study_ranking, "field 'btnSelfStudyRanking'", Button.class);
        target.voiceRecorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorder'", VoiceRecorderView.class);
        target.etRecordTitle = Utils.findRequiredViewAsType(source, R.id.et_record_title, "field 'etRecordTitle'", EditText.class);
        target.lvVoice = Utils.findRequiredViewAsType(source, R.id.lv_voice, "field 'lvVoice'", ScrollListView.class);
        target.tvSelectRoom = Utils.findRequiredViewAsType(source, R.id.tv_select_room, "field 'tvSelectRoom'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordingActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as cleared even if a later step fails.
        this.target = null;

        target.layoutTitle = null;
        target.ivBluetooth = null;
        target.tvRoom = null;
        target.ivArrow = null;
        target.llRoom = null;
        target.llLibrary = null;
        target.textContent = null;
        target.llMessage = null;
        target.pullToRefreshLayout = null;
        target.btnSelfStudyRanking = null;
        target.voiceRecorder = null;
        target.etRecordTitle = null;
        target.lvVoice = null;
        target.tvSelectRoom = null;

        // Removes the listener that was built with the activity, so the view no longer calls into
        // it.
        tvRoomView.setOnClickListener(null);
        tvRoomView = null;
    }
}
