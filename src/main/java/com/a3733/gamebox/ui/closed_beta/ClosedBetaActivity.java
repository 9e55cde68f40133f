/*
 * Closed beta screen: a refreshable list of test entries topped by a header holding an
 * auto-scrolling ticker of members who joined. onCreate sets up the adapter, then the header,
 * which needs the adapter, and then the back button. Each refresh starts two independent requests,
 * one filling the list and one feeding the ticker, and both dismiss the loading dialog whatever
 * the result. The header's scroll listener changes the title bar as the list moves, and onDestroy
 * stops the ticker.
 */
package com.a3733.gamebox.ui.closed_beta;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClosedBetaAdapter;
import com.a3733.gamebox.bean.JBeanUpMyResource;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaList;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaMemberList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.auto_poll.AutoPollRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import org.jetbrains.annotations.NotNull;

public class ClosedBetaActivity extends BaseRecyclerActivity {

    @BindView(R.id.rvTitle)
    RelativeLayout rvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Ticker inside the header; it stays null until initHeader runs, which is why onDestroy checks
     * it.
     */
    public AutoPollRecyclerView memberList;
    public List<JBeanUpMyResource.DataBean.BeanResource> resourceList = new ArrayList<>();
    public ClosedBetaAdapter adapter;

    public static void start(Context context) {
        ActivityNavigator.startActivity(context, new Intent(context, ClosedBetaActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_closed_beta;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In immersive mode the title bar gets top padding equal to the status bar height, so its
        // content sits below the status bar.
        if (immersive) {
            int topPadding = DensityUtil.getStatusBarHeight(getResources());
            rvTitle.setPadding(0, topPadding, 0, 0);
        }
        ActivityNavigator.setStatusBarLightMode(activity, true);
        // The adapter must exist before initHeader, which attaches the header holder to it.
        adapter = new ClosedBetaAdapter(this);
        recyclerView.setAdapter(adapter);
        // Paging is off, matching the empty onLoadMore, and the footer is hidden.
        recyclerView.setLoadMoreEnabled(false);
        adapter.setEnableFooter(false);

        initHeader();
        initListener();
    }

    public final void initHeader() {
        View headerView = View.inflate(activity, R.layout.item_closed_beta_header, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header is static, so its bind does nothing.
        adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void bind(int position) {

            }
        });

        // Fade the title bar in while the header scrolls out of view
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical deltas, used as the list's scroll offset; it lives only in
            // this listener.
            public int scrollY;

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                final int headerHeight = headerView.getHeight();
                // Example: with a 400 px header, scrollY 200 gives scale 127.5 and alpha 127, and
                // since 127.5 exceeds 125 the text turns black and the dark back icon is used; at
                // scrollY 100 the scale is 63.75 and the white icons stay. Past the header the bar
                // is plain white.
                if (scrollY <= headerHeight) {
                    float scale = (float) scrollY / headerHeight * 255;
                    rvTitle.setBackgroundColor(Color.argb((int) scale, 255, 255, 255));
                    if (scale > 125) {
                        tvTitle.setTextColor(Color.BLACK);
                        ivBack.setImageResource(R.mipmap.ic_back_black);
                    } else {
                        tvTitle.setTextColor(Color.WHITE);
                        ivBack.setImageResource(R.mipmap.ic_toolbar_back_white2);
                    }
                } else {
                    rvTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(Color.BLACK);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                }
            }
        });

        memberList = headerView.findViewById(R.id.rvMember);
        // Ticker rows stack vertically; the adapter is set later, when members arrive.
        memberList.setLayoutManager(new LinearLayoutManager(activity));
    }

    public final void loadMembers() {
        GameBoxApi.getInstance().getInternalTestMemList(activity, new HttpCallback<JBeanClosedBetaMemberList>() {
            @Override
            public void onSuccess(JBeanClosedBetaMemberList ret) {
                LoadingDialog.dismiss();
                // The ticker is shown and started only for a non-empty member list, which
                // MemberAdapter relies on for its modulo; otherwise it is hidden.
                if (ret != null && ret.getData() != null && ret.getData().getList() != null
                        && !ret.getData().getList().isEmpty()) {
                    memberList.setVisibility(View.VISIBLE);
                    memberList.setAdapter(new MemberAdapter(ret.getData().getList()));
                    memberList.start();
                } else {
                    memberList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }
        });
    }

    public final void loadClosedBetaList() {
        GameBoxApi.getInstance().getInternalTestList(activity, new HttpCallback<JBeanClosedBetaList>() {
            @Override
            public void onSuccess(JBeanClosedBetaList ret) {
                LoadingDialog.dismiss();
                if (ret.getData().getList() != null) {
                    // Items are added only when the response carries a list; onOk is reported
                    // either way.
                    adapter.addItems(ret.getData().getList(), true);
                }

                recyclerView.onOk(false, "");
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                // The failure code and message go to the list's onNg, and no items are added.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadClosedBetaList();
        loadMembers();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (memberList != null) {
            // Stops the ticker's auto-scroll when the screen goes away.
            memberList.stop();
        }
    }

    /**
     * Adapter for the ticker that repeats its members endlessly.
     */
    public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

        public final List<JBeanClosedBetaMemberList.ClosedBetaMemberBean> items;

        public MemberAdapter(List<JBeanClosedBetaMemberList.ClosedBetaMemberBean> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(MemberViewHolder holder, int position) {
            // The position wraps around the list: with 3 members, position 7 shows member 1. The
            // nickname sits in a font tag coloured #FF4D00 inside a congratulation message.
            final JBeanClosedBetaMemberList.ClosedBetaMemberBean memberBean = items.get(position % items.size());
            holder.text.setText(Html.fromHtml("恭喜<font color=#FF4D00>" + memberBean.getNickname() + "</font> 成为内测员，领取专属福利"));
        }

        @Override
        public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are built in code: white 12 sp text, centred, full width and 28 dp tall.
            TextView textView = new TextView(activity);
            textView.setTextColor(0xffffffff);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(28f)));
            textView.setGravity(Gravity.CENTER);
            return new MemberViewHolder(textView);
        }

        // Endless count so the auto-polling list keeps cycling through the members
        @Override
        public int getItemCount() {
            return Integer.MAX_VALUE;
        }

        public class MemberViewHolder extends RecyclerView.ViewHolder {

            public TextView text;

            public MemberViewHolder(View view) {
                super(view);
                this.text = (TextView) view;
            }

        }
    }

    public final void initListener() {
        // Back taps are throttled to one per 500 ms and close the screen.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

}
