/*
 * Shows a paged list of collections fetched from GameBoxApi inside the rootLayout scroll view, and
 * reports how far that view has scrolled past the background image to a ScrollListener. pageSize
 * holds the next page number to fetch: refresh resets it to 1, and each successful load advances
 * it. bgHeight is measured only after layout, and until then setMainHeaderViewAlpha does nothing.
 * The add button sends logged-out users to the login screen instead of the add screen.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeCollectionAdapter;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.collect.AddCollectionActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.MainTabPage;
import lu.torrarix.foza.SleepyFox.ScreenUtil;
import lu.torrarix.foza.SleepyFox.ScrollListener;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainHomeCollectionFragment extends BaseRecyclerFragment implements MainTabPage {

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.rootLayout)
    NestedScrollView rootLayout;
    @BindView(R.id.rvContainer)
    View rvContainer;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    /**
     * Null when the host is not MainActivity or its first tab is not a MainHomeTabFragment, and in
     * that case the list's top padding is never adjusted.
     */
    public MainHomeTabFragment tabFragment;

    /**
     * Height of ivBg in pixels, 0 until the posted measurement runs, and the divisor for the
     * header alpha.
     */
    public int bgHeight;
    /**
     * Cached header height of the tab fragment; 0 means not yet read, so it is read again on each
     * successful load until it is nonzero.
     */
    public int topHeight;

    public ScrollListener scrollListener;
    public HomeCollectionAdapter adapter;

    public static MainHomeCollectionFragment newInstance() {
        return new MainHomeCollectionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_collection;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);

        tabFragment = findTabFragment();
        bindScrollListener();

        // Usually returns early here, since bgHeight is only set by the posted measurement below.
        setMainHeaderViewAlpha();

        initRecyclerView();
        initEmptyView();
        bindAddClick();

        // Posted so the height is read after layout, because before layout getHeight returns 0.
        ivBg.post(this::measureBgHeight);

    }

    public final void initEmptyView() {
        // A minimum of one screen height keeps the empty state covering the visible area.
        emptyLayout.setMinimumHeight(ScreenUtil.getScreenHeight());
        View emptyRoot = View.inflate(mActivity, R.layout.layout_empty, null);
        emptyRoot.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyRoot.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyRoot);
    }

    private void measureBgHeight() {
        bgHeight = ivBg.getHeight();
    }

    public final void bindScrollListener() {
        rootLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setMainHeaderViewAlpha();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1, and the success callback then moves pageSize on to 2.
        pageSize = 1;
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        // Requests the page number left by the last successful load; after a failure it is
        // unchanged, so the same page is retried.
        loadPage(pageSize);
    }

    public final void loadPage(int page) {
        GameBoxApi.getInstance().getUpCollectList(mActivity, page, "0", new HttpCallback<BeanHomeCollectIndex>() {
            @Override
            public void onSuccess(BeanHomeCollectIndex pageBeanHomeCollectIndex) {
                if (tabFragment != null) {
                    // The padding is set only once; if getTopHeight returns 0, this check repeats
                    // on later loads.
                    if (topHeight == 0) {
                        topHeight = tabFragment.getTopHeight();
                        // The header height is converted to dp and 30 is added, e.g. 240 px at
                        // density 3 gives 80 + 30 = 110.
                        recyclerView.setPaddingTop(DensityUtil2.pxToDp(topHeight) + 30);
                    }
                }

                List<BeanHomeCollect> list = pageBeanHomeCollectIndex.getData().getList();
                // The second argument is true only for page 1, which separates a refresh from an
                // appended page.
                adapter.addItems(list, page == 1);
                recyclerView.onOk(!isCollectionEmpty(list), null);
                // Advanced only on success, so the next onLoadMore asks for the following page.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final MainHomeTabFragment findTabFragment() {
        if (mActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mActivity;
            if (mainActivity.mTab1Fragment != null) {
                if (mainActivity.mTab1Fragment instanceof MainHomeTabFragment) {
                    return (MainHomeTabFragment) mainActivity.mTab1Fragment;
                }
            }
        }
        return null;
    }

    public final void initRecyclerView() {
        // The list does not scroll by itself; rootLayout does, and rootLayout's scroll offset
        // drives the header alpha.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setMinimumHeight(ScreenUtil.getScreenHeight());
        adapter = new HomeCollectionAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        ClickUtils2.setPadding(recyclerView, 0, DensityUtil2.dpToPx(7.0f), 0, DensityUtil2.dpToPx(7.0f));
    }

    public final void bindAddClick() {
        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // opens one screen.
        RxView.clicks(ivAdd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // When logged out, checkLogin starts LoginActivity and the add screen is not
                // opened.
                if(!checkLogin(true)) return;
                AddCollectionActivity.start(getContext());
            }
        });
    }

    /**
     * Returns the current login state, and starts the login screen for a result only when the user
     * is logged out and toLogin is true.
     */
    public final boolean checkLogin(boolean toLogin) {
        boolean isLogin = UserManager2.getInstance().isLoggedIn();
        if (!isLogin && toLogin) {
            LoginActivity.startForResult(mActivity);
        }
        return isLogin;
    }

    /**
     * 在hide和show时更改title的样式
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setMainHeaderViewAlpha();
    }

    @Override
    public void setMainHeaderViewAlpha() {
        // Skips when the views are unbound or ivBg is not yet measured, which also keeps bgHeight
        // from being 0 in the division.
        if (rootLayout == null || bgHeight <= 0) {
            return;
        }
        float scrollY = rootLayout.getScrollY() * 1.0f;
        // Not clamped: scrollY 150 over bgHeight 300 gives 0.5, and scrollY 600 gives 2.0.
        float alpha = scrollY / bgHeight;
        if (scrollListener != null) {
            scrollListener.onScroll(alpha);
        }
    }

    @Override
    public void setOnScrollListener(ScrollListener listener) {
        // Replaces any earlier listener, and a null listener stops alpha updates.
        this.scrollListener = listener;
    }
}
