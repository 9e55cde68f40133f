/*
 * Shows a title-less two-button dialog whose buttons both report to one listener and then close.
 * tvCancelPay sends true through onChoice and tvSurePay sends false. Both clicks are throttled,
 * and a null listener means the dialog just closes without a callback.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

public class TradeCancelWaitToPayDialog extends Dialog {

    @BindView(R.id.tvCancelPay)
    TextView tvCancelPay;
    @BindView(R.id.tvSurePay)
    TextView tvSurePay;

    /**
     * Optional callback, set through setUserCancelWaitToPay; without it, clicks only dismiss.
     */
    public CancelWaitToPayListener listener;

    public TradeCancelWaitToPayDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_cancel_wait_to_pay, null);
        setContentView(view);
        // Must come after setContentView so both buttons are bound before their click streams are
        // built.
        ButterKnife.bind(this, view);

        // Only the first click in each 500 ms window is handled, so a quick double tap yields one
        // onChoice call.
        RxView.clicks(tvCancelPay).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onChoice(true);
                        }
                        dismiss();
                    }
                });

        RxView.clicks(tvSurePay).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            // false is what tells this button apart from tvCancelPay, which passes
                            // true, since the callback carries nothing else.
                            listener.onChoice(false);
                        }
                        dismiss();
                    }
                });
    }

    public TradeCancelWaitToPayDialog setUserCancelWaitToPay(CancelWaitToPayListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CancelWaitToPayListener {
        void onChoice(boolean b);
    }
}
