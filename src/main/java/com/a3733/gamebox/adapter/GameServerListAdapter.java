/*
 * Lists a game's servers, one row per BeanServer, showing its state text, its open time and,
 * unless the list type is 3, a remind-me button. Each bind formats the time once and gives the
 * button a tick listener that formats it again on every tick. Ticks are skipped while the hosting
 * BasicActivity reports dragging.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindMeButton;

import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class GameServerListAdapter extends HMBaseAdapter<BeanServer> {

    public BasicActivity basicActivity;
    public int type;

    public GameServerListAdapter(final Activity activity, int type) {
        super(activity);
        this.type = type;
        // basicActivity stays null for any other activity, and then every tick refreshes the time.
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_server_list));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvServer)
        TextView tvServer;
        @BindView(R.id.btnRemindMe)
        RemindMeButton btnRemindMe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanServer item = getItem(position);

            tvServer.setText(item.getState());

            // Type 3 only hides the button; it is still initialised with its tick listener below.
            btnRemindMe.setVisibility(type != 3 ? View.VISIBLE : View.GONE);

            updateTime(item, item.getRealCountdownSecond());

            btnRemindMe.init(activity, item, new RemindMeButton.TickListener() {
                @Override
                public void onChanged() {
                    if (basicActivity != null) {
                        boolean dragging = basicActivity.isDragging();
                        // 拖拽过程中，停止刷新
                        if (dragging) {
                            return;
                        }
                    }

                    updateTime(item, item.getRealCountdownSecond());
                }
            });
        }

        public final void updateTime(BeanServer item, long secondOld) {
            String pattern = "MM-dd HH:mm";
            // Servers flagged as today use the today_format1 string resource as the pattern
            // instead of month-day plus time.
            if (item.isToday()) {
                pattern = activity.getString(R.string.today_format1);
            }
            tvTime.setText(CountdownUtil.formatTime(item.getNewstime(), pattern));
        }

    }

}
