/*
 * Shows the gold-earning task list in a recycler view, with a notice header hidden until the first
 * successful load. Refresh sets pageSize to 1 and reuses onLoadMore. onLoadMore requests that
 * page, hands the items to the adapter, fills the notice and updates each game's status through
 * GameStatusManager. On every start except one flagged by skipOnStart, logged-in users get the
 * status of the current items refreshed again.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameStatusManager;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class BtnMakeGoldActivity extends BaseRecyclerActivity {

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvNotice)
    TextView tvNotice;

    public MakeGoldAdapter adapter;

    /**
     * When true, the next onStart skips the status refresh. onStart clears it, so it affects only
     * one start.
     */
    public boolean skipOnStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_gold;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.tab_mission));
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new MakeGoldAdapter(activity);
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);
        // Stays hidden until a load succeeds; onSuccess then makes it visible.
        header.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.getInstance().getIntegralApps(activity, pageSize, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList JBeanGameList) {
                header.setVisibility(View.VISIBLE);
                JBeanGameList.DataBean data = JBeanGameList.getData();
                String notice = data.getNotice();
                // An empty notice leaves whatever text the view already had.
                if (!isTextEmpty(notice)) {
                    tvNotice.setText(notice);
                }
                List<BeanGame> list = data.getList();
                // Passes true on every page, unlike the paged lists that pass true only for page
                // 1. onOk always receives false here.
                adapter.addItems(list, true);
                recyclerView.onOk(false, JBeanGameList.getMsg());

                GameStatusManager.getInstance().update(activity, list);

                // Incremented only after success, so a failed request keeps the same page number.
                pageSize++;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!skipOnStart) {
            // Only logged-in users get a refresh, using whatever items the adapter holds, which
            // may be none before the first load.
            if (UserManager2.getInstance().isLoggedIn()) {
                GameStatusManager.getInstance().update(activity, adapter.getItems());
            }
        }
        skipOnStart = false;
    }

}
