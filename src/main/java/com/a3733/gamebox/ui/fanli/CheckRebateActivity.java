/*
 * Collects what a rebate claim needs before the form. The claim object fanli is the state
 * everything shares: initView2 reads it from the intent, onCreate shows it, and the pickers write
 * the sub-account id, nickname and date into it. Each change re-runs loadDayPay, which first
 * clears the amount and then fills it again from the server. next hands the claim on only when the
 * sub-account, the date and the amount are all set. onCreate starts both requests, the account
 * list and the day's pay.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.dialog.DatePickerDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;

import java.util.List;
import java.util.Locale;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * The step before the rebate form: the user picks one of their sub-accounts for the game and a
 * recharge date, the amount paid that day comes from rebate/myDayPay, and the button carries the
 * claim (game, sub-account, date, amount) into SubmitRebateActivity. Started with an earlier claim
 * it begins from that claim's game, sub-account and date.
 */
public class CheckRebateActivity extends BaseActivity {

    /**
     * The claim under construction. Every step reads and writes it, and it is finally passed to
     * SubmitRebateActivity.
     */
    public JBeanFanli.BeanFanli fanli;
    /**
     * Null until loadXiaoHaoAccounts answers, and also when the answer carries no data.
     * chooseXiaoHao refuses to open the picker while it is null or empty.
     */
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts;
    public InputLayout inputGameXiaoHao;
    public InputLayout inputDate;
    public TextView tvAmount;

    /**
     * A null game shows a toast and starts nothing. Otherwise a fresh claim holding only the game
     * goes through the login check in the other start.
     */
    public static void start(Activity activity, BeanGame beanGame) {
        if (beanGame == null) {
            ToastUtil.showToast(activity, activity.getString(R.string.please_select_a_rebate_game));
            return;
        }
        JBeanFanli.BeanFanli fanli = new JBeanFanli.BeanFanli();
        fanli.setGame(beanGame);
        start(activity, fanli);
    }

