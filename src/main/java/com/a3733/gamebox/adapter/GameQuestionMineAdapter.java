/*
 * Shows a list of BeanQuestion items either as the user's questions or as the user's answers, with
 * the row layout and holder picked from listType, which is fixed at construction. Both holders
 * pass their bound views to bindQuestion, which reads the question and its first answer detail and
 * fills every view that is not null. The question holder also subscribes a throttled click that
 * opens the question detail screen with a BeanGame built from the question's game fields.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanAnswer;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class GameQuestionMineAdapter extends HMBaseAdapter<BeanQuestion> {

    // 1 lists the user's questions, any other value the user's answers
    public int listType;

    public GameQuestionMineAdapter(Activity activity, int type) {
        super(activity);
        this.listType = type;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows in one adapter share a holder type, and any listType
        // other than 1 inflates the answer layout.
        if (listType != 1) {
            return new AnswerHolder(inflateItem(parent, R.layout.item_question_mine_answer));
        } else {
            return new QuestionHolder(inflateItem(parent, R.layout.item_question_mine_question));
        }
    }

    public class QuestionHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswerTips)
        TextView tvAnswerTips;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int p) {
            BeanQuestion question = getItem(p);
            // A null item leaves the row as it was, with no binding and no click subscription.
            if (question == null) return;

            // The question layout has no answer view, so null is passed and bindQuestion skips it.
            bindQuestion(question, ivGameIcon, tvGameName, tvQuestion, null, tvAnswerTips, tvTime);

            subscribeItemClick(itemView, question);
        }
    }

    /**
     * Any view argument may be null and is then left untouched. Only the first answer detail is
     * read, and the answer values keep their defaults (total 0, status -1, time 0, content null)
     * when the answer, its list or its first entry is missing. listType 1 writes the answer-count
     * tip and the question's time. listType 2 writes the answer text, its review status and the
     * answer's time. Any other value sets only the icon, name and question.
     */
    public final void bindQuestion(final BeanQuestion question,
                              final ImageView ivGameIcon,
                              final TextView tvGameName,
                              final TextView tvQuestion,
                              final TextView tvAnswer,
                              final TextView tvAnswerTips,
                              final TextView tvTime) {

        String titlepic = question.getTitlepic();
        String gameName = question.getGameName();
        String content = question.getContent();
        int answerTotal = 0;
        BeanAnswer answer = question.getAnswer();
        if (answer != null) {
            answerTotal = answer.getAnswerTotal();
        }
        // -1 matches none of the status cases below, so a missing detail yields an empty tip.
        int answerStatus = -1;
        long answerTime = 0;
        String answerContent = null;
        if (answer != null) {
            List<BeanAnswerDetail> answers = answer.getAnswers();
            if (answers != null && !answers.isEmpty()) {
                BeanAnswerDetail answerDetail = answers.get(0);
                if (answerDetail != null) {
                    answerContent = answerDetail.getContent();
                    answerStatus = answerDetail.getStatus();
                    answerTime = answerDetail.getCreateTime();
                }
            }
        }

        if (ivGameIcon != null)
            ImageLoader.loadRoundImage(activity, titlepic, ivGameIcon, 6.0F, R.drawable.shape_place_holder);

        if (tvGameName != null)
            tvGameName.setText(gameName);

        if (tvQuestion != null)
            tvQuestion.setText(content);

        switch (listType) {
            case 1: {
                if (tvAnswer != null)
                    tvAnswer.setVisibility(View.GONE);

                if (tvAnswerTips != null) {
                    // For example, answerTotal 3 builds view_all, then a #FFAE00 font tag around a
                    // space, 3 and the individual text, then the answer text. Rendering it as HTML
                    // colours only the count. A total of 0 shows the no-answer message instead.
                    tvAnswerTips.setText(Html.fromHtml(answerTotal == 0 ? activity.getString(R.string.no_one_has_answered_your_question_yet) :
                            activity.getString(R.string.view_all) + "<font color=#FFAE00> " + answerTotal + activity.getString(R.string.individual) + "</font>" + activity.getString(R.string.answer)));
                }

                long createTime = question.getCreateTime();

                if (tvTime != null) {
                    tvTime.setText(CountdownUtil.formatTime(createTime, CountdownUtil.DEFAULT_PATTERN));
                }
                break;
            }
            case 2: {
                if (tvAnswer != null) {
                    // Empty content hides the answer view, so a recycled row does not keep the
                    // previous answer text and visibility.
                    if (!isTextEmpty(answerContent)) {
                        tvAnswer.setVisibility(View.VISIBLE);
                        tvAnswer.setText(answerContent);
                    } else {
                        tvAnswer.setVisibility(View.GONE);
                    }
                }

                StringBuilder sb = new StringBuilder();
                // Status 0 shows under review, 1 audit failed and 2 approved. Any other value,
                // including the -1 default, sets empty text, which also clears a recycled row's
                // old tip.
                switch (answerStatus) {
                    case 0: {
                        sb.append(activity.getString(R.string.under_review));
                        break;
                    }
                    case 1: {
                        sb.append(activity.getString(R.string.audit_failed));
                        break;
                    }
                    case 2: {
                        sb.append(activity.getString(R.string.approved));
                        break;
                    }
                    default: {
                        sb.append("");
                        break;
                    }
                }

                if (tvAnswerTips != null)
                    tvAnswerTips.setText(Html.fromHtml(sb.toString()));

                if (tvTime != null) {
                    // The answer's own creation time is shown here, not the question's; without a
                    // detail, 0 is formatted.
                    tvTime.setText(CountdownUtil.formatTime(answerTime, CountdownUtil.DEFAULT_PATTERN));
                }

                break;
            }

        }
    }

    /**
     * throttleFirst keeps only the first click in each one-second window, so two taps 500 ms apart
     * open the detail screen once. The game id is converted to a string for the BeanGame handed
     * over with the question.
     */
    public final void subscribeItemClick(View view, final BeanQuestion question) {
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        int gameid = question.getGameId();
                        BeanGame game = new BeanGame();
                        game.setId(String.valueOf(gameid));
                        game.setTitle(question.getGameName());
                        game.setTitlepic(question.getTitlepic());
                        game.setAppTag(question.getAppTag());
                        game.setTotaldown(question.getTotaldown());
                        game.setRating(question.getRating());
                        QuestionDetailActivity.start(activity, game, question);
                    }
                });
    }

    public class AnswerHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.tvAnswerTips)
        TextView tvAnswerTips;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public AnswerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int p) {
            BeanQuestion question = getItem(p);
            // Unlike the question row, no click handler is attached to answer rows.
            if (question == null) return;

            bindQuestion(question, ivGameIcon, tvGameName, tvQuestion, tvAnswer, tvAnswerTips, tvTime);
        }
    }
}
