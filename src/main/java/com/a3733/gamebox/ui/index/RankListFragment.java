/*
 * Shows a paged game ranking for one order value, taken from fragment arguments that the
 * newInstance overloads fill and init2 reads back. initViews gives order, list mode and an
 * optional rank name to a GameRankAdapter. onRefresh restarts at page 1 and onLoadMore asks for
 * the next page through loadData. On success, the first page also sets the adapter's top banner
 * mode, image and colour, and the shared pageSize counter moves forward. For order "6", a login
 * made after the view was created causes one extra refresh the next time the fragment is shown.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameRankAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 游戏排行榜
 */
public class RankListFragment extends BaseRecyclerFragment {

    public GameRankAdapter rankAdapter;
    public String rankName;
    public String order;
    public boolean listMode;
    public boolean fromMain;

    /**
     * Starts true if the user is already logged in when the view is built, so only a later login
     * can trigger the single refresh in onShownChanged.
     */
    public boolean hasRefreshedOnShow;

    public static final String KEY_LIST_MODE = "list_mode";
    public static final String KEY_FROM_MAIN = "from_main";

    /**
     * Stores only the order, so init2 reads a null name and false for both flags.
     */
    public static RankListFragment newInstance(String order) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    public static RankListFragment newInstance(String order, String rankName) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("name", rankName);
        fragment.setArguments(args);
        return fragment;
    }

    public static RankListFragment newInstance(String order, String rankName, boolean listMode) {
        // Delegates with fromMain set to false.
        return newInstance(order, rankName, listMode, false);
    }

    public static RankListFragment newInstance(String order, String rankName, boolean listMode, boolean fromMain) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("name", rankName);
        args.putBoolean(KEY_LIST_MODE, listMode);
        args.putBoolean(KEY_FROM_MAIN, fromMain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Expects arguments from one of the newInstance overloads; any key an overload did not put
        // in reads back as null or false.
        order = getArguments().getString("order");
        rankName = getArguments().getString("name");
        listMode = getArguments().getBoolean(KEY_LIST_MODE);
        fromMain = getArguments().getBoolean(KEY_FROM_MAIN);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        rankAdapter = new GameRankAdapter(activity);
        rankAdapter.setOrder(order);
        rankAdapter.setListMode(listMode);
        // With no rank name, the adapter is not given one at all.
        if (!isTextEmpty(rankName)) {
            rankAdapter.setRankName(rankName);
        }
        recyclerView.setAdapter(rankAdapter);
        hasRefreshedOnShow = UserManager2.getInstance().isLoggedIn();
    }

    public final boolean isOrderSix() {
        // Compares from the literal side, so a null order gives false instead of throwing.
        return "6".equals(order);
    }

    @Override
    public void onRefresh() {
        // pageSize holds the next page number to request, not a page length, so a refresh resets
        // it to 1.
        pageSize = 1;

        if (rankAdapter != null) {
            rankAdapter.setLastAnimPosition(-1);
        }

        loadData(pageSize);
    }

    @Override
    public void onLoadMore() {
        // Reuses pageSize, which the last successful load already advanced, so this asks for the
        // following page; after a failure it asks for the same page again.
        loadData(pageSize);
    }

    public String getOrder() {
        return order;
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean invokeInitView) {
        super.onShownChanged(isVisibleToUser, invokeInitView);

        // Reload the order "6" list once after the user has logged in
        if (isVisibleToUser && isOrderSix()) {
            boolean hasLoggedIn = UserManager2.getInstance().isLoggedIn();
            if (!hasRefreshedOnShow && hasLoggedIn) {
                // The flag is set before refreshing, so showing the fragment again later does not
                // reload a second time.
                hasRefreshedOnShow = true;
                onRefresh();
            }
        }
    }

    public final void loadData(int page) {
        GameBoxApi.getInstance().getRanking(order, page,
                activity, new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onSuccess(JBeanGameList jBeanGameList) {
                        JBeanGameList.DataBean data = jBeanGameList.getData();
                        List<BeanGame> list = data.getList();
                        // Only the first page's response updates the banner settings; later pages
                        // leave them as they are.
                        if (page == 1) {
                            rankAdapter.setTopMode(data.isTopMode());
                            rankAdapter.setTopBgImg(data.getBgImg());
                            rankAdapter.setTopBgColor(data.getBgColor());
                        }
                        // The second argument is true only for page 1: a refresh passes true, and
                        // the following load more (page 2) passes false.
                        rankAdapter.addItems(list, page == 1);

                        // Both branches advance the page and report to the recycler in the same
                        // way; fromMain only adds the more-games tip.
                        if (!fromMain) {
                            pageSize++;
                            // An empty page reports false, telling the recycler that nothing new
                            // arrived.
                            recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                        } else {
                            rankAdapter.setMoreGameTip(true);
                            pageSize++;
                            recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // pageSize is left unchanged on failure.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

}
