/*
 * Collects a transfer-in application for one game. The caller passes a BeanGame and an optional
 * rule through start; initView2 reads them back from the intent, and initView fills the read-only
 * account and game fields plus the rule tips. The user supplies server, role name, optional role
 * ID and QQ number, and requestQq can prefill the QQ number from the extended profile. submit
 * validates the fields in order and posts them with the rule ID; on success it sets RESULT_OK for
 * the calling activity and shows the server's message.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;
import com.a3733.gamebox.widget.dialog.SelectServerPanel;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 转游 申请 界面
 */
public class ZhuanyouSubmitActivity extends BaseActivity {
    /**
     * Intent extra keys: EXTRA_GAME holds the required BeanGame, and EXTRA_RULE holds the rule,
     * which may be absent.
     */
    public static final String EXTRA_GAME = "GAME";
    public static final String EXTRA_RULE = "RULE";
    @BindView(R.id.inputAccount)
    InputLayout inputAccount;
    @BindView(R.id.inputGame)
    InputLayout inputGame;
    @BindView(R.id.inputServer)
    InputLayout inputServer;
    @BindView(R.id.inputRoleName)
    InputLayout inputRoleName;
    @BindView(R.id.inputRoleId)
    InputLayout inputRoleId;
    @BindView(R.id.inputQQ)
    InputLayout inputQQ;
    @BindView(R.id.btnGetQQ)
    TextView btnGetQQ;
    @BindView(R.id.btnHelp)
    TextView btnHelp;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    public BeanGame game;
    public JBeanZhuanyouRule.DataBean.ListBean rule;
    /**
     * String form of the rule's ID, sent with the application; it stays null when no rule was
     * passed.
     */
    public String ruleId;
    /**
     * Created on first use by showServerPanel and reused afterwards; onBackPressed checks it so
     * Back closes the panel before leaving the screen.
     */
    public SelectServerPanel serverPanel;

