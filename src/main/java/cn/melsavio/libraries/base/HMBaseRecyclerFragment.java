/*
 * A fragment base that wires a recycler view, refresh layout, empty layout and scroll-to-top
 * button in initViews and loads data from visibility changes. The first time it becomes shown, it
 * refreshes unless isAutoRefreshFirstTime returns false. Later showings refresh only when
 * needRefresh has been set, first clearing the recycler. The load-state listener and the
 * refresh-enabled flag are stored in fields so that values set before the view exists are applied
 * in initViews.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

/**
 * The base fragment for these had recycler view.
 */
abstract public class HMBaseRecyclerFragment extends HMBaseFragment implements HMRecyclerView.OnLoadingListener {

    public HMRecyclerView recyclerView;
    public HMSwipeRefreshLayout refreshLayout;
    public HMEmptyLayout emptyLayout;
    public View scrollToTopButton;
    public int pageSize;
    public boolean needRefresh;
    public HMRecyclerView.OnLoadStateListener loadStateListener;
    public boolean refreshEnabled = true; // default enable

    /**
     * Subclasses return false to skip the automatic load on first showing.
     */
    public boolean isAutoRefreshFirstTime() {
        return true;
    }

    @Override
    public void onShownChanged(final boolean isVisible, boolean isFirstShown) {
        super.onShownChanged(isVisible, isFirstShown);
        if (isVisible) { // visible
            if (isFirstShown) { // first show
                if (isAutoRefreshFirstTime()) {
                    onRefresh();
                }
            } else { // is not first show
                // needRefresh is consumed before reloading, so each request triggers one
                // clear-and-refresh on the next showing.
                if (needRefresh) { // need refresh
                    needRefresh = false;
                    // recyclerView must already exist, which holds once initViews has run.
                    recyclerView.clear();
                    onRefresh();
                }
            }
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public HMRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnLoadStateListener(HMRecyclerView.OnLoadStateListener onLoadStateListener) {
        // Kept in a field so that initViews can apply it if the view does not exist yet.
        this.loadStateListener = onLoadStateListener;
        if (recyclerView != null) {
            recyclerView.setOnLoadStateListener(onLoadStateListener);
        }
    }

    public void setRefreshEnable(boolean enable) {
        this.refreshEnabled = enable;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setOnLoadingListener(this);
        recyclerView.setOnLoadStateListener(loadStateListener);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setEnabled(refreshEnabled);

        emptyLayout = rootView.findViewById(R.id.emptyLayout);
        scrollToTopButton = rootView.findViewById(R.id.btnScrollToTop);

        recyclerView.attach(refreshLayout, emptyLayout, scrollToTopButton);
    }

}
