/*
 * Runs the daily sign-in screen: a horizontal strip of streak rewards, a month calendar of signed
 * and repairable days, and the sign-in button. On create it sends logged-out users to login and
 * closes; otherwise initData builds both adapters, fills the strip with five hard-coded milestones
 * and calls loadClockInInfo, whose server response overwrites the strip, the calendar, the
 * counters, the rule text and the svip flag. Repairing a day takes two calls: repairSignIn hits
 * the deduction endpoint, and the dialog that follows calls signAgain. A successful clockIn or
 * signAgain calls loadClockInInfo again, and any activity result re-runs initData while the user
 * is logged in.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.NoScrollGridView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.dialog.ClockInSuccessDialog;
import com.a3733.gamebox.widget.dialog.ClockInTipDialog;
import com.a3733.gamebox.widget.dialog.Common2Dialog;
import com.a3733.gamebox.widget.dialog.CommonTopImageDialog;
import com.a3733.gamebox.widget.dialog.SignAgainSucessDialog;
import com.ralrazo.CalendarAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class ClockInActivity extends BaseActivity {

    /**
     * Request code for the svip page. onActivityResult never checks it, so every returning result
     * rebuilds the screen the same way.
     */
    public static final int REQUEST_CODE_SVIP = 101;

    @BindView(R.id.ivBack)
    View ivBack;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.gridCalendar)
    NoScrollGridView gridCalendar;

    /**
     * Created in initView. loadClockInInfo later gives it the server time and the signed and
     * repairable days, and tvDate reads its year and month.
     */
    public CalendarAdapter calendarAdapter;

    @BindView(R.id.tvClockSum)
    TextView tvClockSum;

    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    @BindView(R.id.tvSignAgain)
    TextView tvSignAgain;

    @BindView(R.id.tvClockInTip)
    TextView tvClockInTip;

    @BindView(R.id.tvClockInRule)
    TextView tvClockInRule;

    @BindView(R.id.btnClockIn)
    TextView btnClockIn;

    public ClockInAdapter clockInAdapter;

    /**
     * Created on first use and reused. Its checkbox and both buttons are reset on each tryClockIn.
     */
    public ClockInTipDialog clockInTipDialog;
    /**
     * Copied from the last successful loadClockInInfo. It stays false until that load succeeds, so
     * tryClockIn may show the tip dialog to a member until then.
     */
    public boolean svip;

    /**
     * Reused for each repair quote. Message, image and button are set again on every successful
     * deduction call.
     */
    public CommonTopImageDialog repairDialog;
    public CommonTopImageDialog svipDialog;

    /**
     * Taken from the latest server response and only shown in tvSignAgain.
     */
    public int remainingRepairNum;

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initView2() {

    }

    public final void initData() {
        initView();
        List<BeanClockIn> items = new ArrayList<>();
        String day = getString(R.string.day);
        items.add(new BeanClockIn("3", "100", 3 + day, 0, 0));
        items.add(new BeanClockIn("7", "300", 7 + day, 0, 0));
        items.add(new BeanClockIn("14", "500", 14 + day, 0, 0));
        items.add(new BeanClockIn("20", "1000", 20 + day, 0, 0));
        items.add(new BeanClockIn("28", "3733", 28 + day, 0, 1));
        clockInAdapter.addItems(items, true);

        loadClockInInfo();
    }

    @OnClick({R.id.ivBack, R.id.btnClockIn})
    public void onClick(View view) {
        // Drops a tap that follows the previous one too quickly, for both buttons.
        if (ClickGuard.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnClockIn:
                tryClockIn();
                break;
        }
    }

    /**
     * Checked in order: a logged-out user goes to login; a cached clocked-in flag only shows a
     * toast; an svip user or a set clock-in-tips preference signs in at once. Any other user gets
     * the tip dialog. For example, a logged-in non-member with the preference unset who has not
     * signed today sees the dialog.
     */
    public final void tryClockIn() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
        } else if (UserManager2.getInstance().getCurrentUser().getClockedIn()) { // 已经打卡了
            ToastUtil.showToast(activity, getString(R.string.signed_in_today));
        } else {
            if (svip || AppPreferences.getInstance().isClockInTips()) {
                clockIn();
            } else {
                if (clockInTipDialog == null) {
                    clockInTipDialog = new ClockInTipDialog(activity);
                }
                // The checkbox starts unchecked each time the dialog opens.
                clockInTipDialog.setCheckBox(false);
                // Opens the svip page for a result; onActivityResult then reloads the screen.
                clockInTipDialog.setPositiveBtn(getString(R.string.svip_sign_in), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionRouter.openSvipPageForResult(activity, REQUEST_CODE_SVIP);
                    }
                });
                // The cancel button leads to a normal sign-in, the same as the direct path.
                clockInTipDialog.setCancelBtn(getString(R.string.general_sign_in), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clockIn();
                    }
                });
                // Avoids calling show twice when the dialog is already visible.
                if (!clockInTipDialog.isShowing()) {
                    clockInTipDialog.show();
                }
            }
        }
    }

    /**
     * First step of a repair for the tapped calendar date. Nothing is repaired here; only the
     * confirm button of the dialog shown on success calls signAgain with the same date.
     */
    public final void repairSignIn(String date) {
        GameBoxApi.getInstance().repairDeductGold(activity, date, new RepairSignInCallback(this, date));
    }

    /**
     * Holds the activity and the date as explicit fields, and its two listener classes reach both
     * through this callback.
     */
    private static class RepairSignInCallback extends HttpCallback<JBeanClockIn> {
        private final String date;
        private final ClockInActivity activity;

        public RepairSignInCallback(ClockInActivity context, String date) {
            this.activity = context;
            this.date = date;
        }

        @Override
        public boolean shouldShowErrorToast() {
            return false;
        }

        @Override
        public void onFailure(int status, String msg) {
            LoadingDialog.dismiss();
            // Status -14 opens the svip dialog with the server's message. Any other failure status
            // shows only a toast of the message.
            if (status == -14) {
                // 非会员，引导升级svip
                if (activity.svipDialog == null) {
                    activity.svipDialog = new CommonTopImageDialog(activity, true);
                }
                activity.svipDialog.setMsg(msg);
                activity.svipDialog.setImage(R.mipmap.ic_clock_tip_svip);
                activity.svipDialog.setPositiveBtn(activity.getString(R.string.activate_now), new SvipActivateClickListener(this));
                if (!activity.svipDialog.isShowing()) {
                    activity.svipDialog.show();
                }

            } else {
                ToastUtil.showToast(activity, msg);
            }
        }

        @Override
        public void onSuccess(JBeanClockIn jBeanClockIn) {
            LoadingDialog.dismiss();
            // 弹框
            if (activity.repairDialog == null) {
                activity.repairDialog = new CommonTopImageDialog(activity);
            }
            // The gold text from the response is rendered as HTML in the confirmation dialog.
            activity.repairDialog.setMsg(Html.fromHtml(jBeanClockIn.getData().getGoldNum()));
            activity.repairDialog.setImage(R.mipmap.ic_clock_tip_repair);
            activity.repairDialog.setPositiveBtn(activity.getString(R.string.supplementary_signature), new RepairClickListener(this));
            if (!activity.repairDialog.isShowing()) {
                activity.repairDialog.show();
            }
        }

        private static class SvipActivateClickListener implements View.OnClickListener {
            private final RepairSignInCallback callback;

            public SvipActivateClickListener(RepairSignInCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onClick(View v) {
                // Logs an analytics event before opening the svip page for a result.
                Analytics.getInstance().trackEvent(callback.activity, "Sign_in_popup_recharge");
                ActionRouter.openSvipPageForResult(callback.activity, REQUEST_CODE_SVIP);
            }
        }

        private static class RepairClickListener implements View.OnClickListener {
            private final RepairSignInCallback callback;

            public RepairClickListener(RepairSignInCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onClick(View v) {
                // Runs the real repair for the date captured when repairSignIn was called.
                callback.activity.signAgain(callback.date);
            }
        } // ~ end RepairClickListener
    }

    /**
     * Called on create, after a sign-in and after a repair. On failure it only hides the loading
     * dialog, so whatever was shown before stays on screen.
     */
    public final void loadClockInInfo() {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().activeSign(activity, new HttpCallback<JBeanClockIn>() {
            @Override
            public void onFailure(int status, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanClockIn jBeanClockIn) {
                LoadingDialog.dismiss();
                // The server time is in seconds and the calendar takes milliseconds; for example
                // 1,000 becomes 1,000,000.
                calendarAdapter.setDate(jBeanClockIn.getTime() * 1000L);
                List<String> selectedTimeList = jBeanClockIn.getData().getClockInDate();
                calendarAdapter.setSelected(selectedTimeList);
                List<String> canSignAgainDays = jBeanClockIn.getData().getRepairDate();
                // Repairable days get the gray drawable, and tapping one starts the two-step
                // repair through repairSignIn.
                calendarAdapter.setCanSignAgainDays(canSignAgainDays, getResources().getDrawable(R.drawable.shape_gray_r8), new CalendarAdapter.OnSignListener() {
                    @Override
                    public void onSignClick(String date) { // 补签
                        repairSignIn(date);
                    }
                });

                List<JBeanClockIn.DataBean.GoldBoxBean> goldBoxList = jBeanClockIn.getData().getGoldBoxList();
                boolean isNewRole = jBeanClockIn.getData().isIs_open_new_role();
                List<BeanClockIn> beanClockInList = new ArrayList<>();
                String clockIn = jBeanClockIn.getData().getUpdate_msg();
                // A non-empty update message opens a new dialog on every successful load,
                // including the reload after each sign-in or repair.
                if (!isEmpty(clockIn)) {
                    Common2Dialog common2Dialog = new Common2Dialog(ClockInActivity.this);
                    common2Dialog.setMsg(clockIn);
                    common2Dialog.show();
                }
                // A null or empty server list still leads to an empty list being passed to
                // addItems.
                if (goldBoxList != null && !goldBoxList.isEmpty()) {
                    for (JBeanClockIn.DataBean.GoldBoxBean goldBox : goldBoxList) {
                        // The label formats the box number into the day_1 string.
                        beanClockInList.add(new BeanClockIn(String.valueOf(goldBox.getBoxNum()), String.valueOf(goldBox.getGold()), String.format(getString(R.string.day_1), goldBox.getBoxNum()), goldBox.getState(), goldBox.getNeed_share()));
                    }
                }
                clockInAdapter.setisNewRole(isNewRole);
                clockInAdapter.addItems(beanClockInList, true);

                // Set again because setDate may have moved the calendar to a different year or
                // month than in initView.
                tvDate.setText(String.format("%s%s%s%s", calendarAdapter.getYear(), getString(R.string.year), calendarAdapter.getMonth(), getString(R.string.month)));
                // The total is the number of signed dates this month. Five dates show "5", and a
                // null list shows "0".
                String sum = selectedTimeList == null ? "0" : String.valueOf(selectedTimeList.size());
                tvClockSum.setText(sum);
                int continuousDay = jBeanClockIn.getData().getContinuousDay();
                String describe = String.format(getString(R.string.continuous_sign_in_this_month), continuousDay);
                // Colors only the streak number inside the sentence; for example, with
                // continuousDay 4 the "4" is highlighted.
                ClickUtils2.setHighlightText(tvDescribe, describe, String.valueOf(continuousDay), R.color.color_FF7554);

                remainingRepairNum = jBeanClockIn.getData().getSurplusRepairNum();
                String signAgain = String.format(getString(R.string.remaining_times_of_re_signing), remainingRepairNum);
                ClickUtils2.setHighlightText(tvSignAgain, signAgain, String.valueOf(remainingRepairNum), R.color.color_FF7554);

                String title = jBeanClockIn.getData().getTitle();
                // The tip line is hidden when the title is empty and shown as HTML otherwise.
                if (!TextUtils.isEmpty(title)) {
                    tvClockInTip.setText(Html.fromHtml(title));
                    tvClockInTip.setVisibility(View.VISIBLE);
                } else {
                    tvClockInTip.setVisibility(View.GONE);
                }

                // Rule text changes only when the server sends some; an empty value keeps the
                // previous text.
                if (!isEmpty(jBeanClockIn.getData().getText1())) {
                    tvClockInRule.setText(Html.fromHtml(jBeanClockIn.getData().getText1()));
                    URLSpanUtil.process(tvClockInRule, 0xFFFF7554, true, new URLSpanUtil.OnUrlClickListener() {
                        @Override
                        public void onUrlClick(String url) {
                            if (ClickGuard.isFastClick()) return;
                            // An empty link or one not starting with "http" opens the svip page
                            // for a result; any other link opens in the in-app web view.
                            if (isEmpty(url) || !url.startsWith("http")) {
                                ActionRouter.openSvipPageForResult(activity, REQUEST_CODE_SVIP);
                            } else { // 网页
                                WebViewActivity.start(activity, url);
                            }
                        }
                    });
                }

                // Set last. tryClockIn reads it to decide whether to skip the tip dialog.
                svip = jBeanClockIn.getData().isSvip();
            } // end onSuccess
        });
    }

    public final void clockIn() {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().clockIn(activity, new HttpCallback<JBeanClockIn>() {
            // Holds whatever onPointsLoaded delivers. The success dialog appears only if this is
            // non-empty when onSuccess runs.
            private List<BeanPoints> points;

            @Override
            public void onPointsLoaded(Activity context, List<BeanPoints> points) {
                this.points = points;
            }

            @Override
            public void onFailure(int status, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanClockIn jBeanClockIn) {
                LoadingDialog.dismiss();
                int gold = jBeanClockIn.getData().getGold();
                // Updates the cached gold and clocked-in flag, so the next tryClockIn shows the
                // already-signed toast.
                UserManager2.getInstance().updateGold(gold);
                UserManager2.getInstance().getCurrentUser().setClockedIn(true);
                // Switches the button to the gray signed state at once, without waiting for the
                // reload.
                btnClockIn.setText(getString(R.string.signed_in));
                btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_gray);


                if (points != null && !points.isEmpty()) {
                    ClockInSuccessDialog clockInSuccessDialog = new ClockInSuccessDialog(activity);
                    clockInSuccessDialog.setMsg(HttpCallback.formatPoints(points), jBeanClockIn.getData().isSvip());
                    clockInSuccessDialog.show();
                }

                // Posts the response on the event bus for other subscribers, then reloads to
                // refresh the calendar and counters.
                RxBus.getDefault().post(jBeanClockIn);
                loadClockInInfo();
            }
        });
    }

    /**
     * Second repair step, reached only from the repair dialog's confirm button. On success it
     * shows the gold gained with the amount highlighted, then reloads the screen.
     */
    public final void signAgain(String date) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().repairSign(activity, date, new HttpCallback<JBeanClockIn>() {
            @Override
            public void onFailure(int status, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanClockIn jBeanClockIn) {
                LoadingDialog.dismiss();
                SignAgainSucessDialog dialog = new SignAgainSucessDialog(ClockInActivity.this);
                String gold = jBeanClockIn.getData().getGoldNum();
                String msg = String.format(getString(R.string.congratulations_on_getting), gold);
                dialog.setMsg(ClickUtils2.buildHighlightText(activity, msg, gold, R.color.color_FFB400));
                dialog.show();
                loadClockInInfo();
            } // ~ end onSuccess
        });
    }

    /**
     * Builds new adapters each time it runs, so re-running initData from onActivityResult replaces
     * the old ones.
     */
    public final void initView() {
        int padding = DensityUtil.dp2px(50.0F);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        clockInAdapter = new ClockInAdapter(activity);
        // Each reward item gets a fifth of the screen width minus 50dp. On a 1080 px screen at
        // density 3 that is (1080 − 150) / 5 = 186 px.
        clockInAdapter.setItemWidth((getResources().getDisplayMetrics().widthPixels - padding) / 5);
        recyclerView.setAdapter(clockInAdapter);

        calendarAdapter = new CalendarAdapter(activity);
        calendarAdapter.setSelectedDrawable(getResources().getDrawable(R.drawable.shape_oval_orange));
        gridCalendar.setAdapter(calendarAdapter);

        String year = getString(R.string.year);
        String month = getString(R.string.month);
        // Shows the adapter's own year and month until the server time arrives.
        tvDate.setText(String.format("%s%s%s%s", calendarAdapter.getYear(), year, calendarAdapter.getMonth(), month));

        // The first button state comes from the cached user. When not yet signed, the label
        // depends on svip status, and both unsigned labels use the orange background.
        if (UserManager2.getInstance().getCurrentUser().getClockedIn()) {
            btnClockIn.setText(R.string.signed_in);
            btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_gray);
        } else {
            btnClockIn.setText(getString(UserManager2.getInstance().getCurrentUser().getIsSvip() ? R.string.deluxe_check_in : R.string.sign_in_now));
            btnClockIn.setBackgroundResource(R.mipmap.ic_clock_in_orange);
        }
    } // ~ end initView

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (UserManager2.getInstance().isLoggedIn()) {
            initData();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A logged-out user is sent to login and this screen closes before binding any data.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            finish();
            return;
        }

        // In immersive mode the back button and content are pushed down by the status bar height
        // so they are not drawn under it.
        if (immersive) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            layoutParams.topMargin += DensityUtil.getStatusBarHeight(getResources());
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop() + DensityUtil.getStatusBarHeight(getResources()), container.getPaddingRight(), container.getPaddingBottom());
        }

        ActivityNavigator.setStatusBarLightMode(activity, true);
        initData();
    }
}
