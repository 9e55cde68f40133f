/*
 * Shows a bottom sheet for posting a game question or an answer. The constructor binds the layout,
 * opens the keyboard on the edit field and anchors the window. setupMode then sets the tips,
 * button text and hint, and setupSubmit wires the action button. A submit trims the input, refuses
 * empty text with a mode-specific toast, and posts through GameBoxApi.addGameQA behind a loading
 * dialog. On success it passes the text to a question-screen host before dismissing; mode changes
 * only the texts, not the request.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.question.QuestionActivity;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class QuestionDialog extends Dialog {

    /**
     * Any mode other than these two leaves the layout's default texts in place. Submitting still
     * works, and the empty-input toast then uses the answer label.
     */
    public static final int MODE_QUESTION = 1;
    public static final int MODE_ANSWER = 2;

    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.etEdit)
    EditText etEdit;
    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;

    private Activity activity;

    public QuestionDialog(@NonNull Activity activity, int mode, String gameId, String gameName, String gameIcon) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View contentView = View.inflate(activity, R.layout.dialog_game_question_and_answer, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // The keyboard request needs etEdit, so it has to follow the bind.
        KeyboardUtil.showSoftInput(activity, etEdit);

        setCanceledOnTouchOutside(true);

        setupWindow();
        setupMode(mode, gameName);
        setupSubmit(activity, mode, gameId, gameIcon);
    }

    private void setupMode(int mode, String gameName) {
        StringBuilder tips = new StringBuilder();
        switch (mode) {
            case MODE_QUESTION: {
                if (!TextUtils.isEmpty(gameName)) {
                    // A digits-only gameName must fit in an int for parseInt. The number is
                    // formatted by SpeedFormatter, and that formatted text is both placed into the
                    // consult string and highlighted.
                    if (TextUtils.isDigitsOnly(gameName)) {
                        String ids = SpeedFormatter.formatNumber(Integer.parseInt(gameName));
                        String text = String.format(activity.getString(R.string.consult), ids);
                        ClickUtils2.setHighlightText(tvTips, text, ids, R.color.color_ed8733);
                    } else {
                        // Any other name is inserted into the consult string as it is and
                        // highlighted.
                        String text = String.format(activity.getString(R.string.consult), gameName);
                        ClickUtils2.setHighlightText(tvTips, text, gameName, R.color.color_ed8733);
                    }
                }
                // tips is still empty in this mode, so without a game name the tips line is
                // cleared to an empty string.
                if (TextUtils.isEmpty(gameName)) {
                    tvTips.setText(Html.fromHtml(tips.toString()));
                }
                tvAction.setText(R.string.ask_questions_now);
                etEdit.setHint(R.string.question_tip);
            }
            break;
            case MODE_ANSWER: {
                // Answer mode ignores gameName and always shows the same prompt.
                tips.append(activity.getString(R.string.please_tell_me_your_opinion_on_this_problem));
                tvTips.setText(tips.toString());
                tvAction.setText(R.string.submit_answer);
                etEdit.setHint(R.string.question_tip);
            }
            break;
        }
    }

    private void setupSubmit(final Activity activity, final int mode, final String gameId, final String gameIcon) {
        RxView.clicks(tvAction)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Trimming makes input made only of whitespace count as empty, so it is
                        // refused before any request.
                        final String content = etEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.show(activity, String.format(activity.getString(R.string.please_fill_in_the_to_be_submitted)
                                    , mode == MODE_QUESTION ? activity.getString(R.string.problem) : activity.getString(R.string.answer)));
                            return;
                        }

                        LoadingDialog.show(activity);
                        // gameId, content and gameIcon are sent; mode is not, so questions and
                        // answers go through the same call.
                        GameBoxApi.getInstance().addGameQA(activity, gameId, content, gameIcon, new HttpCallback<JBeanBase>() {
                            @Override
                            public void onFailure(int errCode, String message) {
                                // On failure the dialog stays open with the text intact, so the
                                // user can submit again.
                                LoadingDialog.dismiss();
                                ToastUtil.show(activity, message);
                            }

                            @Override
                            public void onSuccess(JBeanBase jBeanBase) {
                                LoadingDialog.dismiss();
                                ToastUtil.show(activity, jBeanBase.getMsg());
                                // The text is saved before dismissing, so the host list gets the
                                // new entry while this dialog still holds the activity.
                                saveQuestionLocally(content);
                                QuestionDialog.this.dismiss();
                            }
                        });
                    }
                });
    }

    private void setupWindow() {
        // Transparent background, bottom gravity and full width together make the window a bottom
        // sheet that slides in with the anim_bottom_to_top style.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.anim_bottom_to_top);
    }

    /**
     * Only QuestionActivity and QuestionDetailActivity hosts get the local entry; with any other
     * host, nothing is stored locally.
     */
    private void saveQuestionLocally(String content) {
        if (activity instanceof QuestionActivity) {
            ((QuestionActivity) activity).addLocalQuestion(content);
        } else if (activity instanceof QuestionDetailActivity) {
            ((QuestionDetailActivity) activity).addLocalQuestion(content);
        }
    }
}
