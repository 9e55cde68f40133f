/*
 * Bounds are stored as an int array rather than a Rect, because Rect is Parcelable but not
 * Serializable, and this item must serialize. getBounds builds a new Rect on each call, so
 * changing that Rect leaves the item as it was, and setBounds copies the four edges in.
 * getThumbUrl falls back to imgUrl when no thumbnail address is set.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Rect;

import java.io.Serializable;

/**
 * One picture for the photo viewer: its address, a thumbnail address, and where its thumbnail
 * sits on screen (for the zoom-in animation). Serializable, so a list goes in an intent.
 */
public class ImageItem implements Serializable {
    /**
     * A fixed value lets a serialized item read back after compatible field changes.
     */
    public static final long serialVersionUID = 1L;

    public String imgUrl;
    public String thumbUrl;
    /**
     * left, top, right, bottom of the thumbnail on screen; null when unknown.
     */
    public int[] bounds;

    public ImageItem() {
    }

    /**
     * The same address serves as the thumbnail.
     */
    public ImageItem(String url) {
        this.imgUrl = url;
        this.thumbUrl = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl == null ? imgUrl : thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Rect getBounds() {
        return bounds == null ? null : new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);
    }

    public void setBounds(Rect rect) {
        bounds = rect == null ? null : new int[]{rect.left, rect.top, rect.right, rect.bottom};
    }
}
