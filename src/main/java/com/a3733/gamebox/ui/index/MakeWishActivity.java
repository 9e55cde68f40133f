/*
 * A form where the user asks for a game by giving its name, with an optional link and remark. Text
 * listeners on the inputs switch the submit button between a green and a grey style. Submitting
 * needs a non-empty trimmed name; it shows a loading dialog, calls the API, and closes the screen
 * one second after a successful reply.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.InputLayout;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class MakeWishActivity extends BaseActivity implements InputLayout.OnInputChangedListener, TextWatcher {

    @BindView(R.id.input_GameName)
    EditText inputGameName;
    @BindView(R.id.input_GameLink)
    InputLayout inputGameLink;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Starts the screen with a plain intent; no extras are needed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MakeWishActivity.class));
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.game_wish_list);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_to_crack;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before registerListeners, because the input fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        registerListeners();
    }

    /**
     * This only changes how the button looks. Green background and white text for true, grey
     * background and grey text for false. Clicks are not blocked; submitWish checks the name
     * itself.
     */
    public final void updateSubmitButton(boolean isInputGameNameFilled) {
        int bgRes = isInputGameNameFilled ?
                R.drawable.shape_rectang_edit_green : R.drawable.shape_rectang_edit_grey;
        int textColor = Color.parseColor(isInputGameNameFilled ? "#ffffffff" : "#ff666666");
        rlSubmit.setBackgroundResource(bgRes);
        tvSubmit.setTextColor(textColor);
    }

    /**
     * The same TextWatcher, this activity, is added to both the name field and the remark field.
     */
    public final void registerListeners() {
        inputGameName.addTextChangedListener(this);
        inputGameLink.setOnInputChangedListener(this);
        etRemark.addTextChangedListener(this);
    }

    @Override
    public void onInputChanged(boolean isEmpty) {
        updateSubmitButton(isEmpty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both watched fields run this, so the button style follows whichever field changed last,
        // judged by that field's trimmed text. For example, typing only spaces gives length 0 and
        // the grey style.
        updateSubmitButton(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick({R.id.rl_submit})
    public void onClick(View view) {
        // Returns at once when ClickGuard reports a fast click, so a quick double tap does not
        // submit twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_submit) {
            submitWish();
        }
    }

    public final void submitWish() {
        String gameName = inputGameName.getText().toString().trim();
        String gameLink = inputGameLink.getText().trim();
        String remark = etRemark.getText().toString().trim();
        // Only the name is required; an empty link or remark is still sent.
        if (!TextUtils.isEmpty(gameName)) {
            // The dialog opened here is dismissed in both callbacks, so it does not stay on screen
            // after a reply.
            LoadingDialog.show(activity);
            GameBoxApi.getInstance().submitCrackWish(gameName, gameLink, remark,
                    activity, new HttpCallback<JBeanBase>() {
                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(JBeanBase jBeanBase) {
                            LoadingDialog.dismiss();
                            String msg = jBeanBase.getMsg();
                            // The toast is shown only when the server sends a non-empty message.
                            if (!isTextEmpty(msg)) {
                                ToastUtil.show(activity, msg);
                            }
                            // The activity closes 1000 ms after success, so the toast appears
                            // before the screen goes away.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }
                    });
        } else {
            // An empty name shows a toast and sends no request.
            Toast.makeText(activity, R.string.please_fill_in_the_game_name, Toast.LENGTH_SHORT).show();
        }
    }
}
