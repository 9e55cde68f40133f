/*
 * Works like InfoCommonAdapter without the picture and summary. onCreate inflates
 * item_info_notice, the ViewHolder caches the title and time views, and bind fills them from
 * getItem(position). A tap opens WebViewActivity on the notice's title URL.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;

/**
 * Notice list of the information tab: title and date; a tap opens the notice's page.
 */
public class InfoNoticeAdapter extends HMBaseAdapter<BeanNewsMessage> {

    public InfoNoticeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_info_notice));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public TextView tvTitle;
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
        }

        @Override
        public void bind(int position) {
            BeanNewsMessage item = getItem(position);
            tvTitle.setText(item.getTitle());
            // newstime is formatted by CountdownUtil.formatTime with the FORMAT_DATE pattern, the
            // same as the article list, so both tabs show dates the same way.
            tvTime.setText(CountdownUtil.formatTime(item.getNewstime(), CountdownUtil.FORMAT_DATE));
            // throttleFirst lets one tap through per 500 ms, so a double tap opens a single page.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> WebViewActivity.start(activity, item.getTitleurl()));
        }
    }
}
