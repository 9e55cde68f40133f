/*
 * Shows the real-name verification form, lets the user submit a name and ID number, and reflects
 * the verification status returned by the server. onCreate fills in the local hint texts and wires
 * up the submit button. onResume closes the screen when no user is logged in; otherwise it calls
 * loadUserInfo, whose reply can replace the hints, prefill the fields and lock or unlock the form
 * according to the status. Links in the second hint open in a reused bottom web dialog.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.BottomWebviewDialog;
import com.a3733.gamebox.widget.dialog.CertificationCommitDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class CertificationActivity extends BaseActivity {
    @BindView(R.id.llOuter)
    LinearLayout llOuter;
    @BindView(R.id.tvHint1)
    TextView tvHint1;
    @BindView(R.id.tvHint2)
    TextView tvHint2;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Kept between link clicks so that showWebViewDialog creates it on first use and reuses it
     * after that.
     */
    public BottomWebviewDialog webviewDialog;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Clears the built-in title and writes the text into the toolbar's own tvTitle view
        // instead; if the toolbar lacks that id, findViewById returns null and setText fails.
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(getString(R.string.identity_authentication));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_certification;
    }

    @Override
    public void initView2() {

    }

    public final void setupSubmitClick() {
        // throttleFirst passes the first click and drops the rest for one second, so taps at 0 ms,
        // 400 ms and 1200 ms reach the handler only at 0 ms and 1200 ms.
        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The name is checked before the ID number, and each failure returns after
                        // focusing the field and setting its error, so one click reports at most
                        // one problem.
                        String realName = getTrimmedText(etRealName);
                        if (isTextEmpty(realName)) {
                            etRealName.requestFocus();
                            etRealName.setError(getString(R.string.please_enter_your_real_name));
                            return;
                        }
                        String idCard = getTrimmedText(etIdCard);
                        if (isTextEmpty(idCard)) {
                            etIdCard.requestFocus();
                            etIdCard.setError(getString(R.string.please_enter_your_id_number));
                            return;
                        }
                        submitCertification(realName, idCard);
                    }
                });
    }

    public final void processHint2Links() {
        // Both callers run this right after giving tvHint2 new text, and every link click in it is
        // routed to showWebViewDialog.
        URLSpanUtil.process(tvHint2, Color.parseColor("#FFFE6600"), false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                showWebViewDialog(url);
            }
        });
    }

    public final void submitCertification(String realName, String idCard) {
        // The loading dialog is dismissed in both onFailure and onSuccess, so neither path leaves
        // it on screen.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().certify(
                realName, idCard, activity, new HttpCallback<JBeanUserCertification>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanUserCertification jBean) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, jBean.getMsg());
                        // The dialog is built from the server reply; when onCommit reports false,
                        // nothing happens and the form stays open.
                        new CertificationCommitDialog(activity, jBean)
                                .setOnCertificationCommit(new CertificationCommitDialog.OnCertificationCommitListener() {
                                    @Override
                                    public void onCommit(boolean isHideFloatView) {
                                        if (isHideFloatView) {
                                            // Posts a plain string event on RxBus before
                                            // finishing, so any subscribers see it while the
                                            // activity is closing.
                                            RxBus.getInstance().post("float_image_certification_show");
                                            finish();
                                        }
                                    }
                                })
                                .show();
                    }
                });
    }

    public final void showWebViewDialog(String url) {
        if (webviewDialog == null) {
            webviewDialog = new BottomWebviewDialog(activity);
        }
        // The URL is replaced on every call; if the dialog is already showing, it receives the new
        // URL and show is skipped.
        webviewDialog.setWebViewUrl(url);
        if (!webviewDialog.isShowing()) {
            webviewDialog.show();
        }
    }

    public final void loadUserInfo() {
        GameBoxApi.getInstance().getUserInfoExWithHint(
                true, activity, new HttpCallback<JBeanUserEx>() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(JBeanUserEx jBean) {
                        BeanUserEx beanUserEx = jBean.getData();
                        if (beanUserEx == null) {
                            return;
                        }

                        String hint1 = beanUserEx.getHint1();
                        // A server hint replaces the local one only when it is not empty, so a
                        // blank hint1 keeps the text set in onCreate.
                        if (!isTextEmpty(hint1)) {
                            tvHint1.setText(hint1);
                        }

                        String hint2 = beanUserEx.getHint2();
                        if (!isTextEmpty(hint2)) {
                            // hint2 is parsed as HTML and then passed through processHint2Links
                            // again, just like the text set in onCreate.
                            tvHint2.setText(Html.fromHtml(hint2));
                            processHint2Links();
                        }

                        // Fields are refilled from the server on every load, overwriting anything
                        // typed before the screen was resumed.
                        etRealName.setText(beanUserEx.getRealName());
                        etIdCard.setText(beanUserEx.getIdCard());

                        int authStatus = beanUserEx.getAuthStatus();
                        // Cases 1 and 2 match before default even though default is written first.
                        // A value such as 0 reopens the fields and the button, 1 locks the form
                        // with the under-review label, and 2 locks it with the certified label.
                        switch (authStatus) {
                            default:
                                // Focusability is restored only in this branch; cases 1 and 2
                                // change just the enabled state.
                                etRealName.setEnabled(true);
                                etIdCard.setEnabled(true);
                                etRealName.setFocusable(true);
                                etIdCard.setFocusable(true);
                                etRealName.setFocusableInTouchMode(true);
                                etIdCard.setFocusableInTouchMode(true);
                                btnOk.setEnabled(true);
                                btnOk.setText(R.string.submit_certification);
                                break;
                            case 1: // 进行中
                                etRealName.setEnabled(false);
                                etIdCard.setEnabled(false);
                                btnOk.setEnabled(false);
                                btnOk.setText(R.string.under_review);
                                break;
                            case 2: // 已通过
                                etRealName.setEnabled(false);
                                etIdCard.setEnabled(false);
                                btnOk.setEnabled(false);
                                btnOk.setText(R.string.certified);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view fields must already be bound when super.onCreate returns, because they are used
        // immediately.
        String hint1 = getString(R.string.please_verify_your_real_name_as_soon_as_possible1);
        tvHint1.setText(hint1);
        String trans = AppCache.getInstance().getCertificationHintText();
        // The cached hint text is inserted into the format string, and the result is parsed as
        // HTML before its links are processed.
        String text = String.format(getString(R.string.real_name_authentication_hint1), trans);
        tvHint2.setText(Html.fromHtml(text));
        processHint2Links();

        setupSubmitClick();

        ActivityNavigator.setStatusBarMode(activity, true);
        if (immersive) { // 沉浸状态栏要给系统栏预留空间
            int top = DensityUtil.getStatusBarHeight(getResources());
            llOuter.setPadding(llOuter.getPaddingLeft(), top,
                    llOuter.getPaddingRight(), llOuter.getPaddingBottom());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        MenuItem menuItem = menu.findItem(R.id.action_trans_form);
        // The cast requires action_trans_form to declare a TextActionProvider; any other provider
        // type throws a ClassCastException.
        TextActionProvider actionProvider =
                (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);

        actionProvider.setText(getString(R.string.image_authentication));
        actionProvider.setTextColor(Color.BLACK);
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickGuard reports as fast are dropped before AuthStatusActivity is
                // opened.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                ActivityNavigator.startActivity(activity, AuthStatusActivity.class);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UserManager2.getInstance().isLoggedIn()) {
            finish();
            return;
        }
        // Runs on every resume, so returning from a screen such as AuthStatusActivity refreshes
        // the status and the prefilled values.
        loadUserInfo();
    }
}
