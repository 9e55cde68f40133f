/*
 * Shows up to three open-server entries for a game in a horizontal strip. getServer requests the
 * server list through GameBoxApi, trims it to a window around the first server whose countdown is
 * not negative, and passes it to init. init fills layoutContainer with equally weighted item
 * views, and getServer also wires the more link to GameDetailServerActivity. The ready flag is set
 * when the request finishes either way, so a caller can poll isReady and then call show. show
 * reveals the strip only if init added at least one item.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class GameNewOpenServerLayout extends LinearLayout {

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tvMore)
    TextView tvMore;

    /**
     * Starts false and becomes true in either getServer callback; it means the request ended, not
     * that servers were found.
     */
    public boolean ready;

    public GameNewOpenServerLayout(Context context) {
        super(context);
        initView();
    }

    public GameNewOpenServerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameNewOpenServerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = inflate(getContext(), R.layout.game_open_server_layout_new, this);
        ButterKnife.bind(this, view);
    }

    // Keeps up to five servers around the first one whose countdown has not run out.
    public final void trimServers(List<BeanServer> serverList) {
        // Lists with zero or one server are left unchanged.
        if(serverList == null || serverList.isEmpty() || serverList.size() == 1) {
            return;
        }

        int size = serverList.size();
        int position = -1;
        // position stays -1 when no server has a non-negative countdown.
        for (int i = 0; i < size; i++) {
            BeanServer server = serverList.get(i);
            if(server.getCountdownSecond() >= 0) {
                position = i;
                break;
            }
        }

        List<BeanServer> serverListTrim = new ArrayList<>();
        // The window runs from two before position to two after it. With ten servers and the first
        // non-negative countdown at index 4, indices 2 to 6 are kept. At index 0 only 0 to 2
        // remain. When position stays -1 the loop covers -3 to 1, so the first two are kept.
        for (int i = position - 2; i < position + 3; i++) {
            if (i >= 0 && i < size) {
                BeanServer server = serverList.get(i);
                serverListTrim.add(server);
            }
        }
        // The list is changed in place, so the caller's reference, here the one passed on to init,
        // holds the trimmed result.
        serverList.clear();
        serverList.addAll(serverListTrim);
    }

    /**
     * Each call subscribes the more-link handler, which opens the detail screen with the activity
     * argument. The request itself passes this view's context cast to Activity.
     */
    public void getServer(final Activity activity, BeanGame game) {
        GameBoxApi.getInstance().getServerList(null, game.getId(), null, 1, (Activity) getContext(),
                new HttpCallback<JBeanServerList>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ready = true;
                    }

                    @Override
                    public void onSuccess(JBeanServerList jserver) {
                        ready = true;

                        List<BeanServer> serverList = jserver.getData();
                        trimServers(serverList);

                        // init returns early on a null or empty list, so any items already shown
                        // stay in place.
                        init(serverList);
                    }
                });

        RxView.clicks(tvMore).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailServerActivity.start(activity, game);
                    }
                });

    }

    public void init(List<BeanServer> serverList) {
        if (serverList == null || serverList.isEmpty()) {
            return;
        }

        TagUtils.setServerInitTime(serverList);

        layoutContainer.removeAllViews();

        // Only the first three trimmed entries are shown, so a full five-server window loses its
        // last two.
        int max = serverList.size();
        if (max > 3)
            max = 3;
        for (int i = 0; i < max; i++) {
            BeanServer server = serverList.get(i);
            View view = inflate(getContext(), R.layout.item_kaifu_horizontal_change, null);

            // The pattern joins date and time with "&", so the split gives the MM-dd part and the
            // HH:mm part. A server at 14:30 on another day reads as its MM-dd part, a space, then
            // 14:30; when isToday is true a fixed label replaces the date part.
            String countDateTime = CountdownUtil.formatTime(server.getNewstime(), "MM-dd&HH:mm");
            String[] split = countDateTime.split("&");
            TextView tvServerName = view.findViewById(R.id.tvServerName);
            ImageView ivPoint = view.findViewById(R.id.ivPoint);
            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setText((server.isToday() ? "今日" : split[0]) + " " + split[1]);
            tvServerName.setText(server.getState());
            tvServerName.setTextColor(getContext().getResources().getColor(
                    server.isToday() ? R.color.colorPrimaryDark : R.color.trade_grey999));
            ivPoint.setImageResource(server.isToday() ? R.mipmap.ic_point_green : R.mipmap.ic_point_gray);

            // Width 0 with weight 1 gives each item an equal share of the row, a third each when
            // three are shown.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            layoutContainer.addView(view, lp);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        // Visibility is only turned on here; an empty container leaves the current visibility
        // unchanged.
        if (layoutContainer.getChildCount() > 0) {
            setVisibility(VISIBLE);
        }
    }

}
