/*
 * Records a guide audio for the Entrance hall scene, uploads it and finds it under the reader's
 * recordings. No real microphone or timing is available, so the test writes bytes into the file
 * the recorder opened. It then lets both the wall clock and the main looper advance two seconds,
 * which produces the stored audioTime of 2. The upload is checked in the server's atgAudios table,
 * then in the recordings list opened from the third main tab.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.ATGRecordActivity;
import com.meldabex.reading.ui.activity.ATGVoiceActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.RecordingActivity;
import com.meldabex.reading.voiceutils.widget.VoiceRecorderView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 51: record a guide audio for a scene, upload it for review, and find it in my recordings. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void recordUploadAndListMine() throws Exception {
        // AudioGuideTest's navigation is reused to reach the guide screen, whose current scene is
        // Entrance hall.
        ATGVoiceActivity guide = AudioGuideTest.openGuide();
        // Both permissions are granted before the recording screen opens, so the recorder can
        // start without a prompt.
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RecordingActivity rec = open(RecordingActivity.class, click(guide, R.id.ll_recording));
        assertEquals("Entrance hall", ((TextView) rec.findViewById(R.id.tv_room)).getText().toString());

        // nothing recorded yet: the upload is refused on the screen
        View title = find(rec.findViewById(R.id.layout_title), TextView.class, t -> t.hasOnClickListeners());
        Screens.tap(title);
        assertEquals(rec.getString(R.string.recording_none), ShadowToast.getTextOfLatestToast());

        ((EditText) rec.findViewById(R.id.et_record_title)).setText("Where the stairs are");
        // The same button starts the recording here and stops it further down.
        rec.findViewById(R.id.btn_self_study_ranking).performClick();
        // the microphone: what it hears goes to the file the recorder opened
        java.lang.reflect.Field path = VoiceRecorderView.class.getDeclaredField("voiceFilePath");
        path.setAccessible(true);
        Files.write(new File((String) path.get(rec.findViewById(R.id.voice_recorder))).toPath(), new byte[] {1, 2, 3, 4});
        Thread.sleep(2000); // the recorder times the clip on the wall clock
        // The main looper is advanced by the same 2 seconds, giving the audioTime of 2 asserted
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        rec.findViewById(R.id.btn_self_study_ranking).performClick();
        assertEquals(1, rows((android.widget.ListView) rec.findViewById(R.id.lv_voice))); // the clip, ready to play
        Screens.tap(title);
        // The table held 3 audios before the upload, so 4 means the new one arrived.
        Screens.waitFor(() -> Screens.server().state().tables.get("atgAudios").size() == 4);
        JsonObject up = Screens.server().state().tables.get("atgAudios").stream()
                .filter(a -> a.get("title").getAsString().equals("Where the stairs are")).findFirst().get();
        // The upload carries the guide's scene id, 41.
        assertEquals(41, up.get("sceneId").getAsInt());
        assertEquals(2, up.get("audioTime").getAsInt());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 holds the entry to the reader's recordings.
        main.switchTab(2);
        Screens.waitFor(() -> main.findViewById(R.id.text_atg) != null);
        ATGRecordActivity mine = open(ATGRecordActivity.class, click(main, R.id.text_atg));
        Screens.waitFor(() -> text(mine.getWindow().getDecorView(), "Where the stairs are") != null);
        // Two rows: the new clip and the seeded pending one.
        assertEquals(2, rows(mine));
        // the new clip (like the seeded pending one) reads under review, not refused
        assertNull(text(mine.getWindow().getDecorView(), mine.getString(R.string.wei_tong_tuo)));
        assertNotNull(text(mine.getWindow().getDecorView(), mine.getString(R.string.shen_he_zhong)));
    }
}
