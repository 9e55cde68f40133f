/*
 * onCreate inflates item_info_common, and the inner ViewHolder looks up its four views once per
 * holder. bind then fills those views for the row the base adapter hands it, taking the entry from
 * getItem. The picture goes through ImageLoader and the date through CountdownUtil.formatTime with
 * FORMAT_DATE. A tap opens WebViewActivity on the entry's title URL.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * Article list of the information tabs: picture, title, summary and date; a tap opens the
 * article's page.
 */
public class InfoCommonAdapter extends HMBaseAdapter<BeanNewsMessage> {

    public InfoCommonAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_info_common));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ImageView ivPic;
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
        }

        @Override
        public void bind(int position) {
            BeanNewsMessage item = getItem(position);
            ImageLoader.loadImage(activity, item.getTitlepic(), ivPic);
            tvTitle.setText(item.getTitle());
            tvContent.setText(item.getSmalltext());
            tvTime.setText(CountdownUtil.formatTime(item.getNewstime(), CountdownUtil.FORMAT_DATE));
            // throttleFirst passes only the first tap of each 500 ms window: taps at 0 ms and 300
            // ms open the page once, and a third tap at 600 ms opens it again.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> WebViewActivity.start(activity, item.getTitleurl()));
        }
    }
}
