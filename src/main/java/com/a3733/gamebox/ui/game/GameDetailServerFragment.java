/*
 * Shows a game's server openings as a two-column grid, fetched page by page from the server-list
 * API. newInstance puts the game in the arguments, init2 reads it back, and initViews sets up the
 * adapter and builds a header with a reference tip and an icon. onRefresh and onLoadMore both call
 * loadServers with pageSize as the next page number, and loadServers increments it after each
 * successful page. The first page decides the empty view and, through updateIconVisibility,
 * whether the icon shows, while any successful page reveals the header.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameServerListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UserStorage;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class GameDetailServerFragment extends BaseRecyclerFragment {

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Set only from the "item" argument in init2; loadServers treats null as no data.
     */
    public BeanGame game;
    public RecyclerViewHeader header;
    public ImageView ivIcon;
    public GameServerListAdapter adapter;

    /**
     * Use this factory rather than the constructor, because init2 reads the arguments bundle
     * unconditionally and a fragment without arguments would throw there.
     */
    public static GameDetailServerFragment newInstance(BeanGame item) {
        GameDetailServerFragment fragment = new GameDetailServerFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_server;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        game = (BeanGame) bundle.getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        tvEmpty.setText(getString(R.string.no_data));

        // 开区列表
        adapter = new GameServerListAdapter(activity, 2);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        // Only the left, top and right padding change; the bottom padding keeps its current value.
        recyclerView.setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(10), DensityUtil.dp2px(12), recyclerView.getPaddingBottom());

        // Runs after the recycler view is configured, because initHeader attaches the header to
        // it.
        initHeader();
    }

    public final void loadServers(int page) {
        // Without a game there is nothing to request, so the empty view is shown and no API call
        // is made.
        if (game == null) {
            if (llEmptyView != null) {
                llEmptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        GameBoxApi.getInstance().getServerList(null, game.getId(), null, page, activity, new HttpCallback<JBeanServerList>() {
            @Override
            public void onSuccess(JBeanServerList jBeanServerList) {
                final List<BeanServer> list = jBeanServerList.getData();
                TagUtils.setServerInitTime(list);
                // The header starts INVISIBLE in initHeader and becomes visible on the first
                // successful response, whatever the page.
                if (header != null) {
                    header.setVisibility(View.VISIBLE);
                }
                // Only page 1 decides the icon and the empty state; later pages just add their
                // items.
                if (page == 1) {
                    updateIconVisibility(list);
                    if (list.isEmpty()) {
                        // The server's message replaces the default no-data text in the empty
                        // view.
                        tvEmpty.setText(jBeanServerList.getMsg());
                        if (llEmptyView != null) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (llEmptyView != null) {
                            llEmptyView.setVisibility(View.GONE);
                        }

                        // Clears any header holder, such as the tip installed by showEmptyTip,
                        // once the first page has servers.
                        adapter.setHeaderViewHolder(null);
                    }
                }
                // The second argument is true only for page 1.
                adapter.addItems(list, page == 1);

                // Example: after a refresh, page 1 succeeds and pageSize becomes 2, so the next
                // onLoadMore asks for page 2; a failed request leaves pageSize unchanged and the
                // same page is requested again.
                pageSize++;
                // Passes true for a non-empty page and false for an empty one, together with the
                // server message.
                recyclerView.onOk(list.size() > 0, jBeanServerList.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Hands the error code and message to the recycler view and leaves the header and
                // empty view as they are.
                recyclerView.onNg(code, msg);
            }
        });

    }

    public final void initHeader() {
        header = new RecyclerViewHeader(activity);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);

        TextView tvTip = new TextView(activity);
        tvTip.setTextSize(12);
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setTextColor(activity.getResources().getColor(R.color.color_c1c1c1));
        tvTip.setText(R.string.service_information_is_for_reference_only);
        header.addView(tvTip, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(45));

        ivIcon = new ImageView(activity);
        ivIcon.setImageResource(R.mipmap.ic_game_detail_dynamic_service);
        header.addView(ivIcon, ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(34));

        // The header is attached to the recycler view and then hidden until loadServers gets data.
        header.attachTo(recyclerView);
        header.setVisibility(View.INVISIBLE);

        // The header lives in the container frame, not inside the adapter.
        container.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // throttleFirst drops taps that come within 500 ms of an accepted one, so a double tap
        // opens only one screen.
        RxView.clicks(ivIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            // A user who is not logged in gets the login screen, started for a
                            // result, and the storage screen is not opened.
                            LoginActivity.startForResult((Activity) getContext());
                            return;
                        }

                        UserStorage.start(activity);
                    }
                });
    }

    public final void showEmptyTip(String tip) {
        {
            // Returns early when there is no activity or it is finishing, so nothing is inflated
            // for a closing screen.
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            View view = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(350)));
            TextView tvTip = view.findViewById(R.id.tvEmpty);
            tvTip.setText(tip);

            // The holder binds nothing because its view is filled in here; the tip stays until a
            // non-empty first page clears the header holder.
            adapter.setHeaderViewHolder(new HMBaseViewHolder(view) {
                @Override
                public void bind(int position) {
                }
            });
        }
    }

    public final void updateIconVisibility(List<BeanServer> list) {
        // Starts as true, so a null or empty list counts as all ended and the icon shows.
        boolean isAllEnd = true;    // 是否都结束了
        if (list != null && list.size() > 0) {
            // Seconds since the epoch; getNewstime is compared on the same scale.
            long timeNow = (System.currentTimeMillis() / 1000);
            for (BeanServer server : list) {
                // Example: with timeNow 1000 and newstimes 900 and 1200, the loop stops at 1200,
                // so isAllEnd is false and the icon is GONE; with 900 and 950 it stays true and
                // the icon is VISIBLE.
                if (timeNow < server.getNewstime()) {// 未结束
                    isAllEnd = false;
                    break;
                }
            }
        }
        // Reads the field assigned in initHeader(); it stays null until the header is built.
        if (ivIcon != null) {
            ivIcon.setVisibility(isAllEnd ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reload request page 1, so the first-page branch in loadServers
        // runs again.
        pageSize = 1;
        loadServers(pageSize);
    }

    @Override
    public void onLoadMore() {
        // Continues from pageSize, the page after the last successful one.
        loadServers(pageSize);
    }

}
