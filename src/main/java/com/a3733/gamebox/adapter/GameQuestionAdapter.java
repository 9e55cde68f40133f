/*
 * Lists a game's questions, each row showing the question text and either its first answer with an
 * answer count or a no-answer notice. Questions the user has just typed are added at the top by
 * addLocalQuestion and marked local, so their rows show no answers and ignore taps. Other rows
 * open the question's detail screen for the game held in this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class GameQuestionAdapter extends HMBaseAdapter<BeanQuestion> {

    public BeanGame game;

    public GameQuestionAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
    }

    /**
     * Inserting at index 0 and refreshing the whole list puts the new question first, and the null
     * answer sends bind into the no-answer branch.
     */
    public void addLocalQuestion(String question) {
        BeanQuestion beanQuestion = new BeanQuestion();
        beanQuestion.setContent(question);
        beanQuestion.setLocal(true);
        beanQuestion.setAnswer(null);
        items.add(0, beanQuestion);
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_question));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvQuestion)
        TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.tvAnswerNum)
        TextView tvAnswerNum;
        @BindView(R.id.llLayoutAnswer)
        LinearLayout llLayoutAnswer;
        @BindView(R.id.tvNoAnswer)
        TextView tvNoAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // When getItem gives null for a position, the row's views are left as they were.
            BeanQuestion entity = getItem(position);
            if (entity == null)
                return;
            String question = entity.getContent();
            tvQuestion.setText(question);
            BeanAnswer answer = entity.getAnswer();
            if (answer != null ) {
                List<BeanAnswerDetail> answers = answer.getAnswers();
                int answerTotal = answer.getAnswerTotal();
                // Answers are shown only when the list has at least one entry and the total is
                // nonzero, so a nonempty list with answerTotal 0 still shows the no-answer notice.
                if (answers != null && !answers.isEmpty() && answerTotal != 0) {
                    tvNoAnswer.setVisibility(View.GONE);
                    llLayoutAnswer.setVisibility(View.VISIBLE);
                    if (answers.size() > 0) {
                        BeanAnswerDetail firstAnswer = answers.get(0);
                        if (firstAnswer != null) {
                            String content = firstAnswer.getContent();
                            tvAnswer.setText(content);
                        }
                    }
                    // Only the count and the unit string sit inside the orange font tag:
                    // answerTotal 3 gives view_all + "<font color=#ed8733>3" + individual +
                    // "</font>" + answer, which Html.fromHtml then renders as styled text.
                    String answerNumHtml = activity.getString(R.string.view_all) +
                            "<font color=#ed8733>" + answerTotal + activity.getString(R.string.individual) +
                            "</font>" + activity.getString(R.string.answer);
                    tvAnswerNum.setText(Html.fromHtml(answerNumHtml));
                } else {
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    llLayoutAnswer.setVisibility(View.GONE);
                }
            } else {
                tvNoAnswer.setVisibility(View.VISIBLE);
                llLayoutAnswer.setVisibility(View.GONE);
            }
            // Only the last row gets a 15dp bottom margin. The else branch resets it to 0 because
            // holders are reused, and a holder that last showed the final row would otherwise keep
            // the old margin.
            if (isLastPosition(position)) {
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin = DensityUtil.dp(15.0F);
                itemView.requestLayout();
            } else {
                ((RecyclerView.LayoutParams) itemView.getLayoutParams()).bottomMargin = DensityUtil.dp(0.0F);
                itemView.requestLayout();
            }
            // throttleFirst passes the first click and drops further clicks within the next
            // second, so a double tap opens the detail screen only once.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Rows added by addLocalQuestion are flagged local, so taps on them are
                    // ignored.
                    if (entity.isLocal()) return;
                    QuestionDetailActivity.start(activity,game,entity);
                }
            });
        }

    }

}
