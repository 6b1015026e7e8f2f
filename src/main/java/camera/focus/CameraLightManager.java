package camera.focus;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The scanner's camera: one instance per process, set up with init; opens the back camera on a
 * preview surface and switches the torch on and off.
 */
public final class CameraLightManager {

    private static CameraLightManager cameraManager;

    private final Context context;
    private Camera camera;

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

    public static CameraLightManager getInstance() {
        return cameraManager;
    }

    /**
     * Opens the camera on the given surface and starts the preview; an open camera is kept.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException();
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        }
    }

    /**
     * Stops the preview and releases the camera, if one is open.
     */
    public void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
