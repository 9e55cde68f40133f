/*
 * Presents a daily clock-in result in one of three states taken from the help-or-gold data. In the
 * first, a super-member gets the gold directly; in the second, a non-member still needs friends'
 * help; in the third, a non-member's box is already unlocked. The constructor stores the data and
 * fills the views through updateContent. onClick reads the same stored data to decide whether the
 * main button invites friends or confirms, and passes either action to a listener set by the
 * caller. The dialog is not cancelable, so the user leaves through the close icon or a listener
 * action.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.widget.HelpShareUserList;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ClickUtils2;

public class ClockInHelpOrGoldDialog extends Dialog {
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvHelpTip)
    TextView tvHelpTip;
    @BindView(R.id.tvHelpTip2)
    TextView tvHelpTip2;
    @BindView(R.id.helpShareUserList)
    HelpShareUserList helpShareUserList;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvSVip)
    TextView tvSVip; // 成为超会 马上领取
    @BindView(R.id.tvSVipGold)
    TextView tvSVipGold; // 超会用户获得金币
    @BindView(R.id.ivClose)
    ImageView ivClose;

    public Activity activity;

    public HelpOrGoldListener listener;
    /**
     * Read by onClick; it holds the same bean that the constructor passed to updateContent.
     */
    public JBeanClockInHelpOrGold.DataBean data;

    public ClockInHelpOrGoldDialog(@NonNull Activity activity, BeanClockIn clockInBean, JBeanClockInHelpOrGold.DataBean helpOrGoldBean) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_clock_in_help_share, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // Back presses and outside touches do not close it; only ivClose, tvSVip or a confirming
        // tvShare click dismisses it.
        setCancelable(false);

        this.data = helpOrGoldBean;
        updateContent(clockInBean, helpOrGoldBean);
    }

    public final void updateContent(BeanClockIn clockInBean, JBeanClockInHelpOrGold.DataBean helpOrGoldBean) {
        // A null bean leaves the layout's default texts and visibility untouched.
        if (helpOrGoldBean == null) return;
        // Super-member state: the button gets an orange fill, and the days hint, title, friends
        // list and upgrade button are hidden. The reward appears as a gold amount in tvSVipGold.
        if (helpOrGoldBean.isIs_svip()) {
            tvShare.setBackgroundResource(R.drawable.shape_orange_radius5);
            tvShare.setTextColor(Color.WHITE);
            tvHelpTip2.setVisibility(View.GONE); //助力天数隐藏
            tvTop.setTextColor(0xFFFF763A);

            String title = String.format(activity.getString(R.string.get_gold_coins_1), clockInBean.getReward());
            tvTitle.setText(title);
            tvTitle.setTextColor(activity.getResources().getColor(R.color.color_ff641d));
            tvTitle.setTextSize(26);
            tvTitle.setVisibility(View.GONE);

            tvHelpTip.setText(R.string.you_can_get_it_without_the_help_of_friends);
            tvHelpTip.setTextColor(activity.getResources().getColor(R.color.text_333));
            tvHelpTip.setTextSize(20);

            tvShare.setText(R.string.i_got_it);

            helpShareUserList.setVisibility(View.GONE);
            tvSVip.setVisibility(View.GONE);
            tvSVipGold.setVisibility(View.VISIBLE);
            tvSVipGold.setText(String.format(activity.getString(R.string.gold_coins_unit), clockInBean.getReward()));
        } else {
            // Box not yet unlocked: the title highlights the reward inside its sentence, the hint
            // comes from the server text, and the button invites friends.
            if (!helpOrGoldBean.isGet_box()) {
                tvTop.setTextColor(activity.getResources().getColor(R.color.text_333));

                String title = String.format(activity.getString(R.string.about_to_obtain_gold_coins), clockInBean.getReward());
                tvTitle.setTextColor(activity.getResources().getColor(R.color.black));
                ClickUtils2.highlightText(tvTitle, title, clockInBean.getReward(), R.color.color_ff641d);
                tvTitle.setTextSize(23);

                tvHelpTip.setText(helpOrGoldBean.getShow_text());
                tvHelpTip.setTextColor(0xFFFF8549);

                tvShare.setText(R.string.invite_now);
            } else {
                tvShare.setBackgroundResource(R.drawable.shape_orange_radius5);
                tvShare.setTextColor(Color.WHITE);
                tvHelpTip2.setVisibility(View.GONE); //助力天数隐藏
                tvTop.setTextColor(0xFFFF763A);

                String title = String.format(activity.getString(R.string.get_gold_coins_1), clockInBean.getReward());
                tvTitle.setText(title);
                tvTitle.setTextColor(activity.getResources().getColor(R.color.color_ff641d));
                tvTitle.setTextSize(26);

                tvHelpTip.setText(R.string.help_friends);
                tvHelpTip.setTextColor(activity.getResources().getColor(R.color.text_333));

                tvShare.setText(R.string.i_got_it);
                tvSVip.setVisibility(View.GONE);
            }

            // Both non-member states show the helper list when the server sent one, together with
            // the total help count.
            if (helpOrGoldBean.getList() != null) {
                helpShareUserList.initData(activity, helpOrGoldBean.getList(), helpOrGoldBean.getTotal_help_count());
            }
        }
    }

    @OnClick({R.id.ivClose, R.id.tvShare, R.id.tvSVip})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;

        switch (v.getId()) {
            case R.id.tvShare:
                // Invite keeps the dialog open, while the confirm paths dismiss first and then
                // notify. With no listener set, tvShare does nothing and the dialog stays open.
                if (data.isIs_svip()) {
                    if (listener != null) {
                        dismiss();
                        listener.onConfirm();
                    }
                } else if (!data.isGet_box()) {
                    if (listener != null) {
                        listener.onInvite();
                    }
                } else {
                    if (listener != null) {
                        dismiss();
                        listener.onConfirm();
                    }
                }
                break;
            case R.id.tvSVip:
                dismiss();
                // Opens the super-member page for a result with request code 101; the activity's
                // result callback receives that code.
                ActionRouter.openSvipPageForResult(activity, 101);
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }


    public void setOnHelpOrGoldListener(HelpOrGoldListener listener) {
        this.listener = listener;
    }

    public interface HelpOrGoldListener {
        // 邀请好友
        void onInvite();

        // 领取宝箱或确定
        void onConfirm();
    }
}
