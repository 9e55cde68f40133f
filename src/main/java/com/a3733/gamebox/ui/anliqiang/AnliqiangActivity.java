/*
 * Shows a paged list of player recommendations under a header image, with a title bar that fades
 * from transparent to white as the list scrolls. onCreate pads the bar for the status bar,
 * installs the adapter, adds the header and scroll listener, and wires the back button. onRefresh
 * resets to page 1 and onLoadMore continues; both go through loadList, which adds the returned
 * items and advances page.
 */
package com.a3733.gamebox.ui.anliqiang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.anliqiang.adapter.AnliqiangListAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import org.jetbrains.annotations.NotNull;

public class AnliqiangActivity extends BaseRecyclerActivity {

    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private AnliqiangListAdapter adapter;
    /**
     * Next page to request: reset to 1 by onRefresh and incremented after each successful load.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, AnliqiangActivity.class);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anliqiang;
    }

    @Override
    public void initView2() {
    }

    /**
     * Uses adapter, so it must run after the adapter is created, as onCreate does.
     */
    public void initHeader() {
        final ImageView headerImage = new ImageView(activity);
        headerImage.setImageResource(R.mipmap.bg_anliqiang);
        headerImage.setAdjustViewBounds(true);
        headerImage.setScaleType(ImageView.ScaleType.FIT_XY);//直接设置图片和控件大小一致
        headerImage.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//这里注意是线性布局还是网格布局
        adapter.setHeaderViewHolder(new HMBaseViewHolder(headerImage) {
            @Override
            public void bind(int position) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since the listener was added; positive dy means the
            // list moved down.
            int totalDy = 0;

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                int height = headerImage.getHeight();
                // Inside the header height, alpha grows linearly: with a 400 px header and 100 px
                // scrolled, 100/400*255 = 63.75, cast to 63, leaving a mostly clear bar with white
                // title and icon; past 125, roughly halfway, they switch to black.
                if (totalDy <= height) {
                    float alpha = (float) totalDy / (float) height * 255;
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));//255,255,255 表示背景颜色为白色，只改变透明度
                    if (alpha > 125) {
                        tvTitle.setTextColor(Color.BLACK);
                        ivBack.setImageResource(R.mipmap.ic_back_black);
                    } else {
                        tvTitle.setTextColor(Color.WHITE);
                        ivBack.setImageResource(R.mipmap.ic_toolbar_back_white2);
                    }

                } else {
                    // Once the scroll passes the header, the bar is solid white with black title
                    // and icon.
                    rlTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(Color.BLACK);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                }
            }
        });
    }

    private void loadList() {
        // Requests the current page, passing an empty string as the third argument.
        GameBoxApi.getInstance().getGameRecommendList(activity, page, "", new HttpCallback<JBeanPlayerRecommendList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanPlayerRecommendList bean) {
                List<JBeanPlayerRecommendList.DataBean.DataList> list = bean.getData().getList();
                // The second argument is true only for the first page.
                adapter.addItems(list, page == 1);
                // page is advanced before onOk, so the next onLoadMore asks for the following
                // page.
                page++;

                // An empty page reports false to the recycler, which signals that no items came
                // back.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }
        });

    }

    private void initListener() {
        //返回
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        finish();
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 针对沉浸式状态栏的调整
        if (immersive) {
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            rlTitle.setPadding(0, statusBarHeight, 0, 0);
        }
        ActivityNavigator.setImmersive(activity, true);

        adapter = new AnliqiangListAdapter(this);
        recyclerView.setAdapter(adapter);

        initHeader();

        initListener();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next successful load the first page again.
        page = 1;
        loadList();
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

}
