/*
 * Shows an untitled, non-cancelable dialog whose two buttons report a yes/no choice. The
 * constructor inflates the layout, lets ButterKnife fill the two button fields, and then attaches
 * throttled click streams to them. Each button passes its boolean to the optional listener and
 * then dismisses the dialog. The listener is set after construction through a chainable setter and
 * is read only when a click arrives.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

// 微信登陆，未绑定手机号对话框
public class WxLoginUnBindPhoneDialog extends Dialog {

    public WxLoginUnBindPhoneDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_wx_login_un_bind_phone, null);
        setContentView(view);
        // With cancel disabled, the back key and outside touches do not close the dialog, so only
        // the two buttons can end it.
        setCancelable(false);

        ButterKnife.bind(this, view);

        // This call must follow ButterKnife.bind, because tvCancel and tvSure stay null until
        // binding fills them.
        bindClicks();
    }

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    public final void bindClicks() {
        // throttleFirst passes the first tap and drops any further taps for one second, so a
        // double tap cannot report the result twice before the dismiss takes effect.
        RxView.clicks(tvCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mListener != null) {
                            mListener.onResult(false);
                        }
                        dismiss();
                    }
                });
        RxView.clicks(tvSure)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mListener != null) {
                            mListener.onResult(true);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * A null listener is allowed: the buttons then only dismiss the dialog.
     */
    public OnBindPhoneListener mListener;

    /**
     * Returns this so the setter can be chained, as in new
     * WxLoginUnBindPhoneDialog(activity).setOnBindPhoneListener(l).show().
     */
    public WxLoginUnBindPhoneDialog setOnBindPhoneListener(OnBindPhoneListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnBindPhoneListener {
        void onResult(boolean isBind);
    }
}
