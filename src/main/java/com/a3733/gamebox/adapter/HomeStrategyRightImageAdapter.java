/*
 * Feeds a list of news messages into a list with two row types. When a banner list has been
 * supplied, the first row becomes an auto-turning image carousel of those messages, and every
 * other row shows a title, a rounded picture and a formatted publish time. getItemViewType picks
 * the row type, onCreate inflates the matching layout, and each holder's bind fills it. Tapping a
 * row or a banner image opens the message's title URL in WebViewActivity. bannerList is state
 * shared by the adapter and BannerHolder: it is read both when row types are decided and when the
 * carousel binds.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.BannerPageHolder;
import lu.torrarix.foza.SleepyFox.BannerPageHolderCreator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

/**
 * 首页攻略适配器
 */
public class HomeStrategyRightImageAdapter extends HMBaseAdapter<BeanNewsMessage> {

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_LEFT_IMAGE = 1;

    /**
     * Starts empty, so until setBannerData supplies a non-empty list every row is a left-image
     * row.
     */
    public List<BeanNewsMessage> bannerList = new ArrayList<>();

    public HomeStrategyRightImageAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, BeanNewsMessage bean) {
        // Only position 0 can be a banner, and only while bannerList is non-null and non-empty.
        // For example, with 3 banners, position 0 gives TYPE_BANNER and position 1 gives
        // TYPE_LEFT_IMAGE.
        if (bannerList != null && !bannerList.isEmpty()) {
            if (position == TYPE_BANNER) {
                return TYPE_BANNER;
            }
        }
        return TYPE_LEFT_IMAGE;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any type other than TYPE_BANNER falls back to the left-image layout.
        if (viewType != TYPE_BANNER) {
            return new LeftImageHolder(inflateItem(parent, R.layout.item_strategy_right_image));
        } else {
            return new BannerHolder(inflateItem(parent, R.layout.layout_index_ad_banner));
        }
    }

    public class LeftImageHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;
        @BindView(R.id.tvNewsTime)
        TextView tvNewsTime;

        public LeftImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanNewsMessage beanNewsMessage = getItem(position);
            // A null item returns early, leaving the row's views as an earlier bind left them.
            if (beanNewsMessage == null) return;
            String title = beanNewsMessage.getTitle();
            beanNewsMessage.getSmalltext();
            long newsTime = beanNewsMessage.getNewstime();
            // newstime is in seconds
            String newsTimeFormat = CountdownUtil.formatMillis(newsTime * 1000, CountdownUtil.NEWS_TIME_PATTERN);
            String titlePic = beanNewsMessage.getTitlepic();
            String titleUrl = beanNewsMessage.getTitleurl();



            // Empty text is hidden with GONE so it takes no space. Both branches set visibility
            // explicitly because a recycled row may still carry the previous state.
            if (isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }

            if (isEmpty(newsTimeFormat)) {
                tvNewsTime.setVisibility(View.GONE);
            } else {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(newsTimeFormat);
            }

            // Loads the picture through ImageLoader with a corner argument of 5, using the
            // placeholder shape as the default drawable.
            ImageLoader.loadRoundImage(mActivity, titlePic, ivTitlePic, 5,
                    R.drawable.shape_place_holder);

            // throttleFirst passes the first click and drops further ones for 500 ms, so a quick
            // double tap opens the page once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(mActivity, titleUrl);
                        }
                    });

        }
    }

    /**
     * The carousel row takes its pages from bannerList, not from the adapter item at its position.
     */
    public class BannerHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<BeanNewsMessage> convenientBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // With an empty bannerList the carousel is left unconfigured.
            if (!bannerList.isEmpty()) {
                convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                // Pages are built by BannerImageHolder, one for each message in bannerList.
                // setHeight receives the activity and 2.66, and startTurning receives 5000.
                convenientBanner.
                        setHeight(mActivity, 2.66).
                        setPages(new BannerPageHolderCreator<BeanNewsMessage>() {
                            @Override
                            public BannerImageHolder createHolder() {
                                return new BannerImageHolder();
                            }
                        }, bannerList).startTurning(5000);
            }
        }

    }

    /**
     * Builds and fills one carousel page: a white, padded outer frame around a rounded frame that
     * holds a center-cropped image.
     */
    public class BannerImageHolder implements BannerPageHolder<BeanNewsMessage> {

        public FrameLayout rootLayout;
        public RadiusFrameLayout radiusLayout;
        public ImageView image;

        @Override
        public View createView(Context context) {
            // 10 dp converted to pixels serves both as the outer padding and as every corner
            // radius of the inner frame.
            int margin = DensityUtil.dp2px(10);
            rootLayout = new FrameLayout(context);
            rootLayout.setBackgroundColor(Color.WHITE);
            rootLayout.setPadding(margin, margin, margin, margin);
            radiusLayout = new RadiusFrameLayout(context);
            radiusLayout.setRadius(margin, margin, margin, margin);
            rootLayout.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The image is kept in a field so that updateUI can load into the view created here.
            image = new ImageView(context);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return rootLayout;
        }

        @Override
        public void updateUI(Context context, int position, final BeanNewsMessage bean) {
            // A null message leaves the page unchanged.
            if (bean == null) return;
            ImageLoader.loadRoundImage(mActivity, bean.getTitlepic(),
                    image, 8, R.drawable.shape_place_holder);
            // Taps on the image are throttled to one per 1000 ms before the title URL opens.
            RxView.clicks(image)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(mActivity, bean.getTitleurl());
                        }
                    });
        }
    }

    /**
     * Stores the caller's list reference without copying it. A null or empty list makes
     * getItemViewType return only TYPE_LEFT_IMAGE.
     */
    public void setBannerData(List<BeanNewsMessage> list) {
        this.bannerList = list;
    }

}
