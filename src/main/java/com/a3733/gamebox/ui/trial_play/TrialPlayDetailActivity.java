/*
 * Shows one trial-play task for a game and lets the user take the task or claim its reward. The id
 * arrives as an Intent extra through start, is read in initView2, and is sent by loadDetail, whose
 * response fills the header images, the game row, the task texts and the action button. takeTrial
 * and receiveReward each show a loading dialog and call the API, then reload the detail and post a
 * "refresh_trial_play" event on RxBus. A scroll listener fades the title bar from clear to white
 * as the header scrolls away, and the fields game and trialPlayId hold the state shared by the
 * callbacks and click handlers.
 */
package com.a3733.gamebox.ui.trial_play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayDetail;
import com.a3733.gamebox.bean.trial_play.TrialPlayBean;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ScreenUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class TrialPlayDetailActivity extends BaseActivity {

    /**
     * Key of the Intent extra that carries the trial-play id; start writes it and initView2 reads
     * it back.
     */
    public static String ID = "id";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.rlGame)
    RelativeLayout rlGame;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTopPic)
    ImageView ivTopPic;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRule)
    TextView tvRule;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvBtnToGame)
    TextView tvBtnToGame;

    @BindView(R.id.tvTaskTitle)
    TextView tvTaskTitle;
    @BindView(R.id.tvTaskRequest)
    TextView tvTaskRequest;
    @BindView(R.id.tvAward)
    TextView tvAward;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.tvTag)
    TextView tvTag;

    /**
     * Id that loadDetail sends to the detail API; it is assigned only in initView2 from the ID
     * extra, so it is null when the extra is absent.
     */
    public String trialPlayId;

    /**
     * Game from the last successful detail response, or null before it and when the response has
     * none; the three game click handlers do nothing while it is null.
     */
    public BeanGame game;

    /**
     * Builds the Intent with the id stored under ID and hands it to ActivityNavigator to launch.
     */
    public static void start(Context context, String trialPlayId) {
        Intent intent = new Intent(context, TrialPlayDetailActivity.class);
        intent.putExtra(ID, trialPlayId);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trial_beta_detail;
    }

    @Override
    public void initView2() {
        // loadDetail needs this value, so this must run before onCreate reaches loadDetail.
        trialPlayId = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an immersive layout, the title bar is padded down by the status bar height so its
        // contents sit below the status bar.
        if (immersive) {
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            rlTitle.setPadding(0, statusBarHeight, 0, 0);
        }
        ActivityNavigator.setImmersiveStatusBar(activity, true);

        // ivPic gets a 16:9 height from the screen width minus 60dp; e.g. a width of 1080 px and
        // 60dp = 180 px give (1080 - 180) * 9 / 16 = 506 px, with integer division dropping the
        // fraction. The cast requires ivPic's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.height = (ScreenUtil.getScreenWidth() - DensityUtil2.dp2px(60.0f)) * 9 / 16;
        ivPic.setLayoutParams(layoutParams);

        // Listeners are set before the first load, so pull-to-refresh and the back button work
        // while the request is pending.
        initScrollListener();

        initListener();
        loadDetail();
    }

    /**
     * Requests the detail for trialPlayId and fills the screen from the response; it runs on
     * create, on pull-to-refresh and after a successful take or reward claim. Both callbacks
     * dismiss the loading dialog and stop the refresh spinner, so neither stays up after a
     * failure; on failure the views keep their previous content.
     */
    public final void loadDetail() {
        GameBoxApi.getInstance().getTrialPlayDetail(activity, trialPlayId, new HttpCallback<JBeanTrialPlayDetail>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(JBeanTrialPlayDetail detail) {
                LoadingDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                // A null body or null data leaves every view unchanged.
                if (detail != null && detail.getData() != null) {

                    game = detail.getData().getGame();
                    final TrialPlayBean trialPlayBean = detail.getData().getTrialInfo();

                    if (game != null) {
                        ImageLoader.loadRounded(activity, game.getTitlepic(), ivGameIcon, 8.0f, R.drawable.shape_place_holder);
                        tvGameName.setText(game.getTitle());

                        // The header uses the video thumbnail first, then the title image;
                        // ivTopPic then gets a 16:9 height from the full screen width, e.g. 1080 *
                        // 9 / 16 = 607 px, and the same image goes rounded into ivPic.
                        String videoThumb = game.getVideoThumb();
                        String titleimg = game.getTitleimg();
                        if (!isTextEmpty(videoThumb)) { //有视频封面则优先显示视频封面
                            ivPic.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivTopPic.getLayoutParams();
                            layoutParams.height = ScreenUtil.getScreenWidth() * 9 / 16; ///显示宽高比16:9
                            ivTopPic.requestLayout();

                            ImageLoader.load(activity, videoThumb, ivTopPic);
                            ImageLoader.loadRounded(activity, videoThumb, ivPic, 8.0f, R.drawable.shape_place_holder);
                        }  else if (!isTextEmpty(titleimg)) {
                            ivPic.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivTopPic.getLayoutParams();
                            layoutParams.height = ScreenUtil.getScreenWidth() * 9 / 16; ///显示宽高比16:9
                            ivTopPic.requestLayout();

                            ImageLoader.load(activity, titleimg, ivTopPic);
                            ImageLoader.loadRounded(activity, titleimg, ivPic, 8.0f, R.drawable.shape_place_holder);
                        } else {
                            // With neither image, the header shrinks to a 100dp solid colour block
                            // and ivPic is hidden; the image branches set ivPic visible again, so
                            // a later load that has an image restores it.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivTopPic.getLayoutParams();
                            layoutParams.height = DensityUtil2.dp2px(100.0f);
                            ivTopPic.requestLayout();

                            ivPic.setVisibility(View.GONE);
                            ivTopPic.setBackgroundColor(Color.parseColor("#009999"));
                        }
                    }

                    // A null trialPlayBean leaves these texts and the button as they were.
                    if (trialPlayBean != null) {
                        tvTime.setText("【任务时间】" + trialPlayBean.getTaskTime());
                        tvTaskRequest.setText("【任务要求】" + trialPlayBean.getTaskContent());
                        tvAward.setText("【任务奖励】" + trialPlayBean.getTaskReward());

                        tvExplain.setText("【任务说明】" + trialPlayBean.getDesc());
                        tvTag.setText("任务" + trialPlayBean.getTakeTrialNum());

                        // The status picks the button label and whether it can be tapped; only 0
                        // and 4 enable it. A value outside 0 to 5 keeps the previous label and
                        // enabled state.
                        switch (trialPlayBean.getTrialStatus()) {
                            case 0: //未领取
                                tvBtn.setText("领取任务");
                                tvBtn.setEnabled(true);
                                break;
                            case 1: // 已领取
                                tvBtn.setText("进行中");
                                tvBtn.setEnabled(false);
                                break;
                            case 2: //已完成
                                tvBtn.setText("已完成");
                                tvBtn.setEnabled(false);
                                break;
                            case 3: //人数已满
                                tvBtn.setText("人数已满");
                                tvBtn.setEnabled(false);
                                break;
                            case 4: //待领取奖励
                                tvBtn.setText("领取奖励");
                                tvBtn.setEnabled(true);
                                break;
                            case 5: //已结束
                                tvBtn.setText("已结束");
                                tvBtn.setEnabled(false);
                                break;
                        }

                        // The handler acts on the status of this response's bean: 0 takes the
                        // task, 4 claims the reward, and other values do nothing. throttleFirst
                        // drops taps within 500 ms of the last accepted one, so a double tap sends
                        // one request.
                        RxView.clicks(tvBtn)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        if (trialPlayBean.getTrialStatus() == 0) {
                                            takeTrial(trialPlayBean.getId());
                                        } else if (trialPlayBean.getTrialStatus() == 4) {
                                            receiveReward(trialPlayBean.getId());
                                        }
                                    }
                                });
                    }

                    // This runs whether or not the game or trial info was present; the rule
                    // description is rendered as HTML.
                    tvTaskTitle.setText("本任务分为" + detail.getData().getTaskNum() + "个阶段");
                    tvRule.setText(Html.fromHtml(detail.getData().getRuleDesc()));
                    tvRule.setLineSpacing(DensityUtil.dp2px(5.0f), 1f);
                }
            }
        });


    }

    /**
     * maxHeight is how far the content can scroll before the header is fully hidden behind the
     * title bar.
     */
    public final void initScrollListener() {
        svContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 通过导航条高度来适配
                int maxHeight = ivTopPic.getHeight() - rlTitle.getHeight();
                // E.g. ivTopPic 607 px and rlTitle 160 px give maxHeight 447; scrollY 224 gives a
                // percent of about 0.501 and an alpha of about 127.8, past 125, so the title and
                // back icon turn black. When maxHeight is zero or negative, as before layout, the
                // else branch shows the bar fully white.
                if (scrollY < maxHeight) {
                    float percent = scrollY / (float) maxHeight;
                    float deep = 255 * percent;
                    rlTitle.setBackgroundColor(Color.argb((int) deep, 255, 255, 255));
                    if (deep > 125) {
                        tvTitle.setTextColor(Color.BLACK);
                        ivBack.setImageResource(R.mipmap.ic_back_black);
                    } else {
                        tvTitle.setTextColor(Color.WHITE);
                        ivBack.setImageResource(R.mipmap.ic_toolbar_back_white2);
                    }
                } else {
                    // Past the header the bar is opaque white, with a black title and back icon.
                    rlTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(Color.BLACK);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                }
            }
        });
    }

    /**
     * 领取任务奖励
     */
    public final void receiveReward(String trialPlayId) {
        // Claims the reward for the given trial id, and the dialog is dismissed on both outcomes.
        // On success the server message is shown as a toast, the detail is reloaded so the button
        // shows the new status, and "refresh_trial_play" is posted for other RxBus subscribers.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().takeTrialReward(activity, trialPlayId, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, bean.getMsg());
                loadDetail();
                RxBus.getDefault().post("refresh_trial_play");
            }
        });
    }

    public final void takeTrial(String trialPlayId) {
        // Takes the task with the same flow as receiveReward: on success a toast of the server
        // message, a reload and the refresh event; a failure only dismisses the dialog.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().takeTrial(activity, trialPlayId, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, bean.getMsg());
                loadDetail();
                RxBus.getDefault().post("refresh_trial_play");
            }
        });
    }

    /**
     * Wires pull-to-refresh to loadDetail and sets throttled taps: back finishes the activity,
     * while the game row, the game icon and the go-to-game button each open GameDetailActivity for
     * the loaded game.
     */
    public final void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDetail();
            }
        });

        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        // All three game targets share the same null check, so taps before the first successful
        // load are ignored.
        RxView.clicks(rlGame)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game != null) {
                            GameDetailActivity.start(activity, game);
                        }
                    }
                });

        RxView.clicks(ivGameIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game != null) {
                            GameDetailActivity.start(activity, game);
                        }
                    }
                });

        RxView.clicks(tvBtnToGame)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game != null) {
                            GameDetailActivity.start(activity, game);
                        }
                    }
                });
    }

}
