/*
 * Supplies a NineView with its picture cells and handles a tap on one. The constructor makes sure
 * NineView has an image loader, and createImageView builds each cell showing a placeholder.
 * onImageItemClick records every picture's on-screen bounds before it starts the photo viewer at
 * the tapped index, so the viewer knows where each picture sits on screen.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DefaultImageLoader;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a {@link NineView} with pictures: makes its cells and, on a tap, opens the photo viewer
 * at that picture, each picture's bounds taken from its cell on screen.
 */
public class NineImageAdapter {

    public Activity activity;
    /**
     * The pictures this adapter was built with; onImageItemClick works on the list it is handed,
     * not on this field.
     */
    public List<ImageItem> imageInfo;

    public NineImageAdapter(Activity activity, List<ImageItem> imageInfo) {
        this.activity = activity;
        this.imageInfo = imageInfo;
        // The loader is static on NineView, so the first adapter sets it and later adapters keep
        // whatever is already there.
        if (NineView.getImageLoader() == null) {
            NineView.setImageLoader(new DefaultImageLoader());
        }
    }

    public List<ImageItem> getImageInfo() {
        return imageInfo;
    }

    public ImageView createImageView(Context context) {
        NineViewWrapper imageView = new NineViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.shape_place_holder);
        return imageView;
    }

    public void onImageItemClick(Context context, NineView nineView, ImageView imageView, int index, List<ImageItem> images) {
        // Only the list is copied: setBounds changes the same item objects, but the caller's list
        // keeps its size and order.
        ArrayList<ImageItem> list = new ArrayList<>(images);
        for (int i = 0; i < list.size(); i++) {
            // Cells past the last one shown take the bounds of the last cell.
            int cell = Math.min(i, nineView.getChildCount() - 1);
            Rect rect = new Rect();
            // The rectangle is filled in window coordinates with the visible part of the cell.
            nineView.getChildAt(cell).getGlobalVisibleRect(rect);
            list.get(i).setBounds(rect);
        }
        // index is the tapped picture's position in images, and the tapped imageView is passed
        // along with it.
        PhotoViewerActivity.start(activity, imageView, list, index);
    }
}
