/*
 * Shows a game's question summary card: a header with the total question count, up to two
 * questions or a placeholder text, and a tap anywhere opens the question screen. init hides the
 * card for a closed game, sets its top margin from whether the game has news groups, and fills the
 * content. After layout, it pins the root height to the header plus the content. Views are bound
 * by ButterKnife in bindViews after the layout is inflated into this view.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanQuestionGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.question.QuestionActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class GameQuestionLayout extends LinearLayout {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.rlTopLayout)
    RelativeLayout rlTopLayout;
    @BindView(R.id.tvQuestionCount)
    TextView tvQuestionCount;
    @BindView(R.id.flContentLayout)
    FrameLayout flContentLayout;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tvQuestionDescribe)
    TextView tvQuestionDescribe;

    public GameQuestionLayout(Context context) {
        super(context);
        bindViews();
    }

    public GameQuestionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public GameQuestionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    public final void bindViews() {
        View.inflate(getContext(), R.layout.game_question, this);
        ButterKnife.bind(this);
    }

    public final boolean isClosed(BeanGame beanGame) {
        // A game counts as closed when its state is "2"; a null game counts as open.
        return beanGame != null && "2".equals(beanGame.getState());
    }

    public final void adjustTopMargin(BeanGame beanGame) {
        // The layout-params cast requires a LinearLayout parent. With no news groups above, the
        // card gets a 10dp top gap; otherwise its top margin is zero.
        List<List<BeanNews>> listList = beanGame.getNewsGroups();
        if (listList == null || listList.isEmpty()) {
            ((LinearLayout.LayoutParams) getLayoutParams()).setMargins(
                    0, DensityUtil.dp2px(10), 0, 0);
            requestLayout();
        } else {
            ((LinearLayout.LayoutParams) getLayoutParams()).setMargins(
                    0, 0, 0, 0);
            requestLayout();
        }
    }

    /**
     * Each call subscribes one more click handler on the whole card, and adjustTopMargin needs
     * layout params, so the view must already have them when init runs.
     */
    public void init(final Activity activity, JBeanGameDetail.DataBean dataBean) {
        final BeanGame beanGame = dataBean.getDetail();
        if (isClosed(beanGame)) {
            setVisibility(GONE);
            return;
        }

        adjustTopMargin(beanGame);
        setVisibility(VISIBLE);

        BeanQuestionGame questionGame = dataBean.getQuestion();
        if (questionGame != null) {
            // Html.fromHtml renders the count in the #FFAE00 color inside the header text.
            String texts = "好不好玩看这里，共<font color=#FFAE00>" + questionGame.getCount() + "</font>条";
            tvQuestionCount.setText(Html.fromHtml(texts));

            List<BeanQuestionGame.BeanQuestionItem> questionItems = questionGame.getQuestionList();
            if (questionItems == null || questionItems.isEmpty()) {
                layoutContainer.setVisibility(GONE);
                tvQuestionDescribe.setVisibility(VISIBLE);

                tvQuestionDescribe.setPadding(0,
                        DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
                tvQuestionDescribe.requestLayout();
            } else {
                layoutContainer.setVisibility(VISIBLE);
                tvQuestionDescribe.setVisibility(GONE);

                layoutContainer.removeAllViews();
                int size = questionItems.size();
                // At most two questions are shown. Null items are skipped without a replacement,
                // so fewer rows can appear.
                if (size > 2)
                    size = 2;
                for (int i = 0; i < size; i++) {
                    BeanQuestionGame.BeanQuestionItem questionItem = questionItems.get(i);
                    if (questionItem != null) {
                        layoutContainer.addView(createQuestionView(questionItem));
                    }
                }
            }
        } else {
            // With no question data at all, the header shows a count of 0 and the placeholder text
            // replaces the list.
            String texts = "好不好玩看这里，共<font color=#FFAE00>" + 0 + "</font>条";
            tvQuestionCount.setText(Html.fromHtml(texts));

            layoutContainer.setVisibility(GONE);
            tvQuestionDescribe.setVisibility(VISIBLE);

            tvQuestionDescribe.setPadding(0,
                    DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
            tvQuestionDescribe.requestLayout();
        }

        // post defers this until after the pending layout pass, so the two heights reflect the new
        // content before their sum becomes the root's fixed height.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                rootLayout.getLayoutParams().height = rlTopLayout.getHeight()
                        + flContentLayout.getHeight();
                rootLayout.requestLayout();
            }
        });

        RxView.clicks(this).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QuestionActivity.start(activity, beanGame);
                    }
                });
    }

    /**
     * Appends "?" to the question text and shows its reply count as "共N个回答".
     */
    public final View createQuestionView(BeanQuestionGame.BeanQuestionItem questionItem) {
        View view = View.inflate(getContext(), R.layout.item_game_detail_question, null);

        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvCount = view.findViewById(R.id.tvCount);

        tvContent.setText(questionItem.getContent() + "?");

        tvCount.setText("共" + questionItem.getCount() + "个回答");
        return view;
    }

}
