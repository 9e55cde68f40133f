/*
 * Supplies the photo viewer's pages: each page view is inflated, wired to the hosting activity and
 * loaded with its image when the pager asks for it. The returned view is itself the page key, and
 * it is kept in photoViews until the page is destroyed. Pages call back into the activity to fade
 * and close it. The long-press and save classes read the activity and the localImage flag through
 * the static accessors. setRawPosition must be called before the start page is first created, or
 * that page will not begin hidden.
 */
package cn.melsavio.libraries.photoviewer;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import com.bumptech.glide.load.DataSource;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageSettings;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import lu.torrarix.foza.SleepyFox.LoadListener;

public class PhotoViewPagerAdapter extends PagerAdapter {

    public static final String TAG = "PhotoViewPagerAdapter";

    public List<ImageItem> items = new ArrayList<>();

    public PhotoViewerActivity activity;

    /**
     * Keyed by page position and filled in instantiateItem; entries are removed in
     * destroyItem, so a lookup returns null for a page that is not currently created.
     */
    public SparseArray<View> photoViews = new SparseArray<>();

    /**
     * When true, long presses on pages do nothing; set through setIsLocalImage.
     */
    public boolean localImage;
    /**
     * Position of the page to create hidden; reset to -1 once used, so it affects a single
     * instantiation.
     */
    public int rawPosition;

    public PhotoViewPagerAdapter(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    public static PhotoViewerActivity getActivity(PhotoViewPagerAdapter adapter) {
        return adapter.activity;
    }

    public static boolean isLocalImage(PhotoViewPagerAdapter adapter) {
        return adapter.localImage;
    }

    /**
     * Copies into the adapter's own list; a null list just empties the pager.
     */
    public void setItems(List<ImageItem> images) {
        items.clear();
        if (images != null)
            items.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * Inserts at the index and shifts later items one place, e.g. adding at 0 to [a, b] gives
     * [new, a, b].
     */
    public void addItem(int position, String item) {
        items.add(position, new ImageItem(item));
        notifyDataSetChanged();
    }

    public void setIsLocalImage(boolean isLocal) {
        localImage = isLocal;
    }

    public void setRawPosition(int rawPosition) {
        this.rawPosition = rawPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view, so the key and the view are the same
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View convertView = View.inflate(activity, R.layout.item_progress_photo, null);
        final SmoothImageView photoView = convertView.findViewById(R.id.photoView);
        photoViews.put(position, convertView);

        final ProgressBar progressBar = convertView.findViewById(R.id.progressBar);
        Circle circle = new Circle();
        circle.setColor(activity.getResources().getColor(R.color.colorPrimary));
        progressBar.setIndeterminateDrawable(circle);

        ImageItem item = items.get(position);
        photoView.setThumbRect(item.getBounds());
        // The page at the start position is hidden only the first time it is created
        if (position == rawPosition) {
            photoView.setVisibility(View.INVISIBLE);
            // Example: with rawPosition 2, the first creation of page 2 is hidden, and if the
            // pager destroys and later recreates page 2 it is shown normally.
            rawPosition = -1;
        }

        photoView.setTransformOutListener(new SmoothImageView.TransformOutListener() {
            @Override
            public void onTransformOut() {
                // Clears the background alpha first, then runs the exit animation, and closes the
                // activity through superFinish only when the animation completes.
                activity.onAlphaChange(0);
                photoView.transformOut(new SmoothImageView.TransformListener() {
                    @Override
                    public void onTransformCompleted(SmoothImageView.Status state) {
                        activity.superFinish();
                    }
                });
            }
        });

        photoView.setAlphaChangeListener(new SmoothImageView.AlphaChangeListener() {
            @Override
            public void onAlphaChange(int alpha) {
                activity.onAlphaChange(alpha);
            }
        });

        // A click on the page view closes the activity; throttleFirst passes the first click and
        // drops any others within the next 500 ms, so a double tap calls finish once.
        RxView.clicks(convertView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        activity.finish();
                    }
                });

        // Glide.with rejects a destroyed activity, so no load starts in that case and the progress
        // bar is left as it is.
        if (!ActivityNavigator.isActivityDestroyed(activity)) {
            GlideOptions options = new GlideOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            LoadListener<Drawable> listener = new LoadListener<Drawable>() {

                // Both outcomes hide the spinner, so a failed load does not leave it spinning.
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            };

            String url = item.getImgUrl();
            // Matches both http and https addresses; anything else, such as a file path, is loaded
            // as a local image with the spinner hidden at once.
            if (url.startsWith("http")) {
                boolean canLoadOriginal = ImageSettings.canLoadOriginal(activity,
                        false);
                // The settings check picks between the full image URL and the thumbnail URL.
                String loadUrl = canLoadOriginal ? item.getImgUrl() : item.getThumbUrl();
                Glide.with(activity)
                        .load(ImageLoader.buildUrl(loadUrl))
                        .apply(options)
                        .listener(listener)
                        .into(photoView);
            } else {
                progressBar.setVisibility(View.GONE);
                ImageLoader.loadLocalImage(activity, url, photoView);
            }
        }

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Tapping the photo itself goes through the activity's back handling rather than
                // finishing directly.
                activity.onBackPressed();
            }
        });

        photoView.setOnLongClickListener(new ImageLongClickListener(this, item));

        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Drops the entry only if it still holds this view, so a newer view already stored for the
        // same position is not removed.
        if (photoViews.get(position) == object) {
            photoViews.remove(position);
        }
    }

    public View getPhotoView(int position) {
        return photoViews.get(position);
    }
}
