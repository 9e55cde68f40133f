/*
 * Glide Transformation that hands back the same resource it receives, whatever the requested size,
 * from one shared instance; since the image is never changed, it adds nothing to the disk cache
 * key.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class UnitTransformation<T> implements Transformation<T> {
    public static final Transformation<?> UNIT_TRANSFORMATION = new UnitTransformation<>();

    @NonNull
    public static <T> UnitTransformation<T> getInstance() {
        // The cast is unchecked; transform never touches T, so one instance serves every resource
        // type.
        return (UnitTransformation) UNIT_TRANSFORMATION;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
