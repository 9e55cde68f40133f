/*
 * Collects role details for one game's rebate request and submits them. Both start overloads open
 * the screen only for a logged-in user with a non-null argument; otherwise they show LoginActivity
 * or a toast. initView2 rebuilds the fanli record from the intent, wrapping a bare BeanGame when
 * needed, and onCreate then fills the form through initView and bindRebateInfo. submit checks the
 * role name and server and saves the entered details to AppPreferences under the game's key so the
 * next form can be prefilled. It then posts them through GameBoxApi and, on success, closes the
 * screen and posts rebate_record on RxBus.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class SubmitRebateActivity extends BaseActivity {

    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.inputGame)
    InputLayout inputGame;
    @BindView(R.id.inputGameXiaoHao)
    InputLayout inputGameXiaoHao;
    @BindView(R.id.inputRoleName)
    InputLayout inputRoleName;
    @BindView(R.id.inputServer)
    InputLayout inputServer;
    @BindView(R.id.inputRoleId)
    InputLayout inputRoleId;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.btnCheckRoleId)
    TextView btnCheckRoleId;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.etExtra)
    EditText etExtra;

    /**
     * Request code checked in onActivityResult; a RESULT_OK reply carrying a BeanGame under "item"
     * replaces the record's game.
     */
    public static final int REQUEST_GAME = 1;

    public static void start(Activity activity, BeanGame beanGame) {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        if (beanGame == null) {
            ToastUtil.showToast(activity, activity.getString(R.string.please_select_a_rebate_game));
            return;
        }
        Intent intent = new Intent(activity, SubmitRebateActivity.class);
        // The game goes under "item", which initView2 reads only when no ITEM_FANLI extra is
        // present.
        intent.putExtra("item", beanGame);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, JBeanFanli.BeanFanli fanli) {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        if (fanli == null) {
            ToastUtil.showToast(activity, activity.getString(R.string.rebate_information_cannot_be_blank));
            return;
        }
        Intent intent = new Intent(activity, SubmitRebateActivity.class);
        intent.putExtra(ITEM_FANLI, fanli);
        activity.startActivity(intent);
    }

    public static final String ITEM_FANLI = "item_fanli";
    /**
     * The record the form edits. It is set by initView2, its game can be swapped by
     * onActivityResult, and bindRebateInfo and submit both read it.
     */
    public JBeanFanli.BeanFanli fanli;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.rebate_application));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_fanli;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // An ITEM_FANLI extra takes priority, and the "item" game extra is the fallback.
            fanli = (JBeanFanli.BeanFanli) intent.getSerializableExtra(ITEM_FANLI);
            if (fanli == null) {
                BeanGame beanGame = (BeanGame) getIntent().getSerializableExtra("item");
                if (beanGame == null) {
                    // With neither extra there is nothing to submit, so the screen shows a toast
                    // and closes.
                    ToastUtil.showToast(activity, getString(R.string.rebate_game_cannot_be_empty));
                    finish();
                    return;
                }
                // A bare game becomes a fresh record with only its game set, so state, sum, xhId
                // and the other fields keep whatever a new BeanFanli starts with.
                fanli = new JBeanFanli.BeanFanli();
                fanli.setGame(beanGame);
            }
        }
    }

    public final void bindRebateInfo() {
        // Fills the form from fanli. It runs once at start and again after each game pick, so it
        // must work on a form that already holds input.
        BeanGame game = fanli.getGame();
        if (game != null) {
            inputGame.setText(fanli.getGame().getTitle());
            inputGameXiaoHao.setText(fanli.getXiaoHaoNickName());

            // 加载角色信息
            String gid = game.getViewType() == 13 ? ("" + game.getAppId()) : game.getId();
            if (AppPreferences.getInstance().getLastRebateGame().equals(gid)) {
                // Saved values fill only empty fields, so text the user has typed survives a
                // rebind after a game pick.
                if (inputRoleId.isEmpty()) {
                    inputRoleId.setText(AppPreferences.getInstance().getRebateRoleId());
                }
                if (inputRoleName.isEmpty()) {
                    inputRoleName.setText(AppPreferences.getInstance().getRebateRoleName());
                }
                if (inputServer.isEmpty()) {
                    inputServer.setText(AppPreferences.getInstance().getRebateServer());
                }
            }
        }

        // State 4 hides the game field's arrow and turns off clicks on the game fields, so the
        // game cannot be changed.
        if (fanli.getState() == 4) {
            inputGame.setShowArrow(false);
            inputGame.setClickable(false);
            inputGameXiaoHao.setClickable(false);
            inputGameXiaoHao.setClickable(false);
        }
        // Whatever the state, both game fields take no typing; their text comes only from fanli.
        inputGame.setEditable(false);
        inputGameXiaoHao.setEditable(false);

        // The label text ends with the sum, and the same sum is passed to highlightAmount so that
        // part is colored with color_f00000.
        String content = getString(R.string.recharge_amount) + fanli.getSum();
        ClickUtils2.highlightAmount(tvAmount, content, fanli.getSum(), R.color.color_f00000);
    }

    public final void submit() {
        // Role name and server are required and checked in that order, with focus moved to the
        // first empty one. Role id may be left empty.
        String roleName = inputRoleName.getText();
        if (isTextEmpty(roleName)) {
            inputRoleName.setError(getString(R.string.please_enter_the_role_name));
            inputRoleName.setFocus();
            return;
        }
        String service = inputServer.getText();
        if (isTextEmpty(service)) {
            inputServer.setError(getString(R.string.please_enter_the_game_area_service));
            inputServer.setFocus();
            return;
        }
        String roleId = inputRoleId.getText();
        BeanGame beanGame = fanli.getGame();

        String gid = beanGame.getViewType() == 13 ? ("" + beanGame.getAppId()) : beanGame.getId();
        // The details are saved before the request is sent, so they are kept for prefilling even
        // if the submission then fails.
        AppPreferences.getInstance().setLastRebateGame(gid);
        AppPreferences.getInstance().setRebateRoleId(roleId);
        AppPreferences.getInstance().setRebateRoleName(roleName);
        AppPreferences.getInstance().setRebateServer(service);

        LoadingDialog.show(activity);
        String xhId = fanli.getXhId();
        // For view type 13 the game id is sent as null and only the app id identifies the game. A
        // null xhId is sent as an empty string.
        GameBoxApi.getInstance().submitRebate(activity, beanGame.getViewType() == 13 ? null : beanGame.getId(), "" + beanGame.getAppId()
                , xhId == null ? "" : xhId, fanli.getPayDate(), service, roleName, roleId,
                fanli.getContact(), etExtra.getText().toString(), new HttpCallback<JBeanBase>() {

                    @Override
                    public void onFailure(int errorType, String message) {
                        // On failure only the dialog is closed, and the form stays open with its
                        // input.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanBase jBeanFanli) {
                        LoadingDialog.dismiss();
                        ToastUtil.showToast(activity, jBeanFanli.getMsg());
                        finish();
                        // The event is posted after finish, for any RxBus subscriber listening for
                        // rebate_record.
                        RxBus.getDefault().post("rebate_record");
                    }
                });
    }

    public final void initView() {
        tvService.setText(R.string.reminder1);
        // The QQ value from the cached config is appended after whatever text tvTip already holds.
        tvTip.append(AppCache.getInstance().getConfig().getQq());

        bindRebateInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GAME && resultCode == RESULT_OK) {
            if (data != null) {
                BeanGame game = (BeanGame) data.getSerializableExtra("item");
                if (game != null) {
                    fanli.setGame(game);
                    bindRebateInfo();

                    // This runs after bindRebateInfo, so the label ends up showing only the
                    // recharge_amount text, without a sum.
                    tvAmount.setText(R.string.recharge_amount);
                }
            }
        }
    }

    @OnClick({R.id.btnSubmit, R.id.btnCheckRoleId})
    public void onCLick(View view) {
        // Taps that ClickGuard reports as fast clicks are dropped, so a double tap cannot run
        // submit twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnCheckRoleId: {
                FanliGuideActivity.start(activity, 6);
                break;
            }
            case R.id.btnSubmit: {
                submit();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView reads bound views and fanli, so it must come after super.onCreate.
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fanli, menu);
        // The action_guide item's provider shows the service icon with empty text; a tap that is
        // not a fast click opens ServiceCenterActivity.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_guide));
        actionProvider.setText("");
        actionProvider.setIconRes(R.mipmap.ic_service);
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                ServiceCenterActivity.start(activity);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
