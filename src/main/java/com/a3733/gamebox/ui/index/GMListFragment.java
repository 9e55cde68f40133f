/*
 * Shows a paged game list in a swipe-refresh recycler. init2 reads the list type from the fragment
 * arguments, and initViews passes that type to the adapter. loadPage asks the API for a page and
 * hands the items to the adapter. pageSize holds the next page number: onRefresh resets it to 1,
 * each successful load adds one, and onLoadMore requests that value.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class GMListFragment extends BaseRecyclerFragment {

    public int listType;
    public GameListAdapter adapter;

    /**
     * The type is stored under the "type" key, which init2 reads back, so fragments should be
     * created through this method.
     */
    public static GMListFragment newInstance(int type) {
        GMListFragment fragment = new GMListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        listType = getArguments().getInt("type");
    }

    @Override
    public void initViews(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initViews(view, viewGroup, bundle);

        adapter = new GameListAdapter(activity);
        adapter.setType(listType);
        recyclerView.setAdapter(adapter);
    }

    public final void loadPage(final int page) {
        // The request arguments here are fixed, and listType is not sent; it only reaches the
        // adapter through setType.
        GameBoxApi.getInstance().getGameIndexV1Default(null, "1", "43", page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                List<BeanGame> list = jBeanGameList.getData().getList();
                // The second argument is true only for page 1, which separates a refresh from an
                // appended page.
                adapter.addItems(list, page == 1);
                // Worked case: refresh sets pageSize to 1, a successful page 1 raises it to 2, and
                // the next onLoadMore asks for page 2. A failed load leaves it unchanged, so the
                // same page is asked for again.
                pageSize++;

                // An empty page reports false, which signals the recycler that no more data came
                // back.
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        // Redraws existing rows when the fragment is shown again, but not on its first showing.
        if (!firstShown && shown) {
            adapter.notifyDataSetChanged();
        }
    }
}
