/*
 * Screen where a user writes a text recommendation of at least 10 characters for one game, then
 * either publishes it or saves it as a draft. The game arrives as a Serializable intent extra and
 * is shown in a card that opens its detail page. While the screen is resumed, a BeanGame event on
 * RxBus can replace that game. onCreate binds the card, wires throttled clicks and a length
 * watcher, then asks the server for an existing recommendation, whose id and text are reused on
 * the next submission. Both draft and publish go through publish, differing only in the action
 * number sent to addGameRecommend.
 */
package com.a3733.gamebox.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;

//发布推荐
public class PublishRecommendActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the three start methods and read back in initView2.
     */
    public static String GAME = "game";
    public static String HAS_DRAFT = "isHasDraft";// 是否有草稿
    public static String HAS_DRAFT_SEARCH = "isHasDraftSearch";
    /*活动类型  1-发表，0-草稿*/
    public static int draftType;
    public static int publishType = 1;

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.layoutItem)
    FrameLayout layoutItem;// 整个游戏子项布局
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    /**
     * May be null when no extra was given; then requests use an empty game id and the card stays
     * unbound.
     */
    public BeanGame mBeanGame;
    /**
     * Stays empty until loadRecommendInfo finds an existing recommendation, and is sent with every
     * addGameRecommend call.
     */
    public String recommendId = ""; //推荐id
    /**
     * Set only by the text watcher, so it stays false until the text first changes; it gates both
     * dialogs.
     */
    public boolean contentValid; //内容是否有效
    public boolean hasDraft; //是否有草稿
    public boolean hasDraftSearch; //是否有搜索草稿
    /**
     * Non-null only while waiting for a game event; subscribeGameUpdates treats null as no
     * listener active.
     */
    public Disposable subscription; //游戏订阅

    /**
     * Only this entry uses startActivityForResult (request 1002), so the RESULT_OK set after a
     * successful submit reaches the caller only when the screen is opened this way.
     */
    public static void start(Activity act, BeanGame bean) {
        Intent i = new Intent(act, PublishRecommendActivity.class);
        i.putExtra(GAME, bean);
        act.startActivityForResult(i, 1002);
    }

    /**
     * Flags that a draft exists, which makes the close button open PublishSearchActivity instead
     * of just finishing.
     */
    public static void start(Activity act, BeanGame bean, boolean isHasDraft) {
        Intent i = new Intent(act, PublishRecommendActivity.class);
        i.putExtra(GAME, bean);
        i.putExtra(HAS_DRAFT, isHasDraft);
        act.startActivity(i);
    }

    public static void startDraft(Activity act, BeanGame bean, boolean isHasDraftSearch) {
        Intent i = new Intent(act, PublishRecommendActivity.class);
        i.putExtra(GAME, bean);
        i.putExtra(HAS_DRAFT_SEARCH, isHasDraftSearch);
        act.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_publish_recommend;
    }

    /**
     * A missing flag defaults to false, and a missing game leaves mBeanGame null.
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            mBeanGame = (BeanGame) intent.getSerializableExtra(GAME);
            hasDraft = intent.getBooleanExtra(HAS_DRAFT, false);
            hasDraftSearch = intent.getBooleanExtra(HAS_DRAFT_SEARCH, false);
        }
    }

    //创建TextWatcher
    public final TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts raw characters, spaces included: 9 gives the grey disabled look and 10
                // the active one. publish checks the text from getTrimmedText again, so padded
                // text can pass here and still be rejected there.
                if (charSequence.length() < 10) {
                    contentValid = false;
                    tvPublish.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
                    tvPublish.setTextColor(Color.GRAY);
                } else {
                    contentValid = true;
                    tvPublish.setBackgroundResource(R.drawable.shape_game_detail_submit);
                    tvPublish.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    // 弹出保存草稿对话框
    public final void showSaveDraftDialog() {
        // Without valid content the screen closes with no prompt; otherwise the user chooses
        // between saving a draft and discarding.
        KeyboardUtil.hideSoftInput(activity, etContent);
        if (contentValid) {
            CommonDialog commonDialog = new CommonDialog(activity, true);
            commonDialog.setMsg(getString(R.string.save_to_draft));
            commonDialog.setPositiveBtn(getString(R.string.yse), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish runs straight after publish starts its request, not in its callback;
                    // if publish rejects the text it only shows a toast before the screen closes.
                    publish(draftType);
                    finish();
                }
            });
            commonDialog.setCancelBtn(getString(R.string.no), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            commonDialog.show();
        } else {
            finish();
        }
    }

    // 弹出确认发布对话框
    public final void showConfirmPublishDialog() {
        KeyboardUtil.hideSoftInput(activity, etContent);
        // Invalid content makes the publish button do nothing beyond hiding the keyboard.
        if (!contentValid) {
            return;
        }
        CommonDialog commonDialog = new CommonDialog(activity, true);
        commonDialog.setMsg(getString(R.string.confirm_publishing));
        // Only a confirm button is set. The screen closes in publish's success callback and stays
        // open on failure, so the text can be submitted again.
        commonDialog.setPositiveBtn(getString(R.string.confirm_2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish(publishType);
            }
        });
        commonDialog.show();
    }

    // 加载推荐
    public final void loadRecommendInfo() {
        String gameId = "";
        if (mBeanGame != null) {
            gameId = mBeanGame.getId();
        }
        // An empty game id, used when mBeanGame is null, and the empty third argument are passed
        // as they are.
        GameBoxApi.getInstance().getRecommendInfo(activity, gameId, "", new HttpCallback<JBeanPlayerRecommendInfo>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanPlayerRecommendInfo jBean) {
                // No saved recommendation leaves recommendId empty and the editor untouched.
                if (jBean.getData().getInfo() == null) {
                    return;
                }
                // Concatenating with an empty string turns the id into text, whatever type getId
                // returns.
                recommendId = "" + jBean.getData().getInfo().getId();
                // setText fires the watcher added in initListener, so the loaded text updates
                // contentValid and the publish button style.
                etContent.setText(jBean.getData().getInfo().getContent());
            }
        });
    }

    // 绑定数据
    public final void bindGameInfo() {
        if (mBeanGame == null) {
            return;
        }
        // 绑定游戏信息
        GameItemBinder.bindGameItem(activity, mBeanGame, ivGameIcon, tvTitle, null,
                tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
        // 绑定下载按钮
        downloadButton.init(activity, mBeanGame);
        // The download row is hidden on this screen even though the button was initialised.
        layoutBtn.setVisibility(View.GONE);

        //防抖
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        KeyboardUtil.hideSoftInput(activity, etContent);
                        GameDetailActivity.start(activity, mBeanGame, ivGameIcon, null, null, null);
                    }
                });
    }

    // 订阅游戏
    public final void subscribeGameUpdates() {
        // The null check keeps repeated onResume calls from stacking listeners. After the first
        // BeanGame event the subscription disposes itself and clears the field, so the next
        // onResume listens again.
        if (subscription == null) {
            subscription = RxBus.getDefault()
                    .toObservable(BeanGame.class)
                    .subscribe(new Consumer<BeanGame>() {
                        @Override
                        public void accept(BeanGame beanGame) throws Exception {
                            if (beanGame != null) {
                                // Replaces the game used for the card and for later requests.
                                mBeanGame = beanGame;
                                bindGameInfo();
                            }
                            RxBus.dispose(subscription);
                            subscription = null;
                        }
                    });
        }
    }

    // 发布
    public final void publish(int diaDictAction/*活动类型  1-发表，0-草稿*/) {
        // Sends recommendId along, so an id loaded by loadRecommendInfo goes with this submission.
        String gameId = "";
        if (mBeanGame != null) {
            gameId = mBeanGame.getId();
        }
        String content = getTrimmedText(etContent);
        // Rejects empty text or fewer than 10 characters with a toast before any request is made.
        if (isTextEmpty(content) ||
                content.length() < 10) {
            ToastUtil.show(activity, getString(R.string.the_recommended_number_1));
            return;
        }
        GameBoxApi.getInstance().addGameRecommend(activity, gameId, diaDictAction, recommendId, content, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase jBean) {
                ToastUtil.show(activity, jBean.getMsg());
                // Sets RESULT_OK before finishing so a caller that used start(Activity, BeanGame)
                // sees success.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    public final void initListener() {
        // All three buttons pass only the first tap in each 1000 ms window.
        RxView.clicks(tvCancel)//保存草稿
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showSaveDraftDialog());

        RxView.clicks(ivClose)//关闭
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        KeyboardUtil.hideSoftInput(activity, etContent);
                        // 有草稿时返回搜索页
                        if (hasDraft) {
                            // This screen is not finished here and stays beneath the search
                            // screen.
                            PublishSearchActivity.start(activity, hasDraft);
                        } else {
                            finish();
                        }
                    }
                });

        RxView.clicks(tvPublish)//发表
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> showConfirmPublishDialog());

        // Registered before loadRecommendInfo runs, so server text set into etContent is validated
        // too.
        etContent.addTextChangedListener(createTextWatcher());
    }

    public final void initView() {
        ActivityNavigator.setStatusBarLight(activity, true);
        layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
        bindGameInfo(); // 绑定游戏信息
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        loadRecommendInfo();// 加载推荐
    }

    @Override
    public void onDestroy() {
        // Disposes a game listener still waiting for an event, so it cannot rebind views after the
        // screen is gone.
        RxBus.dispose(subscription); // 取消订阅
        KeyboardUtil.hideSoftInput(activity, etContent);// 隐藏键盘
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; subscribeGameUpdates skips subscribing while a listener is already
        // waiting.
        subscribeGameUpdates(); // 订阅游戏
    }
}
