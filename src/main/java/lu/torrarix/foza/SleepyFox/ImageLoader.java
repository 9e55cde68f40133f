/*
 * Completes image addresses and loads them with Glide into image views, files or targets. A String
 * model passes through model, which calls getImageUrl. Any other model, such as a Uri, a File, a
 * resource id or an ImageUrl, goes to Glide unchanged. The six-argument load builds the
 * RequestOptions, and nearly every other load, display or round method forwards to it with zeros
 * for the parts it leaves out. loadLocalImage, loadAvatar, loadBlur and downloadFile build their
 * own requests. Every view load returns early for a null view, or when
 * ActivityNavigator.isFinishing reports the context, before Glide.with is reached.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Image loading on Glide. Server image paths may be relative; they are completed with the image
 * base address. Every load goes through one method: optional corner radius in dp (0 = none),
 * placeholder resource (0 or less = none) and encode quality (0 = default). The many names the
 * screens call lead to it.
 */
public class ImageLoader {

    /**
     * Every method is static, so this shared instance carries no state.
     */
    public static final ImageLoader instance = new ImageLoader();

    /**
     * Address that relative image paths are resolved against; set with the server.
     */
    public static String baseUrl = "";

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * A null base becomes the empty string, which makes getImageUrl return every path unchanged.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    // ---- addresses ----

    /**
     * A full address, a local path or a content/file uri is kept; a relative server path is put
     * after the base address.
     */
    public static String getImageUrl(String url) {
        // These are returned unchanged: an empty path, anything with a scheme such as http,
        // content or file, an absolute path starting with "/", and every path while no base is
        // set.
        if (TextUtils.isEmpty(url) || url.contains("://") || url.startsWith("/") || TextUtils.isEmpty(baseUrl)) {
            return url;
        }
        // Exactly one slash joins the parts: a base B with or without a trailing slash and the
        // path img/a.png both give B/img/a.png.
        return baseUrl.endsWith("/") ? baseUrl + url : baseUrl + "/" + url;
    }

    /**
     * fixUrl, resolveUrl, getUrl and wrapUrl are other names for getImageUrl and give the same
     * result.
     */
    public static String fixUrl(String url) {
        return getImageUrl(url);
    }

    public static String resolveUrl(String url) {
        return getImageUrl(url);
    }

    public static String getUrl(String url) {
        return getImageUrl(url);
    }

    public static String wrapUrl(String url) {
        return getImageUrl(url);
    }

    /**
     * Adds an image-service style such as "?x-oss-process=style/square_middle", unless the
     * address already has a query.
     */
    public static String appendStyle(String url, String style) {
        // Worked: a.png with style ?x-oss-process=style/square_middle gives
        // a.png?x-oss-process=style/square_middle, while a.png?v=2 is returned as it is, with no
        // style.
        if (TextUtils.isEmpty(url) || url.contains("?")) {
            return url;
        }
        return url + style;
    }

    /**
     * The completed address as a Glide model; null for an empty address, so that Glide shows
     * its fallback.
     */
    public static ImageUrl buildUrl(String url) {
        String full = getImageUrl(url);
        // GlideUrl rejects an empty string, so an empty address becomes null instead of a model
        // whose construction would throw.
        return TextUtils.isEmpty(full) ? null : new ImageUrl(full);
    }

    public static ImageUrl buildUrl(String url, String style) {
        // The path is completed before the style is added, so the "?" test sees the full address.
        // buildUrl(String) then completes it again, which leaves an address with a scheme
        // unchanged.
        return buildUrl(appendStyle(getImageUrl(url), style));
    }

    /**
     * createUrl, buildImageUrl and fromUrl are other names for buildUrl with a style.
     */
    public static ImageUrl createUrl(String url, String style) {
        return buildUrl(url, style);
    }

    public static ImageUrl buildImageUrl(String url, String style) {
        return buildUrl(url, style);
    }

    public static ImageUrl fromUrl(String url, String style) {
        return buildUrl(url, style);
    }

    // ---- the one load ----

