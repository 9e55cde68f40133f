/*
 * Builds a game detail panel with two tappable rows: one shows the next server opening time and
 * name, and the other leads to the game's activities and carries a badge. init stores the activity
 * and game, fills the server row from the game's own state or from the given server, and then sets
 * the badge from the game's news groups. Taps are dropped while ClickGuard reports a fast click.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class LayoutGameServerActivities extends FrameLayout {

    public Activity activity;
    public BeanGame game;

    public LayoutGameServerActivities(@NonNull Context context) {
        super(context);
        initView();
    }

    public LayoutGameServerActivities(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LayoutGameServerActivities(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @BindView(R.id.tvServerTime)
    TextView tvServerTime;
    @BindView(R.id.tvServerName)
    TextView tvServerName;
    @BindView(R.id.itemServer)
    View itemServer;
    @BindView(R.id.tvActivities)
    TextView tvActivities;
    @BindView(R.id.ivNewTag)
    ImageView ivNewTag;
    @BindView(R.id.itemActivities)
    View itemActivities;

    public final void initView() {
        View.inflate(getContext(), R.layout.layout_game_detail_server_activities, this);
        // Binding uses this view as both target and search root, so it must follow the inflate
        // that adds the children.
        ButterKnife.bind(this);
    }

    /**
     * Returns true as soon as any news item with class id "22" has an end time later than now,
     * counted in seconds: at now 1000, an end time of 1500 counts and 1000 does not. Null or empty
     * groups and lists are skipped, and a null game gives false.
     */
    public final boolean hasActivities() {
        if (game == null) return false;
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) return false;

        for (List<BeanNews> newsList : newsGroups) {
            if (newsList == null || newsList.isEmpty()) continue;

            for (BeanNews news : newsList) {
                if ("22".equals(news.getClassid())) {//活动
                    long time = System.currentTimeMillis() / 1000;
                    if (time < news.getEndTime()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void updateNewTag() {
        ivNewTag.setVisibility(hasActivities() ? VISIBLE : GONE);
    }

    public void init(Activity activity, BeanGame game, BeanServer myServer) {
        this.activity = activity;
        this.game = game;

        // A game in state "2" ignores myServer; a start time of 0 shows fixed text instead of a
        // date.
        if ("2".equals(game.getState())) {// 新游上架
            // 开服时间
            if (game.getStartTime() == 0) {
                // 待定
                tvServerTime.setText("敬请期待");
            } else {
                String time = CountdownUtil.formatTime(game.getStartTime(), "MM-dd HH:mm");
                tvServerTime.setText(time);
            }
            tvServerName.setText(Html.fromHtml("<font color=#FFA800>新游上线</font>"));
        } else if (myServer != null) {
            // 开服时间
            boolean isToday = myServer.isToday();
            // An opening today shows a fixed prefix with hour and minute; any other day shows
            // month, day, hour and minute.
            String timeFormat = "";
            if (!isToday) {
                timeFormat = "MM-dd HH:mm";
            } else {
                timeFormat = "今日 HH:mm";
            }
            String time = CountdownUtil.formatTime(myServer.getNewstime(), timeFormat);
            tvServerTime.setText(time);
            // 开服名称
            tvServerName.setText(Html.fromHtml("<font color=#FFA800>新服：</font>" + myServer.getState()));
        }

        // This runs in every case; when neither branch above applies, both server texts keep
        // whatever they held before.
        updateNewTag();
    }

    @OnClick({R.id.itemServer, R.id.itemActivities})
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) return;

        // Any id other than itemServer is treated as the activities row.
        if (view.getId() == R.id.itemServer) {// 开服
            GameDetailServerActivity.start(activity, game);
        } else {// 活动
            // The badge is hidden with INVISIBLE, keeping its space, until the next updateNewTag
            // call sets it again.
            ivNewTag.setVisibility(INVISIBLE);
            GameDetailMoreActivity.start(activity, game);
        }
    }
}
