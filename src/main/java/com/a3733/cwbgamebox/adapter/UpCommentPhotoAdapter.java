/*
 * Shows a grid of chosen comment photos followed by one add tile, and reports taps on either to a
 * listener. The item count and view types are both worked out from the shared images list and
 * maxSize, so those two values decide where the add tile goes. Binding picks a loader from each
 * image's path: remote paths go to ImageLoader and local files go to Glide with a crop and rounded
 * corners. Each tap goes through a 500 ms throttle and then to PhotoChooseListener with the view,
 * the bound position and a flag for whether it is a delete tap. The list is read live on every
 * bind, so callers must change it and then notify the adapter.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.magic.GalleryMagic;
import com.bumptech.glide.Glide;
import com.fxwff.yxh02.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class UpCommentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    public LayoutInflater inflater;
    public Context context;

    /**
     * Limits the total number of tiles, add tile included; once the image count reaches maxSize
     * the add tile is no longer shown.
     */
    public int maxSize = 9;

    /**
     * Held by reference rather than copied, so changes made by the caller show up at the next bind
     * or count.
     */
    public ArrayList<GalleryMagic.BeanImage> images;


    public PhotoChooseListener mIUserChooseToSeeOrDelete;

    /**
     * The context is also cast to Activity when a remote image is loaded, so an adapter that shows
     * http paths needs an Activity here.
     */
    public UpCommentPhotoAdapter(Context context, ArrayList<GalleryMagic.BeanImage> images) {

        this.images = images;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        // One extra slot for the add button, capped at maxSize
        if (images.size() + 1 > maxSize) {
            return maxSize;
        } else {
            return images.size() + 1;
        }
    }

    /**
     * The add tile sits right after the last image. For example, with 3 images and maxSize 9,
     * position 3 is TYPE_ADD and positions 0 to 2 are photos. With 9 images the count stops at 9,
     * so no position equals images.size() and every tile is a photo.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == images.size() && position != maxSize) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    /**
     * Uses the bean's own path first and falls back to the local media path when that one is
     * empty.
     */
    public String getPath(GalleryMagic.BeanImage bi) {
        String p = "";
        if (bi != null) {
            p = bi.getPath();
            if (TextUtils.isEmpty(p)) {
                if (bi.getLocalMedia() != null) {
                    p = bi.getLocalMedia().getPath();
                }
            }
        }
        // Never returns null, so the startsWith check in onBindViewHolder cannot throw on a
        // missing path.
        return p == null ? "" : p;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {

            if (holder instanceof AddImageViewHolder) {

                AddImageViewHolder addImageViewHolder = (AddImageViewHolder) holder;

                // The add tile reports isDelete false. The listener can only tell it apart from a
                // photo tap by its position, which equals images.size().
                RxView.clicks(AddImageViewHolder.getAddImage(addImageViewHolder))
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (mIUserChooseToSeeOrDelete != null) {
                                    mIUserChooseToSeeOrDelete.onChoose(AddImageViewHolder.getAddImage(addImageViewHolder), position, false);
                                }
                            }
                        });
            }

        } else if (getItemViewType(position) == TYPE_PHOTO) {
            if (holder instanceof PhotoImageViewHolder) {

                PhotoImageViewHolder photoImageViewHolder = (PhotoImageViewHolder) holder;

                // The position is safe to use here because getItemViewType only returns TYPE_PHOTO
                // for positions below images.size().
                String path = getPath(images.get(position));


                // Any path starting with "http", https included, is treated as remote, and
                // everything else, including an empty string, is treated as a local file.
                if (path.startsWith("http")) {
                    ImageLoader.load((Activity) context, path, PhotoImageViewHolder.getPhotoImage(photoImageViewHolder));
                } else {

                    // Shows the placeholder while loading and the broken-image icon on failure,
                    // then center-crops and rounds the corners by 4 dp.
                    Uri uri = Uri.fromFile(new File(path));
                    BaseRequestOptions<GlideOptions> requestOptions = new GlideOptions();
                    requestOptions
                            .placeholder(R.mipmap.__picker_ic_photo_black_48dp)
                            .error(R.mipmap.__picker_ic_broken_image_black_48dp)
                    ;
                    requestOptions.transform(new CenterCrop(),
                            new RoundedCorners(DensityUtil.dp(4.0F)));


                    // The 0.1 thumbnail loads a tenth-size version first so the tile fills in
                    // before the full image decodes.
                    Glide.with(context)
                            .load(uri)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(PhotoImageViewHolder.getPhotoImage(photoImageViewHolder));
                }

                // A tap on the selection overlay reports isDelete true.
                RxView.clicks(PhotoImageViewHolder.getSelectedImage(photoImageViewHolder))
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (mIUserChooseToSeeOrDelete != null) {
                                    // The position is the one captured at bind time, so after
                                    // removing an image the adapter must be notified, or later
                                    // taps will report stale indexes.
                                    mIUserChooseToSeeOrDelete.onChoose(PhotoImageViewHolder.getSelectedImage(photoImageViewHolder), position, true);
                                }
                            }
                        });

                // A tap on the photo itself reports isDelete false.
                RxView.clicks(PhotoImageViewHolder.getPhotoImage(photoImageViewHolder))
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (mIUserChooseToSeeOrDelete != null) {
                                    mIUserChooseToSeeOrDelete.onChoose(PhotoImageViewHolder.getPhotoImage(photoImageViewHolder), position, false);
                                }
                            }
                        });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ADD gets the photo layout.
        if (viewType != TYPE_ADD) {
            View photoView = inflater.inflate(R.layout.item_picker_photo_up_comment, parent, false);
            return new PhotoImageViewHolder(photoView);
        } else {
            View addView = inflater.inflate(R.layout.item_add_up_comment, parent, false);
            return new AddImageViewHolder(addView);
        }
    }

    /**
     * Holds the photo view and the overlay view that is used for deletion.
     */
    public static class PhotoImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoImage;
        public ImageView selectedImage;

        public PhotoImageViewHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.iv_photo);
            selectedImage = itemView.findViewById(R.id.v_selected);
        }

        public static ImageView getPhotoImage(PhotoImageViewHolder holder) {
            return holder.photoImage;
        }

        public static ImageView getSelectedImage(PhotoImageViewHolder holder) {
            return holder.selectedImage;
        }
    }

    public static class AddImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView addImage;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            addImage = itemView.findViewById(R.id.ivAddImage);
        }

        public static ImageView getAddImage(AddImageViewHolder holder) {
            return holder.addImage;
        }

    }


    /**
     * Does not notify the adapter, so a refresh is needed before the new limit changes the count
     * or the add tile.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setIsUserChooseToDeleteImage(PhotoChooseListener mIUserChooseToSeeOrDelete) {
        this.mIUserChooseToSeeOrDelete = mIUserChooseToSeeOrDelete;
    }

    /**
     * The adapter ignores the boolean that onChoose returns.
     */
    public interface PhotoChooseListener {
        boolean onChoose(View v, int position, boolean isDelete);
    }
}
