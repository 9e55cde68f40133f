/*
 * Shows one game's server opening table as a two-column grid, loaded page by page from GameBoxApi.
 * The game id arrives as an intent extra. onRefresh resets the page counter to 1 and onLoadMore
 * keeps its current value, and both then call requestServerList, whose success callback appends
 * the rows and advances the counter. A default empty view is installed before the first request
 * and is replaced with the server's message when the first page comes back with no rows.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameServerListAdapter;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.TagUtils;

/**
 * 游戏开服列表页
 */
public class GameServerListActivity extends BaseRecyclerActivity {

    /**
     * Intent key written by startActivity and read back in initView2, so the id only arrives when
     * both use this same key.
     */
    public static String EXTRA_GAME_ID = "extra_game_id";

    /**
     * Next page to request: onRefresh sets it to 1 and only a successful response increments it,
     * so after a failed load the next request asks for the same page again.
     */
    public int page;
    public String gameId;
    public GameServerListAdapter adapter;

    public static void startActivity(Context context, String gameId) {
        Intent intent = new Intent(context, GameServerListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_server_list;
    }

    @Override
    public void initView2() {
        // An absent or empty id leaves gameId empty, and requestServerList then shows the empty
        // view without calling the network.
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.service_opening_table));
        initStatusBar();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onRefresh below, since the response callback adds rows to this adapter.
        adapter = new GameServerListAdapter(activity, 2);
        // Two grid spans, matching the 2 passed to the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(Color.WHITE);
        // Adds 12dp on the left and right and keeps whatever top and bottom padding the list
        // already has.
        recyclerView.setPadding(DensityUtil.dp2px(12.0F), recyclerView.getPaddingTop(), DensityUtil.dp2px(12.0F), recyclerView.getPaddingBottom());

        // An empty message falls back to the no_data string, so this shows the default text until
        // the first response arrives.
        showEmptyView("");

        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestServerList();
    }

    @Override
    public void onLoadMore() {
        requestServerList();
    }

    public final void showEmptyView(String msg) {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // Inflates a new view on each call; a blank message from the server also falls back to the
        // no_data string.
        tvEmpty.setText(isTextEmpty(msg) ? getString(R.string.no_data) : msg);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void requestServerList() {
        if (isTextEmpty(gameId)) {
            showEmptyView("");
            return;
        }

        // The game id is the second argument, the first and third are passed as null, and the
        // current page is the fourth.
        GameBoxApi.getInstance().getServerList(null, gameId, null, page, activity, new HttpCallback<JBeanServerList>() {
            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onOk(JBeanServerList jBeanServerList) {
                List<BeanServer> list = jBeanServerList.getData();
                TagUtils.setServerInitTime(list);

                // Trace: refresh sets page to 1, a successful response makes it 2, load more then
                // requests page 2 and leaves page at 3.
                if (page == 1) {
                    if (list.isEmpty()) {
                        showEmptyView(jBeanServerList.getMsg());
                    } else {
                        // Only reached on a non-empty first page, where the adapter's header
                        // holder is cleared.
                        adapter.setHeaderViewHolder( null);
                    }
                }

                // The second argument is true only for the first page.
                adapter.addItems(list, page == 1);
                page++;
                // Tells the list whether this page had any rows and passes along the server's
                // message.
                recyclerView.onOk(list.size() > 0, jBeanServerList.getMsg());
            }

        });
    }
}
