/*
 * A RecyclerView subclass that runs a refresh and load-more cycle and mirrors it on its adapter,
 * an optional SwipeRefreshLayout, an empty layout and a scroll-to-top button. The loading flag
 * blocks overlapping loads. startLoading, clear or a pull-to-refresh set it, and stopLoading
 * clears it once onOk or onNg reports a result. stopLoading calls updateAdapterState, which picks
 * the adapter's footer state and decides whether the list is empty enough to hide. The scroll
 * listener installed in initView starts a load-more when a downward scroll stops near the end.
 * Touch handling gives up horizontal drags and can be switched off with notScroll.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.OnRetryListener;

/**
 * <p><b>Description:</b> 自动处理LoadState和自定义Adapter状态。结合RxView throttleClick消除嵌套点击</p>
 */
public class HMRecyclerView extends RecyclerView {
//=============================================================================================构造方法
    public HMRecyclerView(Context context) {
        super(context);
        // Every constructor ends in initView, so the linear layout manager and the load-more
        // scroll listener are always installed.
        initView(context);
    }

    public HMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HMRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

//=============================================================================================静态
    public static final String TAG = "HMRecyclerView";

//=============================================================================================成员变量
    public float mLastX, mLastY;
    /**
     * Total absolute travel on each axis since the last ACTION_DOWN. onInterceptTouchEvent
     * compares the two to tell horizontal drags from vertical ones.
     */
    public float mHorDist, mVerDist;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public HMEmptyLayout mEmptyLayout;
    public OnLoadingListener mLoadingListener;
    /**
     * Decides whether reaching the end triggers onLoadMore, and whether the footer shows
     * NONE/ERROR or NO_MORE. onOk overwrites it with each response.
     */
    public boolean loadMoreEnabled;
    /**
     * True from startLoading, clear or pull-to-refresh until stopLoading runs. Every entry point
     * returns early while it is set.
     */
    public boolean loading;
    public boolean autoScrollToTop = true;
    public OnLoadStateListener loadStateListener;
    public View mBtnScrollToTop;

    /**
     * When true, both touch methods return false, so the list neither intercepts nor scrolls.
     */
    public boolean notScroll = false;

    public boolean isNotScroll() {return notScroll;}

    public void setNotScroll(boolean notScroll) {
        this.notScroll = notScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (notScroll) return false;
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts from zero travel.
                mHorDist = mVerDist = 0;
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                mHorDist += Math.abs(x - mLastX);
                mVerDist += Math.abs(y - mLastY);
                mLastX = x;
                mLastY = y;
                // Once total horizontal travel beats vertical, the list stops intercepting and
                // leaves the gesture to its children. For example, moves of (10, 2) then (8, 3)
                // total 18 against 5. Super is not consulted for that event.
                if (mHorDist > mVerDist) return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (notScroll) return false;
        return super.onTouchEvent(e);
    }

//=============================================================================================方法


    /**
     * 更新Adapter Loading状态
     *
     * @param isLoadingState 是否是正在加载状态
     * @return 是否需要隐藏自己
     */
    public final boolean updateAdapterState(boolean isLoadingState, boolean end) {
        // With no adapter the result is true, so stopLoading hides the list.
        Adapter adapter = getAdapter();
        if (adapter == null) return true;
        // For an HMBaseAdapter the state is LOADING while loading. Otherwise, with load-more on, a
        // failed end shows ERROR and a success shows NONE. With load-more off it shows NO_MORE.
        if (adapter instanceof HMBaseAdapter) {
            HMBaseAdapter myAdapter = (HMBaseAdapter) adapter;
            if (isLoadingState) {
                myAdapter.setState(HMBaseAdapter.LoadState.LOADING);
            } else if (loadMoreEnabled) {
                if (end) {
                    // The retry listener rechecks loading and loadMoreEnabled when it fires. It
                    // calls startLoading before onLoadMore so the flag is already set for the new
                    // request.
                    myAdapter.setOnRetryListener(new OnRetryListener() {
                        @Override
                        public void onRetry() {
                            if (!loading && loadMoreEnabled) {
                                if (mLoadingListener != null) {
                                    startLoading();
                                    mLoadingListener.onLoadMore();
                                }
                            }
                        }
                    });
                    myAdapter.setState(HMBaseAdapter.LoadState.ERROR);
                } else
                    myAdapter.setState(HMBaseAdapter.LoadState.NONE);
            } else myAdapter.setState(HMBaseAdapter.LoadState.NO_MORE);
            // The list hides when an HMBaseAdapter reports fewer than 2 items, while a plain
            // adapter hides only at 0. A count of 1 therefore hides here but not in the plain
            // branch.
            return myAdapter.getItemCount() >= 2 ? false : true;
        } else
            return adapter.getItemCount() >= 1 ? false : true;
    }

