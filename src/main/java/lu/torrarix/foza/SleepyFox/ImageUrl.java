/*
 * Being a GlideUrl, it is fetched by Glide's URL loader and cached under its string.
 */
package lu.torrarix.foza.SleepyFox;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image address built by {@link ImageLoader#buildUrl(String, String)}, loadable by Glide.
 */
public class ImageUrl extends GlideUrl {

    public ImageUrl(String url) {
        super(url);
    }
}
