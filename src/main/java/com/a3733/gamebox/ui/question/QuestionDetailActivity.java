/*
 * Shows one question about a game: a header card with the game's icon, rating, player count and
 * tags, then a paged list of answers. The game and question come in as serializable extras that
 * start sets and initView2 reads. bindGameInfo dereferences both and creates the adapter, so those
 * fields must be set before onCreate runs bindGameInfo, initListener and showEmptyView in that
 * order. loadAnswers fills the adapter one page at a time using pageIndex as the shared cursor. An
 * answer attempt goes from the throttled click listeners to onAnswerClick, through a login check,
 * an own-question check and a play or install check, and ends in showQuestionDialog.
 */
package com.a3733.gamebox.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameQuestionDetailAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestionDetail;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.QuestionDialog;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 问答详情
 */
public class QuestionDetailActivity extends BaseRecyclerActivity {
    /**
     * Extra keys shared by start and initView2; the same key must be used for writing and reading
     * each bean.
     */
    public static final String BEAN_GAME = "bean_game";
    public static final String BEAN_QUESTION_ANSWER = "bean_question_answer";

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.tvAnswerNum)
    TextView tvAnswerNum;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvSubmitReplyGray)
    RadiusTextView tvSubmitReplyGray;
    @BindView(R.id.tvSubmitReplyGreen)
    RadiusTextView tvSubmitReplyGreen;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUserCount)
    TextView tvUserCount;
    @BindView(R.id.tvGoal)
    TextView tvGoal;
    @BindView(R.id.scrollViewTag)
    HorizontalScrollView scrollViewTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.cardView)
    View cardView;
    @BindView(R.id.itemGoal)
    View itemGoal;
    @BindView(R.id.rlGame)
    View rlGame;

    public GameQuestionDetailAdapter adapter;
    /**
     * 1-based number of the next page to request; onRefresh resets it to 1 and each successful
     * load advances it.
     */
    public int pageIndex = 1;
    public BeanGame game;
    public BeanQuestion question;

    public static void start(Context context, BeanGame game, BeanQuestion question) {
        // Only the question is checked here; game is put into the intent as given.
        if (question == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(BEAN_GAME, game);
        intent.putExtra(BEAN_QUESTION_ANSWER, question);
        ActivityNavigator.navigate(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer_detail;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        // Both beans travel as Serializable extras, so the casts depend on start having stored
        // these exact types.
        game = (BeanGame) intent.getSerializableExtra(BEAN_GAME);
        question = (BeanQuestion) intent.getSerializableExtra(BEAN_QUESTION_ANSWER);
    }

    public final void showEmptyView() {
        // Replaces the list's generic empty view with one carrying this screen's own empty-state
        // text.
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(R.string.no_question_and_answer_details);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void bindGameInfo() {
        tvTitle.setText(game.getTitle());
        String titlepic = game.getTitlepic();
        // With no title picture, no load is started and ivGameIcon keeps whatever the layout gave
        // it.
        if (!isTextEmpty(titlepic)) {
            GlideOptions options = new GlideOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(activity).load(ImageLoader.getImageUrl(titlepic)).apply(options).into(ivGameIcon);
        }

        BeanRating rating = game.getRating();
        // The rating card and goal item are shown only when a rating exists; otherwise their
        // visibility stays as the layout set it.
        if (rating != null) {
            itemGoal.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            // A rater count of "0" shows the "not yet" text in normal style at 17sp instead of a
            // score; the score branch sets bold but leaves the text size untouched.
            if ("0".equals(rating.getUser_num())) {
                tvGoal.setTextSize(17);
                tvGoal.setText(getString(R.string.not_yet));
                tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tvGoal.setText(String.valueOf(rating.getRating()));
                tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        Logger2.log("classId", game.getClassid());
        // For classid "40" the user count and both tag views are hidden and no count or tags are
        // built.
        if ("40".equals(game.getClassid())) {
            tvUserCount.setVisibility(View.GONE);
            layoutTag.setVisibility(View.GONE);
            scrollViewTag.setVisibility(View.GONE);
        } else {
            if ("2".equals(game.getState())) { // 即将上线
                // A subscribe count of 0 leaves tvUserCount at its layout visibility; any other
                // count is shortened by SpeedFormatter before formatting.
                if (game.getSubscribeNum() != 0){
                    tvUserCount.setText(String.format(getString(R.string.appointment_1), SpeedFormatter.format(game.getSubscribeNum())));
                    tvUserCount.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(game.getTotaldown())) {

                // The digits-only check keeps parseInt from throwing: "12000" is parsed and
                // shortened, while any other non-empty text is shown as it came.
                if (TextUtils.isDigitsOnly(game.getTotaldown())) {
                    int num = Integer.parseInt(game.getTotaldown());
                    tvUserCount.setText(String.format(getString(R.string.people_have_played), SpeedFormatter.format(num)));
                }else{
                    tvUserCount.setText(String.format(getString(R.string.people_have_played), game.getTotaldown()));
                }
                tvUserCount.setVisibility(View.VISIBLE);
            }

            // Classid "43" still shows the user count but hides the tag row.
            if (!"43".equals(game.getClassid())) {
                scrollViewTag.setVisibility(View.VISIBLE);
                // Old tag views are cleared first so a repeated bind does not stack duplicate
                // tags.
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean> tags = game.getAppTag();
                if (tags != null && !tags.isEmpty()) {
                    layoutTag.setVisibility(View.VISIBLE);
                    for (BeanGame.AppTagBean tag : tags) {
                        View view = TagUtils.createGameTagView(activity, tag);
                        // createGameTagView can return null; such tags are skipped and the rest
                        // are still added.
                        if (view != null) {
                            layoutTag.addView(view);
                        }
                    }
                } else {
                    layoutTag.setVisibility(View.GONE);
                }
            } else {
                scrollViewTag.setVisibility(View.GONE);
            }
        }

        // The adapter exists only after this line, so loadAnswers and addLocalQuestion rely on
        // bindGameInfo having run.
        adapter = new GameQuestionDetailAdapter(activity);
        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);

        String content = question.getContent();
        tvQuestion.setText(content);
        // For the asker's own question the reply button and answer text are greyed out; clicks
        // still reach onAnswerClick, which rejects them with a toast.
        if(question.isSelf()){
            tvSubmitReplyGreen.setBackgroundColor(getResources().getColor(R.color.cccccc));
            tvAnswer.setTextColor(getResources().getColor(R.color.c4c4c4));
            setDrawableLeft(tvAnswer,R.mipmap.ic_question_write_gray);
        }
    }

    public final void loadAnswers() {
        int questionId = question.getId();
        // Requests page pageIndex of the answers for this question id.
        GameBoxApi.getInstance().getGameQaDetail(activity, String.valueOf(questionId), pageIndex, new HttpCallback<JBeanGameQuestionDetail>() {
            @Override
            public void onSuccess(JBeanGameQuestionDetail jBeanGameQuestionDetail) {
                JBeanGameQuestionDetail.DataBean data = jBeanGameQuestionDetail.getData();
                // A response with no data ends here silently: pageIndex stays the same and the
                // list gets neither onOk nor onNg.
                if (data == null)
                    return;

                int total = data.getAnswerTotal();// 回答总数
                tvAnswerNum.setText(String.format(getString(R.string.responses_in_total), total));

                List<BeanAnswerDetail> answerBeans = data.getAnswers();
                // The second argument is true only for page 1, so the adapter can tell a refresh
                // from an appended page.
                adapter.addItems(answerBeans, pageIndex == 1);
                // Reports whether this page had any answers; a null or empty list reports false.
                recyclerView.onOk(answerBeans != null && answerBeans.size() > 0, null);
                // Advanced only on success, so a failed load retries the same page: refresh sets
                // 1, a good load makes it 2, load-more fetches 2 and makes it 3.
                pageIndex++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void subscribeGame(View view) {
        LoadingDialog.show(activity);
        // Asks the server about the user and this game before answering an H5 game; the loading
        // dialog is dismissed on both outcomes.
        GameBoxApi.getInstance().isPlayGame(activity, game.getId(), new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                LoadingDialog.dismiss();
                int code = jBeanBase.getCode();
                String msg = jBeanBase.getMsg();
                ToastUtil.show(activity, msg);
                // The server message is always toasted; only codes 1 and 2 go on to open the
                // answer dialog.
                if (code == 1 || code == 2) {
                    showQuestionDialog(view);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////
    // utils
    /////////////////////////////////////////////////////////////////////////
    public final void setDrawableLeft(TextView textView, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon would
        // have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    ////////////////////////////////////////////////////////////////////////////
    // 其他
    ////////////////////////////////////////////////////////////////////////////
    public final void showQuestionDialog(final View view) {
        // The dialog gets the question's game id and question id as strings.
        QuestionDialog dialog = new QuestionDialog(activity, 2, String.valueOf(question.getGameId()), null, String.valueOf(question.getId()));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hiding the keyboard is posted 20 ms later rather than run inline, so it runs
                // after the dismiss has been handled; view is the clicked view, used as the
                // keyboard's anchor.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideKeyboard(activity, view);
                    }
                }, 20);
            }
        });
        dialog.show();
    }

    public final void onAnswerClick(View view) {
        // A logged-out user is sent to login and nothing else happens.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        String packageName = game.getPackageName();
        String h5url = game.getH5Url();

        if (question.isSelf()) {
            ToastUtil.show(activity, getString(R.string.unable_to_answer_your_own_questions));
            return;
        }

        // An H5 URL takes priority over the package name; if both are empty the click does
        // nothing.
        if (!isTextEmpty(h5url)) {
            subscribeGame(view);
        } else if (!isTextEmpty(packageName)) {
            // A native game must be installed on the device before the user can answer.
            if (!PackageUtils.isInstalled(activity, packageName)) {
                ToastUtil.show(activity, getString(R.string.please_install_the_game_first));
            } else {
                showQuestionDialog(view);
            }
        }
    }

    // 本地用户发表评论，添加，不等网络请求
    public void addLocalQuestion(String content) {
        adapter.addLocalQuestion(content);
        // Reports success with content so the list updates without waiting for a reload.
        recyclerView.onOk(true, null);
    }

    /**
     * All four click sources pass only the first click in each 1000 ms window; the three answer
     * views share onAnswerClick and each passes itself as the view used to hide the keyboard.
     */
    public final void initListener() {
        // 回答
        RxView.clicks(tvAnswer).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                onAnswerClick(tvAnswer);
            }
        });

        RxView.clicks(tvSubmitReplyGray).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                onAnswerClick(tvSubmitReplyGray);
            }
        });

        RxView.clicks(tvSubmitReplyGreen).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                onAnswerClick(tvSubmitReplyGreen);
            }
        });

        //查看游戏详情
        RxView.clicks(rlGame).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                // Opens the game's detail page, passing the icon view along with the game.
                GameDetailActivity.start(activity, game, ivGameIcon);
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.q_a_details));
        simpleToolbar.setTextRightTitle(getString(R.string.questions_and_answers_instructions))
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated quick taps on the right title are ignored so the help page is
                        // not opened twice.
                        if (ClickGuard.isFastClick()) {
                            return;
                        }
                        WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getGameQuestionUrl());
                    }
                });
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bindGameInfo must come first because it creates the adapter and reads game and question.
        bindGameInfo();
        initListener();
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from the first page, which loadAnswers then treats as a
        // replacement.
        pageIndex = 1;
        loadAnswers();
    }

    @Override
    public void onLoadMore() {
        // Load-more reuses the current pageIndex, which the previous successful load already
        // advanced.
        loadAnswers();
    }
}
