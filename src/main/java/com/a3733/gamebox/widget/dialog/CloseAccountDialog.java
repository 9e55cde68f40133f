/*
 * Confirms an account close: the user requests a security code for the stored mobile number, ticks
 * an agreement box, enters the code and presses confirm. Clicks arrive through RxBinding streams
 * throttled to one per 500 ms, all set up once from the constructor. A valid confirm only hands
 * the trimmed code to the registered OnCloseAccountListener and leaves the dialog open. Only the
 * cancel button dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

//确认注销协议
public class CloseAccountDialog extends Dialog {
    private Activity activity;

    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvSureClose)
    TextView tvSureClose;
    @BindView(R.id.tvCancelClose)
    TextView tvCancelClose;

    public CloseAccountDialog(@NonNull Activity context) {
        super(context);
        activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_close_account, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // This runs after ButterKnife.bind because every listener uses the bound views.
        setupListeners(context);
    }

    private OnCloseAccountListener closeAccountListener;

    /**
     * The code button gets the field activity, the number 60 and a function to call for a request.
     * The request itself uses the activity parameter, which the constructor sets to the same
     * activity as the field.
     */
    private void setupListeners(@NonNull Activity activity) {
        //请求验证码
        btnGetCode.init(this.activity, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                String mobile = UserManager2.getInstance().getMobile2();
                // With no stored mobile, an empty Observable is returned, so nothing is emitted
                // and no request is made.
                if (TextUtils.isEmpty(mobile))
                    return Observable.empty();
                int countryCode = UserManager2.getInstance().getCountryCode();
                TagUtils.requestVoiceCode(activity, mobile, "9", String.valueOf(countryCode), btnGetCode);
                return Observable.just(true);
            }
        });

        // throttleFirst passes the first click and drops any others within the next 500 ms.
        RxView.clicks(tvSureClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean isChecked = cbCheck.isChecked();
                if (isChecked) {
                    String securityCode = etSecurityCode.getText().toString().trim();
                    // A code made only of spaces trims to empty and counts as missing; "  ", for
                    // example, puts an error on the field instead of confirming.
                    if (!TextUtils.isEmpty(securityCode)) {
                        if (closeAccountListener != null)
                            closeAccountListener.onConfirm(true, securityCode);
                    } else {
                        etSecurityCode.requestFocus();
                        etSecurityCode.setError(CloseAccountDialog.this.activity.getString(R.string.security_code));
                    }
                } else {
                    // An unticked box only shows a toast; the code field is not checked.
                    ToastUtil.show(getContext(), CloseAccountDialog.this.activity.getString(R.string.please_see_the_prompt_for_details));
                }
            }
        });

        RxView.clicks(tvCancelClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CloseAccountDialog setOnICloseAccountListener(OnCloseAccountListener mAccountListener) {
        this.closeAccountListener = mAccountListener;
        return this;
    }

    public interface OnCloseAccountListener {
        void onConfirm(boolean confirmed, String securityCode);
    }
}
