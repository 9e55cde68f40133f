/*
 * Shows a game's server opening list, where each row shows the opening time, the server state text
 * and a remind button set up for that server.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindMeButton;

import lu.torrarix.foza.SleepyFox.CountdownUtil;

/**
 * 开服表
 */
public class GameDetailServerAdapter extends HMBaseAdapter<BeanServer> {

    public GameDetailServerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_detail_server));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.btnRemindMe)
        RemindMeButton btnRemindMe;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // 填充数据
            BeanServer item = getItem(position);

            // Entries flagged as today use the pattern from the today_format1 string resource.
            // Others use "MM-dd HH:mm", which shows month, day, hour and minute. The chosen
            // pattern then formats getNewstime.
            String strToday = activity.getString(R.string.today_format1);
            String strTmp = item.isToday() ? strToday : "MM-dd HH:mm";
            String time = CountdownUtil.format(item.getNewstime(), strTmp);
            tvTime.setText(time);
            tvName.setText(item.getState());

            // The tick listener is empty, so changes reported by the button do not update this row
            // or the list.
            btnRemindMe.init(activity, item, new RemindMeButton.TickListener() {
                @Override
                public void onChanged() {

                }
            });
        }
    }

}
