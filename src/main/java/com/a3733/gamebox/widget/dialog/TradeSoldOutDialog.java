/*
 * Asks the user to confirm taking a listing down. Cancel only closes the dialog, while confirm
 * reports true to the listener set through setUserSoldOut and then closes it. Both buttons ignore
 * repeat taps that come within 500 ms of the first.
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

public class TradeSoldOutDialog extends Dialog {
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    public SoldOutListener soldOutListener;

    public TradeSoldOutDialog(@NonNull final Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_sold_out, null);
        setContentView(view);
        // Fields are bound from the inflated view, so the click streams below subscribe to views
        // that are already assigned.
        ButterKnife.bind(this, view);

        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // With no listener set, confirm behaves like cancel and only dismisses the
                        // dialog.
                        if (soldOutListener != null) {
                            soldOutListener.onSoldOut(true);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public TradeSoldOutDialog setUserSoldOut(SoldOutListener soldOutListener) {
        this.soldOutListener = soldOutListener;
        return this;
    }

    /**
     * onSoldOut receives true from the only call shown.
     */
    public interface SoldOutListener {
        void onSoldOut(boolean value);
    }
}
