/*
 * Shows one rebate application record per row: its title, icon, coloured status and amount. Each
 * bind reads the record at that position and fills the row's views. A tap on the row opens
 * BtnFanliDetailActivity for that record.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.fanli.BtnFanliDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class FanliRecorderAdapter extends HMBaseAdapter<JBeanFanli.BeanFanli> {

    public PackageManager packageManager;

    public FanliRecorderAdapter(Activity activity) {
        super(activity);
        packageManager = activity.getPackageManager();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_fanli_recorder));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvState)
        TextView tvState;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.btnDetail)
        TextView btnDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("StringFormatMatches")
        @Override
        public void bind(int position) {
            JBeanFanli.BeanFanli bean = getItem(position);
            // The label comes from a string resource. The status is wrapped in a font tag with the
            // record's status colour and rendered through Html.fromHtml, so only the status part
            // is coloured.
            String content = activity.getString(R.string.application_status) + "<font color=" + bean.getStatusColor() + ">" + bean.getStatusStr() + "</font>";
            tvState.setText(Html.fromHtml(content));
            // application_amount serves as a format string, with the record's amount as its only
            // argument.
            tvExtra.setText(String.format(activity.getString(R.string.application_amount), bean.getAmount()));

            ImageLoader.loadImage(activity, bean.getTitlepic(), ivIcon);
            tvTitle.setText(bean.getTitle());

            // Row taps, at most one per 500 ms, pass this record to the detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            BtnFanliDetailActivity.start(activity, bean);
                        }
                    });
        }
    }
}
