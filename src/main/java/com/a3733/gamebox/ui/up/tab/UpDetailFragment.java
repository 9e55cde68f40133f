/*
 * Shows one game's detail tab inside an UP profile: a screenshot list that may start with a video,
 * a two-row horizontal grid of recommended games, three text fields, like, unlike and feedback
 * buttons, and one express ad. The detail bean arrives as a serializable argument; init2 builds
 * both adapters from it and initViews attaches them, binds the texts and requests an ad, so init2
 * must run first. Video playback in the screenshot list follows two shared flags: videoShowing,
 * set by the list's scroll listener, and screenshotsVisible, set from window positions when the
 * tab is shown or the host layout moves. A like or unlike goes to the API once, after which both
 * buttons are disabled.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.BaseFragment;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.VideoAdConfig;
import lu.torrarix.foza.SleepyFox.VideoAdSettings;

/**
 * UP主详情 - 游戏详情Fragment
 */
public class UpDetailFragment extends BaseFragment {

    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;

    @BindView(R.id.expressAdContainer)
    FrameLayout mExpressContainer;

    /**
     * Loaded ad objects are kept so onDestroy can destroy them; each stays null until its
     * listener's onAdLoaded fires.
     */
    TTNativeExpressAd ttExpressAd;
    NativeExpressADView gdtExpressView;

    @BindView(R.id.tvUpSay)
    TextView tvUpSay;
    @BindView(R.id.tvUpSay2)
    TextView tvUpSay2;
    @BindView(R.id.tvNote)
    TextView tvNote;

    @BindView(R.id.btnLike)
    Button btnLike;
    @BindView(R.id.btnUnlike)
    Button btnUnlike;

    private JBeanGameDetail.DataBean detailData;
    private GameHorizontalAdapter recommendAdapter;
    private GameScreenshotsAdapter screenshotsAdapter;

    /**
     * Reused [x, y] buffers for getLocationInWindow; only index 1, the vertical window position,
     * is ever read.
     */
    private int[] scrollLocation = new int[2];
    private int[] rvImagesLocation = new int[2];

    /**
     * Static, so the alternation counter is shared by every instance of this fragment for the life
     * of the process; zero means a fresh random start is drawn.
     */
    public static int adTimes;

