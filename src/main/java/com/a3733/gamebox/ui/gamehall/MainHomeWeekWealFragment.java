/*
 * Shows a weekly-welfare page inside a pull-to-refresh scroll view. refresh loads the list of week
 * days into a 4-column grid and preselects the entry that matches today. It then loads that day's
 * welfare items into a vertical list. Tapping a day loads that day's items, and a user-change
 * event from RxBus triggers a full refresh. The header image is sized from the screen width and
 * pushed below the tab fragment's top bar. Scroll position is turned into a header alpha and
 * passed to any registered ScrollListener.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealIndex;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealItem;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.gamehall.adapter.WeekWealAdapter;
import com.a3733.gamebox.ui.gamehall.adapter.WeekWealDayAdapter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.MainTabPage;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ScrollListener;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Both data lists are created in initViews before the first refresh, because the network callbacks
 * write into them.
 */
public class MainHomeWeekWealFragment extends BaseFragment implements MainTabPage {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rootLayout)
    ScrollView rootLayout;
    @BindView(R.id.rvTop)
    RelativeLayout rvTop;
    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.rvWeekDay)
    RecyclerView rvWeekDay;
    @BindView(R.id.rvWeal)
    RecyclerView rvWeal;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Taken from MainActivity when it hosts a MainHomeTabFragment, otherwise null; getTopHeight
     * falls back to the stored height when it is null.
     */
    public MainHomeTabFragment tabFragment;

    /**
     * Shared with weekDayAdapter, so it is changed in place with clear and addAll rather than
     * replaced.
     */
    public List<JBeanHomeWeekWealIndex.DataBean.WeekItemBean> weekList;
    public WeekWealDayAdapter weekDayAdapter;
    /**
     * Shared with weekWealAdapter in the same way.
     */
    public List<JBeanHomeWeekWealItem.DataBean.WeekWealItemBean> wealList;
    public WeekWealAdapter weekWealAdapter;

    /**
     * Starts as the "height" argument and is overwritten in initTopLayout with the top height plus
     * 20dp.
     */
    public int height;
    /**
     * Subscription to user-change events, disposed in onDestroyView.
     */
    public Disposable indexDisposable;

    public static MainHomeWeekWealFragment newInstance() {
        return newInstance(0);
    }

    /**
     * The height is stored in the arguments so it survives re-creation of the fragment; init2
     * reads it back.
     */
    public static MainHomeWeekWealFragment newInstance(int height) {
        MainHomeWeekWealFragment fragment = new MainHomeWeekWealFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_week_weal;
    }

    @Override
    public void init2() {
        // With no arguments, height keeps its default of 0.
        if (getArguments() != null) {
            height = getArguments().getInt("height");
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        ActivityNavigator.setTransStatusBar(activity, true);
        int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams rvTopLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rvTopLp.height = statusBarHeight;

        // Read before initTopLayout, because the posted layout code calls getTopHeight, which uses
        // this field.
        tabFragment = getTabFragment();

        // Week
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rvWeekDay.setLayoutManager(gridLayoutManager);
        weekList = new ArrayList<>();
        weekDayAdapter = new WeekWealDayAdapter(weekList, activity);
        // A tapped day index is passed straight to loadWeekItem, which reloads the item list for
        // that day.
        weekDayAdapter.setOnItemClickListener(new WeekWealDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                loadWeekItem(position);
            }
        });
        rvWeekDay.setAdapter(weekDayAdapter);

        // Weal
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvWeal.setLayoutManager(linearLayoutManager);
        wealList = new ArrayList<>();
        weekWealAdapter = new WeekWealAdapter(wealList, activity);
        rvWeal.setAdapter(weekWealAdapter);
        // The list sits inside the ScrollView, so it has nested scrolling turned off and the
        // ScrollView handles the scroll.
        rvWeal.setNestedScrollingEnabled(false);

        initTopLayout();
        initRefreshListener();
        initScrollListener();

        // The first load runs only after the adapters and listeners above exist, because its
        // callbacks use them.
        refresh();

        // Refreshes the page whenever the user changes, so the week data is loaded again for the
        // new account.
        indexDisposable = RxBus.getDefault().toObservable(UserManager2.UserChangedEvent.class)
                .subscribe(new Consumer<UserManager2.UserChangedEvent>() {
                    @Override
                    public void accept(@NonNull UserManager2.UserChangedEvent s)
                            throws Exception {
                        refresh();
                    }
                });
    }

    public final void initScrollListener() {
        rootLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each scroll step recomputes the header alpha from the new scroll offset.
                setMainHeaderViewAlpha();
            }
        });
    }

    public final void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * MainActivity's first tab fragment is used only if it is a MainHomeTabFragment; in any other
     * case this returns null.
     */
    public final MainHomeTabFragment getTabFragment() {
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).mTab1Fragment != null
                    && ((MainActivity) activity).mTab1Fragment instanceof MainHomeTabFragment) {
                return (MainHomeTabFragment) ((MainActivity) activity).mTab1Fragment;
            }
        }
        return null;
    }

    /**
     * Only an upper bound is checked; a position at or past the end of weekList does nothing. The
     * day's HTML content and description fill the explain and title views at once, before the item
     * request returns.
     */
    public final void loadWeekItem(int position) {
        if (position < weekList.size()) {
            JBeanHomeWeekWealIndex.DataBean.WeekItemBean bean = weekList.get(position);
            tvExplain.setText(Html.fromHtml(bean.getContent()));
            tvTitle.setText(Html.fromHtml(bean.getDesc()));

            GameBoxApi.getInstance().getWeekWelfareItem(activity, bean.getType(),
                    new HttpCallback<JBeanHomeWeekWealItem>() {
                        @Override
                        public void onSuccess(JBeanHomeWeekWealItem bean) {
                            // A null response, data or info list leaves the current items on
                            // screen, and a failure does the same.
                            if (bean != null && bean.getData() != null && bean.getData().getInfo() != null) {
                                wealList.clear();
                                wealList.addAll(bean.getData().getInfo());
                                weekWealAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        }
    }

    /**
     * Fetches the week list, picks today's entry and then loads that entry's items, so the two
     * requests run one after the other.
     */
    public final void loadWeekIndex() {

        GameBoxApi.getInstance().getWeekWelfareIndex(activity, new HttpCallback<JBeanHomeWeekWealIndex>() {
            @Override
            public void onSuccess(JBeanHomeWeekWealIndex bean) {
                // The spinner is stopped on both success and failure, so the swipe gesture always
                // ends.
                swipeRefreshLayout.setRefreshing(false);

                if (bean != null && bean.getData() != null && bean.getData().getWeeekList() != null) {
                    weekList.clear();
                    weekList.addAll(bean.getData().getWeeekList());
                    Calendar c = Calendar.getInstance();
                    // Calendar counts Sunday as 1, so subtracting 1 maps Sunday to 0, Monday to 1
                    // and Saturday to 6. Each entry's default-check string is searched for that
                    // digit, and the first entry that contains it becomes selected. If none
                    // matches, the adapter keeps its earlier selection.
                    int currentWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
                    for (int i = 0; i < weekList.size(); i++) {
                        if (weekList.get(i).getDefaultCheck().contains(String.valueOf(currentWeek))) {
                            weekDayAdapter.setSelectedPosition(i);
                            break;
                        }
                    }

                    weekDayAdapter.notifyDataSetChanged();

                    // The items loaded are those of the selected day, whether that selection came
                    // from the match above or was kept from before.
                    loadWeekItem(weekDayAdapter.getSelectedPosition());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public final void initTopLayout() {
        if (ivTop != null) {
            // Posted so the sizes are computed after the view is attached and laid out.
            ivTop.post(new Runnable() {
                @Override
                public void run() {
                    int width = DensityUtil.getScreenSize(activity)[0];
                    // scale the top image to the screen width with a 375:308 ratio
                    int imgHeight = (int) (width * 1.0 / 375 * 308);

                    height = getTopHeight() + DensityUtil.dp2px(20);

                    // The cast requires rvTop's parent to be a LinearLayout; a different parent
                    // type throws a ClassCastException here.
                    LinearLayout.LayoutParams topLp = (LinearLayout.LayoutParams) rvTop.getLayoutParams();
                    // The top margin places the header below the tab fragment's top bar, plus a
                    // 20dp gap.
                    topLp.setMargins(0, height, 0, 0);
                    topLp.height = imgHeight;
                    rvTop.setLayoutParams(topLp);

                    RelativeLayout.LayoutParams ivTopLp = (RelativeLayout.LayoutParams) ivTop.getLayoutParams();
                    ivTopLp.height = imgHeight;
                    ivTop.setLayoutParams(ivTopLp);
                }
            });
        }
    }

    /**
     * Prefers the live value from the tab fragment, so the header follows that fragment's top bar
     * height.
     */
    public final int getTopHeight() {
        if (tabFragment != null) {
            return tabFragment.getTopHeight();
        } else {
            return height;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        RxBus.unsubscribe(indexDisposable);
        super.onDestroyView();
    }

    @Override
    public void onShownChanged(boolean isVisible, boolean isInitiativeInvisible) {
        super.onShownChanged(isVisible, isInitiativeInvisible);
        // The alpha is recomputed only when the flag passed as isInitiativeInvisible is true.
        if (isInitiativeInvisible) {
            setMainHeaderViewAlpha();
        }
    }

    /**
     * Shows the spinner first; loadWeekIndex's callbacks hide it again.
     */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);

        loadWeekIndex();
    }

    @Override
    public void setMainHeaderViewAlpha() {
        // Does nothing before the views are bound or while rvTop has no height, so it never
        // divides by zero.
        if (rootLayout == null || rvTop == null || rvTop.getHeight() <= 0) {
            return;
        }
        // Scroll offset divided by header height, not clamped: a 300px scroll over a 600px header
        // gives 0.5, and scrolling past the header gives more than 1.
        float alpha = rootLayout.getScrollY() * 1.0f / rvTop.getHeight();
        if (scrollListener != null) {
            scrollListener.onScroll(alpha);
        }
    }

    /**
     * Set through setOnScrollListener and may be null, in which case alpha changes go nowhere.
     */
    public ScrollListener scrollListener;

    @Override
    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
