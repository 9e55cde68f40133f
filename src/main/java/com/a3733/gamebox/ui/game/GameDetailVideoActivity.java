/*
 * Shows a paged list of recommended videos for one game, with the game's title in the toolbar.
 * start passes the BeanGame through the intent, initView2 reads it back, and onCreate wires a
 * GameDetailVideoAdapter and ListVideoHelper to the recycler view. onRefresh and onLoadMore share
 * loadRecommendVideos, which keeps pageSize as the next page number. The pause, resume and destroy
 * callbacks keep the embedded video player in step with the activity.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailVideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ListVideoHelper;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class GameDetailVideoActivity extends BaseRecyclerActivity {

    public static String GAME = "game";

    public BeanGame game;
    public GameDetailVideoAdapter videoAdapter;
    /**
     * Carries the pause state from onPause to onResume, and each call stores whatever
     * setVideoPause returns.
     */
    public boolean videoPaused = false;

    public static void start(Context context, BeanGame game) {
        // setupToolbar and loadRecommendVideos both dereference game, so the activity is never
        // started without one.
        if (game == null) return;
        Intent intent = new Intent(context, GameDetailVideoActivity.class);
        intent.putExtra(GAME, game);
        context.startActivity(intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(game.getTitle());
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra(GAME);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoAdapter = new GameDetailVideoAdapter(activity, game);
        recyclerView.setAdapter(videoAdapter);
        ListVideoHelper.bind(activity, recyclerView);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadRecommendVideos();
    }

    @Override
    public void onLoadMore() {
        loadRecommendVideos();
    }

    public final void loadRecommendVideos() {
        GameBoxApi.getInstance().getVideoListByGame(game.getId(), pageSize, activity, new HttpCallback<JBeanVideoRecommendById>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanVideoRecommendById jBean) {
                List<JBeanVideoRecommendById.DataBean.ListBean> list = jBean.getData().getList();
                videoAdapter.addItems(list, pageSize == 1);
                // The adapter gets the page number of these items before the counter moves on, for
                // example 1 on the first load.
                videoAdapter.setPage(pageSize);
                pageSize++;
                // A non-empty page counts as "more may follow", and the server message is passed
                // along with it.
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPaused = JCVideoPlayerInner.setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = JCVideoPlayerInner.setVideoPause(true, videoPaused);
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's video and the shared media player before the base class tears the
        // activity down.
        videoAdapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

}
