/*
 * Ties a Camera's lifetime to the surface callbacks and feeds its preview frames to a ZXing QR
 * reader. Surface creation opens the camera, each size change restarts the preview, and
 * destruction stops the preview before releasing the camera. While previewing is true, frames are
 * decoded one at a time on the thread pool, and the decoding flag drops frames that arrive
 * meanwhile. An autofocus Runnable reposts itself on the view's handler for as long as the preview
 * runs.
 */
package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Camera preview that reads QR codes: the camera opens when the surface appears and closes when
 * it goes; each preview frame is decoded with ZXing off the main thread, and a code read is
 * reported with its corner points. Autofocus is asked for again at a set interval.
 */
public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public Camera camera;
    /**
     * Read only when surfaceCreated opens the camera, so setBackCamera takes effect with the next
     * surface.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public long autofocusInterval = 5000L;
    public boolean previewing;
    public boolean decoding;
    public OnQRCodeReadListener listener;
    public final QRCodeReader reader = new QRCodeReader();

    public final Runnable autofocusTask = new Runnable() {
        @Override
        public void run() {
            if (camera != null && previewing) {
                try {
                    // No callback is passed, so each focus attempt's outcome is ignored.
                    camera.autoFocus(null);
                } catch (RuntimeException ignored) {
                    // Some cameras refuse autofocus while busy; the next round asks again.
                }
                postDelayed(this, autofocusInterval);
            }
        }
    };

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setAutofocusInterval(long interval) {
        this.autofocusInterval = interval;
    }

    public void setBackCamera() {
        cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public void startPreview() {
        // Does nothing without an open camera, such as after surfaceCreated failed, or when
        // already running, so surfaceChanged can call it freely.
        if (camera == null || previewing) {
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
        previewing = true;
        // The first autofocus comes one interval after the preview starts.
        postDelayed(autofocusTask, autofocusInterval);
        if (listener != null) {
            listener.onQRCodeStart();
        }
    }

    public void stopPreview() {
        if (camera == null || !previewing) {
            return;
        }
        // Autofocus is cancelled and the frame callback cleared before the preview stops, so
        // frames stop being delivered here.
        removeCallbacks(autofocusTask);
        camera.setPreviewCallback(null);
        camera.stopPreview();
        previewing = false;
        if (listener != null) {
            listener.onQRCodeStop();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open(cameraId);
            camera.setPreviewDisplay(holder);
            // A fixed 90-degree turn of the on-screen preview only; frame bytes passed to
            // onPreviewFrame are not rotated by it.
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            // A half-opened camera is released, so a later surface can open it again.
            releaseCamera();
            if (listener != null) {
                listener.onQRCodeError();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarting here also starts the first preview, since surfaceCreated only opens the
        // camera.
        stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops before releasing, because a released camera cannot be used.
        stopPreview();
        releaseCamera();
    }

    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // At most one decode runs at a time; frames arriving meanwhile or after the preview stops
        // are dropped.
        if (decoding || !previewing) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        decoding = true;
        new DecodeTask(data, size.width, size.height).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Decodes one frame; a frame without a code is dropped and the next one is tried.
     */
    public class DecodeTask extends AsyncTask<Void, Void, Result> {
        public final byte[] data;
        public final int width;
        public final int height;

        public DecodeTask(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }

        @Override
        public Result doInBackground(Void... params) {
            try {
                // Luminance comes from the first width*height bytes, the Y plane of the preview
                // frame, using the whole frame without cropping or mirroring.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                return reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (Exception e) {
                return null;
            } finally {
                // The reader is shared by every task, so it is reset after each attempt, found or
                // not.
                reader.reset();
            }
        }

        @Override
        public void onPostExecute(Result result) {
            // Cleared on every outcome so the next frame can be decoded. Scanning goes on after a
            // read, so one code can be reported more than once.
            decoding = false;
            if (result == null || listener == null || !previewing) {
                return;
            }
            ResultPoint[] resultPoints = result.getResultPoints();
            // Points are in the preview frame's own pixel coordinates, not the rotated display's;
            // a null point array becomes an empty one.
            PointF[] points = new PointF[resultPoints == null ? 0 : resultPoints.length];
            for (int i = 0; i < points.length; i++) {
                points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
            }
            listener.onQRCodeRead(result.getText(), points);
        }
    }

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);

        void onQRCodeError();

        void onQRCodeStart();

        void onQRCodeStop();
    }
}
