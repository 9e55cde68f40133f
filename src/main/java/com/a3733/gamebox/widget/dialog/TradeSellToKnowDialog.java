/*
 * Shows the seller's notice dialog. The user must tick the agreement box and enter a security
 * code, which can be requested through the code button, before the confirm listener is told. Taps
 * on exit and confirm are throttled. The listener is set afterwards through setUserCellToKnow,
 * which returns the dialog so calls can be chained. Confirming does not close the dialog, so the
 * caller decides when to dismiss it.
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

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class TradeSellToKnowDialog extends Dialog {
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvPtbDes)
    TextView tvPtbDes;
    public Activity activity;
    public ConfirmListener cellToKnowListener;

    public TradeSellToKnowDialog(@NonNull final Activity context) {
        super(context);
        this.activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background define the
        // visible shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_sell_to_know, null);
        setContentView(view);
        // Binding must follow setContentView, because every field used below is read from the
        // inflated view.
        ButterKnife.bind(this, view);

        String platformTtb = context.getString(R.string.platform_currency_cannot_be_withdrawn);
        String hansTips = context.getString(R.string.there_will_be_a_handling_charge_for_the_sale) + platformTtb;
        // The description is the handling-charge sentence followed by the withdrawal notice, and
        // only the trailing notice part is drawn in the highlight colour.
        ClickUtils2.setHighlightText(tvPtbDes, hansTips, platformTtb, R.color.color_FE6600);
        // The supplied function runs when a code is requested. With no stored mobile it emits
        // nothing; otherwise it sends the request with the stored country code and emits true.
        btnGetCode.init(activity, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                String mobile = UserManager2.getInstance().getMobile2();
                if (TextUtils.isEmpty(mobile)) {
                    return Observable.empty();
                } else {
                    int countryCode = UserManager2.getInstance().getCountryCode();
                    TagUtils.requestVoiceCode(activity, mobile, "8", String.valueOf(countryCode), btnGetCode);
                    return Observable.just(true);
                }
            }
        });
        // throttleFirst keeps only the first tap in each 500 ms window, so a tap at 0 ms closes
        // the dialog and a second tap at 300 ms is dropped.
        RxView.clicks(tvExit).throttleFirst(500, TimeUnit.MILLISECONDS)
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
                        // Confirm checks in this order. An unticked box shows a toast. A ticked
                        // box with a blank code (spaces only count as blank after trim) focuses
                        // the field and sets an error on it. Otherwise the trimmed code goes to
                        // the listener, if one is set, with value always true.
                        if (cbCheck.isChecked()) {
                            String securityCode = etSecurityCode.getText().toString().trim();
                            if (!TextUtils.isEmpty(securityCode)) {
                                if (cellToKnowListener != null) {
                                    cellToKnowListener.onConfirm(true, securityCode);
                                }
                            } else {
                                etSecurityCode.requestFocus();
                                etSecurityCode.setError(context.getString(R.string.security_code));
                            }
                        } else {
                            ToastUtil.show(getContext(), context.getString(R.string.please_read_the_seller_instructions_carefully));
                        }
                    }
                });
    }

    public TradeSellToKnowDialog setUserCellToKnow(ConfirmListener cellToKnowListener) {
        this.cellToKnowListener = cellToKnowListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(boolean value, String securityCode);
    }
}
