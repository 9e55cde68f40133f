/*
 * Turns BeanXiaoHaoTrade entries into cards for a two-column staggered list. For each position,
 * bind fills the card's picture, play badge, game icon and name, description, price and
 * designated-user tag. It then attaches a tap handler that opens AccountSaleDetailActivity for the
 * trade. adjustImageLayout sizes the picture from the image's reported width and height, or a 15:9
 * shape when those are missing. Depending on the clamped aspect ratio, it either pushes the text
 * block below the picture with a top margin or lets the two overlap.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class BuyXiaoHaoStaggeredAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public BuyXiaoHaoStaggeredAdapter(Activity activity, boolean enableFooter) {
        super(activity);
        this.enableFooter = enableFooter;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiaohao_buy_staggered));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvDesignatedUser)
        TextView tvDesignatedUser;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvGoldNum)
        RadiusTextView tvGoldNum;
        @BindView(R.id.llContent)
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanXiaoHaoTrade item = getItem(position);
            if (item != null) {

                List<String> imagesList = item.getImages();
                String videoUrl = item.getVideoUrl();
                String des = item.getTitle();
                float price = item.getPrice();
                int goldNum = item.getGoldNum();

                // 图片和动态高度适配
                adjustImageLayout(15, 9);
                // The placeholder goes in first, so a recycled card never keeps the previous
                // trade's picture while the new one loads or when this trade has no usable image
                // URL.
                ivImgPic.setImageResource(R.drawable.shape_place_holder_black80);
                if (!imagesList.isEmpty()) {
                    String imageUrl = imagesList.get(0);
                    if (!isTextEmpty(imageUrl)) {
                        if (item.getImageInfo() != null && item.getImageInfo().getWidth() > 0 && item.getImageInfo().getHeight() > 0) {
                            adjustImageLayout(item.getImageInfo().getWidth(), item.getImageInfo().getHeight());
                        } else {
                            // Without usable image dimensions, a 15:9 card shape is used; cards
                            // with no image keep the 15:9 shape and placeholder set above.
                            adjustImageLayout(15, 9);
                        }
                        ImageLoader.loadImage(activity, imageUrl, 95, ivImgPic, R.drawable.shape_place_holder_black80);

                    }
                }

                ivPlay.setVisibility(isTextEmpty(videoUrl) ? View.GONE : View.VISIBLE);
                BeanGame game = item.getGame();
                if (game != null) {
                    String titlePic = game.getTitlepic();
                    String title = game.getTitle();
                    ImageLoader.loadRoundImage(activity, titlePic, ivGameIcon, 5.0F, R.drawable.shape_place_holder);

                    // The main title is shown when present, but visibility depends on the plain
                    // title alone, so an empty title hides the name even when a main title exists.
                    if (TextUtils.isEmpty(game.getMainTitle())) {
                        tvGameName.setText(title);
                    } else {
                        tvGameName.setText(game.getMainTitle());
                    }
                    tvGameName.setVisibility(isTextEmpty(title) ? View.GONE : View.VISIBLE);
                }

                tvDescribe.setText(des);
                tvDescribe.setVisibility(isTextEmpty(des) ? View.GONE : View.VISIBLE);

                // Float concatenation gives text such as "￥12.5" or "￥10.0"; the span over index 0
                // to 1 shrinks only the currency sign to 12sp.
                SpannableString sp = new SpannableString("￥" + price);
                sp.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(12.0F)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                tvPrice.setText(sp);
                // The price line is hidden only for an exact 0; any other value, fractions
                // included, is displayed.
                tvPrice.setVisibility(price == 0 ? View.GONE : View.VISIBLE);

                tvGoldNum.setText(String.format(activity.getString(R.string.return_gold_coins), goldNum));
                // The coin text is formatted, but the view is always left hidden here.
                tvGoldNum.setVisibility(View.GONE);
                tvDesignatedUser.setVisibility(item.getSpecifyMemId() == 0 ? View.GONE : View.VISIBLE);
            }
            // throttleFirst keeps only the first tap in any 500 ms window, so a quick double tap
            // opens a single detail page.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AccountSaleDetailActivity.startByTrade(activity, item);
                            // When this list is shown inside a detail page, that page is finished
                            // after starting the new one, so detail pages replace each other
                            // instead of stacking.
                            if (activity instanceof AccountSaleDetailActivity) {
                                activity.finish();
                            }
                        }
                    });
        }

        /**
         * 根据图片比例调整布局和图片高度
         */
        public final void adjustImageLayout(int widthPx, int heightPx) {
            // Zero or negative sizes would divide by zero or give a negative ratio, so such calls
            // leave the current layout as it is.
            if (widthPx <= 0 || heightPx <= 0 || ivImgPic == null) {
                return;
            }

            // 2. 计算卡片宽度（这里假设是瀑布流两列的布局）
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // For example, a 1080 px wide screen at a density where 5 dp is 15 px gives a card
            // width of 540 - 15 = 525 px.
            int cardWidth = screenWidth / 2 - DensityUtil.dp2px(5.0F);

            // 3. 根据图片比例重新计算高度
            double imageRatio = (double) widthPx / heightPx;

            // 限制最大比例（2:1 = 2.0）、最小比例（9:16 = 0.5625）
            double maxRatio = 2.0;
            double minRatio = 9.0 / 16.0;
            // Clamping keeps the card height between half and about 1.78 times the width; a
            // 3000x1000 image becomes 2.0 and a 500x2000 image becomes 0.5625.
            if (imageRatio > maxRatio) {
                imageRatio = maxRatio;
            } else if (imageRatio < minRatio) {
                imageRatio = minRatio;
            }

            // 根据图片比例计算高度
            double calculatedHeight = cardWidth / imageRatio;

            // 4. 调整图片尺寸（按图片原比例放大）
            ivImgPic.getLayoutParams().width = cardWidth;
            // With a 525 px card, ratio 2.0 gives 262 px, the 15:9 fallback (1.667) gives 315 px
            // and 0.5625 gives 933 px; the cast truncates.
            ivImgPic.getLayoutParams().height = (int) calculatedHeight;
            // Editing the existing params object does not by itself start a layout pass, so this
            // request is what applies the new size.
            ivImgPic.requestLayout();

            if (llContent == null) {
                return;
            }
            // The clamped ratio is compared here. The 2:1 and 15:9 cases therefore get a top
            // margin equal to the picture height, while a square or taller image lets the text
            // block start at the top.
            if (imageRatio >= 1.4444444444444444) {
                // 如果比例大于阀值，为避免内容堆叠，通过
                // margin top 顶到图片高
                ViewGroup.MarginLayoutParams borderParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                borderParams.setMargins(0, (int) calculatedHeight, 0, 0);
                llContent.setLayoutParams(borderParams);
            } else {
                // 如果比例小于阀值，则不设置上边距
                ViewGroup.MarginLayoutParams borderParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                borderParams.setMargins(0, 0, 0, 0);
                llContent.setLayoutParams(borderParams);
            }
        }
    }

}
