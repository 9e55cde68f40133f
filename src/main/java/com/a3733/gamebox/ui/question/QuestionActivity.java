/*
 * Shows the question-and-answer page for one game: a header with the game's icon, title and play
 * count, and a paged list of questions loaded from the server. The game arrives as a serializable
 * intent extra and supplies the id used for every list request. The inherited pageSize field acts
 * as the page number: a refresh resets it to 1, each successful load advances it, and load-more
 * requests whatever value it currently holds. The Ask button opens a question dialog, and the
 * toolbar action opens a help web page.
 */
package com.a3733.gamebox.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameQuestionAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.QuestionDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;
import lu.torrarix.foza.SleepyFox.ToastUtils2;

public class QuestionActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key under which start stores the BeanGame and initView2 reads it back.
     */
    public static final String BEAN_GAME = "bean_game";

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;
    @BindView(R.id.tvGamePlayPeopleNum)
    TextView tvGamePlayPeopleNum;
    @BindView(R.id.tvQuestionAndAnswerNum)
    TextView tvQuestionAndAnswerNum;
    @BindView(R.id.llContentLayout)
    LinearLayout llContentLayout;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvAsk)
    TextView tvAsk;

    public GameQuestionAdapter adapter;
    public BeanGame game;
    public String gameId;

    /**
     * Launches the page for a game; a null game shows a missing-parameter toast and opens nothing.
     */
    public static void start(Context context, BeanGame game) {
        if (game == null) {
            ToastUtils2.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra(BEAN_GAME, game);
        ActivityNavigator.startActivity(context,intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.gaming_q_a);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer;
    }

    @Override
    public void initView2() {
        // Cast back from the serializable extra; it stays null if the intent carries no game, and
        // initViews then skips the header.
        game = (BeanGame) getIntent().getSerializableExtra(BEAN_GAME);
    }

    /**
     * Wires the adapter and header to the list, then fills the header from game, which is null
     * here unless initView2 has already read the extra. With no game, gameId stays null and the
     * header text keeps its layout values.
     */
    public final void initViews() {
        adapter = new GameQuestionAdapter(activity, game);
        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);

        if (game != null) {
            gameId = game.getId();
            String iconUrl = game.getTitlepic();
            String gameTitle = game.getTitle();
            String totaldown = game.getTotaldown();
            ImageLoader.loadRoundImage(activity, iconUrl, ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameTitle.setText(gameTitle);

            // An empty count leaves the play-count line unset. This check must come first because
            // TextUtils.isDigitsOnly returns true for an empty string, which would otherwise send
            // it to Integer.parseInt.
            if (isTextEmpty(totaldown)) {
                return;
            }
            // A purely numeric count such as "12500" is parsed and formatted as a number; anything
            // else goes to formatCountText as text. In both branches clickText is built from the
            // same formatter call as tip, so the highlighted part matches a substring of the
            // sentence.
            if (TextUtils.isDigitsOnly(totaldown)) {
                int downNum = Integer.parseInt(totaldown);
                String tip = String.format(getString(R.string.total_of_people_have_played_this_game), SpeedFormatter.formatCount(downNum));
                String clickText = SpeedFormatter.formatCount(downNum) + getString(R.string.people);
                ClickUtils2.setHighlightText(tvGamePlayPeopleNum, tip, clickText, R.color.color_ffae00);
            } else {
                String tip = String.format(getString(R.string.total_of_people_have_played_this_game), SpeedFormatter.formatCountText(totaldown));
                String clickText = SpeedFormatter.formatCountText(totaldown) + getString(R.string.people);
                ClickUtils2.setHighlightText(tvGamePlayPeopleNum, tip, clickText, R.color.color_ffae00);
            }
        }
    }

    public final void initEmptyView() {
        View view = View.inflate(activity, R.layout.layout_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_game_q_a);
        emptyLayout.setEmptyView(view);
    }

    public final void requestData() {
        // Requests the page numbered pageSize for gameId; the callback updates the counts line,
        // the list and the paging state.
        GameBoxApi.getInstance().getGameQaList(activity, gameId, pageSize, new HttpCallback<JBeanGameQuestion>() {
            @Override
            public void onSuccess(JBeanGameQuestion jBeanGameQuestion) {
                JBeanGameQuestion.DataBean data = jBeanGameQuestion.getData();
                // A response without data returns before onOk or onNg, so the list gets no
                // completion signal and the page number is not advanced.
                if (data == null) {
                    return;
                }
                int answerTotal = data.getAnswerTotal();
                int questionTotal = data.getQuestionTotal();
                List<BeanQuestion> list = data.getList();

                String tip = String.format(getString(R.string.questions_answers_total), questionTotal, answerTotal);
                String questionCountText = getString(R.string.quantity_1);
                // Highlights both totals in the accent colour, each followed by the same quantity
                // suffix; for example, 3 questions and 7 answers highlight the substrings built
                // from 3 and 7.
                ClickUtils2.setHighlightTexts(tvQuestionAndAnswerNum, tip, R.color.color_ffae00, questionTotal + questionCountText, answerTotal+questionCountText);
                // The background is white when there are no questions at all and light grey
                // otherwise.
                emptyLayout.setBackgroundColor(getResources().getColor(questionTotal == 0 ? R.color.white : R.color.grey_white));
                // The second argument is true only for page 1, which tells the adapter whether
                // this load is the first page.
                adapter.addItems(list, pageSize == 1);
                // More pages are reported only when this page returned at least one item; a null
                // or empty list signals the end.
                recyclerView.onOk(list != null && list.size() > 0, null);
                // advance to the next page for the following load
                pageSize++;
            }

            // A failure leaves the page number unchanged, so the next load asks for the same page.
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Adds a locally typed question to the adapter and reports a successful, non-empty load to the
     * list without making a server request.
     */
    public void addLocalQuestion(String question) {
        adapter.addLocalQuestion(question);
        recyclerView.onOk(true, null);
    }

    public final void initListener() {
        // throttleFirst lets the first tap through and drops any further taps for one second, so a
        // double tap opens only one dialog.
        RxView.clicks(tvAsk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QuestionDialog dialog = new QuestionDialog(activity, 1, game.getId(),
                                game.getTotaldown(),"0");
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The keyboard is hidden 20 ms later rather than inside onDismiss,
                                // so the hide runs after the dismissal callback has returned.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyboardUtil.hideKeyboard(activity, tvAsk);
                                    }
                                }, 20);
                            }
                        });
                        dialog.show();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three setup steps run after super.onCreate; initViews sets the adapter and gameId
        // that requestData and addLocalQuestion later use.
        initViews();
        initListener();
        initEmptyView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(
                menu.findItem(R.id.action_trans_form));
        actionProvider.setText(getString(R.string.questions_and_answers_instructions));
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops repeated quick taps so the help page is not opened twice.
                if (ClickGuard.isFastClick())
                    return;

                WebViewActivity.start(activity,
                        ApiEndpoints.HelpPageUrls.getGameQuestionUrl());
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page pageSize currently holds, which the last successful load already
        // advanced.
        requestData();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, so the request fetches the first page and addItems is told it is the
        // first page.
        pageSize = 1;
        requestData();
    }
}
