/*
 * Shares one screen between binding a phone number, when the account has none, and unbinding the
 * current one. initView2 reads the stored mobile into phoneNumber, and the toolbar title, button
 * label, code type and OK action all pick a mode from whether it is empty. To bind, the user
 * requests a code and presses OK; bindPhone then calls fetchUserInfo to save the refreshed user
 * before closing. To unbind, a confirm dialog comes first, then unbindPhone closes the screen.
 * countryCode starts at 86 and can be changed with the picker when binding; when unbinding it is
 * the saved code.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class BindPhoneActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * Sent as a decimal string with the code request and both API calls, and shown with a plus
     * sign: 86 becomes "86" and "+86".
     */
    public int countryCode;
    /**
     * Empty means bind mode; any stored number means unbind mode.
     */
    public String phoneNumber;

    @Override
    public void setupToolbar(Toolbar mToolbar) {
        mToolbar.setTitle(getString(isTextEmpty(phoneNumber) ? R.string.bind_mobile_number : R.string.unbind_mobile_phone_number));
        super.setupToolbar(mToolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind_phone;
    }

    @Override
    public void initView2() {
        phoneNumber = UserManager2.getInstance().getMobile2();
    }

    @Override
    public void finish() {
        // Hiding the keyboard here covers every exit, including the finish() calls after a
        // successful request.
        KeyboardUtil.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In unbind mode the picker row is made INVISIBLE, so it keeps its space and takes no
        // clicks.
        if (isTextEmpty(phoneNumber)){
            countryCode = 86;
        } else {
            llCountryArea.setVisibility(View.INVISIBLE);
            countryCode = UserManager2.getInstance().getCountryCode();
        }
        tvCountryCode.setText(String.format("+%d", countryCode));
        // Sets the delete button's first state. From then on the listener added below keeps it in
        // sync.
        btnDeletePhone.setVisibility(isTextEmpty(getTrimmedText(etPhone)) ?
                View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);

        if (isTextEmpty(phoneNumber)){
            btnOk.setText(R.string.binding_mobile_phone);
        } else {
            // Locking the field to the stored number makes the code request and the unbind go to
            // that number. Because the listener is added first, this setText also shows the delete
            // button.
            etPhone.setEnabled(false);
            etPhone.setText(phoneNumber);
            etSecurityCode.requestFocus();
            btnOk.setText(R.string.unbind_mobile_phone);
        }

        // The function returns an empty observable when no number is entered. After asking
        // TagUtils to request a code, it returns just(true). GetCodeButton handles whatever is
        // emitted.
        btnGetCode.init(this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                String telNum = getTrimmedText(etPhone);
                if (isTextEmpty(telNum)) {
                    etPhone.requestFocus();
                    // A transparent drawable replaces the default error icon, so only the message
                    // shows.
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    return Observable.empty();
                }

                // "5" is sent in bind mode and "6" in unbind mode, together with the current
                // country code.
                String codeType = isTextEmpty(phoneNumber) ? "5" : "6";
                TagUtils.requestVoiceCode(activity, telNum, codeType, String.valueOf(countryCode), btnGetCode);
                return Observable.just(true);
            }
        });

        // throttleFirst lets the first tap through and drops taps in the next 500 ms, so a double
        // tap sends one request.
        RxView.clicks(btnOk)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String telNum = getTrimmedText(etPhone);
                        if (isTextEmpty(telNum)) {
                            etPhone.requestFocus();
                            etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                            return;
                        }
                        String securityCode = getTrimmedText(etSecurityCode);
                        if (isTextEmpty(securityCode)) {
                            etSecurityCode.requestFocus();
                            etSecurityCode.setError(getString(R.string.security_code));
                            return;
                        }
                        // The phone and code are checked first, in that order. Unbinding runs only
                        // from the dialog's confirm button, and the dialog also shows the
                        // account's username.
                        if (isTextEmpty(phoneNumber)){
                            bindPhone(telNum, securityCode);
                        } else {
                            String userName = UserManager2.getInstance().getUsername();
                            DialogUtils.showConfirmDialog(activity,
                                    getString(R.string.important_reminder),
                                    getString(R.string.please_remember_your_user_name1) + userName,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            unbindPhone(telNum, securityCode);
                                        }
                                    });
                        }
                    }
                });

        RxView.clicks(llCountryArea)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null country from the picker leaves the current code unchanged.
                        CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectListener() {
                            @Override
                            public void onCountryChosen(BeanCountry country) {
                                if (country != null) {
                                    countryCode = country.getCountryCode();
                                    // Uses the same "+code" display as the first fill in onCreate.
                                    tvCountryCode.setText("+" + String.valueOf(countryCode));
                                }
                            }
                        });
                    }
                });

        RxView.clicks(btnDeletePhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        etPhone.setText("");
                    }
                });
    }

    public final void bindPhone(String telNum, String securityCode) {
        // The loading dialog stays up through fetchUserInfo on success, which dismisses it; on an
        // error it is dismissed here with no message.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().bindPhone(telNum, securityCode, String.valueOf(countryCode), activity, new HttpCallback<JBeanBase>() {
            @Override
            public void onError(int errCode, String errMsg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                ToastUtil.show(activity, jBeanBase.getMsg());
                fetchUserInfo();
            }
        });
    }

    /**
     * After a successful bind, this saves the fresh user data through UserManager2 and closes. If
     * the refresh fails, only the dialog closes and the screen stays open.
     */
    public final void fetchUserInfo(){
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onError(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanUser jBeanUser) {
                LoadingDialog.dismiss();
                UserManager2.getInstance().saveUser(activity, jBeanUser.getData());
                finish();
            }
        });
    }

    public final void unbindPhone(String telNum, String securityCode){
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().unbindPhone(telNum, securityCode, String.valueOf(countryCode), activity, new HttpCallback<JBeanBase>() {
            @Override
            public void onError(int errCode, String errMsg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                // Unlike binding, the stored user is not refreshed before closing.
                LoadingDialog.dismiss();
                ToastUtil.show(activity, jBeanBase.getMsg());
                finish();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the delete button for any non-empty text, even while the field is disabled in
        // unbind mode.
        int visibility = s.length() == 0 ? View.GONE : View.VISIBLE;
        btnDeletePhone.setVisibility(visibility);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
