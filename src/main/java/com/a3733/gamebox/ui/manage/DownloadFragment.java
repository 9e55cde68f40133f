/*
 * Shows the download list with pause-all/continue-all and delete-all buttons, kept current by
 * listening for DownloadInfo events on the RxBus. Arguments from newInstance set isWebApp, which
 * goes to the list adapter, and isFromUp, which enables a native ad in the express container. Ad
 * loading picks between two sources, one configured in VideoAdConfig and one in VideoAdSettings,
 * and alternates when both are enabled. The loaded ad views are kept so onDestroyView can destroy
 * them along with the bus subscription. The list reloads whenever the tab is shown or the fragment
 * resumes.
 */
package com.a3733.gamebox.ui.manage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.DownloadHistoryAdapter;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Random;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.VideoAdConfig;
import lu.torrarix.foza.SleepyFox.VideoAdSettings;

public class DownloadFragment extends BaseRecyclerFragment {

    public static final String EXTRA_IS_WEB_APP = "is_web_app";
    public static final String EXTRA_IS_FROM_UP = "is_from_up";

    @BindView(R.id.btnStopAll)
    TextView btnStopAll;
    @BindView(R.id.expressAdContainer)
    FrameLayout mExpressContainer;

    public DownloadHistoryAdapter adapter;
    public Disposable downloadSubscription;

    public BasicActivity basicActivity;

    public boolean isWebApp;
    public boolean isFromUp;

