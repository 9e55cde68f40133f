/*
 * Shows trial-play entries in a two-column grid below a full-width header that carries the reward
 * count. Pages come from GameBoxApi, and pageSize is reset by onRefresh and advanced after each
 * success that has a list. The title bar fades from transparent to white as the header scrolls
 * away. The rule link opens the ruleUrl from the last response. A "refresh_trial_play" string on
 * RxBus reloads from page 1, and that subscription is released in onDestroy. onCreate must create
 * the adapter before initHeader, because initHeader attaches the header to it.
 */
package com.a3733.gamebox.ui.trial_play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TrialPlayListAdapter;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import org.jetbrains.annotations.NotNull;
import lu.torrarix.foza.SleepyFox.RxBus;

public class TrialPlayActivity extends BaseRecyclerActivity {

    @BindView(R.id.rvTitle)
    RelativeLayout rvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRule)
    TextView tvTitleRule;

    public TrialPlayListAdapter adapter;
    public TextView rewardTextView;

    /**
     * Set only by a successful load, so the rule link does nothing until the first page arrives.
     */
    public String ruleUrl;

    public Disposable subscription;

    public static void start(Context context) {
        Intent intent = new Intent(context, TrialPlayActivity.class);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trial_play;
    }

    @Override
    public void initView2() {

    }

    public final void loadData() {
        GameBoxApi.getInstance().getTrialPlayList(activity, pageSize, new HttpCallback<JBeanTrialPlayList>() {
            @Override
            public void onSuccess(JBeanTrialPlayList jBean) {
                // The loading dialog is dismissed on every outcome. A null bean or null data
                // returns without telling the list that loading ended.
                LoadingDialog.dismiss();
                if (jBean == null || jBean.getData() == null) {
                    return;
                }
                ruleUrl = jBean.getData().getRuleUrl();
                // The reward number is wrapped in a font tag, so only the number is drawn in the
                // highlight color.
                rewardTextView.setText(Html.fromHtml("已有<font color=#FF4000>" + jBean.getData().getRewardNum() + "</font>人获得奖励"));
                // A null list leaves pageSize unchanged, so the next load asks for the same page
                // again.
                if (jBean.getData().getList() != null) {
                    adapter.addItems(jBean.getData().getList(), pageSize == 1);
                    recyclerView.onOk(jBean.getData().getList().size() > 0, "");
                    pageSize++;
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                LoadingDialog.dismiss();
                recyclerView.onNg(errCode, msg);
            }
        });
    }

    public final void initHeader() {
        View itemHeader = View.inflate(activity, R.layout.item_trial_play_header, null);
        // The header spans the full row.
        itemHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setHeaderViewHolder(new HMBaseViewHolder(itemHeader) {
            @Override
            public void bind(int position) {

            }
        });

        // Kept so that loadData can update the reward count after the header is attached.
        rewardTextView = itemHeader.findViewById(R.id.tvNum);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // The offset is summed from each dy, because RecyclerView reports only deltas and not
            // an absolute position.
            public int scrolledY;

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledY += dy;
                int headerHeight = itemHeader.getHeight();
                if (scrolledY <= headerHeight) {
                    // The scrolled share of the header height is mapped to an alpha of 0 to 255.
                    // With a 400px header, 200px gives 127.5, which is past 125, so the title
                    // turns black; 180px gives 114.75, which keeps it white.
                    float percent = ((float)scrolledY / headerHeight) * 255f;
                    rvTitle.setBackgroundColor(Color.argb((int)percent, 255, 255, 255));
                    if (percent > 125) {
                        tvTitle.setTextColor(Color.BLACK);
                        tvTitleRule.setTextColor(Color.BLACK);
                        ivBack.setImageResource(R.mipmap.ic_back_black);
                    } else {
                        tvTitle.setTextColor(Color.WHITE);
                        tvTitleRule.setTextColor(Color.WHITE);
                        ivBack.setImageResource(R.mipmap.ic_toolbar_back_white2);
                    }
                } else {
                    // Once the header is fully scrolled away, the bar is drawn as solid white with
                    // dark controls.
                    rvTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(Color.BLACK);
                    tvTitleRule.setTextColor(Color.BLACK);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                }
            }
        });
    }

    public final void initListener() {
        // 返回
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        // 试玩规则
        RxView.clicks(tvTitleRule)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Ignored while ruleUrl is null or empty, which is the case before the
                        // first successful load.
                        if (!TextUtils.isEmpty(ruleUrl)) {
                            WebViewActivity.start(activity, ruleUrl);
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In immersive mode, padding the title bar by the status bar height keeps its contents
        // below the status bar.
        if (immersive) {
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            rvTitle.setPadding(0, statusBarHeight, 0, 0);
        }
        ActivityNavigator.setStatusBarMode(activity, true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup (new GridLayoutManager.SpanSizeLookup (){
            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                // The lookup can run before the adapter is assigned, so it falls back to one
                // column.
                if (adapter != null) {
                    int itemViewType = adapter.getItemViewType(position);
                    // 头部和底部占满一行
                    if (itemViewType == HMBaseAdapter.ViewType.TYPE_HEADER || itemViewType == HMBaseAdapter.ViewType.TYPE_FOOTER) {
                        // A header or footer spans both columns, so it fills a full row.
                        spanSize = layoutManager.getSpanCount();
                    }
                }
                return spanSize;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        adapter = new TrialPlayListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                outRect.left = 0;
                outRect.right = 0;
                int pos = parent.getChildAdapterPosition(view);
                // Only normal items get insets, based on the parity of their adapter position: odd
                // positions get 9dp on the left and even positions get 9dp on the right.
                if (adapter != null && adapter.getItemViewType(pos) == HMBaseAdapter.ViewType.TYPE_NORMAL) {
                    if (pos % 2 == 1) {
                        outRect.left = DensityUtil2.dp2px(9.0F);
                    } else {
                        outRect.right = DensityUtil2.dp2px(9.0F);
                    }
                }
            }
        });

        initHeader();

        initListener();

        // Strings other than "refresh_trial_play" are ignored.
        subscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("refresh_trial_play".equals(s)) {
                    onRefresh();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the bus subscription stops refresh messages from reaching a destroyed
        // activity.
        if (subscription != null) {
            RxBus.unsubscribe(subscription);
        }
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

}
