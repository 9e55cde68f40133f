package com.a3733.gamebox.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.bumptech.glide.Glide;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class AuthorizationActivity extends BaseActivity{

    public static final String GAME_NAME = "game_name";

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvExchange)
    TextView tvExchange;
    @BindView(R.id.tvGame)
    TextView tvGame;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.llNoLogin)
    LinearLayout llNoLogin;
    @BindView(R.id.llAuthLogin)
    LinearLayout llAuthLogin;

    /**
     * Both come from the launch URI's action and packageName query parameters. authorization()
     * sends nothing while packageName is empty.
     */
    public String actionName;
    public String packageName;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization;
    }

    @Override
    public void initView2() {
        // Without an intent there is no URI to act on, so the screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }

        //如果已经登录,跳转授权
        if (UserManager2.getInstance().isLoggedIn()) {
            // When logged in with a URI, only the two parameters are kept and the redispatch below
            // is skipped. The views are filled later by updateAuthView.
            Uri uri = getIntent().getData();
            if (uri != null) {
                actionName = uri.getQueryParameter("action");
                packageName = uri.getQueryParameter("packageName");
                return;
            }
        }

        boolean isShowPrivacyPermission = AppPreferences.getInstance().isShowPrivacyAndPermissionTips();
        if (isTaskRoot() || isShowPrivacyPermission){
            // 通过 a3733://action 重新分发原始数据
            Uri.Builder builder = new Uri.Builder();
            Uri uri = builder.scheme("a3733")
                    .authority("action")
                    .appendQueryParameter("data", getIntent().getData()!=null?getIntent().getData().toString():"")
                    .build();

            // The intent carries no action or component, so the system resolves it from the a3733
            // URI alone. NEW_TASK lets the target start in, or join, its own task.
            Intent intent = new Intent();
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            finish();
        }
        else {
            // This branch is reached when the screen is not the task root and no tips are pending.
            // A logged-out user is handed to MainActivity along with the URI. A logged-in user
            // with no URI falls through and stays on this screen.
            if (!UserManager2.getInstance().isLoggedIn()) {
                MainActivity.start(AuthorizationActivity.this, null, getIntent().getData().toString());
                finish();
            }
        }
    }

    /**
     * buildUrl appends the square_middle style suffix to the avatar URL. A grey oval shows while
     * the image loads, the default user image shows on failure, and the result is cropped to a
     * circle.
     */
    public final void loadAvatar(String imageUrl) {
        GlideOptions options = new GlideOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());

        ImageUrl buildUrl = ImageLoader.buildUrl(imageUrl, "?x-oss-process=style/square_middle");

        Glide.with(activity)
                .load(buildUrl)
                .apply(options)
                .into(ivAvatar);
    }

    /**
     * 刷新授权界面状态
     * @param isNeedLogin 是否需要触发登录
     */
    public final void updateAuthView(boolean isNeedLogin) {
        // Reads getIntent() each time, so a new intent must be stored before this runs. When
        // logged in, the URI parameters are re-read here too, because initView2 may have left them
        // unset while logged out.
        if (UserManager2.getInstance().isLoggedIn()) {
            BeanUser user = UserManager2.getInstance().getCurrentUser();
            loadAvatar(user.getAvatar());
            tvName.setText(user.getNickname());

            Uri uri = getIntent().getData();
            if (uri != null) {
                actionName = uri.getQueryParameter("action");
                packageName = uri.getQueryParameter("packageName");
                String gameName = uri.getQueryParameter("gameName");
                // Without a gameName, tvGame keeps its layout text.
                if (!TextUtils.isEmpty(gameName)){
                    tvGame.setText(String.format(getString(R.string.please_allow_to_access_your_master_data), gameName));
                }
            }

            llAuthLogin.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
        } else {
            llAuthLogin.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);
            // Every shown caller passes false, including the login success callback, so a refresh
            // never starts another login.
            if (isNeedLogin){
                login();
            }
        }
    }

    @OnClick(R.id.tvBtn)
    public void authorization() {
        // The broadcast is limited to packageName and carries the current token under the "token"
        // extra. It then leaves through onBackPressed, which sends the task back to the calling
        // app.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(actionName);
        intent.putExtra("token", UserManager2.getInstance().getToken());
        intent.setPackage(packageName);
        sendBroadcast(intent);
        onBackPressed();
    }

    /**
     * 点击登录
     */
    @OnClick({R.id.tvExchange, R.id.tvToLogin})
    public void login() {
        // On success the screen refreshes into the logged-in layout. No failure path is handled
        // here.
        UserManager2.getInstance().loginWithOneKey(this, false, new UserManager2.LoginCallback() {
            @Override
            public void onSuccess(BeanUser user) {
                updateAuthView(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Moving the whole task back before finishing lets the calling app return, instead of this
        // app's other screens.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the agreement link into the sign-in text. URLSpanUtil then routes taps on its
        // links to WebViewActivity.
        tvAgreement.setText(Html.fromHtml(
                String.format(getString(R.string.sign_in_and_agree1), ApiEndpoints.HelpPageUrls.getAgreementUrl())));
        URLSpanUtil.process(tvAgreement, 0xFF388CD3, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(activity, url);
            }
        });

        updateAuthView(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so the refresh below reads the new URI, not the one the activity
        // was first launched with.
        setIntent(intent);
        updateAuthView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also picks up a login finished on another screen. On first start this refresh runs right
        // after the one in onCreate.
        updateAuthView(false);
    }
}
