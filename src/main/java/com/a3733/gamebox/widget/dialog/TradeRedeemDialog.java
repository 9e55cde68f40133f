/*
 * Asks the user to confirm a redeem. The withdraw text fills the first line, and a formatted
 * sentence with the money value coloured fills the second. Cancel only dismisses. Sure calls the
 * RedeemListener, if one was set through setUserRedeem, with true, and then dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;

public class TradeRedeemDialog extends Dialog {
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvRedeemPrice)
    TextView tvRedeemPrice;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    public Activity activity;

    public TradeRedeemDialog(@NonNull Activity context, String withdraw, float money) {
        super(context);
        activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.trade_dialog_redeem);
        getWindow().setBackgroundDrawableResource(com.a3733.gamebox.R.color.transparent);
        // Sets the window attribute width to 80% of the display width, truncated to an int: 1080
        // px gives 864.
        getWindow().getAttributes().width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        // Binding to the dialog finds views in its own window, which holds them only after
        // setContentView.
        ButterKnife.bind(this, this);
        tvText1.setText(withdraw);

        String text = String.format(activity.getString(R.string.whether_to_spend), String.valueOf(money));

        // The same String.valueOf(money) goes into the format and into the highlight, so they
        // match. A float 10 prints as "10.0" and 12.5 as "12.5".
        ClickUtils2.setHighlightText(tvRedeemPrice, text, String.valueOf(money), R.color.color_ff2424);

        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener runs before dismiss, and with no listener set, sure only
                        // closes the dialog.
                        if (redeemListener != null)
                            redeemListener.onConfirm(true);
                        dismiss();
                    }
                });
    }

    /**
     * Null until setUserRedeem is called.
     */
    public RedeemListener redeemListener;

    public TradeRedeemDialog setUserRedeem(RedeemListener redeemListener) {
        this.redeemListener = redeemListener;
        return this;

    }

    public interface RedeemListener {
        void onConfirm(boolean isWx);
    }
}
