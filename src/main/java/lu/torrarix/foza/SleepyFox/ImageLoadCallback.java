/*
 * Callback for an image load: success reports the Uri, source size, EXIF orientation and
 * transformed width; failure reports the Throwable.
 */
package lu.torrarix.foza.SleepyFox;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 加载结果回调
 */
public interface ImageLoadCallback {
    /**
     * 加载成功
     */
    void onBitmapReady(
            @NonNull Uri imageUri,
            int sourceWidth,
            int sourceHeight,
            int exifOrientation,
            int transformedWidth
    );

    void onError(@NonNull Throwable throwable);
}
