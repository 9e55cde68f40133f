/*
 * Shows the user's questions and answers as two tabs, each a MyQuestionFragment. The answers tab
 * (type 2) is added first and the questions tab (type 1) second. The toolbar's right title opens
 * the instructions page in a web view.
 */
package com.a3733.gamebox.ui.question.mine;

import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;

public class MyQuestionActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer_mine;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_questions_and_answers));
        simpleToolbar.setTextRightTitle(getString(R.string.questions_and_answers_instructions)).setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickGuard reports as too fast are dropped, so a quick double tap
                // opens the page only once.
                if (ClickGuard.isFastClick()) return;
                WebViewActivity.start(activity, ApiEndpoints.Companion.getGameQuestionUrl());
            }
        });
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tabs appear in the order they are added, so answers come first; setupTabs must run after
        // both are added.
        adapter.addItem(MyQuestionFragment.newInstance(2), getString(R.string.my_answer));
        adapter.addItem(MyQuestionFragment.newInstance(1), getString(R.string.my_question));

        setupTabs();
    }
}