    /**
     * Users who are not logged in go to login first; the claim must carry its game.
     */
    public static void start(Activity activity, JBeanFanli.BeanFanli fanli) {
        // Login is checked before the null check, so a logged-out user is sent to login even when
        // no claim is given.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        if (fanli == null) {
            ToastUtil.showToast(activity, activity.getString(R.string.rebate_information_cannot_be_blank));
            return;
        }
        Intent intent = new Intent(activity, CheckRebateActivity.class);
        intent.putExtra(SubmitRebateActivity.ITEM_FANLI, fanli);
        activity.startActivity(intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.rebate_application));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_rebate;
    }

    @Override
    public void initView2() {
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra(SubmitRebateActivity.ITEM_FANLI);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InputLayout inputGame = findViewById(R.id.inputGame);
        inputGameXiaoHao = findViewById(R.id.inputGameXiaoHao);
        inputDate = findViewById(R.id.inputDate);
        tvAmount = findViewById(R.id.tvAmount);
        // Relies on initView2 having set fanli from the intent. A claim without a game cannot be
        // shown here.
        inputGame.setText(fanli.getGame().getTitle());
        inputGame.setEditable(false);
        // For a fresh claim the nickname and date are empty. For an earlier claim they prefill the
        // fields.
        inputGameXiaoHao.setText(fanli.getXiaoHaoNickName());
        inputGameXiaoHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseXiaoHao();
            }
        });
        inputDate.setText(fanli.getPayDate());
        inputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        loadXiaoHaoAccounts();
        // An earlier claim's amount is asked for again.
        loadDayPay();
    }

    /**
     * The user's sub-accounts for the game; an earlier claim's sub-account shows its nickname.
     */
    public final void loadXiaoHaoAccounts() {
        GameBoxApi.getInstance().getChooseAccountByGameId(activity, fanli.getGame().getId(), new HttpCallback<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onSuccess(JBeanXiaoHaoChooseAccount jBean) {
                accounts = jBean.getData() == null ? null : jBean.getData().getList();
                // The null test in the loop condition lets a missing list skip the loop. Ids are
                // compared as strings: an account id 52 matches an xhId of "52". There is no
                // break, so every match writes the same fields.
                for (int i = 0; accounts != null && i < accounts.size(); i++) {
                    if (String.valueOf(accounts.get(i).getId()).equals(fanli.getXhId())) {
                        fanli.setXiaoHaoNickName(accounts.get(i).getNickname());
                        inputGameXiaoHao.setText(fanli.getXiaoHaoNickName());
                    }
                }
            }
        });
    }

    /**
     * Shows a toast asking the user to create an account when the list has not arrived, came back
     * without data, or is empty.
     */
    public final void chooseXiaoHao() {
        if (accounts == null || accounts.isEmpty()) {
            ToastUtil.showToast(activity, getString(R.string.please_create_a_game_account_first));
            return;
        }
        XiaohaoCouponSelectDialog dialog = new XiaohaoCouponSelectDialog(activity);
        dialog.initData(accounts, null);
        dialog.setOnSelectListener(new XiaohaoCouponSelectDialog.AccountSelectListener() {
            @Override
            public void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                // A new choice replaces the claim's sub-account id and nickname together. The
                // amount is fetched again because it depends on the sub-account.
                fanli.setXhId(String.valueOf(account.getId()));
                fanli.setXiaoHaoNickName(account.getNickname());
                inputGameXiaoHao.setText(account.getNickname());
                loadDayPay();
            }
        });
        dialog.show();
    }

    public final void chooseDate() {
        new DatePickerDialog(activity).setOnDatePickerListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePick(Dialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // The year is written in full and the month and day are padded to two digits, so
                // month 3 and day 7 become 03 and 07. Locale.US keeps the digits ASCII.
                fanli.setPayDate(String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear, dayOfMonth));
                inputDate.setText(fanli.getPayDate());
                loadDayPay();
            }
        }).show();
    }

    /**
     * The amount is cleared until the server answers for the chosen sub-account and date; a failed
     * answer shows its message through the request's own toast.
     */
    public final void loadDayPay() {
        // Clearing first means next rejects the claim while a request is pending or after one has
        // failed. An amount found for an earlier sub-account or date is therefore never carried
        // forward.
        fanli.setSum(null);
        tvAmount.setText(R.string.recharge_amount);
        // Both a sub-account and a date are needed. If either is missing, only the bare label is
        // shown and no request is sent.
        if (isTextEmpty(fanli.getXhId()) || isTextEmpty(fanli.getPayDate())) {
            return;
        }
        BeanGame game = fanli.getGame();
        // The loading dialog is dismissed on both failure and success below.
        LoadingDialog.show(activity);
        // For view type 13 the game id is sent as null, so only the app id, turned into a string
        // by the concatenation, identifies the game.
        GameBoxApi.getInstance().getMyDayPay(activity, game.getViewType() == 13 ? null : game.getId(), "" + game.getAppId(),
                fanli.getXhId(), fanli.getPayDate(), new HttpCallback<JBeanDayPay>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanDayPay jBean) {
                        LoadingDialog.dismiss();
                        fanli.setSum(jBean.getData().getSum());
                        // The sum is appended directly after the label text.
                        tvAmount.setText(getString(R.string.recharge_amount) + fanli.getSum());
                    }
                });
    }

    /**
     * The checks run in the order sub-account, date, amount, and the first missing one shows its
     * toast. The amount is also empty when the server found no recharge that day.
     */
    public final void next() {
        if (isTextEmpty(fanli.getXhId())) {
            ToastUtil.showToast(activity, getString(R.string.please_select_a_small_size_first));
        } else if (isTextEmpty(fanli.getPayDate())) {
            ToastUtil.showToast(activity, getString(R.string.please_select_the_recharge_date));
        } else if (isTextEmpty(fanli.getSum())) {
            ToastUtil.showToast(activity, getString(R.string.no_recharge_amount_found));
        } else {
            SubmitRebateActivity.start(activity, fanli);
        }
    }
}
