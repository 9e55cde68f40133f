/*
 * Shows transfer records, each with the game's title and icon, a status text tinted with a colour
 * the record supplies, and a click that opens the record's detail screen. Each part is filled only
 * when its bean is present, so missing game or status data leaves those views showing what they
 * held before.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ZhuanyouRecordAdapter extends HMBaseAdapter<JBeanZhuanyouRecord.DataBean.ListBean> {

    public ZhuanyouRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecordHolder(inflateItem(parent, R.layout.item_trans_form_game_record));
    }

    public class RecordHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        public RecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            final JBeanZhuanyouRecord.DataBean.ListBean bean = getItem(pos);
            // A null item skips all filling, but the click below is still wired and passes bean on
            // as it is.
            if (bean != null) {
                BeanGame game = bean.getGame();
                if (game != null) {
                    String title = game.getTitle();
                    String iconUrl = game.getTitlepic();

                    tvTitle.setText(title);
                    // Only null skips the load; an empty url is still handed to ImageLoader.
                    if (iconUrl != null) {
                        ImageLoader.load(activity, iconUrl, ivIcon);
                    }
                }

                BeanStatus status = bean.getStatus();
                if (status != null) {
                    String statusChars = status.getStr();
                    String color = status.getColor();

                    tvSubTitle.setText(statusChars);
                    if (color != null) {
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException on anything else, so the record's colour must
                        // follow that format.
                        tvSubTitle.setTextColor(Color.parseColor(color));
                    }
                }
            }

            // throttleFirst lets one click per 500 ms through, so a double tap opens the detail
            // screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ZhuanyouDetailActivity.start(activity, bean);
                        }
                    });
        }
    }

}
