/*
 * Shows a paged list of apps from the integral-apps endpoint, with a notice text and an optional
 * recent-downloads row at the top. onRefresh records the logged-in user id, resets pageSize to 1
 * and loads. onLoadMore requests the current pageSize; each success appends the items, or replaces
 * them on page 1, and increments pageSize. When the tab is shown, a logged-in user's items are
 * cached, and the list reloads if the user id differs from the one recorded at the last refresh.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ListCacheManager;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class TabMakeGoldFragment extends BaseRecyclerFragment {

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvNotice)
    TextView           tvNotice;

    public MakeGoldAdapter adapter;
    /**
     * User id captured at the last refresh made while logged in. It stays null until such a
     * refresh happens.
     */
    public String          userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_make_gold;
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        adapter = new MakeGoldAdapter(activity);
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
    }

    @Override
    public void init2() {

    }

    @Override
    public void onShownChanged(boolean shown, boolean fromRootParentChanged) {
        super.onShownChanged(shown, fromRootParentChanged);
        // A null userId (no logged-in refresh yet) never triggers a reload here; only a changed,
        // non-null id does.
        if (shown && !fromRootParentChanged) { // 显示时缓存一次列表，账号变化时刷新
            if (UserManager2.getInstance().isLoggedIn()) {
                ListCacheManager.getInstance().saveList(activity, adapter.getItems());
                if (userId != null && !userId.equals(UserManager2.getInstance().getUserId())) {
                    onRefresh();
                }
            }
        }
    }

    /**
     * When not logged in, userId keeps its earlier value, so a later login can still be detected
     * as a change.
     */
    @Override
    public void onRefresh() {
        if (UserManager2.getInstance().isLoggedIn())
            userId = UserManager2.getInstance().getUserId();
        pageSize = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Loads the page in pageSize. The viewDestroyed checks in both callbacks keep a late
        // response from touching views that are gone.
        GameBoxApi.getInstance().getIntegralApps(activity, pageSize, new HttpCallback<JBeanGameList>(){

            @Override
            public void onSuccess(JBeanGameList jBean) {
                if (viewDestroyed) return;
                header.setVisibility(View.VISIBLE);
                JBeanGameList.DataBean dataBean = jBean.getData();
                String notice = dataBean.getNotice();
                if (!isTextEmpty(notice)) {
                    tvNotice.setText(notice);
                }
                List<BeanRecentDl> recentDlList = dataBean.getRecentDl();
                List<BeanGame> data = dataBean.getList();
                // The recent-downloads row is added at position 0 of each page that returns recent
                // downloads, not only page 1.
                if (recentDlList != null && recentDlList.size() > 0) {
                    BeanGame newItem = new BeanGame();
                    newItem.setRecentDlAndViewType(recentDlList);
                    data.add(0, newItem);
                }

                // true on page 1 replaces the adapter's items; later pages append.
                adapter.addItems(data, pageSize == 1);
                // More loading stays enabled only while a page has at least 20 rows, and this
                // count includes any recent-downloads row added above.
                recyclerView.onOk(data.size() >= 20, jBean.getMsg());
                // Caches only this page's rows. The show-time cache in onShownChanged saves the
                // adapter's full list instead.
                ListCacheManager.getInstance().saveList(activity, data);

                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        });
    }

}
