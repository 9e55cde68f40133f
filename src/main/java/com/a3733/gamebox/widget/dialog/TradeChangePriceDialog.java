/*
 * Lets the user enter a selling price and a security code, previews the amount left after a fee
 * while they type, and on submit passes both strings to a listener. The constructor starts two
 * network loads: one for the fee rule of the given trade, which fills feeRate, minFee and feeTip,
 * and one for a price hint for the price field. Until the fee load answers, feeRate and minFee are
 * zero, so the preview deducts nothing. Each edit runs onTextChanged, which calls
 * calcPriceAfterFee and then updatePriceTips.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeIndex;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class TradeChangePriceDialog extends Dialog implements TextWatcher {

    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvSureChange)
    TextView tvSureChange;
    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    /**
     * Written by the loadFeeInfo callbacks and read while typing; a response that arrives after
     * typing affects only later previews, because the shown tip is not recomputed.
     */
    public double feeRate;
    public int minFee;
    public String feeTip;
    /**
     * Holds the last number parsed from the price field by onTextChanged.
     */
    public double price;

    public PriceChangeListener listener;
    public Activity activity;

    public TradeChangePriceDialog(@NonNull Activity activity, BeanXiaoHaoTrade xiaoHaoTrade) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.trade_dialog_change_price, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        setSecurityCodeHint(etPrice, etSecurityCode);

        loadFeeInfo(xiaoHaoTrade.getXhId());

        loadTradeIndex();

        // Gives GetCodeButton an observable that emits true after requesting a code for the stored
        // mobile number, or an empty stream, with no request made, when no number is stored.
        btnGetCode.init(activity, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
                String mobile = UserManager2.getInstance().getMobile2();
                if (!TextUtils.isEmpty(mobile)) {
                    int countryCode = UserManager2.getInstance().getCountryCode();
                    TagUtils.requestVoiceCode(activity, mobile, "8", String.valueOf(countryCode), btnGetCode);
                    return Observable.just(true);
                }
                return Observable.empty();
            }
        });

        // The dialog itself is the TextWatcher, so every edit of etPrice runs onTextChanged.
        etPrice.addTextChangedListener(this);
        /// 提交
        RxView.clicks(tvSureChange).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String priceStr = etPrice.getText().toString().trim();
                        String securityCode = etSecurityCode.getText().toString().trim();

                        // An empty price is checked first and shows a toast; only when a price is
                        // present does an empty code get focus and an inline error. The listener
                        // receives the trimmed strings unparsed, and the dialog stays open.
                        if (!TextUtils.isEmpty(priceStr)) {
                            if (!TextUtils.isEmpty(securityCode)) {
                                if (listener != null) {
                                    listener.onPriceSubmit(priceStr, securityCode);
                                }
                            } else {
                                etSecurityCode.requestFocus();
                                etSecurityCode.setError(activity.getString(R.string.security_code));
                            }
                        } else {
                            ToastUtil.show(getContext(), activity.getString(R.string.please_enter_the_selling_price));
                        }
                    }
                });
    }

    public final void updatePriceTips(String priceStr) {
        // priceStr must be a whole number, as calcPriceAfterFee returns; for example "950" gives
        // feePrice 95 by integer division. The text then shows feeTip, or the default
        // service-charge label when feeTip is empty or null, followed by 95 and "950".
        int feePrice = Integer.parseInt(priceStr) / 10;
        if (TextUtils.isEmpty(feeTip)) {
            tvPriceTips.setText(String.format(activity.getString(R.string.available_upon_sale),
                    activity.getString(R.string.service_charge_1), feePrice, priceStr));
        } else {
            tvPriceTips.setText(String.format(activity.getString(R.string.available_upon_sale),
                    feeTip, feePrice, priceStr));
        }
    }

    //获取卖价范围
    public final void loadTradeIndex() {
        // On failure the layout's hint stays; on success it is replaced only when the server sends
        // non-empty text.
        GameBoxApi.getInstance().getTradeIndex(activity, new HttpCallback<JBeanXiaoHaoTradeIndex>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(JBeanXiaoHaoTradeIndex beanXiaoHaoTradeIndex) {
                JBeanXiaoHaoTradeIndex.DataBean dataBean = beanXiaoHaoTradeIndex.getData();
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getTradePriceText()))
                    etPrice.setHint(dataBean.getTradePriceText());
            }
        });
    }

    public final void loadFeeInfo(int xiaoHaoId) {
        GameBoxApi.getInstance().getPaySum(activity, String.valueOf(xiaoHaoId),
                String.valueOf(1), new HttpCallback<JBeanXiaoHaoPaySum>() {
                    // Failure falls back to a 0.05 rate, a minimum of 50 and an empty tip, so
                    // updatePriceTips uses its default label.
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismissLoading();
                        feeRate = 0.05;
                        minFee = 50;
                        feeTip = "";
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoPaySum beanXiaoHaoPaySum) {
                        LoadingDialog.dismissLoading();
                        // A null response or null data leaves the fee fields unchanged, which
                        // before any load means zero rate, zero minimum and a null tip.
                        if (beanXiaoHaoPaySum != null) {
                            JBeanXiaoHaoPaySum.PaySumBean paySum = beanXiaoHaoPaySum.getData();
                            if (paySum != null) {
                                feeRate = paySum.getFeeRate();
                                minFee = (int) paySum.getMinFeePtb();
                                feeTip = paySum.getText1();
                            }
                        }
                    }
                });
    }

    public TradeChangePriceDialog setUserChangePrice(PriceChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface PriceChangeListener {
        void onPriceSubmit(String price, String securityCode);
    }

    //计算扣除手续费以后的价格
    public final String calcPriceAfterFee(double price) {
        // Works on ten times the entered price: that value is rounded up, the fee is rounded down
        // and raised to minFee if smaller, and the result is clamped at zero. With rate 0.05 and
        // minimum 50, price 100 gives 1000 minus 50, so "950". Price 8 gives 80 minus max(4, 50),
        // so "30". Price 3 gives 30 minus 50, clamped to "0".
        double priceR = Math.ceil(price * 10);
        double fee = Math.floor(priceR * feeRate);
        if (fee < minFee) fee = minFee;
        double priceAfterFeeR = priceR - fee;
        if (priceAfterFeeR < 0) priceAfterFeeR = 0;
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false); //去掉千分位
        // Both operands are whole numbers, so the text has no decimal part and updatePriceTips can
        // parse it as an int.
        return numberFormat.format(priceAfterFeeR);
    }

    //安全验证码输入框的提示文字,字号15sp
    public final void setSecurityCodeHint(EditText etPrice, EditText etSecurityCode) {
        SpannableString ss = new SpannableString(activity.getResources().getString(R.string.security_code));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        // The true flag passed above makes 15 a density-independent size, and the span covers
        // every character of the hint.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        etSecurityCode.setHint(ss);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString().trim();
        // A lone "." is skipped because Double.parseDouble cannot parse it; empty or dot-only
        // input hides the preview instead.
        if (!TextUtils.isEmpty(str) && !".".equals(str)) {
            price = Double.parseDouble(str);
            String priceStr = calcPriceAfterFee(price);
            tvPriceTips.setVisibility(View.VISIBLE);
            updatePriceTips(priceStr);
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
