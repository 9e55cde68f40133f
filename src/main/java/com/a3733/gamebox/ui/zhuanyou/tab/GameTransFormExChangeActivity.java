/*
 * Shows one game passed in by the caller, with an exchange list and rule text loaded from the
 * server for that game. start puts the game into the Intent, and initView2 reads it back into the
 * game field. onCreate then builds the header and adapter and fills the game views. Each onResume
 * calls onRefresh, which calls loadDetail to fetch the list by game id and fill the rule text and
 * adapter. initView relies on game already being set when it runs, and only initView2 sets it.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameTransFormExChangeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.BeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanTransFormDetail;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GameTransFormExChangeActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key shared by start, which writes the game, and initView2, which reads it back
     * as a Serializable.
     */
    public static final String BEAN_GAME = "bean_game";
    /**
     * Null when the extra is missing, so initView, loadDetail and the click listener each check it
     * before use.
     */
    public BeanGame game;
    /**
     * Created in initView; loadDetail replaces its items and sets the game on each successful
     * response.
     */
    public GameTransFormExChangeAdapter adapter;

    public static void start(Context context, BeanGame game) {
        // A null game shows a missing-parameter toast and opens nothing, so the screen is never
        // started without a game.
        if (game == null) {
            ToastUtil.showToast(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, GameTransFormExChangeActivity.class);
        intent.putExtra(BEAN_GAME, game);
        ActivityNavigator.open(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_exchange;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, which leaves game null.
            game = (BeanGame) intent.getSerializableExtra(BEAN_GAME);
        }
    }

    /**
     * Fetches the exchange data for the current game's id. With no game or an empty id no request
     * is made, and the list state is left as it was.
     */
    public final void loadDetail() {
        String gameId = game != null ? game.getId() : null;
        if (!isTextEmpty(gameId)) {
            GameBoxApi.getInstance().getZyCoupon(activity, gameId, new HttpCallback<JBeanTransFormDetail>() {
                @Override
                public void onFailure(int errCode, String msg) {
                    recyclerView.onNg(errCode, msg);
                }

                @Override
                public void onSuccess(JBeanTransFormDetail bean) {
                    JBeanTransFormDetail.DataBean data = bean.getData();
                    // With no data block the response is dropped, and the list gets neither onOk
                    // nor onNg.
                    if (data == null) {
                        return;
                    }
                    int bal = data.getBal();  // 顶部积分 余额
                    String text1 = data.getText1();// 转游规则
                    List<BeanTransFormExChange> list = data.getList();  // 商品列表

                    tvTransFormRule.setText(text1);
                    // setItems replaces the whole list; onLoadMore does nothing, so one response
                    // holds every item.
                    adapter.setItems(list);
                    adapter.setBeanGame(game);

                    // Passes false as the first flag, where the main list screen passes whether
                    // its page had items.
                    recyclerView.onOk(false, bean.getMsg());
                }
            });
        }
    }

    /**
     * These view fields are filled by GameTransFormExChangeActivity_ViewBinding and cleared again
     * by its unbind.
     */
    @BindView(R.id.llGameLayout)
    LinearLayout llGameLayout;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvTransFormRule)
    TextView tvTransFormRule;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    public final void initListener() {
        // throttleFirst lets the first click in each 1000 ms window through and drops the rest; a
        // tap at 0 ms and another at 400 ms open the detail screen once.
        RxView.clicks(llGameLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game != null) {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                        }
                    }
                });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.exchange_benefits));
        // The right-hand toolbar icon opens the service center; ClickGuard.isFastClick filters out
        // rapid repeat taps.
        simpleToolbar
                .setRightTitleDrawable(R.mipmap.ic_service)
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickGuard.isFastClick()) {
                            ServiceCenterActivity.start(activity);
                        }
                    }
                });
        initStatusBar();
    }

    @BindView(R.id.header)
    RecyclerViewHeader header;

    @BindView(R.id.tvScore)
    TextView tvScore;

    /**
     * Attaches the header to the list before the adapter is set, then fills the game card only
     * when a game was passed in.
     */
    public final void initView() {
        header.attachTo(recyclerView);

        adapter = new GameTransFormExChangeAdapter(this);
        recyclerView.setAdapter(adapter);

        if (game != null) {
            String titlePic = game.getTitlepic();
            ImageLoader.load(activity, titlePic, ivGameIcon, 12.0F, R.drawable.shape_place_holder);
            GameItemBinder.bindGameItem(activity, game, null, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo,
                    null, null, null);
            GameTextBinder.bindTexts(tvTitle, tvSubTitle, game);
            BeanRating rating = game.getRating();
            if (rating != null) {
                // The rating row is set only when the game carries a rating object; otherwise
                // tvScore keeps its layout text.
                tvScore.setText(String.valueOf(rating.getRating()));
            }

            // The download button is set up only when there is a game to tie it to.
            downloadButton.init(activity, game);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound views must already exist here, since initView and initListener both use them
        // right away.
        initView();
        initListener();
    }

    @Override
    public void onRefresh() {
        loadDetail();
    }

    /**
     * There is no paging on this screen, so load-more is ignored.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads the detail, so returning from another screen shows fresh data.
        onRefresh();
    }

}
