/*
 * Shows a list of account trade records, one BeanXiaoHaoTrade per row, and opens the trade detail
 * screen when a row is tapped. onCreate inflates a row and wraps it in ViewHolder, whose
 * constructor binds the view fields. bind then fills those fields from the item at the given
 * position. Image URLs pass through appendSquareStyle before loading, and every row uses the
 * owning Activity for strings, image loading and navigation.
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
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class TransactionCollectXiaohaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public TransactionCollectXiaohaoAdapter(Activity activity) {
        super(activity);
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateItem(parent, R.layout.transaction_item_collect_xiaohao);
        return new ViewHolder(view);
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvQufu)
        TextView tvQufu;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, and bind(position) reads them, so this
            // must happen first.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanXiaoHaoTrade bean = getItem(position);
            // A null item skips all text and image updates, and only the click handler below is
            // still attached.
            if (bean != null) {
                bean.getPayTime();
                float price = bean.getPrice();
                BeanGame game = bean.getGame();
                if (game != null) {
                    String title = game.getTitle();
                    tvGameName.setText(title);
                }

                // Float concatenation always keeps at least one decimal: price 12.5 gives ￥12.5,
                // and price 10 gives ￥10.0.
                String price2 = "￥" + price;
                SpannableString span = new SpannableString(price2);
                span.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 将￥的字号设置小点
                tvPrice.setText(span);

                String gameArea = bean.getGameArea();
                String paySum = bean.getPaySum();
                // Builds HTML so Html.fromHtml can color the two numbers. With 30 days and paySum
                // 100, the markup is the role_creation text, 30 in #FF3131, the days_recharge
                // text, 100 in #FF3131, then + and the yuan text.
                String s = activity.getString(R.string.role_creation) + "<font color=#FF3131>" + bean.getXhDays() + "</font>"
                        + activity.getString(R.string.days_recharge) + "<font color=#FF3131>" + paySum + "</font>"
                        + "+" + activity.getString(R.string.yuan);
                tvInfo.setText(Html.fromHtml(s));

                tvQufu.setText(String.format(activity.getString(R.string.regional_service), gameArea));

                List<String> images = bean.getImages();
                if (images != null && !images.isEmpty()) {
                    String picUrl = images.get(0);
                    // Loads the image with 6.0f corner rounding and uses shape_place_holder as the
                    // placeholder drawable.
                    ImageLoader.loadRoundImage(activity, appendSquareStyle(picUrl), ivImgPic, 6.0f, R.drawable.shape_place_holder);
                }

                List<BeanPlatform> platforms = bean.getPlatforms();
                GameTextBinder.bindPlatforms(activity, llPlatform, platforms);
            }

            // throttleFirst lets through only the first click in each 500 ms window, so a quick
            // double tap opens one detail screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    AccountSaleDetailActivity.startByTrade(activity, bean);

                    // When this list is shown inside AccountSaleDetailActivity, that screen closes
                    // after launching the new detail, so detail screens do not pile up.
                    if (activity instanceof AccountSaleDetailActivity) {
                        activity.finish();
                    }
                }
            });
        }
    }

    // Requests the square thumbnail style for 3733.com images that have no processing style yet
    public final String appendSquareStyle(String picUrl) {
        if (TextUtils.isEmpty(picUrl)) {
            return picUrl;
        }

        if (picUrl.contains("3733.com")) {
            // A 3733.com URL without the style query gains ?x-oss-process=style/square_middle. A
            // URL that already has it, or one from any other host, comes back unchanged.
            if (!picUrl.contains("?x-oss-process=")) {
                return picUrl + "?x-oss-process=style/square_middle";
            }
        }
        return picUrl;
    }
}
