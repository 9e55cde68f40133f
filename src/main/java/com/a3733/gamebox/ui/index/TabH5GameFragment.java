/*
 * Lists H5 games page by page: onRefresh resets pageSize to 1 and reuses onLoadMore, which
 * requests that page, hands the list to the adapter and advances pageSize only when the list is
 * non-null.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameH5Adapter;
import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabH5GameFragment extends BaseRecyclerFragment {

    public GameH5Adapter h5Adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        h5Adapter = new GameH5Adapter(activity);
        recyclerView.setAdapter(h5Adapter);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.getInstance().getH5Games(pageSize, activity, new HttpCallback<JBeanH5Game>() {
            @Override
            public void onFailure(int code, String msg) {
                // Both callbacks return early once the view is destroyed, so unbound views are not
                // touched.
                if (viewDestroyed)
                    return;

                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanH5Game jBean) {

                if (viewDestroyed)
                    return;

                List<BeanH5Game> list = jBean.getData().getList();
                // A null list reports no more data and leaves pageSize unchanged, so the same page
                // is requested again next time.
                if (list != null) {
                    // The reset flag is true only for page 1.
                    h5Adapter.addItems(list, pageSize == 1);
                    ++pageSize;
                    recyclerView.onOk(list.size() > 0, jBean.getMsg());
                } else {
                    recyclerView.onOk(false, jBean.getMsg());
                }
            }
        });
    }
}
