/*
 * Shows a two-entry category column beside a paged game list and fills the list from one of two
 * server endpoints, depending on the chosen entry. initViews builds both lists and preselects the
 * first entry. refresh, onRefresh and a click on an entry reset the page to 1 and call loadGames,
 * while onLoadMore calls it with the current page. Accepted responses go through addGames, which
 * tags the games, hands them to the list adapter and advances the page counter. The shared page
 * and selectedIndex fields let each callback drop answers that no longer match the current
 * request.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.adapter.ClassifyIndexAdapter;
import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ListVideoHelper;

public class ClassifyChildRecommendFragment extends BaseRecyclerFragment {

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.rv_index)
    RecyclerView rvIndex;
    public ClassifyIndexAdapter indexAdapter;
    /**
     * Filled in initViews with two entries whose ids "1" and "2" choose the request path in
     * loadGames.
     */
    public List<BeanClassifyIndex> indexList = new ArrayList<>();
    /**
     * Compared by reference in the callbacks. loadGames needs it to be non-null, which initViews
     * ensures by selecting the first entry.
     */
    public BeanClassifyIndex selectedIndex;
    public ClassifyGameListAdapter gameListAdapter;
    public boolean videoPaused;
    /**
     * Next page to request: refresh resets it to 1, and each accepted response raises it by one.
     */
    public int page;
    public boolean transStatusBar;

    /**
     * The flag travels in the arguments bundle, and init2 reads it back with false as the default.
     */
    public static ClassifyChildRecommendFragment newInstance(boolean transStatusBar) {
        ClassifyChildRecommendFragment cf = new ClassifyChildRecommendFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        cf.setArguments(args);
        return cf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_child_recommend;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", false);
    }

    @Override
    public void initViews(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        initViews();
        afterInit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void addGames(JBeanGameList jBeanGameList, int page) {
        List<BeanGame> beanGameList = jBeanGameList.getData().getList();
        for (BeanGame beanGame : beanGameList) {
            // Every game gets view type 1112 before it reaches the adapter.
            beanGame.setViewType(1112);
        }
        // The flag is true only for page 1, marking a fresh start rather than a further page.
        gameListAdapter.addItems(beanGameList, page == 1);
        // Raises the field, not the parameter, so the next loadGames asks for the following page.
        // For example, once page 1 is accepted, this.page becomes 2.
        this.page++;
        // An empty page tells the list there is no more to load; the no-data image shows only when
        // the first page came back empty.
        recyclerView.onOk(beanGameList.size() > 0, jBeanGameList.getMsg());
        if (page == 1 || beanGameList.size() > 0) {
            ivNoData.setVisibility(page == 1 && beanGameList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public final void initViews() {
        indexAdapter = new ClassifyIndexAdapter(getActivity());
        indexAdapter.setOnItemClickListener(new ClassifyIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BeanClassifyIndex classifyIndex) {
                // Choosing an entry restarts the list from page 1, so games from the previous
                // entry are not mixed in.
                indexAdapter.setUserSelectedClassify(classifyIndex);
                selectedIndex = classifyIndex;
                refresh();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvIndex.setLayoutManager(layoutManager);
        rvIndex.setAdapter(indexAdapter);
        indexList.add(new BeanClassifyIndex("综合", "1"));
        indexList.add(new BeanClassifyIndex("加速", "2"));
        indexAdapter.addItems(indexList, true);
        // With the two entries added above, this always selects id "1", so the first load goes
        // through requestClassifyGames.
        if (indexList != null && !indexList.isEmpty()) {
            BeanClassifyIndex classifyIndex = indexList.get(0);
            indexAdapter.setUserSelectedClassify(classifyIndex);
            selectedIndex = classifyIndex;
        }

        gameListAdapter = new ClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(gameListAdapter);
        ListVideoHelper.bind(activity, recyclerView);
    }

    public final void afterInit() {
    }

    /**
     * Example of the staleness check: a request for page 3 is in flight when the user refreshes.
     * refresh sets page to 1, so the page-3 answer fails the comparison and is dropped.
     */
    public final void requestClassifyGames(BeanClassifyIndex index, int page) {
        GameBoxApi.getInstance().getRecommendGames(page, "", activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                // The callback can arrive after the views are gone, so it returns quietly in that
                // case.
                if (recyclerView == null) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                // Ignore responses for a page or classify entry that is no longer current
                if (page != ClassifyChildRecommendFragment.this.page || index != selectedIndex) {
                    return;
                }
                addGames(jBeanGameList, page);
            }
        });
    }

    public final void requestRecommendGames(BeanClassifyIndex index, int page) {
        GameBoxApi.getInstance().getSpeedUpList(page, "0", "0", activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                // Same staleness check as in requestClassifyGames: the page and the entry must
                // both still be current.
                if (page != ClassifyChildRecommendFragment.this.page || index != selectedIndex) {
                    return;
                }
                addGames(jBeanGameList, page);
            }
        });
    }

    public final void loadGames() {
        // Entry id "1" goes through requestClassifyGames to getRecommendGames. Any other id goes
        // through requestRecommendGames to getSpeedUpList.
        if ("1".equals(selectedIndex.getClassId())) {
            requestClassifyGames(selectedIndex, page);
        } else {
            requestRecommendGames(selectedIndex, page);
        }
    }

    public void refresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // page is reset before loadGames so that the request and the later staleness check both
        // use page 1.
        scrollToTop();
        page = 1;
        loadGames();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void onShownChanged(boolean hidden, boolean init) {
        super.onShownChanged(hidden, init);
        if (hidden) {
            // The previous paused state is passed in and the returned one is stored, so the next
            // show or hide call continues from it.
            videoPaused = JCVideoPlayerInner.setVideoPause(true, videoPaused);
        } else {
            videoPaused = JCVideoPlayerInner.setVideoPause(false, videoPaused);
        }
    }

    @Override
    public void onDestroy() {

        // The adapter's video and the shared media player are released before the base class tears
        // the fragment down.
        gameListAdapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();

        super.onDestroy();
    }

}
