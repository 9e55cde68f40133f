/*
 * Turns a model into Glide load data by building a GlideUrl for it and handing that to a wrapped
 * GlideUrl stream loader. buildLoadData first tries the optional cache, keyed by model, width and
 * height. On a miss it calls the abstract getUrl and the overridable getHeaders, then stores the
 * result in the cache. Alternate URLs from getAlternateUrls become extra cache keys on the
 * returned LoadData.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A base {@link ModelLoader} that builds a URL for a model with {@link #getUrl} and passes it to
 * the given stream {@link ModelLoader}, optionally caching built URLs in a {@link ModelCache}.
 *
 * @param <Model> The model this loader translates into a URL.
 */
public abstract class BaseStreamModelLoader<Model> implements ModelLoader<Model, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> streamLoader;
    @Nullable
    public final ModelCache<Model, GlideUrl> modelCache;

    public BaseStreamModelLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this(streamLoader, null);
    }

    public BaseStreamModelLoader(ModelLoader<GlideUrl, InputStream> streamLoader,
                                 @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.streamLoader = streamLoader;
        this.modelCache = modelCache;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height,
                                               @NonNull Options options) {
        // Without a cache, the URL is rebuilt on every call.
        GlideUrl url = modelCache != null ? modelCache.get(model, width, height) : null;
        if (url == null) {
            String stringUrl = getUrl(model, width, height, options);
            // A null or empty URL string means no load data. Nothing is cached in that case, so
            // the next call asks getUrl again.
            if (TextUtils.isEmpty(stringUrl)) {
                return null;
            }
            url = new GlideUrl(stringUrl, getHeaders(model, width, height, options));
            if (modelCache != null) {
                modelCache.put(model, width, height, url);
            }
        }

        List<String> alternateUrls = getAlternateUrls(model, width, height, options);

        LoadData<InputStream> result = streamLoader.buildLoadData(url, width, height, options);
        // A null result from the delegate is passed through. When there are no alternates, the
        // delegate's LoadData is returned unchanged.
        if (result == null || alternateUrls.isEmpty()) {
            return result;
        }
        // Keeps the delegate's source key and fetcher and adds one GlideUrl key per alternate
        // string, so two alternates give two extra keys.
        return new LoadData<>(result.sourceKey, toUrls(alternateUrls), result.fetcher);
    }

    /**
     * Wraps each string in order; an empty collection gives an empty list.
     */
    public static List<Key> toUrls(Collection<String> urlStrings) {
        List<Key> result = new ArrayList<>(urlStrings.size());
        for (String urlString : urlStrings) {
            result.add(new GlideUrl(urlString));
        }
        return result;
    }

    public abstract String getUrl(Model model, int width, int height, Options options);

    public List<String> getAlternateUrls(Model model, int width, int height,
                                         Options options) {
        return Collections.emptyList();
    }

    public
    @Nullable
    Headers getHeaders(Model model, int width, int height, Options options) {
        return Headers.NONE;
    }
}
