/*
 * Test helpers shared by the Robolectric tests. server() starts one StubServer per test and clears
 * what the previous test left behind, and waitFor drives the main looper until a condition holds.
 * logIn drives the login screen and uses waitFor, while clickText, tap, qr and save act on or
 * inspect views. The tests call server() in @Before, before using the other helpers.
 */
package com.meldabex.reading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.LoginActivity;

import org.robolectric.Robolectric;

import stub.server.StubServer;

/** Test support: the stand-in server shared by the tests, waiting on replies, and screen PNGs. */
public final class Screens {
    /**
     * A fixed port, so two runs on one machine would clash; server() takes a file lock to keep
     * them apart.
     */
    public static final int PORT = 18808;
    /** The ISBN host's port (isbn-info.example, pointed at this machine by stubs/server/hosts). */
    public static final int ISBN_PORT = 8088;
    /** The recommend host's port (recommend-service.example of ApiUrls.recommendByIsbnUrl). */
    public static final int RECOMMEND_PORT = 80;
    /**
     * Kept per loaded copy of this class; the JVM-wide property reading.stub.test decides whether
     * it still belongs to the running test.
     */
    private static StubServer server;

    private Screens() {
    }

    /**
     * A stand-in server with fresh state from its data file, on 18808 (base_url), the ISBN port and
     * the recommend port, started once per test: later calls in the same test return the same server. Test classes may load this class more than once (one sandbox per configuration), so the
     * running server and the run's lock are kept JVM-wide; the ports are fixed, so a test run on
     * this machine waits for any other run to end first.
     */
    public static StubServer server() {
        // System properties act as JVM-wide storage and as the monitor, because static fields are
        // not shared between separate loads of this class.
        java.util.Properties jvm = System.getProperties();
        synchronized (jvm) {
            Object test = org.robolectric.RuntimeEnvironment.getApplication();
            // The application object identifies the test: each test gets a new one, so a matching
            // entry means the server was already started in this test.
            if (server != null && jvm.get("reading.stub.test") == test) {
                return server;
            }
            jvm.put("reading.stub.test", test);
            // Replies still on their way, and windows still open, belong to the previous test's screens.
            com.litesuits.http.LiteHttp.cancelAll();
            // Reflection is used because WindowManagerGlobal.closeAll is hidden from the public
            // SDK.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.view.WindowManagerGlobal.getInstance(), "closeAll",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.os.IBinder.class, null),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, null),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, null));
            // ButterKnife's click debounce is JVM-wide and re-armed by a posted runnable: a test that
            // ended right after a click would swallow the next test's first click.
            org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
            // If an earlier test left a stop action, its server is shut down first so the fixed
            // ports are free. The lock is only taken when no server has yet run in this JVM, and
            // is then kept in the properties for the rest of the run.
            Runnable stop = (Runnable) jvm.get("reading.stub.stop");
            if (stop != null) {
                stop.run();
            } else if (jvm.get("reading.stub.lock") == null) {
                try {
                    // FileChannel.lock blocks until no other process holds the lock on this temp
                    // file, so a second run waits here until the first ends; the channel stays
                    // referenced from the properties.
                    jvm.put("reading.stub.lock", java.nio.channels.FileChannel.open(
                            java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), "reading-stub-server.lock"),
                            java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE).lock());
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            // Starting a new server for each test reloads the state from its data file, so edits
            // one test makes, such as a library's binding settings, do not carry into the next.
            server = StubServer.start(PORT, ISBN_PORT, RECOMMEND_PORT);
            // Stored as a plain Runnable so a later load of this class can stop this server
            // without sharing its class.
            jvm.put("reading.stub.stop", (Runnable) server::stop);
            return server;
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on a background thread). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds in all; with 20 ms sleeps the condition is checked roughly 500 times before
        // the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Idling runs main-looper tasks that background replies have posted, and the sleep
            // gives those background threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever is still queued once the condition holds, so the caller sees
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in through the login screen, as a person does, and waits until the session the start flow
     * leaves is in place: user and library saved, the function list cached. Returns the login screen.
     */
    public static LoginActivity logIn(String phone, String pass) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.edit_phone_number)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.edit_password)).setText(pass);
        login.findViewById(R.id.button_login).performClick();
        MainApplication app = MainApplication.getInstance();
        // Done once the login has started a screen and either no library is saved or the function
        // list is cached under FUNCTIONS plus the user id.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null && (app.getLibrary() == null
                || app.cache.getAsObject("FUNCTIONS" + app.getLoginUser().getId()) != null));
        // no reply of the login is left to land on the screens the test opens next
        waitFor(com.litesuits.http.LiteHttp::idle);
        return login;
    }

    /** Clicks the first view under root that shows this text (dialogs built in code have no ids). */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        v.performClick();
    }

    private static View findText(View v, String text) {
        // contentEquals compares any CharSequence by its characters, so styled text matches too;
        // the search is depth-first in child order, and the first match wins.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a reader does: its window laid out at 1080x1920, it must show, have a size
     * and have its middle inside each container and the window.
     */
    public static void tap(View v) {
        View root = v.getRootView();
        // The whole window is laid out afresh at 1080x1920 so positions are known even when
        // nothing has drawn it yet.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        boolean inside = v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
        // Starts at the view's centre in its own coordinates and walks up the tree. Each step adds
        // the child's offset, subtracts the parent's scroll and checks that the point lies inside
        // the parent. E.g. a 100x40 view at left 20 in an unscrolled 300-wide parent gives x 70,
        // which is inside.
        int x = v.getWidth() / 2, y = v.getHeight() / 2;
        for (View c = v; inside && c != root; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            x += c.getLeft() - p.getScrollX();
            y += c.getTop() - p.getScrollY();
            inside = x >= 0 && y >= 0 && x < p.getWidth() && y < p.getHeight();
        }
        if (!inside) {
            throw new AssertionError("a reader can't tap " + v);
        }
        v.performClick();
    }

    /** The text of the QR code the image view shows, read as the clean upright image it is. */
    public static String qr(android.widget.ImageView view) {
        // The drawable must be a BitmapDrawable; any other kind fails here with
        // ClassCastException.
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the ARGB pixels row by row, with the stride equal to the width, as
        // RGBLuminanceSource expects.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            // PURE_BARCODE: zxing's finder search misreads about 1 in 160 of these codes whatever white
            // lies around them (ChecksumException, FormatException)
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                    java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the activity, and the dialog over it if one is given, into target/screens/NAME.png. */
    public static File save(Activity activity, Dialog dialog, String name) {
        View root = activity.getWindow().getDecorView();
        // The same 1080x1920 size that tap uses, so saved screens match the tapped layout.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            d.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            d.layout(0, 0, w, d.getMeasuredHeight());
            canvas.drawColor(0x66000000);
            canvas.translate(0, (h - d.getMeasuredHeight()) / 2f);
            d.draw(canvas);
        }
        // The path is relative to the working directory; mkdirs creates the folder on first use.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.out.println("screen: " + file.getAbsolutePath());
        return file;
    }
}
