/*
 * Runs the scan loop between the camera, a worker decode thread and ScanActivity, all through
 * Android messages. This handler lives on the UI thread and tracks a state: SUCCESS means paused
 * after a hit, PREVIEW means a frame is requested or being decoded, and DONE means shut down. Each
 * frame request goes to the decode thread's handler, and the thread answers with
 * MSG_DECODE_SUCCEEDED or MSG_DECODE_FAILED. quitSynchronously ends both the preview and the
 * thread's looper.
 */
package com.meldabex.reading.zxing.decoding;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.meldabex.reading.ui.activity.ScanActivity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import camera.focus.CameraLightManager;

/**
 * Drives scanning for ScanActivity: asks the camera for one preview frame at a time, decodes it on
 * a worker thread and hands a decoded code to ScanActivity.handleDecode; a frame without a code
 * asks for the next one. After a hit it waits until restartPreviewAndDecode is called.
 */
public final class CaptureActivityHandler extends Handler {

    /** Preview frame for the decode thread: arg1 width, arg2 height, obj the YUV bytes. */
    public static final int MSG_DECODE = 1;
    /** Auto-focus finished; focus again while previewing. */
    public static final int MSG_AUTO_FOCUS = 2;
    /** A decoded code for the screen: obj the zxing Result, data the thumbnail under BARCODE_BITMAP. */
    public static final int MSG_DECODE_SUCCEEDED = 3;
    /**
     * Sent by the decode thread to this handler when a frame holds no code or has no data.
     */
    static final int MSG_DECODE_FAILED = 4;
    /**
     * Sent to the decode thread's own handler to end its looper.
     */
    static final int MSG_QUIT = 5;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final ScanActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(ScanActivity activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet) {
        this.activity = activity;
        // Read once here; the thread keeps this flag, so a later rotation does not change how
        // frames are turned.
        boolean portrait = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet, portrait);
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its check and begin
        // the first scan.
        state = State.SUCCESS;
        CameraLightManager.getInstance().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_AUTO_FOCUS:
                // Focus keeps cycling only while a frame is being looked for.
                if (state == State.PREVIEW) {
                    // Re-arms focus with this handler as the target, so the camera reports back
                    // with MSG_AUTO_FOCUS and the cycle repeats.
                    CameraLightManager.getInstance().requestAutoFocus(this, MSG_AUTO_FOCUS);
                }
                break;
            case MSG_DECODE_SUCCEEDED:
                // Moving to SUCCESS halts the focus cycle and the frame requests until
                // restartPreviewAndDecode is called.
                state = State.SUCCESS;
                activity.handleDecode((Result) message.obj,
                        (Bitmap) message.getData().getParcelable(DecodeThread.BARCODE_BITMAP));
                break;
            case MSG_DECODE_FAILED:
                // No code in this frame: ask for the next one.
                state = State.PREVIEW;
                // Each request yields one frame, and the next is requested only after this miss,
                // so at most one frame is decoded at a time.
                CameraLightManager.getInstance().requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
                break;
            default:
                break;
        }
    }

    /**
     * Stops the preview and the decode thread; no result reaches the activity afterwards.
     */
    public void quitSynchronously() {
        state = State.DONE;
        // With the preview stopped, no new frames are queued to the decode thread while it is told
        // to quit.
        CameraLightManager.getInstance().stopPreview();
        Message.obtain(decodeThread.getHandler(), MSG_QUIT).sendToTarget();
        try {
            // Waits at most half a second so a long decode cannot freeze the UI thread; the quit
            // message is handled once that decode ends.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // carry on: the thread ends by itself once the quit message is read
        }
        // A decode that finished in the meantime may have queued a result here. Removing these
        // messages keeps it from reaching handleDecode or requesting another frame.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }

    /**
     * Scans again after a result was handled (or turned down): requests a frame and focus and
     * redraws the viewfinder.
     */
    public void restartPreviewAndDecode() {
        // Does nothing in PREVIEW or DONE, so a second call cannot request an extra frame and a
        // stopped scanner cannot restart.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraLightManager.getInstance().requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
            CameraLightManager.getInstance().requestAutoFocus(this, MSG_AUTO_FOCUS);
            activity.drawViewfinder();
        }
    }

    /**
     * Worker thread with its own looper that decodes the preview frames it is sent.
     */
    static final class DecodeThread extends Thread {
        static final String BARCODE_BITMAP = "barcode_bitmap";

        private final Handler resultHandler;
        private final boolean portrait;
        /**
         * One reader is reused for every frame and used only on this thread; the hints set in the
         * constructor fix which formats it looks for.
         */
        private final MultiFormatReader reader = new MultiFormatReader();
        private Handler handler;
        /**
         * Lock and signal between run, which creates handler on this thread, and getHandler, which
         * other threads call and which must wait until the handler exists.
         */
        private final Object ready = new Object();

        DecodeThread(Handler resultHandler, Vector<BarcodeFormat> decodeFormats, String characterSet,
                     boolean portrait) {
            this.resultHandler = resultHandler;
            this.portrait = portrait;
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            Set<BarcodeFormat> formats;
            // An empty list also takes the default set, because EnumSet.copyOf throws on an empty
            // collection that is not an EnumSet.
            if (decodeFormats == null || decodeFormats.isEmpty()) {
                // Book barcodes (EAN/ISBN and other 1D codes) plus QR and Data Matrix.
                formats = EnumSet.of(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A,
                        BarcodeFormat.UPC_E, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR,
                        BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX);
            } else {
                formats = EnumSet.copyOf(decodeFormats);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            if (characterSet != null) {
                hints.put(DecodeHintType.CHARACTER_SET, characterSet);
            }
            reader.setHints(hints);
        }

        /**
         * Blocks the caller until run has created the handler; it returns null only if the caller
         * is interrupted while waiting.
         */
        Handler getHandler() {
            synchronized (ready) {
                while (handler == null) {
                    try {
                        ready.wait();
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
                return handler;
            }
        }

        @Override
        public void run() {
            // The looper must exist before the Handler below is built, since a no-argument Handler
            // binds to the current thread's looper.
            Looper.prepare();
            synchronized (ready) {
                // Created inside the lock and followed by notifyAll, so a getHandler already
                // waiting wakes to find a non-null handler.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message message) {
                        if (message.what == MSG_DECODE) {
                            decode((byte[]) message.obj, message.arg1, message.arg2);
                        } else if (message.what == MSG_QUIT) {
                            // Quitting makes Looper.loop in run return so the thread can finish;
                            // messages still queued are dropped.
                            Looper.myLooper().quit();
                        }
                    }
                };
                ready.notifyAll();
            }
            Looper.loop();
        }

        private void decode(byte[] data, int width, int height) {
            if (data == null) {
                // A frame without data counts as a miss, so the UI handler requests the next frame
                // instead of stalling.
                Message.obtain(resultHandler, MSG_DECODE_FAILED).sendToTarget();
                return;
            }
            if (portrait) {
                // The sensor delivers landscape frames; turn the luminance plane upright so 1D
                // codes held level on a portrait screen run across the rows.
                byte[] rotated = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Turns the image 90° clockwise: pixel (x, y) lands at row x, column
                        // height - 1 - y of the new frame. For example, with width 4 and height 2,
                        // (0,0) goes to index 1 and (3,1) to index 6.
                        rotated[x * height + height - y - 1] = data[x + y * width];
                    }
                }
                // After the turn the frame is height wide and width tall, so the two sizes swap.
                int tmp = width;
                width = height;
                height = tmp;
                data = rotated;
            }
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    0, 0, width, height, false);
            Result rawResult = null;
            try {
                // decodeWithState keeps the hints from setHints, whereas decode without hints
                // would clear them.
                rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException re) {
                // no code in this frame
            } finally {
                // Runs on a hit or a miss, so state from this frame does not carry into the next.
                reader.reset();
            }
            if (rawResult != null) {
                Message message = Message.obtain(resultHandler, MSG_DECODE_SUCCEEDED, rawResult);
                // The thumbnail is a downscaled grayscale copy of the frame and travels in the
                // Bundle, because Message.obj already holds the Result.
                int[] pixels = source.renderThumbnail();
                Bitmap bitmap = Bitmap.createBitmap(pixels, source.getThumbnailWidth(),
                        source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                Bundle bundle = new Bundle();
                bundle.putParcelable(BARCODE_BITMAP, bitmap);
                message.setData(bundle);
                message.sendToTarget();
            } else {
                Message.obtain(resultHandler, MSG_DECODE_FAILED).sendToTarget();
            }
        }
    }
}
