/*
 * Shows account trades, one BeanXiaoHaoTrade per row, and opens the trade detail screen when a row
 * is tapped. onCreate inflates a row into ViewHolder, whose constructor binds the view fields.
 * bind then fills them with the game name, a transaction or shelf time, the price, a
 * struck-through recharge total, the trade title and a rounded cover image. The cover URL passes
 * through appendSquareStyle first, and every row uses the owning Activity for strings, images and
 * navigation.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class TransactionConclusionAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public TransactionConclusionAdapter(Activity activity) {
        super(activity);
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateItem(parent, R.layout.transaction_item_conclusion);
        return new ViewHolder(view);
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPutOnDays)
        TextView tvPutOnDays;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, and bind(position) depends on them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Declared final so the click handler below can capture it. It may be null, and then
            // only that handler is set up.
            final BeanXiaoHaoTrade bean = getItem(position);
            if (bean != null) {
                long putOnTime = bean.getPayTime();
                float price = bean.getPrice();
                BeanGame game = bean.getGame();
                if (game != null) {
                    String title = game.getTitle();
                    tvGameName.setText(title);
                }

                String putOnTimeStr;
                // A positive getPayTime is formatted into the transaction_time_placeholder text. A
                // value of 0 or less switches to getShowTime with shelf_time_placeholder.
                if (putOnTime > 0) {
                    String s = CountdownUtil.formatTime(putOnTime, CountdownUtil.TIME_PATTERN);
                    putOnTimeStr = String.format(activity.getString(R.string.transaction_time_placeholder), s);
                } else {
                    String s = CountdownUtil.formatTime(bean.getShowTime(), CountdownUtil.TIME_PATTERN);
                    putOnTimeStr = String.format(activity.getString(R.string.shelf_time_placeholder), s);
                }
                tvPutOnDays.setText(putOnTimeStr);

                String priceStr = "￥" + price;
                SpannableString span = new SpannableString(priceStr);
                span.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 将￥的字号设置小点
                tvPrice.setText(span);

                // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
                // recharge total is drawn crossed out.
                tvRecharge.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Uses the same ￥ prefix and 60% span as the price: paySum 100 shows as ￥100 with
                // a small ￥.
                String rechargeStr = "￥" + bean.getPaySum();
                SpannableString span2 = new SpannableString(rechargeStr);
                span2.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 将￥的字号设置小点
                tvRecharge.setText(span2);

                tvTitle.setText(bean.getTitle());
                List<String> images = bean.getImages();
                // Only the first image is used, and with none, ivImgPic is not reloaded.
                if (images != null && !images.isEmpty()) {
                    String picUrl = images.get(0);
                    ImageLoader.loadRoundImage(activity, appendSquareStyle(picUrl), ivImgPic, 6.0f, R.drawable.shape_place_holder);
                }
            }

            // Only the first click in each 500 ms window is handled, so a double tap opens one
            // detail screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    AccountSaleDetailActivity.startByTrade(activity, bean);

                    // Inside AccountSaleDetailActivity, the current screen finishes after starting
                    // the next detail, so these screens do not stack.
                    if (activity instanceof AccountSaleDetailActivity) {
                        activity.finish();
                    }
                }
            });
        }
    }

    // Requests the square thumbnail style for 3733.com images that have no processing style yet
    public final String appendSquareStyle(String picUrl) {
        if(TextUtils.isEmpty(picUrl)) {
            return picUrl;
        }

        if(picUrl.contains("3733.com")) {
            // A 3733.com image URL without a style query gets ?x-oss-process=style/square_middle
            // appended. URLs from other hosts, and ones already styled, return unchanged.
            if(!picUrl.contains("?x-oss-process=")) {
                return picUrl + "?x-oss-process=style/square_middle";
            }
        }
        return picUrl;
    }
}