    public static void load(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        // This check runs before Glide.with, which throws for a destroyed activity.
        if (view == null || ActivityNavigator.isFinishing(context)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // One resource serves as both the placeholder and the error image, and 0 or a negative
        // value sets neither.
        if (placeholder > 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (radius > 0) {
            // The crop runs first, so the corners are rounded on the cropped frame the view shows.
            // The radius is in dp and is converted to pixels by DensityUtil.dp2px, and a radius of
            // 0 or less gives square corners with no crop.
            options = options.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)));
        }
        if (quality > 0) {
            // This is the 0 to 100 compression quality Glide uses when it writes transformed
            // bitmaps to its disk cache.
            options = options.encodeQuality(quality);
        }
        Glide.with(context).load(model(model)).apply(options).into(view);
    }

    public static Object model(Object model) {
        // Only a String is completed, so an ImageUrl made by buildUrl is not completed a second
        // time here.
        return model instanceof String ? getImageUrl((String) model) : model;
    }

    public static void load(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void load(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, 0, placeholder, 0);
    }

    /**
     * A call such as load(c, m, v, 8, res) with two ints picks this overload, and the 8 widens to
     * a radius of 8 dp.
     */
    public static void load(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    /**
     * Here the int before the view is a quality, while in load(context, model, view, int) the int
     * after the view is a placeholder. Moving the number therefore changes what it means.
     */
    public static void load(Context context, Object model, int quality, ImageView view) {
        load(context, model, view, 0, 0, quality);
    }

    /**
     * loadImage, display, displayImage, loadInto, loadThumb, loadIcon, loadTitleImage, loadCover,
     * loadBanner and loadWithPlaceholder are other names that follow the same argument rules, and
     * none adds options of its own.
     */
    public static void loadImage(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void loadImage(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, 0, placeholder, 0);
    }

    public static void loadImage(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    /**
     * Quality comes before the view and the placeholder after it.
     */
    public static void loadImage(Context context, Object model, int quality, ImageView view, int placeholder) {
        load(context, model, view, 0, placeholder, quality);
    }

    public static void display(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void display(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, 0, placeholder, 0);
    }

    public static void display(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void display(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void displayImage(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void displayImage(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadInto(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    /**
     * Like loadIcon, loadTitleImage and loadCover, this sets no size or transform; it is the plain
     * load.
     */
    public static void loadThumb(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void loadIcon(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void loadTitleImage(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void loadCover(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    public static void loadBanner(Context context, Object model, ImageView view) {
        load(context, model, view, 0, 0, 0);
    }

    /**
     * Quality comes before the view here too.
     */
    public static void loadBanner(Context context, Object model, int quality, ImageView view) {
        load(context, model, view, 0, 0, quality);
    }

    /**
     * A local file path or uri, loaded as it is.
     */
    public static void loadLocalImage(Context context, String path, ImageView view) {
        // This has the same early return as load, but the path skips model and all options, so a
        // relative path is never completed with the base.
        if (view == null || ActivityNavigator.isFinishing(context)) {
            return;
        }
        Glide.with(context).load(path).into(view);
    }

    public static void loadWithPlaceholder(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, 0, placeholder, 0);
    }

    public static void loadWithPlaceholder(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    // ---- rounded corners ----

    public static void loadRoundImage(Context context, Object model, ImageView view, float radius, int placeholder) {
        // Every round method passes its radius and placeholder on unchanged, and the overloads
        // that take a quality forward that as well.
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadRoundImage(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRounded(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadRounded(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRoundedImage(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadRoundedImage(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRound(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadRoundCorner(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadRoundedCorner(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void displayRounded(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadWithRadius(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadImageWithRadius(Context context, Object model, ImageView view, float radius, int placeholder) {
        load(context, model, view, radius, placeholder, 0);
    }

    public static void loadRoundImageWithOption(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRoundImageWithQuality(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRoundedThumbnail(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRoundedSized(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRoundCover(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    public static void loadRoundCornerWithSize(Context context, Object model, ImageView view, float radius, int placeholder, int quality) {
        load(context, model, view, radius, placeholder, quality);
    }

    // ---- circles and blur ----

    /**
     * Cropped to a circle, as avatars are shown.
     */
    public static void loadAvatar(Context context, Object model, ImageView view) {
        if (view == null || ActivityNavigator.isFinishing(context)) {
            return;
        }
        // circleCropTransform crops the image to a centered circle. No placeholder or error image
        // is set, and the model is completed just as in load.
        Glide.with(context).load(model(model)).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void displayAvatar(Context context, Object model, ImageView view) {
        // displayAvatar and loadCircleImage are other names for loadAvatar.
        loadAvatar(context, model, view);
    }

    public static void loadCircleImage(Context context, Object model, ImageView view) {
        loadAvatar(context, model, view);
    }

    /**
     * A 32 px copy of the image, which the view scales up into a blurred background.
     */
    public static void loadBlur(Context context, Object model, ImageView view, int placeholder) {
        if (view == null || ActivityNavigator.isFinishing(context)) {
            return;
        }
        // override(32) asks for a 32 by 32 pixel result, and centerCrop fills it from the middle:
        // a 1080 by 1920 image becomes its middle square, scaled down to 32 by 32.
        RequestOptions options = new RequestOptions().override(32).centerCrop();
        if (placeholder > 0) {
            // Only a placeholder is set here, with no error image of the kind load sets.
            options = options.placeholder(placeholder);
        }
        Glide.with(context).load(model(model)).apply(options).into(view);
    }

    // ---- files ----

    /**
     * Downloads the image to Glide's cache and hands the file to the target.
     */
    public static void downloadFile(Context context, String url, Target<File> target) {
        // There is no view here, so only the context is checked before Glide.with.
        if (ActivityNavigator.isFinishing(context)) {
            return;
        }
        // The path is completed but no style is added, so the cached file comes from the address
        // exactly as given.
        Glide.with(context).downloadOnly().load(getImageUrl(url)).into(target);
    }

    /**
     * loadFile is another name for downloadFile.
     */
    public static void loadFile(Context context, String url, Target<File> target) {
        downloadFile(context, url, target);
    }
}
