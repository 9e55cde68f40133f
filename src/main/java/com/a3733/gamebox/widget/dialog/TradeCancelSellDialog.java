/*
 * Shows a title-less confirmation dialog with a cancel view and a confirm view. Confirm reports
 * true to the listener and then closes, while cancel only closes. The listener is set through the
 * chainable setter and may stay null.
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

public class TradeCancelSellDialog extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    public CancelSellListener listener;

    public TradeCancelSellDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background means only the inflated layout is drawn, without the
        // default dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_cancel_sell, null);
        setContentView(view);
        // Binding must follow setContentView so tvCancel and tvSure are non-null before the click
        // streams below subscribe to them.
        ButterKnife.bind(this, view);

        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap cannot dismiss or notify twice.
        RxView.clicks(tvCancel).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(tvSure).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog is dismissed whether or not a listener is set, and onConfirm
                        // always receives true.
                        if (listener != null) {
                            listener.onConfirm(true);
                        }
                        dismiss();
                    }
                });
    }

    public TradeCancelSellDialog setUserCancelSell(CancelSellListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CancelSellListener {
        void onConfirm(boolean b);
    }
}
