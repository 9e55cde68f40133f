/*
 * Lets the seller pick one recorded video of the current game from a paged, pull-to-refresh list
 * and hands it to a VideoSelectListener. The constructor binds the views, then setupViews starts
 * the first load and wires up the list, and setupClickListeners handles closing. Paging state
 * lives in page: onRefresh resets it to 1, loadVideos requests that page, and each successful
 * response advances it. The adapter receives the dialog, and checkItem records the chosen video
 * that the confirm button delivers.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoVideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanXiaoHaoVideo;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppLaunchUtils;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PackageUtils;

public class TradeVideoDialog extends Dialog implements HMRecyclerView.OnLoadingListener {
    @BindView(R.id.tvUserVideo)
    RadiusTextView tvUserVideo;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;

    @BindView(R.id.tvTips)
    TextView tvTips;

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    @BindView(R.id.btnScrollToTop)
    ImageView btnScrollToTop;

    public Activity activity;
    public int page;
    public BuyXiaoHaoVideoAdapter adapter;

    public BeanXiaoHaoVideo checkedVideo;

    public String gameId;

    public VideoSelectListener videoListener;

    public BeanGame game;

    public String selectedVideoId;

    public TradeVideoDialog(@NonNull final Activity context, String gameId, String selectedVideoId) {
        super(context);
        this.activity = context;
        this.gameId = gameId;
        this.selectedVideoId = selectedVideoId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the window does not close it.
        setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.trade_dialog_video, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setupViews();
        setupClickListeners();
    }

    public final void setupClickListeners() {
        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(tvUserVideo).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Confirm always closes the dialog. The listener is called first only when
                        // a listener is set and a video has been checked, so with nothing checked
                        // confirm acts as a plain close.
                        if (videoListener != null && checkedVideo != null) {
                            videoListener.onVideoSelected(checkedVideo);
                            dismiss();
                        } else
                            dismiss();
                    }
                });
    }

    public final void setupViews() {
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        // Registering the dialog routes the list's loading events to onRefresh and onLoadMore.
        recyclerView.setOnLoadingListener(this);
        recyclerView.attach(swipeRefreshLayout, emptyLayout, btnScrollToTop);
        onRefresh();

        String tips = "小号出售仅可上传1个当前游戏视频，请选择当前小号视频。" +
                "<a href=%s>前往游戏录制视频>></a>";
        tvTips.setText(Html.fromHtml(tips));

        // A tap on the tips link does nothing until a response has filled game. After that it
        // launches the game if its package is installed, or opens the game's detail page
        // otherwise.
        URLSpanUtil.process(tvTips, 0xFFFFA200, false,
                new URLSpanUtil.OnUrlClickListener() {
                    @Override
                    public void onUrlClick(String url) {
                        tvTips.getPaint().clearShadowLayer();
                        if (game != null) {
                            if (PackageUtils.isAppInstalled(activity, game.getPackageName())) {
                                AppLaunchUtils.launchApp(activity, game.getPackageName());
                            } else {
                                GameDetailActivity.start(activity, game);
                            }
                        }
                    }
                });


        adapter = new BuyXiaoHaoVideoAdapter(activity, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Caps the list height at two rows of 85 dp when the given page holds more than two videos,
     * and otherwise lets the list wrap its content. For example, a page of five videos gives a
     * height of 170 dp in pixels, while a page of two wraps. Only the latest page's list is
     * counted, not the adapter's total.
     */
    public final void adjustRecyclerHeight(RecyclerView recyclerView, List<BeanXiaoHaoVideo> list) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        int itemHeight = DensityUtil.dp2px(85.0F);

        if (list != null && list.size() > 2) {
            params.height = 2 * itemHeight;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        recyclerView.setLayoutParams(params);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadVideos();
    }

    @Override
    public void onLoadMore() {
        loadVideos();
    }

    /**
     * On failure, the code and message are reported to the list. A response without data returns
     * before the list is told anything and without advancing page.
     */
    public final void loadVideos() {
        GameBoxApi.getInstance().getXiaohaoVideo(activity, page, gameId, new HttpCallback<JBeanXiaoHaoVideo>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoVideo bean) {
                JBeanXiaoHaoVideo.DataBean data = bean.getData();
                if (data == null)
                    return;

                BeanGame game = data.getGame();
                TradeVideoDialog.this.game = game;

                List<BeanXiaoHaoVideo> list = data.getList();
                // The second argument is true only for page 1, marking the first page of a fresh
                // load. The preselected id is reapplied after every page.
                adapter.addItems(list, page == 1);
                adapter.setCheckVideo(selectedVideoId);

                // A page counts as successful only if it holds at least one video. An empty or
                // null list is reported as no result, along with the empty-list text.
                boolean isSuccess = list != null && list.size() > 0;
                recyclerView.onOk(isSuccess, "暂无小号视频");
                // page advances only here, so after page 1 loads, the next onLoadMore asks for
                // page 2.
                page++;

                adjustRecyclerHeight(recyclerView, list);
            }
        });
    }

    /**
     * This is the only shown setter of checkedVideo, and the confirm button reads it.
     */
    public void checkItem(BeanXiaoHaoVideo beanXiaoHaoVideo) {
        checkedVideo = beanXiaoHaoVideo;
    }

    public TradeVideoDialog setOnTradeVideoListener(VideoSelectListener videoListener) {
        this.videoListener = videoListener;
        return this;
    }

    public interface VideoSelectListener {
        void onVideoSelected(BeanXiaoHaoVideo v);
    }
}
