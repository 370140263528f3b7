/*
 * Wraps the legacy android.hardware.Camera API: open configures the default camera and binds it to
 * a surface, startPreview and stopPreview toggle the previewing flag, and requestPreviewFrame asks
 * for one frame that PreviewFrameCallback forwards to a Handler. The parameters object cached by
 * open is reused for zoom changes, so open must run first. All methods except findZoomIndex are
 * synchronized on this instance.
 */
package app.camera.preview;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * <pre>
 *     desc   : 摄像头控制
 * </pre>
 */
@SuppressWarnings("deprecation")
public class CameraController {

    public Camera camera = null;
    /**
     * Cached by open and edited in place for zoom, then pushed back with setParameters.
     */
    public Camera.Parameters parameters = null;
    public boolean previewing = false;

    public PreviewFrameCallback previewCallback = new PreviewFrameCallback();

    /** 保存的图片尺寸 */
    public int pictureWidth = 1920;
    public int pictureHeight = 1080;
    public double zoom = 1.0;

    /**
     * Does nothing unless a camera is open and previewing. Zoom is reapplied only when currentZoom
     * differs from the zoom field, and the handler is set before the one-shot callback is
     * registered so the frame has a target.
     */
    public synchronized void requestPreviewFrame(
            Handler handler,
            double currentZoom
    ) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler);
            if (camera.getParameters().isZoomSupported() && currentZoom != zoom) {
                parameters.setZoom(findZoomIndex(currentZoom));
                camera.setParameters(parameters);
            }
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public synchronized void close() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /**
     * Maps a zoom factor to an index into getZoomRatios, whose values are percentages. With ratios
     * [100, 120, 150, 200], 1.3 gives 130, which lies between 120 and 150, so 2 is returned; 2.0
     * or more returns 3; 0.9 matches no pair and gives -1.
     */
    public int findZoomIndex(double currentZoom) {
        List<Integer> zooms = parameters.getZoomRatios();
        if (currentZoom >= (float) Math.round((float) zooms.get(zooms.size() - 1) / 100)) {
            return zooms.size() - 1;
        }
        for (int i = 1; i < zooms.size(); i++) {
            if (zooms.get(i) >= currentZoom * 100 && zooms.get(i - 1) <= currentZoom * 100) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void open(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        parameters = camera.getParameters();
        parameters.setPictureSize(pictureWidth, pictureHeight);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        if (parameters.getSupportedPictureFormats().contains(ImageFormat.NV21)) {
            parameters.setPictureFormat(ImageFormat.NV21);
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Clearing the handler means a frame still pending is not delivered after preview
            // stops.
            previewCallback.setHandler(null);
            previewing = false;
        }
    }
}
