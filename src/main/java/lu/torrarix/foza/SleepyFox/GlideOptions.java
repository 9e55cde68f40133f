/*
 * Static shortcuts that each create a Glide request-options object of this type with one setting
 * already applied. Most factories build a fresh instance on every call. The no-argument transform
 * and animation factories, and skipMemoryCacheOf, work differently: they create their instance
 * once, lock it with autoClone, keep it in a static field and return that same object on later
 * calls. Because those cached instances auto-clone, a caller who chains more settings onto one
 * gets a modified copy and the shared object stays as it was.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Passing its own type as the type parameter makes every chained setter inherited from the base
 * class return GlideOptions, so a chain keeps this type.
 */
public class GlideOptions extends BaseRequestOptions<GlideOptions> {

    /**
     * Each of these fields stays null until its factory is first called. From then on it holds a
     * locked, auto-cloning instance that is handed to every later caller.
     */
    @Nullable
    public static GlideOptions skipMemoryCacheFalseOptions;

    @Nullable
    public static GlideOptions fitCenterOptions;

    @Nullable
    public static GlideOptions centerInsideOptions;

    @Nullable
    public static GlideOptions centerCropOptions;

    @Nullable
    public static GlideOptions circleCropOptions;

    @Nullable
    public static GlideOptions noTransformOptions;

    @Nullable
    public static GlideOptions skipMemoryCacheTrueOptions;

    @Nullable
    public static GlideOptions noAnimationOptions;

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        // Factories that take an argument build a new instance on each call, because the result
        // depends on the value passed and cannot be kept in one shared field.
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new GlideOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        // The first call builds and stores the instance, and later calls return the same object.
        // autoClone makes a later setter applied to it work on a copy, so the cached value stays
        // plain center-crop for every caller.
        if(centerCropOptions == null) {
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }

        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        if(centerInsideOptions == null) {
            centerInsideOptions = new GlideOptions().centerInside().autoClone();
        }

        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new GlideOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * The non-negative range is only an annotation for tooling. The duration is passed straight to
     * the base setter without a check here.
     */
    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0L) long duration) {
        return new GlideOptions().frame(duration);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable errorDrawable) {
        return new GlideOptions().error(errorDrawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new GlideOptions().encodeFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        if(fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }

        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        if(noTransformOptions == null) {
            noTransformOptions = new GlideOptions().dontTransform().autoClone();
        }

        return noTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        if(noAnimationOptions == null) {
            noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
        }

        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int size) {
        // This gives a square target: overrideOf(200) is the same as overrideOf(200, 200).
        return overrideOf(size, size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int placeholderDrawableId) {
        return new GlideOptions().placeholder(placeholderDrawableId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        if(circleCropOptions == null) {
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }

        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        // There are two cached instances, one for each boolean value, so each of
        // skipMemoryCacheOf(true) and skipMemoryCacheOf(false) returns the same object on every
        // call.
        if(skipMemoryCache) {
            if(skipMemoryCacheTrueOptions == null) {
                skipMemoryCacheTrueOptions = new GlideOptions().skipMemoryCache(true).autoClone();
            }

            return skipMemoryCacheTrueOptions;
        }

        if(skipMemoryCacheFalseOptions == null) {
            skipMemoryCacheFalseOptions = new GlideOptions().skipMemoryCache(false).autoClone();
        }

        return skipMemoryCacheFalseOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key signature) {
        return new GlideOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int errorDrawableId) {
        return new GlideOptions().error(errorDrawableId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        return new GlideOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int value) {
        return new GlideOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }
}
