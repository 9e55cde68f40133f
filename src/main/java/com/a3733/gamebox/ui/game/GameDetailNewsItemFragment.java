/*
 * Loads a game's news in pages, sorts and optionally filters each page, and hands it to a recycler
 * adapter. newInstance stores the game under "item" and init2 reads it back. initViews creates the
 * adapter only when a game is present. onRefresh and onLoadMore both call loadNews, which uses the
 * pageSize field as the next page number rather than as a page length. Only the first page gets
 * the VIP placeholder row.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class GameDetailNewsItemFragment extends BaseRecyclerFragment {

    public GameDetailNewsAdapter adapter;
    public BeanGame game;

    public static GameDetailNewsItemFragment newInstance(BeanGame game) {
        GameDetailNewsItemFragment fragment = new GameDetailNewsItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_news_item;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        if (game == null) {
            return;
        }

        adapter = new GameDetailNewsAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setGame(game);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadNews(1);
    }

    @Override
    public void onLoadMore() {
        // Example: after a refresh loads page 1, pageSize is 2, so the next scroll requests page
        // 2.
        loadNews(pageSize);
    }


    public final void loadNews(int page) {
        GameBoxApi.getInstance().getGameNewsList(activity, game.getId(), 2, page, new HttpCallback<JBeanNewsList>() {
            @Override
            public void onSuccess(JBeanNewsList jBeanNewsList) {

                List<BeanNews> list = sortNews(jBeanNewsList.getData().getList());

                // The placeholder is added after sorting and filtering, so it stays at index 0 of
                // the first page.
                if (page == 1) {
                    list = insertVipPlaceholder(list);
                }

                // The second argument tells addItems whether this batch is the first page.
                adapter.addItems(list, page == 1);
                // pageSize advances only on success, so a failed load-more asks for the same page
                // again.
                pageSize++;
                String str = getString(R.string.no_play_introduction);
                // The size counts the placeholder, so a first page with no news but a VIP row
                // still reports data.
                recyclerView.onOk(list.size() > 0, str);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                recyclerView.onNg(errorCode, msg);
            }
        });
    }

    /**
     * Sorting works on a copy, so the caller's list keeps its order.
     */
    public final List<BeanNews> sortNews(List<BeanNews> list) {
        List<BeanNews> listSorted = new ArrayList<>();
        listSorted.addAll(list);
        // Same-class items are ordered by time. The MIN_VALUE and MAX_VALUE returns are used only
        // for their sign.
        Collections.sort(listSorted, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                // Traced: two items of the same class sort oldest first, even if one has classid
                // 22. A classid 22 item goes ahead of any item of another class. Strategy-class
                // items come next. Other pairs fall back to oldest first.
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) // 同类型的，按照时间排序
                    return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0);
                if ("22".equals(o1.getClassid())) // classid 为 22 的排到顶部
                    return Integer.MIN_VALUE;
                if ("22".equals(o2.getClassid()))
                    return Integer.MAX_VALUE;
                if (getString(R.string.strategy).equals(o1.getClassName())) // 游戏攻略其次
                    return Integer.MIN_VALUE + 1;
                if (getString(R.string.strategy).equals(o2.getClassName()))
                    return Integer.MAX_VALUE - 1;
                return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0);
            }
        });

        // Unless all news is to be shown, only activity-class items are kept, along with null
        // entries and items whose class name is empty.
        if (!AppCache.getInstance().isShowAllNews()) {
            for (Iterator<BeanNews> iterator = listSorted.iterator(); iterator.hasNext(); ) {
                BeanNews bnews = iterator.next();
                if (bnews != null) {
                    String tag = bnews.getClassName();
                    if (!TextUtils.isEmpty(tag) && !tag.equals(getString(R.string.activity))) {
                        iterator.remove();
                    }
                }
            }
        }

        return listSorted;
    }

    public final List<BeanNews> insertVipPlaceholder(List<BeanNews> list) {
        // The placeholder is skipped for classid "40", when VIP is hidden in the app cache, or
        // when the game has no VIP prices. The list passed in is changed in place and returned.
        List<BeanGame.BeanVipPrice> vipPrice = game.getVipPrice();
        if (!"40".equals(game.getClassid()) && !AppCache.getInstance().isVipHidden() && !vipPrice.isEmpty()) {
            BeanNews placeholder = new BeanNews();
            placeholder.setViewType(1111);
            list.add(0, placeholder);
        }
        return list;
    }
}