    /**
     * 选择广告类型，间隔显示（当只有一个广告类型时，全都显示）
     */
    private void loadAds() {
        // A source counts as ready only when it is enabled and has a non-empty position id.
        boolean ttReady = VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.ttPosId);
        boolean gdtReady = VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.gdtPosId);
        if (ttReady && gdtReady) {
            // With both ready, a zero counter draws 0 or 1; a draw of 1 gives TT, then 2 gives
            // GDT, 3 gives TT and so on, while a draw of 0 gives GDT and leaves the counter at
            // zero, so the next call draws again.
            if (adTimes == 0) {
                adTimes = new Random().nextInt(2);
            } else {
                adTimes++;
            }
            if (adTimes % 2 == 0) {
                // Passing true lets this ad's close callback load the other source; that fallback
                // is loaded with false, so it never chains further.
                loadGdtExpressAd(true);
            } else {
                loadTtExpressAd(true);
            }
        } else if (ttReady) {
            loadTtExpressAd(false);
        } else if (gdtReady) {
            loadGdtExpressAd(false);
        }
    }

    /**
     * Requests a TT express ad with the sizes 600 and 260 into mExpressContainer and keeps the
     * loaded ad for onDestroy.
     */
    private void loadTtExpressAd(boolean recover) {
        VideoAdConfig.loadExpressAd(activity, VideoAdConfig.ttPosId,
                600, 260, mExpressContainer,
                new VideoAdConfig.TtListener() {
                    @Override
                    public void onAdLoaded(TTNativeExpressAd ad) {
                        ttExpressAd = ad;
                    }

                    @Override
                    public void onFullScreenVideoLoaded(TTFullScreenVideoAd ad) {

                    }

                    @Override
                    public void onAdClosed() {
                        if (recover) {
                            loadGdtExpressAd(false);
                        }
                    }
                });
    }

    private void loadGdtExpressAd(boolean recover) {
        VideoAdSettings.loadExpressAd(activity, VideoAdSettings.gdtPosId, mExpressContainer,
                new VideoAdSettings.GdtListener() {
                    @Override
                    public void onAdLoaded(NativeExpressADView adView) {
                        gdtExpressView = adView;
                    }

                    @Override
                    public void onAdClosed() {
                        if (recover) {
                            loadTtExpressAd(false);
                        }
                    }
                });
    }

    public static UpDetailFragment newInstance(JBeanGameDetail.DataBean item) {
        UpDetailFragment fragment = new UpDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_up_detail;
    }

    @Override
    public void init2() {
        // Reads the bean stored by newInstance; arguments are present when the fragment is made
        // through that factory.
        detailData = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");

        screenshotsAdapter = new GameScreenshotsAdapter(activity);
        screenshotsAdapter.setOnItemClickedListener(new GameScreenshotsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the on-screen rectangle of each screenshot to the photo viewer along with
                // the items.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvImages.getLayoutManager();

                ArrayList<ImageItem> items = (ArrayList<ImageItem>) screenshotsAdapter.getItems();
                // Adapter positions are shifted by one when a video sits at position 0: with a
                // video and three images, positions 1 to 3 map to items 0 to 2.
                int pos = screenshotsAdapter.hasVideo() ? 1 : 0;
                int count = pos + items.size();
                for (int i = pos; i < count; i++) {
                    View v = layoutManager.findViewByPosition(i);
                    // Items without a view get an empty Rect rather than being skipped, so every
                    // item still has bounds set.
                    Rect bounds = new Rect();
                    if (v != null) {
                        layoutManager.findViewByPosition(i).getGlobalVisibleRect(bounds);
                    }
                    items.get(i - pos).setBounds(bounds);
                }
                PhotoViewerActivity.start(activity, null, items, position);
            }
        });

        recommendAdapter = new GameHorizontalAdapter(activity);
        recommendAdapter.setIsUpDetail();
    }

    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        // Turning nested scrolling off keeps this horizontal list out of the nested scrolling of
        // the outer MyNestedScrollView.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Probes the child under x = 1 at mid height, which is the leftmost visible item;
                // only a view tagged "video" changes the flag.
                View childCenterView = recyclerView.findChildViewUnder(1.0F, recyclerView.getHeight() / 2);
                if (childCenterView == null) {
                    return;
                }
                if (!"video".equals(childCenterView.getTag())) {
                    return;
                }

                // The video counts as showing until more than a third of it has scrolled off the
                // left: for a 300 px wide item, its left edge must stay above -100.
                videoShowing = childCenterView.getLeft() > -childCenterView.getWidth() / 3;
                if (screenshotsVisible && isShown()) {
                    screenshotsAdapter.setVideoTotalyShow(videoShowing);
                }
            }
        });

        // Two rows laid out horizontally, so recommended games scroll sideways.
        rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false));
        rvRecommend.setAdapter(recommendAdapter);

        // bindDetail needs the adapters made in init2, and loadAds needs mExpressContainer, which
        // is bound by this point.
        bindDetail(detailData);
        loadAds();
    }

    /**
     * Returns without touching any view when the bean has no game, leaving screenshots,
     * recommendations and texts empty.
     */
    private void bindDetail(JBeanGameDetail.DataBean data) {
        BeanGame beanGame = data.getDetail();
        if (beanGame == null) {
            return;
        }

        screenshotsAdapter.setData(beanGame);

        recommendAdapter.setItems(detailData.getGameList());

        // The features text is parsed as HTML; the update text and the UP description are set as
        // plain text.
        tvUpSay.setText(Html.fromHtml(data.getDetail().getFeatures()));
        tvUpSay2.setText(data.getDetail().getNewstext());
        tvNote.setText(data.getUpInfo().getUp().getDesc());

        // An evaluate value of 0 enables both buttons; any other value leaves both disabled.
        btnLike.setEnabled(detailData.getEvaluate() == 0);
        btnUnlike.setEnabled(detailData.getEvaluate() == 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ttExpressAd != null) {
            ttExpressAd.destroy();
        }
        if (gdtExpressView != null) {
            gdtExpressView.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The screenshot adapter is released with the view, while the ads are destroyed later in
        // onDestroy.
        if (screenshotsAdapter != null) {
            screenshotsAdapter.release();
        }
        RxBus.unregister(rxSubscription);
    }

    /**
     * Last offset handled by onLayoutChange, used to skip repeated calls with the same value.
     */
    private float lastLayoutOffset;

    public void onLayoutChange(float layoutOffset) {
        // Recomputes only while the scroll view sits at its top; once it is scrolled down, layout
        // offsets are ignored.
        if (scrollView != null && scrollView.getScrollY() <= 0) {
            if (lastLayoutOffset == layoutOffset) {
                return;
            }
            lastLayoutOffset = layoutOffset;
            rvImages.getLocationInWindow(rvImagesLocation);
            scrollView.getLocationInWindow(scrollLocation);
            // This compares against the bottom of the scroll view. Screenshots count as visible
            // once at least 1/1.3, about 77%, of the list height lies above that point.
            screenshotsVisible = scrollLocation[1] + scrollView.getHeight() - rvImagesLocation[1] >= rvImages.getHeight() / 1.3;
            // The adapter is updated only while the video item is in view, so its video state
            // follows screenshotsVisible.
            if (videoShowing) {
                screenshotsAdapter.setVideoTotalyShow(screenshotsVisible);
            }
        }
    }

    /**
     * Shows a loading dialog for the request; success shows the server message and disables both
     * buttons so the game is rated once, while failure only closes the dialog and leaves the
     * buttons usable.
     */
    private void evaluateGame(boolean isLike) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().evaluateUpGame(activity, detailData.getDetail().getId(), isLike, new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, bean.getMsg());
                btnLike.setEnabled(false);
                btnUnlike.setEnabled(false);
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.btnFeedback, R.id.btnLike, R.id.btnUnlike})
    public void onClick(View view) {
        // Rapid repeat taps are dropped, and nothing happens until detail data holding a game is
        // bound.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (detailData == null || detailData.getDetail() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnLike: {
                evaluateGame(true);
                break;
            }
            case R.id.btnUnlike: {
                evaluateGame(false);
                break;
            }
            case R.id.btnFeedback: {
                // The feedback page receives the game id and class id as parameters.
                Map<String, String> params = new HashMap<>();
                params.put("gameId", detailData.getDetail().getId());
                params.put("classid", detailData.getDetail().getClassid());
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getFeedbackUrl(), params);
                break;
            }
        }
    }

    private boolean screenshotsVisible;
    private Disposable rxSubscription;

    @Override
    public void onShownChanged(boolean isShown, boolean lastShown) {
        super.onShownChanged(isShown, lastShown);
        if (lastShown) {
            rxSubscription = RxBus.getDefault().toObservable(GameDetailActivity.DetailArgs.class)
                    .subscribe(new Consumer<GameDetailActivity.DetailArgs>() {
                        @Override
                        public void accept(GameDetailActivity.DetailArgs args) throws Exception {
                            if (args != null) {
                                args.isRefresh();
                            }
                        }
                    });
        }
        // When shown, repeats the visibility test of onLayoutChange with one more rule: a list
        // whose top is less than 120 dp from the window top counts as hidden.
        if (isShown) {
            rvImages.getLocationInWindow(rvImagesLocation);
            scrollView.getLocationInWindow(scrollLocation);

            screenshotsVisible = scrollLocation[1] + scrollView.getHeight() - rvImagesLocation[1] >= rvImages.getHeight() / 1.3;
            if (screenshotsVisible && rvImagesLocation[1] < DensityUtil.dp2px(120.0F)) {
                screenshotsVisible = false;
            }
            if (videoShowing && screenshotsVisible) {
                screenshotsAdapter.setVideoTotalyShow(true);
            }
        } else {
            if (screenshotsAdapter != null) {
                screenshotsAdapter.onShowChange(isShown);
            }
        }
    }

    /**
     * Set only by the scroll listener in initViews; true while the video item is mostly in view.
     */
    private boolean videoShowing;

    public void clearFullScreen() {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }

    /**
     * Forwards show changes to the screenshot adapter and, when shown, returns the scroll view to
     * its top.
     */
    public void noticeOnShowChange(boolean isShow) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(isShow);
        }

        if (isShow) {
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
        }
    }


}
