/*
 * Shows a refreshable list of limited-time welfare items under a header with the current user's
 * avatar and nickname, plus a rules dialog. onCreate builds the adapter, moves the back button
 * below the status bar when immersive and sets the empty view. onResume reloads the header from
 * UserManager2, and onRefresh fetches data through GameBoxApi.getGameCar, storing the rule text in
 * rulesText and handing the items to the adapter. Taps on the back button, the user header and the
 * rules label all go to one onClick, which ignores rapid repeats through ClickGuard.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.LimitTimeWelfareAdapter;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.LimitTimeWelfareActivityRulesDialog;
import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class LimitTimeWelfareActivity extends BaseRecyclerActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    @BindView(R.id.llUserLayout)
    LinearLayout llUserLayout;
    @BindView(R.id.tvActivityRules)
    TextView tvActivityRules;

    /**
     * Created once in initView, so onRefresh must not run before onCreate has finished.
     */
    public LimitTimeWelfareAdapter adapter;
    /**
     * Stays null until the first successful refresh, so a rules dialog opened earlier receives
     * null.
     */
    public String rulesText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_time_welfare;
    }

    @Override
    public void initView2() {

    }

    /**
     * A null url, as passed when no user is logged in, is still handed to Glide: the gray oval
     * shows while loading and the default user image on failure, both cropped to a circle.
     */
    public final void loadAvatar(String url) {
        GlideOptions options = new GlideOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        ImageUrl imageUrl = ImageLoader.buildUrl(url, "?x-oss-process=style/square_middle");
        Glide.with(activity)
                .load(imageUrl)
                .apply(options)
                .into(ivUserAvatar);
    }

    /**
     * The view is inflated without a parent and handed to emptyLayout from the base class, which
     * shows it in place of a list with no items.
     */
    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_limit_welfare_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.the_exchange_activity_has_not_been_started_yet);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Runs on every resume, so the header changes to the new user after a return from
     * LoginActivity.
     */
    public final void refreshUserInfo() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        if (user != null) {
            String avatar = user.getAvatar();
            String nickName = user.getNickname();
            loadAvatar(avatar);
            tvUserNickName.setText(nickName);
        } else {
            loadAvatar(null);
            tvUserNickName.setText(R.string.please_login2);
        }
    }

    /**
     * Returns the login state as it was before any login screen opens, so a caller sees false even
     * if the user then logs in; LoginActivity starts only when logged out and jump is true.
     */
    public final boolean checkLogin(boolean jump) {
        boolean login = UserManager2.getInstance().isLoggedIn();
        if (!login && jump) {
            LoginActivity.startForResult(activity);
        }
        return login;
    }

    public final void initView() {
        adapter = new LimitTimeWelfareAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The margin is added to, not set, so the status bar height is added once per call;
        // initView runs only from onCreate.
        if (immersive) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            lp.topMargin += DensityUtil.getStatusBarHeight(getResources());
            ivBack.requestLayout();
        }

        showEmptyView();
    }

    @OnClick({R.id.ivBack, R.id.llUserLayout, R.id.tvActivityRules})
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llUserLayout:
                checkLogin(true);
                break;
            case R.id.tvActivityRules:
                new LimitTimeWelfareActivityRulesDialog(activity, rulesText).show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses recyclerView and ivBack, so it relies on super.onCreate having set them.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onRefresh() {
        GameBoxApi.getInstance().getGameCar(activity, new HttpCallback<JBeanLimitWelfare>() {
            @Override
            public void onSuccess(JBeanLimitWelfare jBean) {
                BeanLimitWelfare data = jBean.getData();
                rulesText = data.getText();
                List<BeanLimitWelfare.ListBean> items = data.getList();
                // The old list is passed nothing beyond true; a failed refresh keeps whatever
                // items are already shown.
                adapter.addItems(items, true);
                // An empty list passes false, for example zero items gives onOk(false, null).
                recyclerView.onOk(items.size() > 0, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });

    }

    /**
     * Left empty: all items arrive in the single onRefresh request.
     */
    @Override
    public void onLoadMore() {

    }
}
