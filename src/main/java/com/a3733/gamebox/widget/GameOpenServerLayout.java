/*
 * Shows a horizontal strip of a game's server openings next to a "more" link. getServer
 * asynchronously fetches the first page of the game's server list. On success, trimServers cuts it
 * down to a window of up to five servers around the first one with a non-negative countdown, and
 * init inflates one item per remaining server. The view fields are bound by ButterKnife in
 * bindViews, which every constructor calls right after inflating the layout into this view.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class GameOpenServerLayout extends LinearLayout {

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tvMore)
    TextView tvMore;

    /**
     * Index, within the trimmed list, of the first server whose countdown is not negative, or -1
     * if none is. Only trimServers writes it.
     */
    public int selectedPosition = -1;
    
    public GameOpenServerLayout(Context context) {
        super(context);
        bindViews();
    }

    public GameOpenServerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public GameOpenServerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }
    
    public final void bindViews() {
        View.inflate(getContext(), R.layout.game_open_server_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * The request runs asynchronously, and a failure leaves the layout untouched. tvMore gets its
     * click handler here, so it does nothing before getServer runs.
     */
    public void getServer(Activity activity, BeanGame beanGame) {
        GameBoxApi.getInstance().getServerList(null, beanGame.getId(), null, 1,
                (Activity) getContext(), new HttpCallback<JBeanServerList>() {
                    @Override
                    public void onFailure(int errCode, String message) {
                        
                    }

                    @Override
                    public void onSuccess(JBeanServerList jBeanServerList) {
                        List<BeanServer> data = jBeanServerList.getData();
                        trimServers(data);
                        init(data);
                    }
                });
        RxView.clicks(tvMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailServerActivity.start(activity, beanGame);
                    }
                });
    }

    /**
     * Rewrites the given list in place. A null list, an empty list or a single-server list is
     * returned unchanged, and selectedPosition keeps its previous value.
     */
    public final void trimServers(List<BeanServer> serverList) {
        if (serverList == null || serverList.isEmpty() || serverList.size() == 1) return;

        int size = serverList.size();

        // 找到第一个未开服的服务器，截取其前后共5个服务器
        int hasOpenPosition = -1;
        for (int i = 0; i < size; ++i) {
            BeanServer server = serverList.get(i);
            if (server.getCountdownSecond() >= 0) {
                hasOpenPosition = i;
                break;
            }
        }

        int index = 0;
        selectedPosition = -1;
        List<BeanServer> trimServers = new ArrayList<>();
        // The window runs from two before the found index to two after it, clipped to the list.
        // Example: with size 10 and the first match at 4, indices 2..6 are kept and
        // selectedPosition becomes 2. With the match at 0, indices 0..2 are kept and
        // selectedPosition is 0. With no match (-1), the loop spans -3..1, keeps indices 0 and 1,
        // and selectedPosition stays -1.
        for (int i = hasOpenPosition - 2; i < hasOpenPosition + 3; ++i) {
            if (i < 0 || i >= size) continue;
            BeanServer server = serverList.get(i);
            if (server.getCountdownSecond() >= 0 && selectedPosition == -1)
                selectedPosition = index;
            trimServers.add(server);
            index++;
        }
        serverList.clear();
        serverList.addAll(trimServers);
    }

    public void init(List<BeanServer> serverList) {
        if (serverList == null || serverList.isEmpty()) {
            setVisibility(GONE);
        } else {
            TagUtils.setServerInitTime(serverList);

            setVisibility(VISIBLE);

            layoutContainer.removeAllViews();
            int size = serverList.size();
            for (int i = 0; i < size; ++i) {
                BeanServer beanServer = serverList.get(i);
                View view = View.inflate(getContext(), R.layout.item_kaifu_horizontal, null);

                // Date and time are joined by '&' so one format call yields both parts after the
                // split. For today's servers, "今日" replaces the date part.
                String time = CountdownUtil.formatTime(beanServer.getNewstime(), "MM-dd&HH:mm");
                String[] splits = time.split("&");

                TextView tvTime = view.findViewById(R.id.tvTime);
                TextView tvServerName = view.findViewById(R.id.tvServerName);
                RemindMeButton btnRemind = view.findViewById(R.id.btnRemindMe);
                View viewLine = view.findViewById(R.id.view_line);

                // The remind button is set up only when an Activity can be found behind the
                // context, and its tick callback does nothing.
                Activity activity = JCUtils.scanForActivity(getContext());
                if (activity != null) {
                    btnRemind.init(activity, beanServer, new RemindMeButton.TickListener() {
                        @Override
                        public void onChanged() {
                        }
                    });
                }
                tvTime.setText((beanServer.isToday() ? "今日" : splits[0]) + " " + splits[1]);
                tvServerName.setText(beanServer.getState());

                // Today's items are marked selected. The divider is hidden only after the last
                // item.
                view.setSelected(beanServer.isToday());
                viewLine.setVisibility(i == size - 1 ? GONE : VISIBLE);
                layoutContainer.addView(view);
            }
        }
    }
}
