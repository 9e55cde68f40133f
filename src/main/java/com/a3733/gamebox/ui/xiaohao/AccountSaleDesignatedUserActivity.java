/*
 * Lets the seller name a specific player to sell to. Each edit of etUserName sends the entered
 * name to checkUserInfo without a loading indicator. A success enables btnCommit and shows the
 * found user's avatar and name, while a failure disables the button and shows the server message.
 * Because btnCommit starts disabled and is enabled only in onSuccess, committing requires a
 * successful check. A commit hands the name to the AccountSaleSecActivity held in its static
 * instance field, and this activity likewise publishes itself in its own static instance.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAccountInfo;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class AccountSaleDesignatedUserActivity extends BaseActivity {

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.llError)
    LinearLayout llError;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvUserNameNoExit)
    TextView tvUserNameNoExit;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    /**
     * Set to this in onCreate so that other screens can reach the running activity.
     */
    public static AccountSaleDesignatedUserActivity instance;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(R.string.designated_player_for_sale);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_designated_user;
    }

    @Override
    public void initView2() {

    }

    public final void submitDesignatedUser() {
        String userName = getTrimmedText(etUserName);
        if (isTextEmpty(userName)) {
            ToastUtil.show(this, getString(R.string.please_fill_in_the_user_name_of_the_specified_player));
            return;
        }

        // If no AccountSaleSecActivity is alive, the commit does nothing; the local variable is
        // named activity, so the base-class field has to be written as this.activity.
        AccountSaleSecActivity activity = AccountSaleSecActivity.instance;
        if (activity != null) {
            activity.showSellerNotice(this.activity, userName);
        }
    }

    @OnClick(R.id.btnCommit)
    public void onClick(View view) {
        // A rapid repeat tap, as judged by ClickGuard, is dropped before any submit.
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnCommit:
                submitDesignatedUser();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setStatusBarTransparent(activity, true);
        instance = this;
        // In immersive mode the viewStatusBar placeholder is sized to the system status bar
        // height, which keeps the content below the transparent bar.
        if (immersive) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (params != null) {
                params.height = DensityUtil.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(params);
        }

        // Stays disabled until a name check succeeds.
        btnCommit.setEnabled(false);
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends its own request with the name as it was at that moment.
                String userName = getTrimmedText(etUserName);
                GameBoxApi.getInstance().checkUserInfo(activity, userName, new HttpCallback<JBeanAccountInfo>() {
                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(JBeanAccountInfo bean) {
                        // A successful check enables committing and hides the error row; the user
                        // row is shown only when the response carries data.
                        btnCommit.setEnabled(true);
                        llError.setVisibility(View.GONE);
                        if (bean != null && bean.getData() != null) {
                            llUserInfo.setVisibility(View.VISIBLE);
                            ImageLoader.loadAvatar(activity, bean.getData().getAvatar(), ivIcon);
                            tvUserName.setText(bean.getData().getUserName());
                        } else {
                            llUserInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        btnCommit.setEnabled(false);
                        llUserInfo.setVisibility(View.GONE);
                        // An empty message hides the error row instead of showing a blank one.
                        if (!isTextEmpty(msg)) {
                            llError.setVisibility(View.VISIBLE);
                            // userName is the name that this request checked, captured when the
                            // edit happened, not the field's current text.
                            tvUserNameNoExit.setText(userName);
                            tvMsg.setText(msg);
                        } else {
                            llError.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }
}
