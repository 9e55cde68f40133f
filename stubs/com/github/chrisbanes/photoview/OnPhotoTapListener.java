// Stand-in for PhotoView (chrisbanes, not served by any registry): a tap on the photo, with the
// point as fractions of the image's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