    public final void initView(Context context) {
        // This runs after super, so the list always starts with this manager.
        // firstVisiblePosition, isLastItemVisible and setOrientation cast to LinearLayoutManager
        // unless a staggered or flexbox manager replaces it.
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            // The last dy seen by onScrolled. A positive value means the content moved toward its
            // end.
            public int dy;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The button shows once the first visible position exceeds 3. Position 4 shows it
                // and position 3 hides it, and it stays hidden when autoScrollToTop is off.
                if (mBtnScrollToTop != null)
                    if (autoScrollToTop)
                        mBtnScrollToTop.setVisibility(firstVisiblePosition() > 3 ? View.VISIBLE : View.GONE);
                    else
                        mBtnScrollToTop.setVisibility(View.GONE);
                this.dy = dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more is considered only when it is enabled, no load is running, and the
                // last scroll step went downward.
                if (!loadMoreEnabled || loading || dy <= 0) {
                    return;
                }

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When a scroll settles within 3 items of the end, startLoading sets the
                        // flag before the listener fetches more.
                        if (isLastItemVisible(3) && mLoadingListener != null) {
                            startLoading();
                            mLoadingListener.onLoadMore();
                        }

                        break;

                    // Dragging and settling only push DRAGGING or LOADING to an HMBaseAdapter; no
                    // request starts here.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Adapter adapter = getAdapter();
                        if (adapter != null && adapter instanceof HMBaseAdapter) {
                            ((HMBaseAdapter) adapter).setState(HMBaseAdapter.LoadState.DRAGGING);
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        adapter = getAdapter();
                        if (adapter != null && adapter instanceof HMBaseAdapter) {
                            ((HMBaseAdapter) adapter).setState(HMBaseAdapter.LoadState.LOADING);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    public final void startLoading() {
        // Because repeat calls are ignored while loading, onLoadStart fires once per cycle.
        if (loading) return;
        loading = true;
        // This puts the adapter in LOADING, and the returned hide flag tells the empty layout
        // whether the list is effectively empty.
        boolean hide = updateAdapterState(true, false);
        if (mEmptyLayout != null) mEmptyLayout.startLoading(hide);
        if (loadStateListener != null)
            loadStateListener.onLoadStart();
    }

    /**
     * 关联SwipeRefreshLayout和EmptyLayout和一键回顶按钮
     * <p>注意：一键回顶按钮非全局性！使用时需要自己传入</>
     *
     * @param swipeRefreshLayout 来自支持库的layout
     * @param emptyLayout        放在MainLayout最顶层的EmptyLayout
     */
    public void attach(final SwipeRefreshLayout swipeRefreshLayout, HMEmptyLayout emptyLayout, final View btnScrollToTop) {
        // Any of the three arguments may be null; each part is wired only when present.
        this.mSwipeRefreshLayout = swipeRefreshLayout;
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh sets the flag directly rather than through startLoading. The
                    // adapter state, empty layout and onLoadStart are not touched, and stopLoading
                    // later clears the spinner.
                    if (loading) return;
                    loading = true;
                    if (mLoadingListener != null)
                        mLoadingListener.onRefresh();
                }
            });
        mEmptyLayout = emptyLayout;
        if (mEmptyLayout != null)
            mEmptyLayout.setOnRetryListener(new OnRetryListener() {
                @Override
                public void onRetry() {
                    // A retry from the empty layout reloads from scratch via onRefresh, not
                    // onLoadMore.
                    if (mLoadingListener != null) {
                        startLoading();
                        mLoadingListener.onRefresh();
                    }
                }
            });
        mBtnScrollToTop = btnScrollToTop;
        if (mBtnScrollToTop != null) {
            mBtnScrollToTop.setVisibility(View.GONE);
            // throttleFirst acts on the first click in each 500 ms window and drops the rest.
            RxView.clicks(mBtnScrollToTop)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Beyond 50 items the list jumps instantly; closer positions animate.
                            if (firstVisiblePosition() > 50)
                                scrollToPosition(0);
                            else
                                smoothScrollToPosition(0);
                        }
                    });
        }
    }

    /**
     * 清空内容以及自动设置Loading状态
     */
    public void clear() {
        // clear sets loading and leaves it set, so loads stay blocked until onOk or onNg reaches
        // stopLoading.
        if (loading) return;
        loading = true;
        Adapter adapter = getAdapter();
        if (adapter != null && adapter instanceof HMBaseAdapter) {
            HMBaseAdapter myAdapter = (HMBaseAdapter) adapter;
            myAdapter.clear();
            myAdapter.setState(HMBaseAdapter.LoadState.NONE);
        }
        // This passes true as the hide flag, matching what updateAdapterState returns for an
        // emptied list.
        if (mEmptyLayout != null) mEmptyLayout.startLoading(true);
    }

    public int firstVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            // For a staggered grid only span 0's first position is used. Any manager other than
            // staggered or flexbox must be a LinearLayoutManager, or the cast throws.
            int[] firstPositions = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            return firstPositions[0];
        } else if (manager instanceof FlexboxLayoutManager) {
            return ((FlexboxLayoutManager) manager).findFirstVisibleItemPosition();
        } else
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();

    }

    public View getBtnScrollToTop() {
        return mBtnScrollToTop != null ? mBtnScrollToTop : null;
    }

    public HMEmptyLayout getEmptyLayout() {
        return this.mEmptyLayout;
    }

    /**
     * 该属性的默认值是开启的。
     */
    public void setAutoScrollToTop(boolean autoScrollToTop) {
        this.autoScrollToTop = autoScrollToTop;
    }

    /**
     * True when at most threshold items lie past the visible window. Example: 10 children from
     * position 40 with threshold = 3 gives 53, so it is true once the item count is 53 or less.
     */
    public boolean isLastItemVisible(int threshold) {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager myManager = (StaggeredGridLayoutManager) manager;
            int[] firstPositions = myManager.findFirstVisibleItemPositions(null);
            // As with firstVisiblePosition, a staggered grid is measured from span 0.
            return !(myManager.getChildCount() + firstPositions[0] + threshold< myManager.getItemCount());
        } else if (manager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager myManager = (FlexboxLayoutManager) manager;
            return !(myManager.getChildCount() + myManager.findFirstVisibleItemPosition() + threshold < myManager.getItemCount());
        } else {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) manager);
            return !(linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition() + threshold < linearLayoutManager.getItemCount());
        }

    }

    /**
     * The failure path calls stopLoading with end = true. A load-more list then shows ERROR with
     * retry, and the empty layout gets onNg. responseCode is not passed on.
     */
    public void onNg(int responseCode, String responseString) {
        stopLoading(true, responseString);
    }

    public void onOk(boolean loadMoreEnabled, String responseString) {
        // This is set before stopLoading because updateAdapterState reads it to choose NONE or
        // NO_MORE.
        this.loadMoreEnabled = loadMoreEnabled;
        stopLoading(false, responseString);
    }

    public void setEnabledHM(boolean enabled) {
        setRefreshEnabled(enabled);
        setLoadMoreEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setOnLoadStateListener(OnLoadStateListener onLoadStateInterface) {
        this.loadStateListener = onLoadStateInterface;
    }

    public void setOnLoadingListener(HMRecyclerView.OnLoadingListener mLoadingListener) {
        this.mLoadingListener = mLoadingListener;
    }

    public void setOrientation(int orientation) {
        // This requires the current manager to be a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        layoutManager.setOrientation(orientation);
    }

    public void setPaddingTop(int padding) {
        // The value goes through DensityUtil.toPixels, and the other three paddings are reset to
        // 0. Turning off clipToPadding lets items scroll up under the top padding.
        setPadding(0, DensityUtil.toPixels(padding), 0, 0);
        setClipToPadding(false);
    }

    public void setRefreshEnabled(boolean enabled) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setEnabled(enabled);
    }

    public void stopLoading(boolean end, String message) {
        // The adapter state is computed first because its hide result drives the empty layout and
        // this view's visibility.
        boolean hidden = updateAdapterState(false, end);
        if (mEmptyLayout != null)
            if (end)
                mEmptyLayout.onNg(hidden, message);
            else
                mEmptyLayout.onOk(hidden, message);
        setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
        if (loadStateListener != null) loadStateListener.onLoadStop();
        // The flag is cleared last, so a startLoading called from onLoadStop returns early.
        loading = false;
    }

    //=============================================================================================接口

    /**
     * 主要是控制Loading逻辑，包含初始逻辑和普通逻辑
     */
    public interface OnLoadingListener {
        /**
         * onRefresh comes from pull-to-refresh and empty-layout retry. onLoadMore comes from the
         * scroll end check and the adapter's ERROR retry.
         */
        void onRefresh();

        void onLoadMore();
    }

    public interface OnLoadStateListener {
        /**
         * onLoadStart fires only from startLoading, while onLoadStop fires on every stopLoading.
         */
        void onLoadStart();

        void onLoadStop();
    }
}
