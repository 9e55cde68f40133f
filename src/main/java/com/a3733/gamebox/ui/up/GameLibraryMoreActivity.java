/*
 * Lists every game of one section, fetched by section id in a single request. onRefresh asks the
 * server, sets the screen title from the reply and puts the returned games in the adapter. The
 * recycler is told the load finished whether data came back or not; onLoadMore does nothing, so no
 * further page is ever requested.
 */
package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameLibraryMore;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * All games of one game-library section ("更多"); the server sends the whole list at once, titled
 * with the section's name.
 */
public class GameLibraryMoreActivity extends BaseRecyclerActivity {

    public static final String EXTRA_ID = "id";

    /**
     * Null when started without the extra; it is sent to the server as is.
     */
    public String id;
    /**
     * Created in onCreate after super; onRefresh must not run before this, or adapter is still
     * null.
     */
    public GameAdapter adapter;

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, GameLibraryMoreActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        id = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        GameBoxApi.getInstance().getUpSpMore(activity, id, new HttpCallback<BeanGameLibraryMore>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failed request is reported to the recycler with the server's code and message.
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(BeanGameLibraryMore bean) {
                BeanGameLibraryMore.DataBean data = bean.getData();
                if (data == null) {
                    // An empty reply still ends the loading state, but the list and the title keep
                    // whatever they showed before.
                    recyclerView.onOk(false, null);
                    return;
                }
                // The title comes from the server reply, so it is blank until the first successful
                // refresh.
                setTitle(data.getTitle());
                List<BeanGame> games = data.getGameList();
                // Passing true on every refresh means the section's list is loaded in one go
                // rather than appended page by page.
                adapter.addItems(games, true);
                recyclerView.onOk(false, null);
            }
        });
    }

    @Override
    public void onLoadMore() {
    }
}