    /**
     * Refuses to open without a game and shows a missing-parameter toast instead; rule may be
     * null. Starts for a result with request code 1, so the caller learns about a successful
     * submission through RESULT_OK.
     */
    public static void start(Activity activity, BeanGame game, JBeanZhuanyouRule.DataBean.ListBean rule) {
        if (game == null) {
            ToastUtil.show(activity, activity.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(activity, ZhuanyouSubmitActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        intent.putExtra(EXTRA_RULE, rule);
        activity.startActivityForResult(intent, 1);
    }

    @OnClick({R.id.btnGetQQ, R.id.btnHelp, R.id.tvSubmit})
    public void OnClick(View v) {
        // Fast repeated clicks are dropped here, in addition to the debouncing listener that the
        // binding class installs.
        if (ClickGuard.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.btnGetQQ:
                requestQq();
                break;

            case R.id.btnHelp:
                showQqTipDialog(false);
                break;

            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Builds the panel only once, with no server data, and writes the chosen server into the
     * server field; the keyboard is hidden before the panel is shown.
     */
    public final void showServerPanel() {
        if (serverPanel == null) {
            serverPanel = new SelectServerPanel(activity);
            serverPanel.setData(null);
            serverPanel.setOnSelectedServerListener(new SelectServerPanel.OnSelectedServerListener() {
                @Override
                public void onServerSelected(String server) {
                    inputServer.setText(server);
                }
            });
        }
        KeyboardUtil.hideKeyboard(activity, getWindow().getDecorView());
        serverPanel.show();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.fill_in_travel_information);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_apply_for;
    }

    @Override
    public void initView2() {
        // Fields stay null when the intent is missing. The rule ID is derived only when a rule was
        // passed, e.g. rule id 12 becomes "12".
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra(EXTRA_GAME);
            rule = (JBeanZhuanyouRule.DataBean.ListBean) intent.getSerializableExtra(EXTRA_RULE);
            if (rule != null) {
                ruleId = String.valueOf(rule.getId());
            }
        }
    }

    /**
     * Checks the trimmed fields in screen order and stops at the first empty one, marking it with
     * an error and focusing it. For example, with account and game filled but server blank, only
     * the server field is flagged. Role ID is not checked, so an empty string can be sent.
     */
    public final void submit() {
        String account = inputAccount.getText().trim();
        String sGame = inputGame.getText().trim();
        String sServer = inputServer.getText().trim();
        String sRoleName = inputRoleName.getText().trim();
        String sRoleId = inputRoleId.getText().trim();
        String sQQ = inputQQ.getText().trim();

        if (TextUtils.isEmpty(account)) {
            inputAccount.setError(getString(R.string.please_enter_the_transit_account));
            inputAccount.setFocus();
            return;
        }

        if (TextUtils.isEmpty(sGame)) {
            inputGame.setError(getString(R.string.please_enter_a_tour_game));
            inputGame.setFocus();
            return;
        }

        if (TextUtils.isEmpty(sServer)) {
            inputServer.setError(getString(R.string.please_enter_the_transfer_in_zone_service));
            inputServer.setFocus();
            return;
        }

        if (TextUtils.isEmpty(sRoleName)) {
            inputRoleName.setError(getString(R.string.please_enter_the_transfer_in_role_name));
            inputRoleName.setFocus();
            return;
        }

        if (TextUtils.isEmpty(sQQ)) {
            inputQQ.setError(getString(R.string.please_enter_qq_number));
            inputQQ.setFocus();
            return;
        }

        // The loading dialog shown here is dismissed in both the error and the success callback.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().submitZhuanyou(activity, game.getId(),
                sServer, sRoleName, sRoleId, ruleId, sQQ, new HttpCallback<JBeanBase>() {
                    @Override
                    public void onError(int code, String msg) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanBase data) {
                        LoadingDialog.dismiss();
                        // Sets RESULT_OK so the activity that called start can react once this
                        // screen closes. The message shown falls back to a default text when the
                        // server message is empty.
                        setResult(RESULT_OK, null);
                        String msg = data.getMsg();
                        DialogUtils.showMessage(activity, null,
                                isEmpty(msg) ? getString(R.string.transit_application_submitted) : msg);
                    }
                });
    }

    /**
     * Fetches extended user info. A failed request shows the plain tip dialog. A missing profile
     * or an empty QQ shows the tip with a button to set it up, and a present QQ is written
     * straight into the field.
     */
    public final void requestQq() {
        GameBoxApi.getInstance().getUserInfoEx(activity,
                new HttpCallback<JBeanUserEx>() {
                    @Override
                    public void onError(int code, String msg) {
                        new GetQQTipDialog(activity).show();
                    }

                    @Override
                    public void onSuccess(JBeanUserEx data) {
                        BeanUserEx bean = data.getData();
                        if (bean == null) {
                            showQqTipDialog(true);
                        } else {
                            String qq = bean.getQq();
                            if (isEmpty(qq)) {
                                showQqTipDialog(true);
                            } else {
                                inputQQ.setText(qq);
                            }
                        }
                    }
                });
    }

    /**
     * When isSet is true, the dialog gets an orange button that opens MyProfileActivity so a QQ
     * number can be added there; when false, the dialog keeps its default button.
     */
    public final void showQqTipDialog(boolean isSet) {
        if (isSet)
            new GetQQTipDialog(activity)
                    .setButtonText(getString(R.string.set_up2))
                    .setButtonTextColor(getResources().getColor(R.color.orange_normal))
                    .setOnButtonClickListener(new GetQQTipDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View v) {
                            ActivityNavigator.start(activity, MyProfileActivity.class);
                        }
                    })
                    .show();
        else
            new GetQQTipDialog(activity).show();
    }

    /**
     * Account and game come from the logged-in user and the passed game, so both fields are made
     * non-editable; null values are shown as empty text.
     */
    public final void initView() {
        inputAccount.setEditable(false);
        inputGame.setEditable(false);

        if (game != null) {
            String title = game.getTitle();
            inputGame.setText(title != null ? title : "");
        }

        BeanUser user = UserManager2.getInstance().getCurrentUser();
        if (user != null) {
            String userName = user.getUsername();
            inputAccount.setText(userName != null ? userName : "");
        }

        if (rule != null) {
            String content = rule.getContent();
            tvTips.setText(content != null ? content : "");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open server panel and leaves the screen only when no panel is
        // shown.
        if (serverPanel != null && serverPanel.isShown()) {
            serverPanel.hide();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView runs, because initView writes into them.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The service-center action is added only when CouponUtil.isRestricted is false; it shows
        // just the service icon, with empty text.
        if (!CouponUtil.isRestricted(activity)) {
            getMenuInflater().inflate(R.menu.menu_fanli, menu);
            TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_guide));
            actionProvider.setText("");
            actionProvider.setIconRes(R.mipmap.ic_service);
            actionProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickGuard.isFastClick())
                        return;
                    ServiceCenterActivity.start(activity);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }
}
