/*
 * Shows the home page's hot-content feed as a list with three row kinds: a picture carousel, a
 * single-picture entry and a multi-picture entry. getItemViewType turns each item's type string
 * into a view type, and onCreate inflates the matching layout into a holder. Each holder's bind
 * reads the item at its position from the inherited list and fills its views. Taps on carousel
 * pages and on rows all go through openDetail, which fetches the item's detail body and opens it
 * in HomeHotH5Activity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.PageHolder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PageHolderCreator;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 首页热点列表
 */
public class HomeHotAdapter extends HMBaseAdapter<JBeanHomeHot.ResultBean> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreate, so both methods
     * must agree on these values.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_ONE_PIC = 1;      //单图推荐
    public static final int TYPE_MULTIPLE_PIC = 2; //多图推荐

    /**
     * Type argument sent with every detail request that openDetail makes.
     */
    public static final String DETAIL_TYPE = "1";

    public HomeHotAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // An unknown viewType falls through to the single-picture layout, which matches the
        // default branch of getItemViewType.
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerHolder(inflateItem(parent, R.layout.layout_index_ad_banner));
            case TYPE_MULTIPLE_PIC:
                return new MutipleHolder(inflateItem(parent, R.layout.item_home_hot_multiple_pic));
            case TYPE_ONE_PIC:
            default:
                return new OneHolder(inflateItem(parent, R.layout.item_home_hot_one_pic));
        }
    }

    @Override
    public int getItemViewType(int position, JBeanHomeHot.ResultBean itemContent) {
        // Maps the type string to a view type. "huandeng" gives TYPE_BANNER, "santu" gives
        // TYPE_MULTIPLE_PIC, and any other value, empty included, gives TYPE_ONE_PIC. The type
        // must not be null, because a switch on a null String throws NullPointerException.
        switch (itemContent.getType()) {
            case "huandeng":
                return TYPE_BANNER;
            case "santu":
                return TYPE_MULTIPLE_PIC;
            default:
                return TYPE_ONE_PIC;
        }
    }

    /**
     * Row holding the auto-turning carousel built from an item's child elements.
     */
    public class BannerHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<JBeanHomeHot.ResultBean.ChildElementsBean> convenientBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            // Fills convenientBanner through the generated binding class, which must happen before
            // bind uses it.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanHomeHot.ResultBean itemContent = getItem(position);
            List<JBeanHomeHot.ResultBean.ChildElementsBean> list = itemContent.getChildElements();
            // An empty child list leaves the banner as it was. getChildElements must not return
            // null, or isEmpty throws.
            if (list.isEmpty())
                return;
            // Indicator images and their right alignment are set again on every bind, before the
            // pages are supplied.
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

            // Each page view comes from a new BannerPageHolder, and the element list is passed as
            // is. The turning argument is 5 * 1000 = 5000.
            convenientBanner.setHeight(activity, 2.66)
                    .setPages(new PageHolderCreator<JBeanHomeHot.ResultBean.ChildElementsBean>() {
                        @Override
                        public BannerPageHolder createHolder() {
                            return new BannerPageHolder();
                        }
                    }, list)
                    .startTurning(5 * 1000);
        }
    }

    /**
     * 轮播页View
     */
    public class BannerPageHolder implements PageHolder<JBeanHomeHot.ResultBean.ChildElementsBean> {

        /**
         * Saved by createView and used by bindView for Glide, so createView must run on a holder
         * before bindView.
         */
        public Context context;
        public ImageView imageView;
        public FrameLayout rootLayout;
        public RadiusFrameLayout radiusLayout;

        @Override
        public View createView(Context context) {
            this.context = context;

            // One 10dp value, converted to pixels, is both the padding of the white frame and the
            // corner radius, so the rounded picture sits inset by that amount on every side.
            int marginScreenToPic10 = DensityUtil.dp2px(10);
            float radius10 = marginScreenToPic10;
            rootLayout = new FrameLayout(context);
            rootLayout.setBackgroundColor(Color.WHITE);
            rootLayout.setPadding(marginScreenToPic10, marginScreenToPic10, marginScreenToPic10, marginScreenToPic10);

            radiusLayout = new RadiusFrameLayout(context);
            radiusLayout.setRadius(radius10, radius10, radius10, radius10);
            // Nesting is root FrameLayout, then RadiusFrameLayout filling it, then the ImageView
            // filling that. The center-cropped image is therefore clipped to the rounded
            // container.
            rootLayout.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            radiusLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return rootLayout;
        }

        @Override
        public void bindView(Context context, int position, JBeanHomeHot.ResultBean.ChildElementsBean element) {
            // A null element leaves the page showing what it last displayed and attaches no click
            // handler.
            if (element == null)
                return;
            List<String> thumbnailURLs = element.getThumbnailURLs();
            // Only the first thumbnail is shown, loaded from its URL exactly as given.
            if (!thumbnailURLs.isEmpty()) {
                String url = thumbnailURLs.get(0);
                if (!TextUtils.isEmpty(url))
                    Glide.with(this.context).load(url)
                            .into(imageView);
            }

            // throttleFirst lets through only the first click in each 1000 ms window. Taps at 0,
            // 400 and 1200 ms open the detail twice, at 0 and at 1200.
            RxView.clicks(imageView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // No emptiness check happens here, because openDetail itself ignores an empty
                    // contentId.
                    String contentId = element.getContentId();
                    openDetail(contentId, element.getTitle());
                }
            });
        }
    }

    /**
     * 单图推荐
     */
    public class OneHolder extends HMBaseViewHolder {


        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReport)
        TextView tvReport;

        public OneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // item is captured by the row click handler below, which is why it is final.
            final JBeanHomeHot.ResultBean item = getItem(position);
            if (item != null) {
                final String title = item.getTitle();
                String updateTime = item.getUpdateTime(); // 时间
                final List<String> thumbnails = item.getThumbnailURLs();
                tvTitle.setText(title);
                // When updateTime is empty, tvTime is not updated and keeps its previous text.
                if (!isTextEmpty(updateTime)) {
                    // The string is parsed as a float and truncated, so "12.9" becomes 12. A
                    // non-numeric string throws NumberFormatException.
                    long time = (long) Float.parseFloat(updateTime);
                    updateTime = CountdownUtil.formatTime(time, CountdownUtil.DEFAULT_FORMAT);
                    tvTime.setText(updateTime);
                }
                // The report action only shows a confirmation toast, throttled to one per 500 ms.
                tvReport.setText(R.string.report);
                RxView.clicks(tvReport).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtil.show(activity, activity.getString(R.string.report_successful));
                    }
                });
                // Only the first thumbnail is loaded, and only when it is non-empty. Otherwise
                // ivImg is left unchanged.
                if (thumbnails != null && thumbnails.size() > 0) {
                    String url = thumbnails.get(0);
                    if (!isTextEmpty(url)) {
                        // The chained calls modify this same options object, so their return
                        // values can be dropped. The options cache all data on disk, apply a
                        // center crop followed by 5dp rounded corners, and show a placeholder
                        // drawable until the image loads.
                        BaseRequestOptions options = (GlideOptions) new GlideOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                        ((GlideOptions) options.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(5))))
                                .placeholder(R.drawable.shape_place_holder);
                        Glide.with(activity)
                                .load(url)
                                .apply(options)
                                .into(ivImg);
                    }
                }
            }
            // The row click is throttled to one per 500 ms and opens the detail only when
            // contentId is non-empty.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    String contentId = item.getContentId();
                    if (!isTextEmpty(contentId)) {
                        openDetail(contentId, item.getTitle());
                    }
                }
            });
        }
    }

    /**
     * 多图推荐
     */
    public class MutipleHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.ll_picLayout)
        LinearLayout llPicLayout;

        public MutipleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Follows the same flow as OneHolder.bind, except that the whole thumbnail list goes
            // to GameTextBinder.bindImages to fill llPicLayout instead of loading one image.
            final JBeanHomeHot.ResultBean item = getItem(position);
            if (item != null) {
                final String title = item.getTitle();
                String updateTime = item.getUpdateTime();
                final List<String> thumbnails = item.getThumbnailURLs();
                tvTitle.setText(title);
                if (!isTextEmpty(updateTime)) {
                    long time = (long) Float.parseFloat(updateTime);
                    updateTime = CountdownUtil.formatTime(time, CountdownUtil.DEFAULT_FORMAT);
                    tvTime.setText(updateTime);
                }
                tvReport.setText(R.string.report);
                RxView.clicks(tvReport).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtil.show(activity, activity.getString(R.string.report_successful));
                    }
                });
                // A null list skips the picture step, leaving llPicLayout as it was last filled.
                if (thumbnails != null) {
                    GameTextBinder.bindImages(activity, llPicLayout, thumbnails);
                }
            }
            // Row taps are throttled to one per 500 ms and reach openDetail only with a non-empty
            // contentId.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    String contentId = item.getContentId();
                    if (!isTextEmpty(contentId)) {
                        openDetail(contentId, item.getTitle());
                    }
                }
            });
        }
    }

    /**
     * Requests the detail for contentId with DETAIL_TYPE. On success it opens HomeHotH5Activity
     * with the given title and the returned main body. Nothing happens for an empty contentId, a
     * null response or result, an empty body, or a failure.
     */
    public final void openDetail(String contentId, final String title) {
        if (!TextUtils.isEmpty(contentId)) {
            GameBoxApi.getInstance().getHomeHotDetail(activity, contentId,
                    DETAIL_TYPE, new HttpCallback<JBeanHomeHotDetail>() {
                        @Override
                        public void onSuccess(JBeanHomeHotDetail item) {
                            if (item != null) {
                                JBeanHomeHotDetail.ResultBean result = item.getResult();
                                if (result != null) {
                                    String mainBody = result.getMainBody();
                                    if (!TextUtils.isEmpty(mainBody)) {
                                        HomeHotH5Activity.start(activity, title, mainBody);
                                    }
                                }
                            }
                        }

                        // Failures are dropped: no message is shown and no page opens.
                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        }
    }
}
