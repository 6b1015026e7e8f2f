/*
 * Tests the guided audio screen, ATGVoiceActivity, against rows of the server's atgAudios table.
 * openGuide logs in, turns Bluetooth on, binds PlayService, and gives every server audio a
 * playable one-minute source before it opens the guide from the training hub. The test plays a
 * recording and likes it, checking the counts on the server and in the row. It then picks another
 * scene from the scene dialog. Finally a beacon broadcast makes the guide offer the entrance scene
 * again.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.service.IBeaconInfo;
import com.meldabex.reading.ui.activity.ATGVoiceActivity;
import com.meldabex.reading.ui.activity.NewTrainActivity;
import com.meldabex.reading.ui.customdialog.ATGOperateDialog;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.voiceutils.service.PlayService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 50: the audio guided tour: scenes, a beacon picks a scene, play count and like. */
@RunWith(RobolectricTestRunner.class)
public class AudioGuideTest {
    @Before
    public void server() {
        // Starts the stub server before each test; audio() and openGuide read its tables through
        // Screens.server().
        Screens.server();
    }

    /**
     * Returns the live table row, so polling its counts sees the server's updates; get() throws if
     * no audio has that id.
     */
    static JsonObject audio(long id) {
        return Screens.server().state().tables.get("atgAudios").stream()
                .filter(a -> a.get("id").getAsLong() == id).findFirst().get();
    }

    /** Logs in, turns Bluetooth on, lets the play service bind, and opens the guide from the training hub. */
    static ATGVoiceActivity openGuide() {
        Screens.logIn("13800000001", "reader101");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainApplication app = MainApplication.getInstance();
        // Robolectric does not start services on bindService, so the binder of a set-up
        // PlayService is returned whenever the app binds to that component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class),
                Robolectric.setupService(PlayService.class).onBind(null));
        // the speaker: every guide audio on the server plays for a minute
        for (JsonObject a : Screens.server().state().tables.get("atgAudios")) {
            // ShadowMediaPlayer only plays sources that have media info, so each audio's full URL
            // (uploadUrl plus audioUrl) gets a 60000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApiUrls.uploadUrl + a.get("audioUrl").getAsString()),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        NewTrainActivity hub = open(NewTrainActivity.class, openFunction("New reader training"));
        // The hub's guide tile is tapped only once it is shown.
        Screens.waitFor(() -> hub.findViewById(R.id.layout_agt).isShown());
        ATGVoiceActivity guide = open(ATGVoiceActivity.class, click(hub, R.id.layout_agt));
        // The guide is returned only after its recording list has rows.
        Screens.waitFor(() -> rows((ListView) guide.findViewById(R.id.lv_recording)) > 0);
        return guide;
    }

    @Test
    public void scenePlayLikeAndBeacon() {
        ATGVoiceActivity guide = openGuide();
        TextView room = guide.findViewById(R.id.tv_room);
        ListView list = guide.findViewById(R.id.lv_recording);
        assertEquals("Entrance hall", room.getText().toString());
        assertEquals(1, rows(list));

        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_bubble));
        // One tap raises the server's playCount to 11, and the row's headset count follows.
        Screens.waitFor(() -> audio(4101).get("playCount").getAsInt() == 11);
        Screens.waitFor(() -> "11".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_headset)).getText()));

        Screens.tap(list.getChildAt(0).findViewById(R.id.ll_liked));
        // Liking raises supportCount to 3 on the server and in the row.
        Screens.waitFor(() -> audio(4101).get("supportCount").getAsInt() == 3);
        Screens.waitFor(() -> "3".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_liked)).getText()));

        // the scene list (ATGOperateDialog) picks another scene
        room.performClick();
        ATGOperateDialog scenes = (ATGOperateDialog) ShadowDialog.getLatestDialog();
        // Picks row 1 of the first list found in the scene dialog.
        clickRow(find(scenes.getWindow().getDecorView(), ListView.class, v -> true), 1);
        // The new scene's recording appears before the title and row count are checked.
        Screens.waitFor(() -> text(list, "The oldest book") != null);
        assertEquals("Rare books room", room.getText().toString());
        assertEquals(1, rows(list));

        // the strongest beacon is at the entrance: the guide offers to switch back
        IBeaconInfo beacon = new IBeaconInfo();
        // A single beacon with this address, which the guide matches to the entrance scene.
        beacon.setDeviceAddress("B-0041");
        List<IBeaconInfo> seen = new ArrayList<>(List.of(beacon));
        // The list of seen beacons travels in the "iBeacon" extra of the broadcast the guide
        // listens for.
        guide.sendBroadcast(new Intent("com.reading.RissMaxIBeacon").putExtra("iBeacon", (java.io.Serializable) seen));
        // The offer appears as a CustomDialog; waiting on isShowing skips a dialog that was built
        // but not yet shown.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
        CustomDialog ask = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.text_dialog_content)).getText().toString().contains("Entrance hall"));
        // Confirming switches the scene and its recordings back to the entrance.
        ask.findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> "Entrance hall".contentEquals(room.getText()) && text(list, "Welcome") != null);
    }
}
