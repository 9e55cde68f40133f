/*
 * Shows a list of server openings in one of two row layouts, picked once by the viewType given to
 * the constructor: 1 gives a grid row grouped by opening time, any other value a list row with
 * countdown, download and remind-me controls. Data enters through addItems, which in grid mode
 * gathers pages in servers and hands the whole copy to the base adapter. Both holders compare each
 * server's newstime with serverTimeMillis, so setServerTimeMillis should run before items are
 * added and bound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RemindMeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 开服列表适配器
 * 继承自HMBaseAdapter，完成开服列表的显示逻辑
 * 包括按时间分组展示、倒计时处理、游戏信息展示等功能
 */
public class ServerListAdapter extends HMBaseAdapter<BeanServer> {

    /**
     * Reference point for every opened test; it stays 0 until setServerTimeMillis runs, and then
     * any positive newstime counts as not yet opened.
     */
    public long serverTimeMillis; // 当前服务器时间毫秒数
    /**
     * Null whenever the constructor got an Activity that is not a BasicActivity; the tick listener
     * checks this before asking about dragging.
     */
    public BasicActivity basicActivity; // 当前活动基类
    public boolean showDownloadButton = true; // 是否显示下载按钮
    /**
     * Grid mode's running copy of every page added since the last refresh; other modes leave it
     * untouched when data comes through addItems.
     */
    public List<BeanServer> servers = new ArrayList<>(); // 服务列表
    public int viewType; // 视图类型（1-网格，2-不显示下载按钮，3-不显示提醒按钮）

    public ServerListAdapter(Activity context, int viewType) {
        super(context);
        this.viewType = viewType;
        if (context instanceof BasicActivity) {
            this.basicActivity = (BasicActivity) context;
        }
    }

    @Override
    public int getItemViewType(int position, BeanServer beanServer) {
        return super.getItemViewType(position, beanServer);
    }

    /**
     * 网格模式下添加数据
     * 会计算按时间分组的补位位置，但计算结果未被使用
     * @param glist 游戏服务列表
     * @param isRefresh 是否刷新
     */
    public final void addGroupedItems(List<BeanServer> glist, boolean isRefresh) {
        // Without a refresh, pages keep appending, so the list grows across loads.
        if (isRefresh) servers.clear();
        servers.addAll(glist);
        List<BeanServer> temp = new ArrayList<>(servers);
        int count = temp.size();
        List<Integer> lastLeft = new ArrayList<>();
        long lastNewstime = 0;
        int start = 0;
        // Walks the not-yet-opened items from the start, counting in start how many neighbours
        // share one newstime; when a run ends with an odd count, i plus the number of entries
        // already recorded goes into lastLeft. Example with future times A, A, A, B: start reaches
        // 3 on the third A, B ends the run, 3 is odd, so 3 + 0 = 3 is recorded and start resets to
        // 1.
        for (int i = 0; i < count; i++) {
            if (temp.get(i).getNewstime() > serverTimeMillis) {
                long newstime = temp.get(i).getNewstime();
                if (i != 0) {
                    if (lastNewstime == newstime) {
                        start += 1;
                    } else {
                        if (start % 2 != 0) {
                            lastLeft.add(i + lastLeft.size());
                        }
                        start = 1;
                    }
                } else {
                    start = 1;
                }
                lastNewstime = newstime;
            } else {
                // The first opened item stops the walk; its shifted index is recorded only when
                // odd, and an opened item at index 0 records nothing.
                if (i != 0) {
                    if ((i + lastLeft.size()) % 2 != 0) {
                        lastLeft.add(i + lastLeft.size());
                    }
                }
                break;
            }
        }
        // Because servers already holds every page, the base contents are replaced wholesale with
        // the copy rather than appended to.
        super.addItems(temp, true);
    }

