/*
 * Shows one paged game list chosen by the categoryType argument. Type 1 is a new-game list with
 * today and yesterday blocks ahead of the later items, type 2 a single-page top list, and type 3 a
 * subscription list tied to login. initViews installs the matching adapter, loadData routes each
 * load to the matching API call, and onRefresh restarts from page 1. Successful loads grow the
 * shared games list, hand it to the adapter and advance pageSize, while failures go to the
 * recycler's error state. The adapters' video playback is released when the view is destroyed.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.group.GroupItemDecoration;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.adapter.GameNewGameSubscribeAdapter;
import com.a3733.gamebox.adapter.homepage.GameNewGameTopAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.homepage.JGameNewGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.GroupItem;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class GameNewGameFragment extends BaseRecyclerFragment {

    /**
     * Argument key that carries the list type from newInstance to init2.
     */
    public static final String GAME_CATE_TYPE = "game_cate_type";

    /**
     * Expected to be 1, 2 or 3; any other value installs no adapter and loads nothing.
     */
    public int categoryType;
    public GameNewGameTopAdapter topAdapter;
    /**
     * Accumulated rows for types 1 and 3, cleared when page 1 arrives; the whole list is passed to
     * the adapter after each load.
     */
    public List<BeanGame> games = new ArrayList<>();
    public GameNewGameAdapter gameAdapter;
    public GameNewGameSubscribeAdapter subscribeAdapter;
    /**
     * For type 3, whether the list was set up for a logged-in user; onShownChanged uses it to
     * refresh once after a later login.
     */
    public boolean subscribed;
    /**
     * Created only by addGroupDecoration; updateGroups skips applying groups while it is null.
     */
    public GroupItemDecoration groupDecoration;

    public static GameNewGameFragment newInstance(int type) {
        GameNewGameFragment fragment = new GameNewGameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GAME_CATE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_new_game;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        categoryType = bundle.getInt(GAME_CATE_TYPE);
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        switch (categoryType) {
            case 1: {
                gameAdapter = new GameNewGameAdapter(activity);
                recyclerView.setAdapter(gameAdapter);
            }
            break;
            case 2: {
                topAdapter = new GameNewGameTopAdapter(activity);
                recyclerView.setAdapter(topAdapter);
            }
            break;
            case 3: {
                subscribeAdapter = new GameNewGameSubscribeAdapter(activity);
                recyclerView.setAdapter(subscribeAdapter);

                // Records the login state now, so that a login made later triggers exactly one
                // refresh in onShownChanged.
                subscribed = UserManager2.getInstance().isLoggedIn();
            }
            break;
        }
    }

    @Override
    public void onRefresh() {
        // pageSize is used as the number of the next page to request, starting at 1.
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Requests the current pageSize, which the last successful load already advanced.
        loadData();
    }

    public final void loadData() {
        switch (categoryType) {
            case 1:
            case 2: {
                loadNewGames();
            }
            break;
            case 3: {
                loadSubscribeList();
            }
            break;
        }
    }

    public final void loadNewGames() {
        GameBoxApi.getInstance().getNewGameListByType(activity, categoryType, pageSize, new HttpCallback<JGameNewGame>() {
            @Override
            public void onFailure(int code, String msg) {
                // Results that arrive after the view is destroyed are dropped.
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JGameNewGame response) {
                JGameNewGame.DataBean data = response.getData();
                List<BeanGame> items = data.getList();
                switch (categoryType) {
                    case 1: {
                        // 更新时间
                        if (gameAdapter != null) {
                            gameAdapter.setTime(response.getTime());
                        }
                        List<BeanGame> todayList = data.getTodayList();
                        List<BeanGame> yesterdayList = data.getYesterdayList();
                        // Only page 1 carries the today and yesterday blocks. Their items are
                        // tagged with view types 1 and 2 and placed before the regular items.
                        if (pageSize == 1) {
                            games.clear();
                            if (todayList != null && !todayList.isEmpty()) {
                                for (BeanGame todayGame : todayList) {
                                    todayGame.setViewType(1);
                                }
                                games.addAll(todayList);
                            }
                            if (yesterdayList != null && !yesterdayList.isEmpty()) {
                                for (BeanGame yesterdayGame : yesterdayList) {
                                    yesterdayGame.setViewType(2);
                                }
                                games.addAll(yesterdayList);
                            }
                        }
                        games.addAll(items);
                        // The whole accumulated list goes to the adapter each time, not just the
                        // new page.
                        gameAdapter.addItems(games, true);
                        pageSize++;
                        // Paging continues only while a page returns items; an empty page ends it.
                        recyclerView.onOk(items.size() > 0, response.getMsg());
                    }
                    break;
                    case 2: {
                        // The second argument is true only on page 1. pageSize is never advanced
                        // for type 2 and onOk gets false, so this list stays one page long.
                        topAdapter.addItems(items, pageSize == 1);
                        recyclerView.onOk(false, response.getMsg());
                    }
                    break;
                }
            }
        });
    }

    /**
     * Builds a header template for date groups and a decoration that draws it at each group start
     * that updateGroups records.
     */
    public final void addGroupDecoration() {
        View addDateHeader = LayoutInflater.from(getActivity()).inflate(R.layout.include_layout_add_date, null);
        addDateHeader.setBackgroundColor(Color.parseColor("#F6F6F6"));
        TextView tvAddDate = addDateHeader.findViewById(R.id.tvAddDate);
        tvAddDate.setTextColor(Color.parseColor("#666666"));
        float textSize = DensityUtil.sp2px(10.0F);
        // sp2px already gives pixels, so the size is set in PX units so it is not scaled a second
        // time.
        tvAddDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Each header shows the "name" stored in its GroupItem, as set by updateGroups.
        groupDecoration = new GroupItemDecoration(getActivity(), addDateHeader,
                new GroupItemDecoration.HeaderBinder() {
                    @Override
                    public void bindHeader(View headerView, GroupItem groupInfo) {
                        TextView tvAddDate = headerView.findViewById(R.id.tvAddDate);
                        tvAddDate.setText(groupInfo.get("name").toString());
                    }
                });
        recyclerView.addItemDecoration(groupDecoration);
    }

    public final void loadSubscribeList() {
        GameBoxApi.getInstance().getSubscribeGames(pageSize, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList response) {
                List<BeanGame> list = response.getData().getList();
                // As with type 1, page 1 replaces the rows and later pages append to them.
                if (pageSize == 1) {
                    games.clear();
                }
                games.addAll(list);
                subscribeAdapter.addItems(games, true);
                recyclerView.onOk(list.size() > 0, response.getMsg());
                pageSize++;
            }
        });
    }

    /**
     * Walks games in order and opens a new group wherever the time string differs from the
     * previous row's. For example, times A, A, B give groups at positions 0 and 2. byGameTime
     * selects the news time; otherwise the start time is used.
     */
    public final void updateGroups(boolean byGameTime) {
        if (games == null || games.size() == 0)
            return;

        List<GroupItem> groups = new ArrayList<>();
        String timeStr = "";
        for (int i = 0; i < games.size(); i++) {
            BeanGame game = games.get(i);
            String tempStr = byGameTime ? game.getNewsTimeString() : game.getStartTimeString();
            if (!tempStr.equals(timeStr)) {
                GroupItem group = new GroupItem(i);
                group.put("name", tempStr);
                groups.add(group);

                timeStr = tempStr;
            }
        }

        if (groupDecoration != null) {
            groupDecoration.setGroup(groups);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShow) {
        super.onShownChanged(shown, firstShow);
        // Type 3 only: if a login happened since the list was set up, the flag is set and the list
        // reloads from page 1 when the page is shown.
        if (shown && categoryType == 3) {
            boolean hasLogin = UserManager2.getInstance().isLoggedIn();
            if (!subscribed && hasLogin) {
                subscribed = true;
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Each adapter releases its video, then the shared media player is released as well.
        if (gameAdapter != null) {
            gameAdapter.releaseVideo();
            JCMediaManager.instance().releaseMediaPlayer();
        }
        if (subscribeAdapter != null) {
            subscribeAdapter.releaseVideo();
            JCMediaManager.instance().releaseMediaPlayer();
        }
        super.onDestroyView();
    }
}
