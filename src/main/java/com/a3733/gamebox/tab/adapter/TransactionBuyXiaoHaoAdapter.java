/*
 * Lists account trade offers (BeanXiaoHaoTrade) with one of two row layouts, chosen by a mode set
 * on the adapter. Mode 3 creates ViewHolder rows that show up to three images in a NineView grid;
 * any other mode creates ViewHolder2 rows with one rounded thumbnail and a separate region line.
 * Both holders fill the title, platforms, a price with a half-size currency sign and an HTML
 * account summary, and open the trade's detail screen on a throttled click. buildThumbnailUrl
 * rewrites matching image URLs for the thumbnail.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.NineView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.NineImageAdapter;

/**
 * 购买小号
 */
public class TransactionBuyXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * Row mode read by onCreate; 3 selects ViewHolder, any other value (including the default 0)
     * selects ViewHolder2.
     */
    public int viewType;

    public TransactionBuyXiaoHaoAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Call before the list creates rows: onCreate reads the mode only when a holder is made, so
     * holders already built keep their layout.
     */
    public void setViewType(int type) {
        viewType = type;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The field, not the viewType parameter, decides the layout, so every row in one adapter
        // uses the same holder type.
        if (this.viewType == 3) {
            return new ViewHolder(inflateItem(parent, R.layout.transaction_item_xiaohao_buy));
        } else {
            return new ViewHolder2(inflateItem(parent, R.layout.transaction_item_xiaohao_buy2));
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;
        @BindView(R.id.tvAccountInfo)
        TextView tvAccountInfo;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.nvImg)
        NineView nvImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanXiaoHaoTrade item = getItem(position);
            if (item != null) {
                BeanGame gameInfo = item.getGame();
                if (gameInfo != null) {
                    String title = gameInfo.getTitle();
                    tvTitle.setText(title);
                }

                List<BeanPlatform> platforms = item.getPlatforms();
                GameTextBinder.bindPlatforms(activity, llPlatform, platforms);

                float price = item.getPrice();
                // Float concatenation gives for example 12.5f as "￥12.5" and 30f as "￥30.0"; the
                // span over index 0 to 1 shrinks just the currency sign to half size.
                SpannableString ss = new SpannableString("￥" + price);
                RelativeSizeSpan absoluteSizeSpan = new RelativeSizeSpan(0.5f);
                ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(ss);
                String gameArea = item.getGameArea();
                String amountRecharged = item.getPaySum();

                // Builds HTML in which the days count and the recharge sum are wrapped in red font
                // tags between localized labels, ending with the game area; Html.fromHtml turns it
                // into styled text.
                String accounInfoFormat = activity.getString(R.string.role_creation) + "<font color=#FF3131>" + item.getXhDays() + "</font>" +
                        activity.getString(R.string.days_recharge) + "<font color=#FF3131>" + amountRecharged + "</font>" +
                        activity.getString(R.string.yuan_district_service) + gameArea;
                tvAccountInfo.setText(Html.fromHtml(accounInfoFormat));

                List<String> images = item.getImages();
                // With no images, nvImg stays hidden, so a recycled row shows nothing of its last
                // item.
                nvImg.setVisibility(View.GONE);
                if (images != null && !images.isEmpty()) {
                    // Caps the list at three images, so five URLs show only the first three;
                    // subList is a view of the bean's list, and the loop below only reads it.
                    if (images.size() > 3) {
                        images = images.subList(0, 3);
                    }
                    ArrayList<ImageItem> imgArray = new ArrayList<>();
                    for (String img : images) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImgUrl(img);

                        imgArray.add(imageItem);
                    }
                    // imgArray has one entry per capped URL, so it is non-empty here; the grid is
                    // made visible and given a new NineImageAdapter for this item, with its image
                    // clicks turned off.
                    if (imgArray.size() > 0) {
                        nvImg.setVisibility(View.VISIBLE);
                        nvImg.setImgClickable(false);
                        nvImg.setAdapter(new NineImageAdapter(activity, imgArray));
                    } else {
                        nvImg.setVisibility(View.GONE);
                    }
                }
            }

            // Each tap, throttled to the first per 500 ms, opens the detail screen for the bound
            // item.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AccountSaleDetailActivity.startByTrade(activity, item);
                        }
                    });
        }
    }

    public class ViewHolder2 extends HMBaseViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;
        @BindView(R.id.tvQufu)
        TextView tvQufu;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvAccountInfo)
        TextView tvAccountInfo;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanXiaoHaoTrade item = getItem(position);
            if (item != null) {
                BeanGame gameInfo = item.getGame();
                if (gameInfo != null) {
                    String title = gameInfo.getTitle();
                    tvTitle.setText(title);
                    gameInfo.getTitlepic();
                }

                List<BeanPlatform> platforms = item.getPlatforms();
                GameTextBinder.bindPlatforms(activity, llPlatform, platforms);

                float price = item.getPrice();
                SpannableString ss = new SpannableString("￥" + price);
                RelativeSizeSpan absoluteSizeSpan = new RelativeSizeSpan(0.5f);
                ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(ss);
                String gameArea = item.getGameArea();
                String amountRecharged = item.getPaySum();

                // Unlike ViewHolder, this HTML ends with a literal + and the yuan label, and the
                // game area goes to tvQufu instead.
                String accounInfoFormat = activity.getString(R.string.role_creation) + "<font color=#FF3131>" + item.getXhDays() + "</font>" +
                        activity.getString(R.string.days_recharge) + "<font color=#FF3131>" + amountRecharged + "</font>+" +
                        activity.getString(R.string.yuan);
                tvAccountInfo.setText(Html.fromHtml(accounInfoFormat));
                // regional_service is a format string whose placeholder receives the game area.
                tvQufu.setText(String.format(activity.getString(R.string.regional_service), gameArea));

                // Reset to the placeholder first so a recycled row never shows the last item's
                // picture while loading or when this item has no images.
                ivPic.setImageResource(R.drawable.shape_place_holder);
                List<String> images = item.getImages();
                if (images != null && !images.isEmpty()) {
                    if (images.size() > 3) {
                        images = images.subList(0, 3);
                    }
                    ArrayList<ImageItem> imgArray = new ArrayList<>();
                    for (String img : images) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.setImgUrl(img);

                        imgArray.add(imageItem);
                    }
                    // Only the first of the capped URLs is shown in this layout.
                    String url = images.get(0);
                    // An empty first URL leaves ivPic showing the placeholder.
                    if (!isTextEmpty(url)) {
                        url = buildThumbnailUrl(url);
                        // Loads the rewritten URL with a 10.0f corner radius, passing the
                        // placeholder drawable to the loader as well.
                        ImageLoader.loadRoundedImage(activity, url, ivPic, 10.0f, R.drawable.shape_place_holder);
                    }
                }
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AccountSaleDetailActivity.startByTrade(activity, item);
                        }
                    });
        }
    }

    /**
     * 构建缩略图URL
     */
    public final String buildThumbnailUrl(String imgOriUrl) {
        // Appends the style query only to non-empty URLs that contain images.example and carry no
        // x-oss-process parameter yet, so .../a.jpg becomes
        // .../a.jpg?x-oss-process=style/square_middle; null, empty, already-styled or other URLs
        // come back unchanged.
        if (!TextUtils.isEmpty(imgOriUrl) && imgOriUrl.contains("images.example") && !imgOriUrl.contains("?x-oss-process=")) {
            return imgOriUrl + "?x-oss-process=style/square_middle";
        }
        return imgOriUrl;
    }
}
