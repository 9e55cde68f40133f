/*
 * Shows a paged game list from getZeroGame under a header whose banner, title, description and
 * colors come from the response. onCreate places the back button below the status bar, attaches
 * the header to the list and wires the buttons; onRefresh and onLoadMore both go through loadData.
 * For page 1, bindData styles the header and creates a new adapter before that page's games are
 * added, and each success moves pageSize to the next page.
 */
package com.a3733.gamebox.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameCollectZeroAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DrawableUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GameZeroMainActivity extends BaseRecyclerActivity {

    @BindView(R.id.flRootLayout)
    FrameLayout flRootLayout;
    @BindView(R.id.ivCollectBanner)
    ImageView ivCollectBanner;
    @BindView(R.id.edge)
    View edge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Created only in bindData, so it exists once the first page's data has been bound.
     */
    public GameCollectZeroAdapter collectAdapter;

    /**
     * Banner height over width; a 1080px-wide screen gives a (int)(1080 * 0.56) = 604px banner.
     */
    public float bannerRatio = 0.56f; // banner 高宽比

    /**
     * 启动
     *
     * @param context context
     */
    public static void start(Context context) {
        // Takes no extras; the page content comes entirely from the response.
        Intent intent = new Intent(context, GameZeroMainActivity.class);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_collect_zero;
    }

    @Override
    public void initView2() {
    }

    public final void bindData(JBeanGameCollect.DataBean dataBean) {
        // A null dataBean leaves the header unchanged and creates no adapter; loadData returns
        // before adding items in that case.
        if (dataBean == null) {
            return;
        }

        // The banner keeps its layout visibility until a title image URL arrives.
        if (!isTextEmpty(dataBean.getTitleImg())) {
            ivCollectBanner.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, dataBean.getTitleImg(), ivCollectBanner);
        }

        String bgColor = dataBean.getColor();
        String fontColor = dataBean.getFontColor();

        if (!isTextEmpty(bgColor)) {
            flRootLayout.setBackgroundColor(Color.parseColor(bgColor)); // 设置背景颜色
            recyclerView.setBackgroundColor(Color.parseColor(bgColor));
        }

        if (!isTextEmpty(fontColor)) {
            tvTitle.setTextColor(Color.parseColor(fontColor)); // 设置字体颜色
            tvDesc.setTextColor(Color.parseColor(fontColor));
        }

        String title = dataBean.getTitle();
        // The subtitle is appended after a space, e.g. "Weekly" and "Picks" show as "Weekly
        // Picks".
        if (!isTextEmpty(dataBean.getSubTitle())) {
            title += " " + dataBean.getSubTitle();
        }

        if (!isTextEmpty(title)) {
            tvTitle.setText(title); // 设置文字
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvDesc.setText(dataBean.getContent());

        if (!isTextEmpty(bgColor)) {
            edge.setBackgroundDrawable(DrawableUtil.createGradientDrawable(0, Color.parseColor(bgColor)));
        }

        // Posted to run on the banner's queue; width becomes the screen width and height follows
        // bannerRatio.
        ivCollectBanner.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams imgLP = (FrameLayout.LayoutParams) ivCollectBanner.getLayoutParams();
                imgLP.width = activity.getResources().getDisplayMetrics().widthPixels;
                imgLP.height = (int) (imgLP.width * bannerRatio);
                ivCollectBanner.setLayoutParams(imgLP);
            }
        });

        // Each page-1 response builds a new adapter, which then receives that page's games.
        collectAdapter = new GameCollectZeroAdapter(activity);
        recyclerView.setAdapter(collectAdapter);

    }

    public final void loadData() {
        GameBoxApi.getInstance().getZeroGame(activity, pageSize, new HttpCallback<JBeanGameCollect>() {
            @Override
            public void onNg(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }

            @Override
            public void onOk(JBeanGameCollect beanGameCollect) {
                JBeanGameCollect.DataBean dataBean = beanGameCollect.getData();
                // A response without data reports no more items and leaves pageSize unchanged.
                if (dataBean == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                // Only page 1 binds the header, on the first load or after onRefresh.
                if ((pageSize == 1)) {
                    bindData(dataBean);
                }
                List<BeanGame> gameList = dataBean.getList();
                collectAdapter.addItems(gameList, pageSize == 1);
                // Tells the list whether this page had any games; pageSize then advances, e.g.
                // from 1 to 2 for the next onLoadMore.
                recyclerView.onOk(gameList != null && gameList.size() > 0, null);
                pageSize++;
            }
        });
    }

    public final void initListener() {
        // Back taps are throttled to one per second, scroll-to-top taps to one per 500 ms.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });

        // The scroll-to-top button may be absent, in which case no listener is set.
        if (recyclerView.getBtnScrollToTop() != null) {
            RxView.clicks(recyclerView.getBtnScrollToTop())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            recyclerView.scrollToPosition(0);
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted to the back button's queue; its top margin becomes the status bar height so it
        // sits below the status bar.
        ivBack.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams ivBackLp = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
                ivBackLp.topMargin = DensityUtil.getStatusBarHeight(getResources());
                ivBack.setLayoutParams(ivBackLp);
            }
        });
        header.attachTo(recyclerView);
        initListener();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so the next response rebinds the header and replaces the list.
        pageSize = 1;
        loadData();
    }

}
