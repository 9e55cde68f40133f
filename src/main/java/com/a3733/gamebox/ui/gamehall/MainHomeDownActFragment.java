/*
 * Shows one game's download-activity page: a banner image over a tinted background, plus a list of
 * sections fetched from the server. newInstance stores the game item and a height in the
 * arguments, and init2 reads them into gameInfo and height. initViews builds the adapter, attaches
 * the header and binds the click handlers, and onActivityCreated then calls onRefresh, which runs
 * loadData. A successful load rebuilds the adapter rows and registers a scroll listener that turns
 * the header's scroll offset into an alpha value for headerAlphaListener. The background comes
 * from the configured colour, or failing that from the banner image's palette, and the gradient is
 * cached in bgDrawableCache under the background-image URL.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.HomeDownActAdapter;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.MainTabPage;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ScrollListener;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * A tab page whose rows come from getDownActivityInfo; pull-to-refresh reloads, while onLoadMore
 * does nothing.
 */
public class MainHomeDownActFragment extends BaseRecyclerFragment implements MainTabPage {

    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.banner)
    ImageView mBanner;
    @BindView(R.id.edgeTransparentView)
    View edgeTransparentView;
    @BindView(R.id.ivDownload)
    View ivDownload;
    @BindView(R.id.header)
    RecyclerViewHeader header;

    public HomeDownActAdapter adapter;

    /**
     * Top offset in pixels: first the "height" argument, then replaced by getTopHeight(), which
     * prefers the tab fragment's value.
     */
    public int height;

    /**
     * Set through setOnScrollListener; while it is null, setMainHeaderViewAlpha does nothing.
     */
    public ScrollListener headerAlphaListener;

    /**
     * Null when the host is not a MainActivity whose first tab is a MainHomeTabFragment.
     */
    public MainHomeTabFragment tabFragment;
    /**
     * Holds gradients built by setGradientBackground; updateBannerBackground checks it first, so a
     * revisited image skips both colour parsing and palette generation.
     */
    public Map<String, Drawable> bgDrawableCache = new HashMap<>();

    /**
     * Passes height 0, so getTopHeight returns 0 unless a tab fragment supplies a value.
     */
    public static MainHomeDownActFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean item) {
        return newInstance(item, 0);
    }

    public static MainHomeDownActFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean item, int height) {
        MainHomeDownActFragment fragment = new MainHomeDownActFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        args.putInt("height", height);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_down_act;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        ActivityNavigator.setStatusBarMode(activity, true);

        int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams layoutParamsCover = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsCover.height = statusBarHeight;

        // Looked up before attachHeader posts its runnable, because that runnable calls
        // getTopHeight, which reads this field.
        tabFragment = findTabFragment();

        adapter = new HomeDownActAdapter(activity);

        recyclerView.setAdapter(adapter);

        recyclerView.setAutoScrollToTop(false);

        attachHeader();
        bindClickListeners();
    }

    public final void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setMainHeaderViewAlpha();
            }
        });
    }

    /**
     * Each check must pass in order; otherwise it returns null and getTopHeight falls back to the
     * stored height.
     */
    public final MainHomeTabFragment findTabFragment() {
        if (activity instanceof MainActivity
                && (((MainActivity) activity).mTab1Fragment != null)
                && (((MainActivity) activity).mTab1Fragment instanceof MainHomeTabFragment)) {
            return (MainHomeTabFragment) ((MainActivity) activity).mTab1Fragment;
        }

        return null;
    }

    /**
     * Returns without reporting anything when gameInfo is null. Rows are added in the fixed order
     * total (type 1), gold (type 2), wealth (type 3), info (type 4), and empty lists are skipped.
     * For example, empty total, two gold entries and a non-null info give two rows, of types 2 and
     * 4.
     */
    public final void loadData() {
        if (gameInfo == null) return;

        GameBoxApi.getInstance().getDownActivityInfo(activity, gameInfo.getId(), new HttpCallback<JBeanHomeDownActInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanHomeDownActInfo jBeanHomeDownActInfo) {
                // A response without data is reported as a failure with code 0 and the server's
                // message, leaving the adapter untouched.
                if (jBeanHomeDownActInfo.getData() == null) {
                    recyclerView.onNg(0, jBeanHomeDownActInfo.getMsg());
                    return;
                }

                JBeanHomeDownActInfo.DataBean.ListBean data = jBeanHomeDownActInfo.getData().getList();

                if (data == null) {
                    recyclerView.onNg(0, jBeanHomeDownActInfo.getMsg());
                    return;
                }

                // Cleared only after the response is validated, so a failed refresh keeps the old
                // rows on screen.
                adapter.clear();

                List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> total = data.getTotal();
                if (total != null && !isCollectionEmpty(total)) {
                    JBeanHomeDownActInfo.DataBean.ListBean listBean = new JBeanHomeDownActInfo.DataBean.ListBean();
                    listBean.setViewType(1);
                    listBean.setTotal(total);
                    listBean.setInfo(data.getInfo());
                    adapter.addItem(listBean);
                }

                List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> gold = data.getGold();
                if (gold != null && !isCollectionEmpty(gold)) {
                    JBeanHomeDownActInfo.DataBean.ListBean listBean = new JBeanHomeDownActInfo.DataBean.ListBean();
                    listBean.setViewType(2);
                    listBean.setTotal(gold);
                    listBean.setInfo(data.getInfo());
                    adapter.addItem(listBean);
                }

                List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> wealth = data.getWealth();
                if (wealth != null && !isCollectionEmpty(wealth)) {
                    JBeanHomeDownActInfo.DataBean.ListBean listBean = new JBeanHomeDownActInfo.DataBean.ListBean();
                    listBean.setViewType(3);
                    listBean.setTotal(wealth);
                    listBean.setInfo(data.getInfo());
                    adapter.addItem(listBean);
                }

                JBeanHomeDownAct.DataBean.GameListBean info = data.getInfo();
                if (info != null) {
                    JBeanHomeDownActInfo.DataBean.ListBean listBean = new JBeanHomeDownActInfo.DataBean.ListBean();
                    listBean.setViewType(4);
                    listBean.setInfo(info);
                    adapter.addItem(listBean);
                }

                recyclerView.onOk(false, jBeanHomeDownActInfo.getMsg());

                // The header-alpha listener is registered only after a successful load.
                addScrollListener();
            }
        });

    }

    /**
     * Automatic first refresh is turned off because onActivityCreated calls onRefresh itself.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    public JBeanHomeDownAct.DataBean.GameListBean gameInfo;

    @Override
    public void init2() {
        // Relies on the arguments set by newInstance; a fragment created any other way has none,
        // and getArguments() would return null here.
        gameInfo = (JBeanHomeDownAct.DataBean.GameListBean) getArguments().getSerializable("item");
        height = getArguments().getInt("height");
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Returns early while the banner is hidden. Otherwise it tries in order: the cached drawable,
     * then bgColor, then a palette taken from the image.
     */
    public final void updateBannerBackground() {
        if (mBanner == null) return;

        if (!mBanner.isShown()) return;

        // 首先检查缓存
        Drawable cachedDrawable = bgDrawableCache.get(gameInfo.getBgImg());
        if (cachedDrawable != null) {
            rootLayout.setBackgroundDrawable(cachedDrawable);
            return;
        }

        if (!isTextEmpty(gameInfo.getBgColor())) {
            applyBgColor();
        } else {
            loadBannerPalette();
        }
    }

    /**
     * edgeHeight is the screen width divided by the game's scale; for example, 1080 px at scale 2
     * gives 540. The new height is applied inside post() because the layout params are read only
     * after the view has been laid out.
     */
    public final void adjustEdgeHeight() {
        // 1. 动态获取屏幕等比的高度
        int[] screenSize = DensityUtil.getScreenSize(activity);
        int screenWidth = screenSize[0];

        // 高度等于宽度除以比例
        int edgeHeight = (int) (screenWidth / gameInfo.getScale());
        height = getTopHeight();
        // 2. 延迟执行
        if (edgeTransparentView != null) {
            edgeTransparentView.post(new Runnable() {
                @Override
                public void run() {
                    // 3. 获取 View 的布局参数并修改高度
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) edgeTransparentView.getLayoutParams();
                    params.height = edgeHeight;
                    edgeTransparentView.setLayoutParams(params);
                }
            });
        }
        // Runs synchronously, before the posted height change is applied.
        updateBannerBackground();
    }

    /**
     * The top margin is set in a posted runnable so that getTopHeight and the layout params are
     * read after layout. After that it sizes the edge view, loads the banner and, for a valid
     * bgColor, sets a solid colour. That solid colour replaces any gradient updateBannerBackground
     * has already set, though an asynchronous palette result can still arrive later.
     */
    public final void attachHeader() {
        // Attach to recycler view
        if (header != null) {
            header.attachTo(recyclerView);
        }

        if (edgeTransparentView != null)
            edgeTransparentView.post(new Runnable() {
                @Override
                public void run() {
                    height = getTopHeight();
                    if (edgeTransparentView != null) {
                        RelativeLayout.LayoutParams positionParams
                                = (RelativeLayout.LayoutParams)
                                edgeTransparentView.getLayoutParams();
                        positionParams.setMargins(0, height, 0, 0);
                        edgeTransparentView.setLayoutParams(positionParams);
                    }
                    if (gameInfo != null) {
                        adjustEdgeHeight();

                        ImageLoader.load(activity, gameInfo.getBgImg(), mBanner);

                        // Color.parseColor throws IllegalArgumentException on a malformed string.
                        // In that case the background set so far is kept.
                        if (!isTextEmpty(gameInfo.getBgColor())) {
                            try {
                                rootLayout.setBackgroundColor(Color.parseColor(gameInfo.getBgColor()));
                            } catch (IllegalArgumentException e) {
                                // keep the current background
                            }
                        }
                    }
                }
            });
    }

    /**
     * throttleFirst keeps only the first click in each 1000 ms window, so a double tap opens the
     * game detail once. gameInfo is read at click time, not at bind time.
     */
    public final void bindClickListeners() {
        RxView.clicks(ivDownload)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, gameInfo.getGameId());
                    }
                });
        RxView.clicks(mBanner)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, gameInfo.getGameId());
                    }
                });
    }

    /**
     * The swatch is chosen by falling back from muted to vibrant to the first swatch in the list.
     * If none is found, the background is left unchanged and nothing is cached.
     */
    public final void loadBannerPalette() {
        GlideOptions options = new GlideOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(activity)
                .asBitmap()
                .load(gameInfo.getBgImg())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {

                                Palette.Swatch swatch = palette.getMutedSwatch();
                                if (swatch == null) {
                                    swatch = palette.getVibrantSwatch();
                                }
                                if (swatch == null) {
                                    List<Palette.Swatch> swatches = palette.getSwatches();
                                    if (swatches != null && swatches.size() > 0) {
                                        swatch = swatches.get(0);
                                    }
                                }
                                if (swatch != null) {
                                    int color = swatch.getRgb();
                                    // The gradient fades from the swatch colour at the top to
                                    // transparent at the bottom.
                                    int[] colors = new int[]{color, Color.TRANSPARENT};
                                    setGradientBackground(colors);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * A colour string that Color.parseColor rejects falls back to the palette path. For example,
     * "#3366FF" parses, while a value without a valid hex form throws and triggers
     * loadBannerPalette.
     */
    public final void applyBgColor() {
        if (isTextEmpty(gameInfo.getBgColor())) return;

        try {
            int color = Color.parseColor(gameInfo.getBgColor());
            setGradientBackground(new int[]{color, Color.TRANSPARENT});
        } catch (Exception e) {
            loadBannerPalette();
        }
    }

    /**
     * The drawable is cached even when rootLayout is null, so a later updateBannerBackground can
     * reuse it.
     */
    public final void setGradientBackground(int[] colors) {
        GradientDrawable gradientDrawable =
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // 存入缓存
        bgDrawableCache.put(gameInfo.getBgImg(), gradientDrawable);
        if (rootLayout != null) {
            rootLayout.setBackgroundDrawable(gradientDrawable);
        }
    }

    public final int getTopHeight() {
        if (tabFragment != null) {
            return tabFragment.getTopHeight();
        }
        return height;
    }

    @Override
    public void onShownChanged(boolean shown, boolean paused) {
        super.onShownChanged(shown, paused);
    }

    /**
     * The spinner is shown before loading. The list scrolls smoothly when the first row is already
     * visible and jumps otherwise.
     */
    public void refresh() {
        refreshLayout.setRefreshing(true);
        loadData();

        if (recyclerView != null) {
            boolean top = ((LinearLayoutManager) recyclerView.getLayoutManager()).
                    findFirstVisibleItemPosition() == 0;
            if (top) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    // 设置头部透明度
    @Override
    public void setMainHeaderViewAlpha() {
        // Alpha is the header's upward offset divided by its height. For a 400 px header at y =
        // -100, that gives 0.25. Offsets under 5 px count as 0, anything beyond the height gives
        // 1, and any first visible row other than 0 also forces 1. A zero height returns early, so
        // there is no division by zero.
        if (recyclerView == null || headerAlphaListener == null) return;

        int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstPosition != 0) {
            headerAlphaListener.onAlphaChanged(1.0f);
            return;
        }

        // 头部视图的高度和位置
        if (header == null) return;
        int bannerHeight = header.getHeight();
        float headerY = -header.getY();

        if (bannerHeight <= 0) return;
        if (headerY > bannerHeight) {
            headerAlphaListener.onAlphaChanged(1.0f); // 完全不透明
        } else {
            if (headerY < 5) headerY = 0;
            float alpha = 1.0f * headerY / bannerHeight;
            headerAlphaListener.onAlphaChanged(alpha);
        }
    }

    @Override
    public void setOnScrollListener(ScrollListener scrollListener) {
        headerAlphaListener = scrollListener;
    }

}
