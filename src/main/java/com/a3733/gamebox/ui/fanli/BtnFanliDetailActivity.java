/*
 * Shows the details of one application record handed in through the launching intent, with a
 * button that opens CheckRebateActivity for the same record. start packs the record under the key
 * "item", initView2 reads it back into beanFanli, and onCreate runs initView after the base class
 * has set up. initView fills the bound views from the record, the logged-in user and app
 * resources, so beanFanli and the view fields must be set before onCreate reaches it.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class BtnFanliDetailActivity extends BaseActivity {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvServer)
    TextView tvServer;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.layoutError)
    View layoutError;
    @BindView(R.id.tvErrorMsg)
    TextView tvErrorMsg;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvRoleName)
    TextView tvRoleName;
    @BindView(R.id.tvRoleId)
    TextView tvRoleId;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvItem)
    TextView tvItem;
    @BindView(R.id.tvQQ)
    TextView tvQQ;
    @BindView(R.id.tvExtra)
    TextView tvExtra;
    @BindView(R.id.tvSubmitTime)
    TextView tvSubmitTime;
    @BindView(R.id.tvTip)
    TextView tvTip;


    public JBeanFanli.BeanFanli beanFanli;

    /**
     * The record goes in as a Serializable extra under "item", the same key initView2 reads, so
     * both sides must change together.
     */
    public static void start(Context context, JBeanFanli.BeanFanli item) {
        Intent starter = new Intent(context, BtnFanliDetailActivity.class);
        starter.putExtra("item", item);
        context.startActivity(starter);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.application_details);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_detail;
    }

    @Override
    public void initView2() {
        // Returns null if the activity was started without the "item" extra, and initView
        // dereferences beanFanli without a check.
        beanFanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra("item");
    }

    public final void initView() {
        ImageLoader.loadImage(activity, beanFanli.getTitlepic(), ivIcon);

        tvTitle.setText(beanFanli.getTitle());
        // append keeps whatever text the layout already gives tvTip and adds the current user's QQ
        // contact after it.
        tvTip.append(AppCache.getCurrentUser().getContactInfo().getQq());

        layoutError.setVisibility(4 == beanFanli.getState() || 3 == beanFanli.getState() ? View.VISIBLE : View.GONE);

        btnSubmit.setVisibility(View.GONE);

        tvState.setText(beanFanli.getStatusStr());

        // The remark finally decides whether the error panel shows, replacing the state-based
        // choice just made: an empty remark hides it and any other remark shows it with that text.
        if (isTextEmpty(beanFanli.getEditorRemark())) {
            layoutError.setVisibility(View.GONE);
        } else {
            tvErrorMsg.setText(beanFanli.getEditorRemark());
            layoutError.setVisibility(View.VISIBLE);
        }

        // Runs after the remark block so that state 1 always shows the panel, replacing any remark
        // with the waiting message in gray.
        if (1 == beanFanli.getState()) {
            layoutError.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(R.string.please_wait_patiently);
            tvErrorMsg.setTextColor(getResources().getColor(R.color.gray100));
        }

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, for
        // example "red1", so only non-empty values reach it and they must be valid colour strings
        // such as "#FF0000".
        if (!isTextEmpty(beanFanli.getStatusColor())) {
            tvState.setTextColor(Color.parseColor(beanFanli.getStatusColor()));
        }

        tvServer.setText(beanFanli.getGameArea());
        // The account name comes from the signed-in user, not from the record.
        tvAccount.setText(UserManager2.getInstance().getUsername());
        tvRoleName.setText(beanFanli.getGameRoleName());
        tvRoleId.setText(beanFanli.getGameRoleId());
        // For an amount of 30, this shows "30" followed directly by the yuan string, with no space
        // between them.
        tvAmount.setText(String.format("%s%s", beanFanli.getAmount(), getString(R.string.yuan)));
        tvTime.setText(beanFanli.getPayDate());
        tvItem.setText(beanFanli.getRebateContent());
        tvQQ.setText(beanFanli.getContact());
        tvExtra.setText(beanFanli.getUserRemark());
        tvSubmitTime.setText(CountdownUtil.formatTime(beanFanli.getCreateTime(), CountdownUtil.FORMAT_DATE_TIME));

        // throttleFirst passes the first tap and drops any further taps in the next 500 ms, so one
        // quick double tap opens only one screen.
        RxView.clicks(btnSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The game data is rebuilt on the record before it is passed on to the
                        // next screen.
                        beanFanli.buildGameBean();
                        CheckRebateActivity.start(activity, beanFanli);
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }
}
