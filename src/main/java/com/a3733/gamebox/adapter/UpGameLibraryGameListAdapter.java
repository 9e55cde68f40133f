/*
 * Shows a list of games in one row layout chosen once per adapter: itemType 3 gives an
 * icon-and-title row, 4 gives a row with blurred backdrop, score and genre line, and any other
 * value gives hidden empty rows. In the richer row, bind tags the mask view with the game's video
 * thumbnail URL. It reuses a blurred bitmap from BitmapCache when one exists, and otherwise posts
 * loadBlurredBackground, which loads the image with Glide, crops, scales and blurs it, then caches
 * it under that URL. Both row kinds open GameDetailActivity on a throttled click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.BitmapCache;
import lu.torrarix.foza.SleepyFox.BitmapProcessor;
import com.bumptech.glide.request.target.CustomTarget;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.request.transition.Transition;

/**
 * 游戏列表适配器，type: 3 - 游戏列表列表使用布局，4 - 游戏列表图文使用布局。
 */
public class UpGameLibraryGameListAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Returned by getItemViewType for every position, so all rows of one adapter share one layout.
     */
    public int itemType;
    /**
     * The itemType values onCreate switches on to pick a layout.
     */
    private static final int TYPE_GAME_LIST_IMG = 4;
    private static final int TYPE_GAME_LIST = 3;

    public UpGameLibraryGameListAdapter(Activity activity, int itemType) {
        super(activity);
        this.itemType = itemType;
    }

    // 加载高斯背景
    public final void loadBlurredBackground(String url, ImageView imageView) {
        // A URL that isTextEmpty rejects loads nothing, so the mask keeps the null drawable bind
        // gave it.
        if (isTextEmpty(url)) return;
        Glide
                .with(activity)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A row rebound since (to another thumb, or to none) keeps its own mask.
                        if (!url.equals(imageView.getTag(R.id.ivMask))) return;
                        try {
                            // The crop keeps the view's aspect ratio. For example, a 300x100 view
                            // gives ratio 3, so a 600x800 bitmap yields desHeight 200 and top 600,
                            // which takes the bottom 600x200 strip.
                            int viewWidth = imageView.getWidth();
                            int viewHeight = imageView.getHeight();
                            float ratio = viewWidth * 1f / viewHeight;

                            int width = resource.getWidth();
                            int desHeight = (int) (width / ratio);
                            // A view with no height yet makes ratio infinite or NaN, which casts
                            // desHeight to 0, so the crop is skipped and the mask stays empty.
                            if (desHeight != 0) {
                                int top = resource.getHeight() - desHeight;
                                Bitmap cropBitmap = BitmapProcessor.crop(resource, 0, top, resource.getWidth(), desHeight);
                                // Scaling and blurring run on the cropped strip only, so their
                                // cost follows the visible area rather than the full image.
                                cropBitmap = BitmapProcessor.scale(cropBitmap, 2);
                                cropBitmap = BitmapProcessor.blur(cropBitmap, 0.2f, 5f);
                                imageView.setImageBitmap(cropBitmap);
                                // Caching under the URL lets a later bind of the same game set
                                // this bitmap directly, with no second download or processing.
                                BitmapCache.getInstance().put(url, cropBitmap);
                            }
                        } catch (Exception e) {
                            // Any failure while cropping or blurring is only logged, and the mask
                            // stays as it was.
                            Log.e("onResourceReady", e.getMessage());
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return itemType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_GAME_LIST:
                return new GameListHolder(inflateItem(parent, R.layout.item_up_game_library_list));
            case TYPE_GAME_LIST_IMG:
                return new GameListImageHolder(inflateItem(parent, R.layout.item_up_game_library_list_image));
            // An unknown itemType still gets a holder, but its bare view is hidden on bind, so
            // those rows show nothing.
            default:
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    public class GameListHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public GameListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame beanGame = getItem(position);
            if (beanGame == null) {
                return;
            }

            ImageLoader.loadRounded(activity, beanGame.getTitlepic(), ivGameIcon, 14, R.drawable.shape_place_holder);

            tvTitle.setText(beanGame.getTitle());

            // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
            // quick double tap opens the detail screen once; the icon view is passed along with
            // the game.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, beanGame, ivGameIcon);
                        }
                    });
        }
    }

    public class GameListImageHolder extends HMBaseViewHolder {
        @BindView(R.id.cl)
        ConstraintLayout cl;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivBg)
        ImageView ivBg;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.ivMask)
        ImageView ivMask;
        @BindView(R.id.tvType)
        TextView tvType;

        public GameListImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            if (item == null) return;

            String videoThumb = item.getVideoThumb();
            // The tag records which thumbnail this row wants now. The Glide callback compares
            // against it, so a late result for a game bound earlier is dropped instead of being
            // painted into a recycled row.
            ivMask.setTag(R.id.ivMask, videoThumb);
            // Clearing first keeps the previous game's blurred mask from showing while the new one
            // loads.
            ivMask.setImageDrawable(null);
            Bitmap bitmap = BitmapCache.getInstance().get(videoThumb);
            if (bitmap == null) {
                // Posting defers the load so the view has normally been laid out and
                // loadBlurredBackground can read its real width and height for the crop ratio.
                ivMask.post(new Runnable() {
                    @Override
                    public void run() {
                        loadBlurredBackground(videoThumb, ivMask);
                    }
                });
            } else {
                ivMask.setImageBitmap(bitmap);
            }

            ImageLoader.loadRounded(activity, item.getTitlepic(), ivGameIcon, 8, 0);
            ImageLoader.loadBlur(activity, videoThumb, ivBg, 0);

            tvTitle.setText(item.getTitle());

            boolean noRating = false;
            // A missing rating object and a rating of 0 both show the no_comment string. Any other
            // value is formatted into score_placeholder; for example, a rating of 8 fills it with
            // "8".
            if (null == item.getRating() || item.getRating().getRating() == 0) {
                noRating = true;
            }
            if (noRating) {
                tvScore.setText(activity.getString(R.string.no_comment));
            } else {
                tvScore.setText(String.format(activity.getString(R.string.score_placeholder), String.valueOf(item.getRating().getRating())));
            }

            List<String> types = item.getType();
            StringBuilder typeStr = new StringBuilder();
            boolean first = true;
            // Entries that isTextEmpty flags are skipped and the rest are joined with " | ". So
            // ["RPG", "", "Card"] shows "RPG | Card", and a null or empty list sets an empty line.
            if (types != null && !types.isEmpty()) {
                for (String type : types) {
                    if (isTextEmpty(type)) continue;
                    if (!first) {
                        typeStr.append(" | ");
                    }
                    typeStr.append(type);
                    first = false;
                }
            }
            tvType.setText(typeStr.toString());

            // As in GameListHolder, only the first click in any 500 ms opens the detail page, with
            // the icon view passed along.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameIcon);
                        }
                    });
        }
    }
}
