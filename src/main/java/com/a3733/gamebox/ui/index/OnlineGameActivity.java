/*
 * Pages the online-games sections into a recycler. convertBean flattens each response into
 * BeanCommon rows for CommonAdapter. The screen also manages an embedded video player: back press
 * leaves landscape fullscreen, focus changes pause or resume playback, and onDestroy releases all
 * players. pageSize is the next page to request. Refresh resets it to 1, and every successful load
 * raises it.
 */
package com.a3733.gamebox.ui.index;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class OnlineGameActivity extends BaseRecyclerActivity {

    public CommonAdapter adapter;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.online_game));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new CommonAdapter(activity);
        // The more button of a row opens BtnBtGameListActivity with that row's extra id and first
        // text.
        adapter.setOnCommonAdapterListener(new CommonAdapter.MoreButtonCallback() {
            @Override
            public void onBtnMoreClicked(BeanCommon common, View view) {
                BtnBtGameListActivity.start(activity, common.getExtraId(), common.getText1());
            }

            @Override
            public void onInitBtnMore(BeanCommon common, TextView btnMore) {
                // The more button is shown with the same "see more" label for every row that asks
                // for it.
                btnMore.setText(R.string.see_more);
                btnMore.setVisibility(View.VISIBLE);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public final void loadPage(final int page) {
        GameBoxApi.getInstance().getOnlineList(activity, page, new HttpCallback<JBeanOnline>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }

            @Override
            public void onSuccess(JBeanOnline jBeanOnline) {
                JBeanOnline.DataBean dataBean = jBeanOnline.getData();
                // This uses pageSize, not page, to decide whether to replace the list. The two are
                // equal because onRefresh and onLoadMore both pass pageSize.
                adapter.addItems(convertBean(dataBean), pageSize == 1);

                // The first page always counts as a success. Later pages count only if they bring
                // a non-empty type list. For example, page 3 with an empty type list reports
                // false.
                boolean success = pageSize == 1 || (dataBean != null &&
                        dataBean.getTypeList() != null && dataBean.getTypeList().size() > 0);

                recyclerView.onOk(success, "");
                // Raised after onOk on every successful reply, including one whose result was
                // false.
                pageSize++;
            }
        });
    }

    public final ArrayList<BeanCommon> convertBean(JBeanOnline.DataBean dataBean) {
        // Null data gives a null list, which is passed to addItems unchanged.
        if (dataBean == null)
            return null;

        ArrayList<BeanCommon> list = new ArrayList<>();

        // The banner becomes a single row of view type 17 that shows its first game. It is dropped
        // when it has no games.
        BeanCommon banner = dataBean.getBannerList();
        if (banner != null) {
            List<BeanGame> gameList = banner.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                banner.setViewType(17);
                banner.setGame(gameList.get(0));
                list.add(banner);
            }
        }

        // Each newest game becomes its own row that copies the section's extra id and first text.
        // Only the first game gets the header title. For example, 3 games give 3 rows, and only
        // row one shows the header.
        BeanCommon newest = dataBean.getNewest();
        if (newest != null) {
            List<BeanGame> gameList = newest.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                int size = gameList.size();
                for (int i = 0; i < size; i++) {
                    BeanCommon common = new BeanCommon();
                    common.setExtraId(newest.getExtraId());
                    common.setText1(newest.getText1());

                    BeanGame beanGame = gameList.get(i);
                    if (i == 0) {
                        beanGame.setHeaderTitle(newest.getHeaderTitle());
                    }
                    common.setGame(beanGame);
                    list.add(common);
                }
            }
        }

        // The discount block is added as one row of view type 18 whenever it is present, with no
        // check on its contents.
        BeanCommon discount = dataBean.getDiscount();
        if (discount != null) {
            discount.setViewType(18);
            list.add(discount);
        }

        // Type sections are added as they come, after the banner, newest and discount rows.
        List<BeanCommon> typeGameList = dataBean.getTypeList();
        if (typeGameList != null && !typeGameList.isEmpty()) {
            list.addAll(typeGameList);
        }

        return list;
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

    @Override
    public void onBackPressed() {
        // 竖屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Clears the translucent navigation flag while going back to portrait.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup vp = findViewById(Window.ID_ANDROID_CONTENT);
            // When a fullscreen player view exists, it is removed and the back press is consumed.
            // Otherwise the press still reaches super, even after the orientation change above.
            View fullScreenView = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if (fullScreenView != null) {
                vp.removeView(fullScreenView);
                JCVideoPlayerInner.sClearFullScreen();//清除全屏、类似手机上全屏返回键
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the inner player first, then every JCVideoPlayer instance.
        JCVideoPlayerInner.sRelease();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Any exception thrown while touching the media player is caught and ignored here.
        try {
            if (hasFocus) {
                //恢复播放
                if (!JCVideoPlayerInner.isReleased() && JCMediaManager.instance().mediaPlayer != null && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.start();
                }
            } else {
                //暂停播放
                if (!JCVideoPlayerInner.isReleased() && JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
        }
    }
}