    @Override
    public void addItems(List<BeanServer> glist, boolean isRefresh) {
        // Only grid mode takes the grouping path; other modes append or refresh in the base
        // adapter directly.
        if (viewType == 1) {
            addGroupedItems(glist, isRefresh);
        } else {
            super.addItems(glist, isRefresh);
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The layout follows the adapter-wide viewType field, not the per-position argument, so
        // every row of one adapter shares a layout.
        if (this.viewType == 1) {
            return new GridViewHolder(inflateItem(parent, R.layout.item_server_gride));
        }
        return new ViewHolder(inflateItem(parent, R.layout.item_server_list));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo1)
        TextView tvInfo1;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvInfo2)
        TextView tvInfo2;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnRemindMe)
        RemindMeButton btnRemindMe;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanServer server = getItem(position);
            BeanGame game = server.getGame();

            tvOtherInfo.setVisibility(View.GONE);
            // Rows are recycled, so without clearing, tags from the previously bound server would
            // pile up.
            layoutTag.removeAllViews(); // 先移除旧标签

            if (game != null) {
                tvGameName.setText(game.getTitle());
                ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);

                String tinyTotaldown = game.getTotaldown();
                tvOtherInfo.setText(String.format(activity.getString(R.string.playing_people_num), SpeedFormatter.format(tinyTotaldown)));

                List<BeanGame.AppTagBean> appTagList = game.getAppTag();
                if (appTagList != null && appTagList.size() > 0) {
                    layoutTag.addView(TagUtils.createTagRecyclerViewDefault(activity, appTagList, 10));
                }

                String discount = game.getDiscount();
                if (isEmpty(discount)) {
                    // INVISIBLE rather than GONE keeps the badge's space, so rows with and without
                    // a discount line up alike.
                    tvDiscount.setVisibility(View.INVISIBLE);
                } else {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText(discount);
                }
            } else {
                // Without a game the row falls back to the server's own title and an empty image
                // address, and gets no download button or detail navigation.
                tvDiscount.setVisibility(View.INVISIBLE);

                tvGameName.setText(server.getTitle());
                ImageLoader.display(activity, "", ivGameIcon);
                tvOtherInfo.setText("");
            }

            tvInfo1.setText(server.getState());

            // Draws the time once at bind; afterwards the remind-me button's tick listener redraws
            // it.
            updateTimeText(server, server.getRealCountdownSecond());

            // The button shows only when all three hold: downloads are enabled, a game is present,
            // and the mode is not 2.
            if (!showDownloadButton || game == null || viewType == 2) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
                downloadButton.init(activity, game);
                downloadButton.setMode(3);
            }

            btnRemindMe.setVisibility(viewType == 3 ? View.GONE : View.VISIBLE);
            // The listener captures this row's server and redraws the time on each tick, except
            // while the BasicActivity reports dragging; with no BasicActivity it always redraws.
            btnRemindMe.init(activity, server, new RemindMeButton.TickListener() {
                @Override
                public void onChanged() {
                    // 拖拽时，暂时不刷新此处信息
                    if (basicActivity != null && basicActivity.isDragging()) {
                        return;
                    }
                    updateTimeText(server, server.getRealCountdownSecond());
                }
            });

            if (showDownloadButton) {
                // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick
                // double tap opens the detail screen once; in this holder the handler exists only
                // when downloads are enabled.
                RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game == null) return;
                        String gid = game.getId();
                        if (TextUtils.isEmpty(gid)) {
                            ToastUtil.show(activity, activity.getString(R.string.the_correct_game_id_was_not_obtained));
                            return;
                        }

                        // The detail screen gets a fresh BeanGame holding only id, cover and
                        // title, plus the icon view, and the discount view only when isShown
                        // reports it visible.
                        BeanGame detailGame = new BeanGame();
                        detailGame.setId(gid);
                        detailGame.setTitlepic(game.getTitlepic());
                        detailGame.setTitle(game.getTitle());
                        GameDetailActivity.start(activity, detailGame, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                });
            }
        }

        /**
         * 更新时间文本
         * @param server 服务信息
         * @param countdown 倒计时秒数
         */
        public final void updateTimeText(BeanServer server, long countdown) {
            // Both bind and the tick listener call this with getRealCountdownSecond(), producing
            // text shaped like "<opening time> (<countdown>)".
            String beforeText = CountdownUtil.formatTime(server.getNewstime(), CountdownUtil.dateTimeFormat);
            String countdownText = CountdownUtil.formatCountdown(activity, countdown);
            String info = beforeText + " (" + countdownText + ")";
            tvInfo2.setText(info);
        }
    }

    public class GridViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvServerName)
        TextView tvServerName;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        /**
         * Created once per holder; setCompoundDrawables draws with the bounds already set, so the
         * 18dp square bounds decide its size.
         */
        public Drawable timeIcon;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            timeIcon = activity.getResources().getDrawable(R.mipmap.ic_time);
            timeIcon.setBounds(0, 0, DensityUtil.dp(18.0F), DensityUtil.dp(18.0F));
        }

        @Override
        public void bind(int position) {
            BeanServer server = getItem(position);
            BeanGame game = server.getGame();

            // 无标题且无游戏时隐藏该项
            if (isEmpty(server.getTitle()) && game == null) {
                tvTime.setVisibility(View.GONE);
                itemView.setVisibility(View.GONE);
                return;
            } else {
                // Rows are recycled, so a row hidden for an earlier empty server has to be shown
                // again here.
                itemView.setVisibility(View.VISIBLE);
            }

            layoutTag.removeAllViews(); // 先移除旧标签

            if (game != null) {
                tvGameName.setText(game.getTitle());
                GameTextBinder.bindTexts(tvGameName, tvSubTitle, game);
                ImageLoader.display(activity, game.getTitlepic(), ivGameIcon);

                List<BeanGame.AppTagBean> appTagList = game.getAppTag();
                if (appTagList != null && appTagList.size() > 0) {
                    layoutTag.addView(TagUtils.createTagRecyclerViewDefault(activity, appTagList, 10));
                }

                String discount = game.getDiscount();
                if (isEmpty(discount)) {
                    tvDiscount.setVisibility(View.INVISIBLE);
                } else {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvDiscount.setText(discount);
                }
            } else {
                tvDiscount.setVisibility(View.INVISIBLE);

                tvGameName.setText(server.getTitle());
                ImageLoader.display(activity, "", ivGameIcon);
            }

            // 已开服显示“今日已开”，未开服显示开服时间
            boolean opened = server.getNewstime() <= serverTimeMillis;
            if (opened) {
                tvTime.setCompoundDrawables(null, null, null, null);
                tvTime.setText(R.string.it_is_open_today);
            } else {
                tvTime.setCompoundDrawables(timeIcon, null, null, null);
                String beforeText = CountdownUtil.formatTime(server.getNewstime(), CountdownUtil.shortDateFormat);
                tvTime.setText(beforeText);
            }

            // 按时间分组，同组只在首项显示时间
            if (position == 0) {
                tvTime.setVisibility(View.VISIBLE);
            } else {
                // Trace with serverTimeMillis 100 and newstimes 200, 200, 300, 50, 40: position 0
                // shows its date, 1 hides it, 2 shows it, 3 is opened after an unopened item and
                // shows the open-today text, 4 hides it. Every path for an opened item whose
                // predecessor is also opened ends with the time hidden.
                if (opened) {
                    Log.d("opened >>> ", "opened");
                    BeanServer beforeServer = getItem(position - 1);
                    if (beforeServer.getNewstime() <= serverTimeMillis) {
                        if (position % 2 == 0) {
                            Log.d("position >>> ", "position");
                            tvTime.setVisibility(View.GONE);
                        } else if (position == 1) {
                            tvTime.setVisibility(View.GONE);
                        } else {
                            beforeServer = getItem(position - 2);
                            if (beforeServer.getNewstime() <= serverTimeMillis)
                                tvTime.setVisibility(View.GONE);
                            else tvTime.setVisibility(View.GONE);
                        }
                    } else {
                        tvTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unopened item hides its date only when it equals its neighbour's exact
                    // newstime, so same-time servers form one group only when adjacent.
                    BeanServer beforeServer = getItem(position - 1);
                    long beforeTime = beforeServer.getNewstime();
                    if (server.getNewstime() == beforeTime)
                        tvTime.setVisibility(View.GONE);
                    else
                        tvTime.setVisibility(View.VISIBLE);
                }
            }

            tvServerName.setText(server.getState());
            // Unlike the list row, the grid row always registers its tap handler, whatever
            // showDownloadButton says.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (game == null) return;
                    String gid = game.getId();
                    if (TextUtils.isEmpty(gid)) {
                        // This uses activity, which is set even when the adapter was built with
                        // an activity that is not a BasicActivity.
                        ToastUtil.show(activity, activity.getString(R.string.the_correct_game_id_was_not_obtained));
                        return;
                    }

                    BeanGame detailGame = new BeanGame();
                    detailGame.setId(gid);
                    detailGame.setTitlepic(game.getTitlepic());
                    detailGame.setTitle(game.getTitle());
                    GameDetailActivity.start(activity, detailGame, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });
        }
    }

    /**
     * 设置服务器时间
     * @param serverTimeMillis 服务器时间毫秒数
     */
    public void setServerTimeMillis(long serverTimeMillis) {
        // Read by addGroupedItems and at bind time, so rows already on screen keep their old
        // opened state until rebound.
        this.serverTimeMillis = serverTimeMillis;
    }

    /**
     * 设置是否显示下载按钮
     * @param showDownloadButton 是否显示
     */
    public void setShowDownloadButton(boolean showDownloadButton) {
        // Read only during bind, so visible rows change once they are rebound.
        this.showDownloadButton = showDownloadButton;
    }
}
