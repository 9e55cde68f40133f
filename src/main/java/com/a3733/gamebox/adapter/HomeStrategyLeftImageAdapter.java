/*
 * Lists news messages, each in a row with a title, a rounded picture and a publish time. Tapping a
 * row opens the message's page in a WebViewActivity. onCreate always builds a LeftImageHolder. The
 * holder's bind reads the item at its position and sets the views, their visibility and the click
 * handler.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class HomeStrategyLeftImageAdapter extends HMBaseAdapter<BeanNewsMessage>{
    public HomeStrategyLeftImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new LeftImageHolder(inflateItem(parent, R.layout.item_strategy_left_image));
    }


    public class LeftImageHolder extends HMBaseViewHolder{
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;
        @BindView(R.id.tvNewsTime)
        TextView tvNewsTime;

        public LeftImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(int position) {
            final BeanNewsMessage item = getItem(position);
            // A null item returns before any view changes, so a recycled row keeps its old
            // content.
            if (item == null) return;
            // 内容简要
            final String title = item.getTitle();
            String smalltext = item.getSmalltext();
            //获取时间戳
            long newstime = item.getNewstime();
            //新闻时间
            String newTime = CountdownUtil.formatMillis(newstime * 1000, CountdownUtil.NEWS_TIME_PATTERN);
            // 图片 的 url
            String titlepic = item.getTitlepic();
            // 网页地址
            final String titleUrl = item.getTitleurl();
            // Title and time views are hidden when their text is empty and shown otherwise. Both
            // states are set on every bind, so a recycled row never keeps a stale visibility.
            if (!isTextEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!isTextEmpty(newTime)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(newTime);
            }else {
                tvNewsTime.setVisibility(View.GONE);
            }
            ImageLoader.loadRoundImage(activity, titlepic, ivTitlePic, 5, R.drawable.shape_place_holder);
            // Taps are throttled to the first in each 500 ms, and they open titleUrl exactly as
            // read at bind time, with no emptiness check.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override public void accept(Object o) throws Exception {
                    WebViewActivity.start(activity, titleUrl);
                }
            });

        }
    }
}
