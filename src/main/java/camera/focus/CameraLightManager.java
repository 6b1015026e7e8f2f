/*
 * Wraps the android.hardware.Camera API behind one process-wide instance. getInstance returns null
 * until init has run, and the preview, frame, focus and light calls do nothing until openDriver
 * has opened a camera. The previewing flag tracks whether the preview runs, so frame and focus
 * requests go out only during a running preview, and start or stop calls are not repeated.
 * closeDriver releases the camera and resets both fields, after which openDriver can open it
 * again.
 */
package camera.focus;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: one instance per process, set up with init; opens the back camera on a
 * preview surface and switches the torch on and off.
 */
public final class CameraLightManager {

    /**
     * Set once by init and never cleared here.
     */
    private static CameraLightManager cameraManager;

    private final Context context;
    private Camera camera;
    /**
     * True from a startPreview until the matching stopPreview or closeDriver.
     */
    private boolean previewing;
    /**
     * One focus callback reused for every requestAutoFocus; each call gives it the new handler and
     * message.
     */
    private final AutoFocusHandler autoFocusHandler = new AutoFocusHandler();

    private CameraLightManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the single instance once; later calls keep the first one.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraLightManager(context);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static CameraLightManager getInstance() {
        return cameraManager;
    }

    /**
     * Opens the camera on the given surface and starts the preview; an open camera is kept.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // the device has none, which is turned into an IOException for the caller.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException();
            }
            // The surface is attached before startPreview. setPreviewDisplay itself can throw the
            // IOException this method declares.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Stops the preview and releases the camera, if one is open.
     */
    public void closeDriver() {
        if (camera != null) {
            // The preview is stopped before release, and camera is set to null so a later
            // openDriver opens the camera anew.
            camera.stopPreview();
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /**
     * Starts the preview of the open camera, if it is not running yet.
     */
    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Stops the preview; the camera stays open.
     */
    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to handler as one message: what is message, arg1 the width,
     * arg2 the height and obj the frame bytes.
     */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && previewing) {
            // A one-shot callback delivers only the next frame, so every frame needs a new call.
            // The size is read from the camera's parameters when the frame arrives.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // With a null handler the frame is dropped.
                    if (handler != null) {
                        Camera.Size size = camera.getParameters().getPreviewSize();
                        handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * Focuses once; when done, AutoFocusHandler sends message to handler.
     */
    public void requestAutoFocus(Handler handler, int message) {
        // Focus is requested only while the preview runs, as Camera.autoFocus requires.
        if (camera != null && previewing) {
            autoFocusHandler.setHandler(handler, message);
            camera.autoFocus(autoFocusHandler);
        }
    }

    /**
     * Does nothing when no camera is open.
     */
    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Reads the current parameters, changes only the flash mode and writes them back, so every
     * other setting is kept.
     */
    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
