/*
 * Checks the update flow against the stub server's version records: the About screen's check
 * button, the download through DownloadManager with its completion broadcast, and the check the
 * main screen makes when it starts. Before each test the first record is set to the installed
 * version code, as both latest and minimum, so no update is offered unless a test adds one with
 * release. Tests then read dialogs, toasts and started Intents to see which branch ran.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.receiver.CompleteReceiver;
import com.meldabex.reading.ui.activity.CurrentVersionActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.SettingActivity;
import com.meldabex.reading.ui.activity.VersionActivity;
import com.meldabex.reading.utils.UpdateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;
import stub.server.StubServer;

/** Job 12: version check and update: from Settings -> About, and at the start of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VersionTest {
    private StubServer server;
    private int installed;

    @Before
    public void server() {
        server = Screens.server();
        // The installed build's version code; every release below is placed relative to it.
        installed = UpdateUtil.getAppVersionCode(MainApplication.getInstance());
        server.state().versions.get(0).versionCode = installed; // the installed build is the latest
        server.state().versions.get(0).minVersionCode = installed;
    }

    /**
     * Adds an Android release whose download URL ends with its version code: with an installed
     * code of 7, release(8, 7) points at reader-8.apk.
     */
    private void release(int versionCode, int minVersionCode) {
        State.Version v = new State.Version();
        v.equipment = "android";
        v.versionCode = versionCode;
        v.minVersionCode = minVersionCode;
        v.updateContent = "<p>Faster search.</p>";
        v.downloadurl = "http://127.0.0.1:18808/upload/app/reader-" + versionCode + ".apk";
        server.state().versions.add(v);
    }

    /**
     * Goes from the main screen to settings to About, building each screen from the Intent the
     * previous one started.
     */
    private static VersionActivity openAbout() {
        MainActivity main = My.open("13800000001", "reader101");
        main.findViewById(R.id.icon_setting).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.layout_version).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(VersionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(VersionActivity.class, next).setup().get();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void newerReleaseIsDownloadedAndInstalled() {
        VersionActivity version = openAbout();
        // Added after the main screen opened, so only the About check sees it. It is newer, but
        // its minimum equals the installed code, so the offer is optional and the dialog can be
        // cancelled.
        release(installed + 1, installed);
        version.findViewById(R.id.upload_version).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.meldabex.reading.ui.customdialog.CustomDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(offer).isCancelable());
        offer.findViewById(R.id.button_confirm).performClick();
        // Confirming closes the dialog and enqueues exactly one download.
        assertFalse(offer.isShowing());
        DownloadManager downloads = (DownloadManager) version.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        // The download id is kept in shared preferences; -1 comes back only if nothing was saved.
        long id = version.getSharedPreferences(UpdateUtil.SHARED_PREFERENCES_APP_DOWNLOAD, Context.MODE_PRIVATE)
                .getLong(UpdateUtil.SHARED_PREFERENCES_UPDATE, -1);
        assertEquals("http://127.0.0.1:18808/upload/app/reader-" + (installed + 1) + ".apk",
                shadowOf(shadow.getRequest(id)).getUri().toString());

        // The completion broadcast goes to CompleteReceiver directly, first with the download
        // marked failed.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        shadowOf(shadow.getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        // Clears earlier starts so the null check below sees only what the receiver does.
        shadowOf(MainApplication.getInstance()).clearNextStartedActivities();
        new CompleteReceiver().onReceive(MainApplication.getInstance(), complete);
        assertNull(shadowOf(MainApplication.getInstance()).getNextStartedActivity());
        // A failed download starts nothing; a successful one starts the package installer view for
        // the APK and shows the finished toast.
        shadowOf(shadow.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        new CompleteReceiver().onReceive(MainApplication.getInstance(), complete);
        Intent install = shadowOf(MainApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(version.getString(R.string.xia_zai_wan_cheng), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upToDateAndTheVersionPage() {
        VersionActivity version = openAbout();
        // With only the installed build on the server, the check ends with the up-to-date toast.
        version.findViewById(R.id.upload_version).performClick();
        Screens.waitFor(() -> version.getString(R.string.dang_qian_yi_zui_xin_ban_ban).equals(ShadowToast.getTextOfLatestToast()));
        // The version info row opens the current version page.
        version.findViewById(R.id.version_massage).performClick();
        assertEquals(CurrentVersionActivity.class.getName(), shadowOf(version).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenForcesAnUpdateBelowTheMinimum() {
        // With an installed code of 7 this adds 9 with minimum 8; the installed build is below the
        // minimum, so the update is forced.
        release(installed + 2, installed + 1);
        // Builds the main screen from the Intent the login started, which runs its start-up
        // version check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Screens.logIn("13800000001", "reader101")).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.meldabex.reading.ui.customdialog.CustomDialog);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        // A forced offer cannot be dismissed.
        assertFalse(shadowOf(forced).isCancelable());
        assertNotNull(main);
    }

    @Test
    public void declinedReleaseIsNotOfferedAgain() {
        // Newer but optional, so the start-up check shows a cancellable offer.
        release(installed + 1, installed);
        Intent toMain = shadowOf(Screens.logIn("13800000001", "reader101")).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.meldabex.reading.ui.customdialog.CustomDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.button_cancel).performClick();
        assertFalse(offer.isShowing());
        // Forgets earlier dialogs so the check below sees only what the second start shows.
        ShadowDialog.reset();
        // Starts the main screen again with the same Intent; after waiting long enough for the
        // update answer no offer appears, so the declined release is remembered.
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        long start = System.currentTimeMillis();
        Screens.waitFor(() -> System.currentTimeMillis() - start > 1500); // the update reply has come
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.meldabex.reading.ui.customdialog.CustomDialog);
    }
}
