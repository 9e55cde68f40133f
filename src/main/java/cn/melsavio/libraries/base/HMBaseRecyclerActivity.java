/*
 * An activity base that, after the superclass onCreate, looks up a recycler view, refresh layout,
 * empty layout and scroll-to-top button by fixed ids. It registers itself as the loading listener
 * and attaches the other three views to the recycler. onPostCreate then starts the first load
 * through onRefresh unless skipInitialRefresh is set, so a subclass must set that flag in
 * onCreate.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

/**
 * 带RecyclerView和刷新的Activity基类
 */

abstract public class HMBaseRecyclerActivity extends HMBaseActivity implements HMRecyclerView.OnLoadingListener {

    public HMRecyclerView recyclerView;
    public int pageSize;
    public HMSwipeRefreshLayout swipeRefreshLayout;
    public HMEmptyLayout emptyLayout;
    public View scrollToTopButton;
    public boolean skipInitialRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups return null when the layout lacks the id; only the recycler view is
        // null-checked, and the others are passed on as they are.
        recyclerView = findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setOnLoadingListener(this);
        }
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        emptyLayout = findViewById(R.id.emptyLayout);
        scrollToTopButton = findViewById(R.id.btnScrollToTop);

        if (recyclerView != null) {
            recyclerView.attach(swipeRefreshLayout, emptyLayout, scrollToTopButton);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!skipInitialRefresh) {
            // Runs after onCreate has finished, so the views above are already wired when the
            // first load starts.
            onRefresh();
        }
    }

}
