/*
 * Two-choice dialog where each option reports a boolean to an optional listener and then
 * dismisses. Tapping tvOnlyChangePrice reports true and tapping tvEditTrade reports false, and
 * each view's taps are throttled separately. The listener is read at click time, so it can be
 * attached with setUserPriceTips after construction. Closing by back press reports nothing.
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

public class EditTradeTipsDialog extends Dialog {
    @BindView(R.id.tvOnlyChangePrice)
    TextView tvOnlyChangePrice;
    @BindView(R.id.tvEditTrade)
    TextView tvEditTrade;

    public interface OnUserPriceTipsListener {
        void onSelect(boolean select);
    }

    public OnUserPriceTipsListener userPriceTipsListener;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public EditTradeTipsDialog setUserPriceTips(OnUserPriceTipsListener userPriceTipsListener1) {
        userPriceTipsListener = userPriceTipsListener1;
        return this;
    }

    public EditTradeTipsDialog(@NonNull Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_tips, null);
        setContentView(view);

        // Binding uses the inflated view as its root, and both RxView streams below need the bound
        // views, so they must come after this call.
        ButterKnife.bind(this, view);



        // throttleFirst lets the first tap through and ignores further taps on this view for 500
        // ms, so a double tap reports only once.
        RxView.clicks(tvOnlyChangePrice)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (userPriceTipsListener != null) {
                            userPriceTipsListener.onSelect(true);
                        }
                        dismiss();
                    }
                });

        RxView.clicks(tvEditTrade)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (userPriceTipsListener != null) {
                            userPriceTipsListener.onSelect(false);
                        }
                        dismiss();
                    }
                });
    }

}
