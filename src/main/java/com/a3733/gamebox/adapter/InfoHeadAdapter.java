/*
 * Each hot topic becomes a title-only row of item_info_head. bind sets the title and wires a tap
 * that hands the whole BeanNewsMessageHot to InfoMethodDetailActivity.start, so that screen
 * receives the topic itself rather than a URL.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.tab.fragment.infomation.InfoMethodDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Grid of hot method topics above the method list; a tap opens the topic's article list.
 */
public class InfoHeadAdapter extends HMBaseAdapter<BeanNewsMessageHot> {

    public InfoHeadAdapter(Activity activity) {
        super(activity);
        // Switched off so getItemCount counts only topics, with no extra footer row;
        // MyStarsGameAdapter's count shows that the footer adds one.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_info_head));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void bind(int position) {
            BeanNewsMessageHot item = getItem(position);
            tvTitle.setText(item.getTitle());
            // Taps within 500 ms of the first are dropped, so a fast double tap starts one screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> InfoMethodDetailActivity.start(activity, item));
        }
    }
}
