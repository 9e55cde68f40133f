/*
 * Lists a game's news and strategy entries in a recycler view, showing at most three of each along
 * with flags for "more" links. initViews flattens the game's news groups and sorts strategy items
 * first, each kind by ascending newstime. It keeps the full sorted list in allNews and hands a
 * trimmed list to NewsAdapter. The two show methods later filter allNews by class name and open
 * BtnMoreNewsActivity with one kind. Refresh and load-more fetch nothing, since all items come
 * from the game passed to newInstance.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameDetailNewsFragment extends BaseRecyclerFragment {

    public static GameDetailNewsFragment newInstance(BeanGame game) {
        GameDetailNewsFragment f = new GameDetailNewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        f.setArguments(args);
        return f;
    }

    public BeanGame game;
    public NewsAdapter newsAdapter;
    public ArrayList<BeanNews> allNews;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();
        // Reads the game that newInstance stored under "item".
        game = (BeanGame) args.getSerializable("item");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        newsAdapter = new NewsAdapter(activity);
        newsAdapter.setFragment(this);
        newsAdapter.setBottomText("");
        recyclerView.setAdapter(newsAdapter);

        List<BeanNews> newsList = new ArrayList<>();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) {
            // With no groups the list reports through onNg, and allNews stays unset.
            recyclerView.onNg(-1, null);
        } else {
            for (List<BeanNews> news : newsGroups) {
                newsList.addAll(news);
            }
            // 攻略排在最前面
            Collections.sort(newsList, new Comparator<BeanNews>() {
                @Override
                public int compare(BeanNews o1, BeanNews o2) {
                    // Items of the same class compare by newstime, oldest first, and any strategy
                    // item sorts ahead of any other. Two different non-strategy classes also
                    // compare only by time, so they end up interleaved.
                    if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                        if (o1.getNewstime() > o2.getNewstime()) {
                            return 1;
                        } else if (o1.getNewstime() < o2.getNewstime()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    } else if (getString(R.string.strategy).equals(o1.getClassName())) {
                        return Integer.MIN_VALUE;
                    } else if (getString(R.string.strategy).equals(o2.getClassName())) {
                        return Integer.MAX_VALUE;
                    } else {
                        if (o1.getNewstime() > o2.getNewstime()) {
                            return 1;
                        } else if (o1.getNewstime() < o2.getNewstime()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            });

            allNews = new ArrayList<>();
            allNews.addAll(newsList);

            // Ends as the index of the last leading strategy item, or -1 when the first item is
            // not one. Example: two strategy items followed by five news items give 1.
            int gonggluePos = 0;
            for (BeanNews news : newsList) {
                if (getString(R.string.strategy).equals(news.getClassName())) {
                    gonggluePos++;
                } else {
                    gonggluePos--;
                    break;
                }
            }

            // 攻略和资讯各取前几条
            List<BeanNews> list = new ArrayList<>();
            // With that example, indices 0 and 1 are taken as strategy and 2 to 4 as the first
            // three news items, so five of the seven are shown.
            for (int i = 0, n = newsList.size(); i < n; i++) {
                if (i < 3 && i <= gonggluePos) {
                    list.add(newsList.get(i));
                } else if (i > gonggluePos && i <= gonggluePos + 3) {
                    list.add(newsList.get(i));
                }
            }

            // More strategy is offered when a fourth one exists (index 3); more news is offered
            // when over three news items remain, here 7 - 1 - 1 = 5.
            newsAdapter.setShowMoreGonglue(gonggluePos >= 3);
            newsAdapter.setShowMoreNews(newsList.size() - 1 - gonggluePos > 3);
            newsAdapter.addItems(list, true);
        }
    }

    @Override
    public void onLoadMore() {
        // Ends the load at once, since there is nothing to fetch.
        recyclerView.onOk(false, "");
    }

    @Override
    public void onRefresh() {
        recyclerView.onOk(false, "");
    }

    public void showMoreNews() {
        List<BeanNews> list = new ArrayList<>();
        // allNews is only filled when the game had news groups.
        for (BeanNews news : allNews) {
            if (!getString(R.string.strategy).equals(news.getClassName())) {
                list.add(news);
            }
        }
        BtnMoreNewsActivity.start(activity, list, getString(R.string.tab_infomation));
    }

    public void showNoreGonglue() {
        List<BeanNews> list = new ArrayList<>();
        for (BeanNews news : allNews) {
            if (getString(R.string.strategy).equals(news.getClassName())) {
                list.add(news);
            }
        }
        BtnMoreNewsActivity.start(activity, list, getString(R.string.strategy));
    }
}
