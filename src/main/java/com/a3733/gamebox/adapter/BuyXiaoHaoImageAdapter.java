/*
 * Shows a list of image URLs as rows that fill the row width. Each row's height is set so the
 * picture keeps its aspect ratio. Glide loads each URL, and a listener resizes the view once the
 * drawable is ready. A tap rebuilds an image list from all the adapter's URLs and opens the photo
 * viewer at the tapped row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.LoadListener;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.load.DataSource;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

/**
 * 小号图片详情
 */
public class BuyXiaoHaoImageAdapter extends HMBaseAdapter<String> {

    public BuyXiaoHaoImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoImageAdapter.ViewHolder(inflateItem(parent, R.layout.item_xiaohao_img));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivXiaHaoImg)
        ImageView ivXiaHaoImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // A null URL skips both the image load and the click handler for this row.
            final String url = getItem(position);
            if (url == null) return;

            // dontAnimate drops the fade-in, and AUTOMATIC lets Glide pick the disk cache mode for
            // the source.
            GlideOptions options = new GlideOptions().dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            Glide.with(getActivityForGlide())
                    .load(ImageLoader.wrapUrl(url))
                    .apply(options)
                    .listener(new LoadListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            //需要按比例显示,改成FIT_XY缩放模式,高设置成具体像素大小;
                            if (ivXiaHaoImg == null) return false;
                            //横向铺满,改成FIT_XY缩放模式,高设置成具体像素大小;
                            if (ivXiaHaoImg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                ivXiaHaoImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = ivXiaHaoImg.getLayoutParams();
                            int vw = ivXiaHaoImg.getWidth() - ivXiaHaoImg.getPaddingLeft() - ivXiaHaoImg.getPaddingRight();//获得ImageView宽度
                            // For example, a view 1080 px wide with no padding and an image
                            // 540×300 give scale 2.0 and a height of round(300 × 2.0) = 600 px.
                            // Vertical padding is added on top.
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();//根据宽度等比缩放
                            int vh = Math.round(resource.getIntrinsicHeight() * scale) + ivXiaHaoImg.getPaddingTop() + ivXiaHaoImg.getPaddingBottom();
                            params.height = vh;
                            ivXiaHaoImg.setLayoutParams(params);
                            // Returning false lets Glide go on and set the drawable into the view
                            // itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's default behavior.
                            return false;
                        }
                    }).into(ivXiaHaoImg);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //打开图片浏览器
                            ArrayList<ImageItem> list = new ArrayList<>();
                            // The list is read at tap time from the adapter's current items. Null
                            // URLs are skipped, and each URL serves as both the full image and the
                            // thumbnail.
                            for (String u : getImageList()) {
                                if (u == null) continue;
                                ImageItem imageItem = new ImageItem();
                                imageItem.setImgUrl(u);
                                imageItem.setThumbUrl(u);
                                list.add(imageItem);
                            }
                            // The viewer opens at the holder's current adapter position, and the
                            // tapped image view is passed along with the list.
                            PhotoViewerActivity.start(getImageActivity(), ivXiaHaoImg, list, getAdapterPosition());
                        }
                    });
        }
    }

    private Activity getActivityForGlide() {
        return activity;
    }

    private ArrayList<String> getImageList() {
        // The base adapter's items field is cast to ArrayList, so the items must be held in an
        // ArrayList.
        return (ArrayList<String>) this.items;
    }

    private Activity getImageActivity() {
        return activity;
    }
}