    public static DownloadFragment newInstance(boolean isWebApp, boolean isFromUp) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_WEB_APP, isWebApp);
        bundle.putBoolean(EXTRA_IS_FROM_UP, isFromUp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_manager;
    }

    @Override
    public void init2() {
        // basicActivity stays null for any other host, which makes onDownloadInfoChanged refresh
        // the button on every event.
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }
        if (getArguments() != null) {
            isWebApp = getArguments().getBoolean(EXTRA_IS_WEB_APP);
            isFromUp = getArguments().getBoolean(EXTRA_IS_FROM_UP);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new DownloadHistoryAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        refreshLayout.setBackgroundResource(R.color.transparent);
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(
                DensityUtil2.dpToPx(20), DensityUtil2.dpToPx(18), true));
        // A zero change duration means rows redraw without a change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);

        // The subscription is kept so onDestroyView can release it. Each DownloadInfo posted on
        // the bus reaches onDownloadInfoChanged.
        downloadSubscription = RxBus.getDefault()
                .toObservable(DownloadInfo.class)
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(@NonNull DownloadInfo downloadInfo) throws Exception {
                        onDownloadInfoChanged(downloadInfo);
                    }
                });

        if (isFromUp) {
            loadRotatingAd();
        }
    }

    /**
     * Static, so the rotation count survives across fragment instances within the process.
     */
    public static int adTimes = 0;

    public final void loadRotatingAd() {
        boolean hasTt = VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.posId);
        boolean hasGdt = VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.posId);

        // With both sources enabled, a count of 0 draws a random 0 or 1. A draw of 0 calls
        // loadGdtAd and leaves the count at 0, so the next call draws again. A draw of 1 calls
        // loadTtAd, and later calls count 2, 3, 4, giving loadGdtAd, loadTtAd, loadGdtAd.
        if (hasTt && hasGdt) {
            if (adTimes == 0){
                adTimes = new Random().nextInt(2);
            }else {
                adTimes += 1;
            }
            if (adTimes % 2 == 0){
                loadGdtAd(true);
            }else {
                loadTtAd(true);
            }
        } else if (hasTt) {
            loadTtAd(false);
        } else if (hasGdt) {
            loadGdtAd(false);
        }
    }

    /**
     * When isShowGdtOnClose is true, closing this ad loads the other source once. That load passes
     * false, so the swap never repeats.
     */
    public final void loadTtAd(boolean isShowGdtOnClose) {
        VideoAdConfig.loadTtNativeAd(
                activity,
                VideoAdConfig.posId,
                600, 0,
                mExpressContainer,
                new VideoAdConfig.TtAdListener() {
                    @Override
                    public void onFullScreenLoaded(TTFullScreenVideoAd ad) {

                    }

                    @Override
                    public void onNativeLoaded(TTNativeExpressAd ad) {
                        // Kept only so onDestroyView can destroy it.
                        ttAdView = ad;
                    }

                    @Override
                    public void onClosed() {
                        if (isShowGdtOnClose) {
                            loadGdtAd(false);
                        }
                    }
                });
    }

    public TTNativeExpressAd ttAdView;
    public NativeExpressADView nativeAdView;

    /**
     * Mirror of loadTtAd: closing this ad calls loadTtAd(false) when isShowTtOnClose is set.
     */
    public final void loadGdtAd(boolean isShowTtOnClose) {
        VideoAdSettings.loadGdtNativeAd(
                activity,
                VideoAdSettings.posId,
                mExpressContainer,
                new VideoAdSettings.GdtAdListener() {
                    @Override
                    public void onClosed() {
                        if (isShowTtOnClose) {
                            loadTtAd(false);
                        }
                    }

                    @Override
                    public void onNativeLoaded(NativeExpressADView nativeExpressADView) {
                        nativeAdView = nativeExpressADView;
                    }
                });
    }

    public final void onDownloadInfoChanged(DownloadInfo downloadInfo) {
        // The button is left alone only when the event's state is 3 and the host activity reports
        // dragging. A null event or any other case refreshes it.
        if (downloadInfo == null || downloadInfo.getState() != 3 ||
                basicActivity == null || !basicActivity.isDragging()) {
            refreshStopAllButton();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bus subscription and any loaded ad views. The ad fields stay null when no
        // ad callback delivered one.
        RxBus.unsubscribe(downloadSubscription);
        if (ttAdView != null) {
            ttAdView.destroy();
        }
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean lazyLoad) {
        super.onShownChanged(shown, lazyLoad);
        if (shown) {
            onRefresh();
        }
    }

    public final void refreshStopAllButton() {
        if (btnStopAll != null) {
            // The update is posted to the button's queue, and btnStopAll is checked again inside,
            // because the binding's unbind may null it before the runnable runs.
            btnStopAll.post(new Runnable() {
                @Override
                public void run() {
                    if (btnStopAll == null)
                        return;
                    // The label shows pause-all while any task is active and continue-all
                    // otherwise, matching the branch a click on it takes.
                    if (DownloadHelper.getInstance().countActiveTasks() > 0) {
                        btnStopAll.setText(R.string.pause_all);
                    } else {
                        btnStopAll.setText(R.string.continue_all);
                    }
                }
            });
        }
    }

    @OnClick({R.id.btnStopAll, R.id.btnDelAll})
    public void onClick(View v) {
        // Rapid repeat clicks are dropped. With no tasks, neither button acts beyond showing a
        // toast.
        if (ClickGuard.isFastClick())
            return;
        if (DownloadHelper.getInstance().getTaskCount() < 1) {
            ToastUtil.showToast(activity, "下载列表为空");
            return;
        }
        switch (v.getId()) {
            case R.id.btnStopAll:
                // Same test as the label: active tasks are stopped, otherwise downloadDefault is
                // called with null arguments. A failure only reloads the list.
                try {
                    // 全部暂停 || 全部开始
                    if (DownloadHelper.getInstance().countActiveTasks() > 0) {
                        DownloadHelper.getInstance().stopAll();
                    } else {
                        DownloadHelper.getInstance().downloadDefault(activity, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onRefresh();
                }
                break;
            case R.id.btnDelAll:
                // Deletion happens only after the user confirms. The list reloads whether removal
                // succeeds or throws.
                DialogUtils.showConfirmDialog(
                        activity,
                        "删除全部下载记录和安装包",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    DownloadHelper.getInstance().removeAllTasks();
                                    onRefresh();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onRefresh();
                                }
                            }
                        }
                );

                break;
        }
    }

    @Override
    public void onRefresh() {
        // adapter is null until initViews runs, so a refresh before that only updates the
        // recycler's state.
        if (adapter != null) {
            adapter.refreshDatas();
            adapter.notifyDataSetChanged();
        }
        recyclerView.onOk(false, "没有下载记录");
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        // Both the button label and the list are rebuilt on every resume.
        super.onResume();
        refreshStopAllButton();
        onRefresh();
    }

}
