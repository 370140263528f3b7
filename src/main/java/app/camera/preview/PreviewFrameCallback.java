/*
 * Forwards one preview frame to the Handler set by CameraController as a message with what 0, arg1
 * and arg2 the preview width and height, and obj the raw frame bytes.
 */
package app.camera.preview;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * <pre>
 *     desc   : 预览回调
 * </pre>
 */
@SuppressWarnings("deprecation")
public class PreviewFrameCallback implements Camera.PreviewCallback {

    public Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handler != null) {
            Message message = handler.obtainMessage(0,
                    camera.getParameters().getPreviewSize().width,
                    camera.getParameters().getPreviewSize().height, data);
            message.sendToTarget();
            // Cleared after sending, so later frames deliver nothing until setHandler is called
            // again.
            handler = null;
        }
    }
}
