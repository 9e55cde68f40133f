/*
 * Feeds a list of games to a RecyclerView in two row styles: a wide banner row, and a normal row
 * with an icon, text and an action button. getItemViewType picks the style for each item and also
 * updates the shared scale, which BannerViewHolder reads when it is created to size its thumbnail.
 * The type field, set through setType, decides whether a normal row shows a GM link button or a
 * download button, and where a tap on the row leads. Both holders open the game detail screen on
 * tap, throttled to one click per 500 ms.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

/**
 * 破解游戏、GM游戏、GM助手列表适配器
 */
public class GameCrackAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * These are the values compared with type. Any other value, such as 0, takes the default path
     * and shows a download button.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_BANNER = 2;

    /**
     * Divisor for the banner thumbnail height. It starts at 2.66 and keeps the last non-zero scale
     * seen in getItemViewType, so one value is shared by all banner rows.
     */
    public double scale = 2.66;

    public int type; // 0 破解 101 GM游戏 102 GM助手

    public GameCrackAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Field initializers run after the super constructor, so this reads activity as the base
     * constructor leaves it.
     */
    public final int[] screenSize = DensityUtil.getScreenSize(activity);

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // A zero scale leaves the previous value in place, so an item without its own scale
        // inherits the last one that was set.
        double itemScale = item.getScale();
        if (itemScale != 0) {
            scale = itemScale;
        }
        // Only class ids "1" and "49" with a non-empty title image become banners. For example,
        // class "49" with an empty title image falls back to a normal row.
        if (("1".equals(item.getClassid()) || "49".equals(item.getClassid())) && !isTextEmpty(item.getTitleimg())) {
            return VIEW_TYPE_BANNER;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(inflateItem(parent, R.layout.item_game));
        } else {
            return new BannerViewHolder(inflateItem(parent, R.layout.item_game_banner));
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Dark mode colours are applied once, when the holder is created; bind does not reset
            // them.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);

            // The add-date row is hidden for every item in this list.
            layoutAddDate.setVisibility(View.GONE);
            GameItemBinder.bindGameItem(activity, item,
                    ivGameIcon,
                    tvTitle,
                    ivIconTag,
                    tvBriefContent,
                    layoutTag,
                    tvOtherInfo,
                    tvDiscount,
                    ivTuijian,
                    ivTag);

            // GM helper rows always offer the GM link. GM game rows offer it only when the game is
            // installed and has a GM url; otherwise they fall back to the download button, as all
            // other types do.
            if (type == TYPE_GM_HELPER) {
                showGmButton(item);
            } else if (type == TYPE_GM_GAME) {
                if (isInstalled(item) && !isTextEmpty(item.getGmUrl())) {
                    showGmButton(item);
                } else {
                    showDownloadButton(item);
                }
            } else {
                showDownloadButton(item);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, item.getGmUrl());
                                Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                            } else {
                                // The discount view is passed only while it is on screen;
                                // otherwise null is passed.
                                GameDetailActivity.start(activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }

        public final boolean isInstalled(BeanGame item) {
            // Returns false for a null item or an empty package name before PackageUtils is asked.
            return item != null && !TextUtils.isEmpty(item.getPackageName())
                    && PackageUtils.isInstalled(activity, item.getPackageName());
        }

        public final void showGmButton(BeanGame item) {
            // Only one of the two buttons shows at a time: this method and showDownloadButton each
            // hide the other button before showing their own.
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, item.getGmUrl());
                            Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }

        public final void showDownloadButton(BeanGame item) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, item);
            // When the download info reports state 5 and the game is then installed with a GM url,
            // the row switches from the download button to the GM button. Null info and other
            // states change nothing.
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    if (downloadInfo == null) return;
                    if (downloadInfo.getState() == 5) {
                        if (isInstalled(item) && !isTextEmpty(item.getGmUrl())) {
                            showGmButton(item);
                        }
                    }
                }
            });
        }
    }

    public class BannerViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The height is set once per holder, from scale as it stands when the holder is built.
            // For example, 1080 / 2.66 = 406.01, truncated to 406. Later changes to scale do not
            // resize existing holders.
            DensityUtil.setHeight(ivThumb, (int) (screenSize[0] / scale));
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);
            ImageLoader.load(activity, item.getTitlepic(), ivIcon);
            ImageLoader.load(activity, item.getTitleimg(), ivThumb);

            GameTextBinder.bindTitle(tvTitle, ivIconTag, item);

            String discount = item.getDiscount();
            if (isTextEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the space reserved. isShown is then false, so
                // the click handler below passes null for the discount view.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Unlike the normal row, the banner passes both the thumbnail view and
                            // its image url to the detail screen.
                            GameDetailActivity.start(activity, item, ivIcon, ivThumb,
                                    tvDiscount.isShown() ? tvDiscount : null, item.getTitleimg());
                        }
                    });
        }
    }

}
