/*
 * Lists one kind of the user's question-and-answer entries, chosen by the questionType argument (1
 * questions, 2 answers), and loads them page by page from GameBoxApi into GameQuestionMineAdapter.
 * newInstance stores the type in the arguments, init2 reads it back, and initViews then builds the
 * adapter and the empty-state text from it. onRefresh resets pageSize to 1 before loading, while
 * onLoadMore loads at the current value. Each response that carries data advances pageSize by one.
 */
package com.a3733.gamebox.ui.question.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameQuestionMineAdapter;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class MyQuestionFragment extends BaseRecyclerFragment {

    public static final String QUESTION_TYPE = "question_type";
    public int questionType; // 1：我的提问，2：我的回答
    public GameQuestionMineAdapter adapter;

    /**
     * The int becomes questionType; values other than 1 or 2 leave the empty-state text null.
     */
    public static MyQuestionFragment newInstance(int anInt) {
        MyQuestionFragment fragment = new MyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(QUESTION_TYPE, anInt);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // The adapter and the empty text built in initViews both read this value, so it has to be
        // read first.
        questionType = getArguments().getInt(QUESTION_TYPE);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new GameQuestionMineAdapter(activity, questionType);
        recyclerView.setAdapter(adapter);

        showEmptyView();
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        String strEmpty = null;
        if (questionType == 1){ // 问题消息
            strEmpty = getString(R.string.no_questions_for_me);
        } else if (questionType == 2){ // 回答消息
            strEmpty = getString(R.string.no_answer_for_me);
        }
        tvEmpty.setText(strEmpty);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData() {

        // pageSize is sent as the page to fetch and starts at 1 after a refresh.
        GameBoxApi.getInstance().getMyGameQa(activity, questionType, pageSize, new HttpCallback<JBeanGameQuestion>() {
            @Override
            public void onSuccess(JBeanGameQuestion jBean) {

                JBeanGameQuestion.DataBean data = jBean.getData();
                // With no data, the first page is cleared through addItems, loading is reported as
                // finished with no more items, and pageSize stays where it is.
                if (null == data) {
                    adapter.addItems(null, pageSize == 1);
                    recyclerView.onOk(false, null);
                    return;
                }

                data.getQuestionTotal();
                data.getAnswerTotal();
                List<BeanQuestion> list = data.getList();
                adapter.addItems(list, pageSize == 1);
                // The first argument is true only when items came back. For example, page 1 with
                // 10 items reports true and moves pageSize to 2, while an empty page 2 reports
                // false yet still moves pageSize to 3.
                recyclerView.onOk(list != null && list.size() > 0, null);
                pageSize++;
            }

            @Override
            public void onFailure(int errCode, String msg) {
                recyclerView.onNg(errCode, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }
}
