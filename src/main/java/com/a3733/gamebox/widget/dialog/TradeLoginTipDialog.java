/*
 * Shows a tip dialog with a close link and a consult link. The constructor inflates the layout and
 * binds both text views. It builds the consult text from two string resources, with the customer
 * service part coloured. It also attaches throttled click handlers: consult dismisses and opens
 * ServiceCenterActivity, and close only dismisses.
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
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;

public class TradeLoginTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvLoginConsult)
    TextView tvLoginConsult;

    public TradeLoginTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_login_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        String customerService = context.getString(R.string.customer_service_consultation);
        // The customer service text is put into the doubt_1 format and then passed again to
        // setHighlightText as the part to colour, so both uses share one string.
        String doubt1 = String.format(context.getString(R.string.doubt_1), customerService);
        ClickUtils2.setHighlightText(tvLoginConsult, doubt1, customerService, R.color.color_1795ff);

        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // starts the service screen once.
        RxView.clicks(tvLoginConsult)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                        // Dismiss runs first, so the dialog is closed before the service screen is
                        // started.
                        ServiceCenterActivity.start(getContext());
                    }
                });

        RxView.clicks(tvClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

}
