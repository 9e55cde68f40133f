/*
 * Shows a photo picker grid: one tile per image in the shared images list, plus one trailing "add"
 * tile while the list is below maxSize. getItemCount and getItemViewType together decide where the
 * add tile goes. onCreateViewHolder builds the matching holder, and onBindViewHolder loads the
 * picture and wires click streams. Every click is reported through the single
 * OnPhotoDeleteListener, with a flag that separates delete taps from view or add taps.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.GalleryMagic;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.BaseRequestOptions;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  //    相册每个item的规范类型
  public static final int TYPE_ADD = 1;
  public static final int TYPE_PHOTO = 2;

  public Context context;
  //    图片的集合
  public ArrayList<GalleryMagic.BeanImage> images;

  public LayoutInflater layoutInflater;
  /**
   * May stay null; each click handler checks it first and drops the click when it is unset.
   */
  public OnPhotoDeleteListener mIUserChooseToSeeOrDelete;

  //    规定相册最大多少
  public int maxSize = 9;

  /**
   * 照片的点击监听接口
   */
  public interface OnPhotoDeleteListener {
    /**
     * The isDel argument is true only for a tap on a photo's selected overlay. Add-tile and photo
     * taps pass false. The boolean result is not read by this adapter.
     */
    boolean onPhotoClick(View v, int position, boolean isDel);
  }

  /**
   * 设置查看或删除图片的点击监听
   */
  public void setIsUserChooseToDeleteImage(OnPhotoDeleteListener isUserChooseToDeleteImage) {
    mIUserChooseToSeeOrDelete = isUserChooseToDeleteImage;
  }

  public PhotoAdapter(Context context, ArrayList<GalleryMagic.BeanImage> images) {
    this.images = images;
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
  }

  /**
   * 设置最大的条目数量
   */
  public void setMaxSize(int maxSize) {
    // Only stores the cap. The visible count follows it on the next refresh, when getItemCount and
    // getItemViewType read it again.
    this.maxSize = maxSize;
  }

  /**
   * 加一行为添加按钮
   */
  @Override
  public int getItemCount() {
    // The extra slot is the add tile, capped at maxSize. With maxSize 9: 3 images give 4 items,
    // the last being the add tile; 9 images give 10, clipped to 9, so only photos are shown.
    int count = images.size() + 1;
    if (count > maxSize) {
      return maxSize;
    } else {
      return count;
    }
  }

  /**
   * 重写父类的方法（判断item的类型）
   */
  @Override
  public int getItemViewType(int position) {
    // The add tile sits right after the last image, at index images.size(). The second test
    // excludes the index equal to maxSize, which getItemCount never produces. Example: 3 images
    // and maxSize 9 put the add tile at position 3.
    if (position == images.size() && position != maxSize) {
      return TYPE_ADD;
    } else {
      return TYPE_PHOTO;
    }
  }

  /**
   * 判断返回的holder的类型
   */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any viewType other than TYPE_ADD gets the photo layout.
    if (viewType == TYPE_ADD) {
      View addView = layoutInflater.inflate(R.layout.item_add, parent, false);
      return new AddImageViewHolder(addView);
    }
    View view = layoutInflater.inflate(R.layout.item_picker_photo, parent, false);
    return new PhotoImageViewHolder(view);
  }

  /**
   * 显示item的内容，需要判断返回的holder类型
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    // The type is recomputed from position, and the holder is checked with instanceof before the
    // cast, so a mismatched holder is left unbound instead of throwing.
    if (getItemViewType(position) == TYPE_ADD) {
      if (holder instanceof AddImageViewHolder) {
        final AddImageViewHolder addImageViewHolder = (AddImageViewHolder) holder;
        // throttleFirst keeps the first click and drops further clicks for 500 ms, which guards
        // against double taps.
        RxView.clicks(AddImageViewHolder.getAddImage(addImageViewHolder))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                    if (mIUserChooseToSeeOrDelete != null) {
                      mIUserChooseToSeeOrDelete.onPhotoClick(AddImageViewHolder.getAddImage(addImageViewHolder), position, false);
                    }
                  }
                });
      }
    } else if (getItemViewType(position) == TYPE_PHOTO) {
      if (holder instanceof PhotoImageViewHolder) {
        final PhotoImageViewHolder photoImageViewHolder = (PhotoImageViewHolder) holder;
        String path = this.images.get(position).getPath();
        // Paths starting with "http" are treated as remote and loaded through ImageLoader. That
        // branch casts context to Activity, so the adapter must be built with an Activity for
        // remote images.
        if (path.startsWith("http")){
          ImageLoader.load((Activity) context, path, PhotoImageViewHolder.getPhotoImage(photoImageViewHolder));
        }else {
          // Non-http paths are treated as local file paths and turned into a file Uri for Glide.
          Uri uri = Uri.fromFile(new File(this.images.get(position).getPath()));
          // Crops to fill the tile, shows a photo icon while loading and a broken-image icon on
          // failure.
          BaseRequestOptions<GlideOptions> options = new GlideOptions();
          options.centerCrop().placeholder(R.mipmap.__picker_ic_photo_black_48dp)
                  .error(R.mipmap.__picker_ic_broken_image_black_48dp);
          // thumbnail(0.1f) first shows a copy at 10% size, then replaces it with the full
          // request.
          Glide.with(context)
                  .load(uri)
                  .apply(options)
                  .thumbnail(0.1f)
                  .into(PhotoImageViewHolder.getPhotoImage(photoImageViewHolder));
        }
        // A tap on the selected overlay is the delete action, reported with isDel true.
        RxView.clicks(PhotoImageViewHolder.getSelectedView(photoImageViewHolder))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                    if (mIUserChooseToSeeOrDelete != null) {
                      mIUserChooseToSeeOrDelete.onPhotoClick(PhotoImageViewHolder.getSelectedView(photoImageViewHolder), position, true);
                    }
                  }
                });
        // A tap on the photo itself is reported with isDel false, so the listener can open it for
        // viewing.
        RxView.clicks(PhotoImageViewHolder.getPhotoImage(photoImageViewHolder))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                    if (mIUserChooseToSeeOrDelete != null) {
                      mIUserChooseToSeeOrDelete.onPhotoClick(PhotoImageViewHolder.getPhotoImage(photoImageViewHolder), position, false);
                    }
                  }
                });
      }
    }
  }

  /**
   * 相册显示图片的holder
   */
  public static class PhotoImageViewHolder extends RecyclerView.ViewHolder {

    //        图片
    public ImageView photoImage;
    //        图片的选中阴影布局
    public RelativeLayout selectedView;

    /**
     * Looks up the image and overlay views once, so binding does not search the layout again.
     */
    public PhotoImageViewHolder(View itemView) {
      super(itemView);
      this.photoImage = itemView.findViewById(R.id.iv_photo);
      this.selectedView = itemView.findViewById(R.id.v_selected);
    }

    //        获取image
    public static ImageView getPhotoImage(PhotoImageViewHolder photoImageViewHolder) {
      return photoImageViewHolder.photoImage;
    }

    //        获取选中阴影布局
    public static RelativeLayout getSelectedView(PhotoImageViewHolder photoImageViewHolder) {
      return photoImageViewHolder.selectedView;
    }
  }

  /**
   * 相册添加按钮显示的holder
   */
  public static class AddImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView addImage;

    public AddImageViewHolder(@NonNull View itemView) {
      super(itemView);
      this.addImage = itemView.findViewById(R.id.ivAddImage);
    }

    /**
     * Static accessor used by the outer adapter's bind code.
     */
    public static ImageView getAddImage(AddImageViewHolder addImageViewHolder) {
      return addImageViewHolder.addImage;
    }
  }
}
