/*
 * Lists a game's server openings as rows of date, time, name and a remind button. getServer
 * fetches page 1 of the game's servers. trimToWindow then cuts the list in place to at most five
 * entries around the first server whose countdown is not negative, and records that server's
 * position in highlightIndex. init renders the rows, hiding the whole view when the list is null
 * or empty. Failed requests are ignored and leave the current rows shown.
 */
package com.a3733.gamebox.widget;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class GameDetailKaifuLayout extends LinearLayout {

    /**
     * Position, within the trimmed list, of the first server with a non-negative countdown. It is
     * -1 when there is none, and it is not reset for lists of zero or one entry.
     */
    public int highlightIndex = -1;

    public LinearLayout serverContainer;

    public GameDetailKaifuLayout(Context context) {
        super(context);
        initLayout();
    }

    public GameDetailKaifuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public GameDetailKaifuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public final void initLayout() {
        setOrientation(VERTICAL);
        setLayoutTransition(new LayoutTransition());

        inflate(getContext(), R.layout.laytout_game_kaifu, this);
        serverContainer = (LinearLayout) findViewById(R.id.layoutContainer);
    }

    public void getServer(String gameId) {
        // The context is cast to Activity, so this view must live in an Activity context.
        GameBoxApi.getInstance().getServerList(null, gameId, null, 1, (Activity) getContext(), new HttpCallback<JBeanServerList>() {
            @Override
            public void onSuccess(JBeanServerList jBeanServerList) {
                List<BeanServer> list = jBeanServerList.getData();
                // Trimming must run before init because it edits list in place.
                filterServers(GameDetailKaifuLayout.this, list);
                GameDetailKaifuLayout.this.init(list);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    public void init(List<BeanServer> list) {
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            TagUtils.setServerInitTime(list);
            setVisibility(VISIBLE);
        }

        serverContainer.removeAllViews();
        for (int i = 0, n = list.size(); i < n; i++) {
            BeanServer server = list.get(i);

            View view = inflate(getContext(), R.layout.item_kaifu, null);
            String timeStr = CountdownUtil.formatTime(server.getNewstime(), "MM-dd&HH:mm");
            // The pattern joins date and time with '&' so one format call yields both parts: index
            // 0 is the month-day, index 1 the hour-minute.
            String[] timeStrs = timeStr.split("&");

            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            TextView tvDate = view.findViewById(R.id.tvDate);
            TextView tvTime = view.findViewById(R.id.tvTime);

            RemindMeButton btnRemindMe = view.findViewById(R.id.btnRemindMe);
            Activity activity = JCUtils.scanForActivity(getContext());
            // The remind button is only initialised when an Activity can be found behind the
            // context; its change listener does nothing.
            if (activity != null) {
                btnRemindMe.init(activity, server, new RemindMeButton.TickListener() {
                    @Override
                    public void onChanged() {
                    }
                });
            }
            tvDate.setText(server.isToday() ? "今日" : timeStrs[0]);
            tvTime.setText(timeStrs[1]);
            ((TextView) view.findViewById(R.id.tvServerName)).setText(server.getState());
            view.setSelected(server.isToday());
            // The icon is selected for servers still counting down or opening today.
            ivIcon.setSelected(server.getCountdownSecond() > 0 || server.isToday());

            serverContainer.addView(view);
        }

    }

    public static void filterServers(GameDetailKaifuLayout kaifuLayout, List<BeanServer> list) {
        kaifuLayout.trimToWindow(list);
    }

    public final void trimToWindow(List<BeanServer> list) {
        if (list == null || list.isEmpty() || list.size() == 1) return;

        int size = list.size();
        int focusPos = -1;
        for (int i = 0; i < size; i++) {
            BeanServer item = list.get(i);
            if (item.getCountdownSecond() >= 0) {
                focusPos = i;
                break;
            }
        }
        highlightIndex = -1;
        List<BeanServer> filtered = new ArrayList<>();
        // The window runs from focusPos-2 to focusPos+2, clipped to the list. With 10 servers and
        // the focus at 6 it keeps 4 to 8, and highlightIndex becomes 2. With the focus at 1 it
        // keeps 0 to 3, and highlightIndex is 1. With no focus, focusPos is -1 and only entries 0
        // and 1 remain.
        for (int index = 0, i = focusPos - 2; i < focusPos + 3; i++) {
            if (i >= 0 && i < size) {
                BeanServer item = list.get(i);
                if (item.getCountdownSecond() >= 0 && highlightIndex == -1) {
                    highlightIndex = index;
                }
                filtered.add(item);
                index++;
            }
        }

        list.clear();
        list.addAll(filtered);
    }

}
