/*
 * Shows a confirmation dialog for exchanging coins for a gift, filled from one TotalBean when the
 * dialog is built. The card type selects the frame image, the icon loads from the bean's image
 * URL, and the info text inserts the bean's gold amount into a string resource. Tapping tvGet
 * dismisses the dialog and then calls the optional confirm listener. The listener is attached
 * after construction and is read at tap time. The context must be an Activity, because it is cast
 * to one for the image loader.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class XiaoHaoGiftCoinExchangeDialog extends Dialog {

    public XiaoHaoGiftCoinExchangeDialog(@NonNull Context context, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog panel behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_xiao_hao_gift_coin_exchange, null);
        setContentView(view);

        ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
        ImageView ivBgFrame = view.findViewById(R.id.ivBgFrame);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvGet = view.findViewById(R.id.tvGet);
        TextView tvInfo = view.findViewById(R.id.tvInfo);

        //金币版的边框
        if (totalBean.getCardType() == 1) {
            ivBgFrame.setBackgroundResource(R.mipmap.bg_down_act_gold_frame);
        } else {
            // Any card type other than 1, including 0 or an unknown value, gets the rectangular
            // frame.
            ivBgFrame.setBackgroundResource(R.mipmap.bg_down_act_rectangular_box);
        }
        // The cast throws ClassCastException if the dialog was built with a non-Activity context
        // such as the application context.
        ImageLoader.load((Activity) context, totalBean.getImg(), ivGameIcon, 7.0F,
                R.mipmap.img_loader_blank);
        tvTitle.setText(totalBean.getTitle());
        // The value from getGold() is substituted into the resource's format placeholder through
        // String.format.
        tvInfo.setText(String.format(context.getString(R.string.confirm_consume_coins_for_exchange), totalBean.getGold()));

        // Repeat taps within 500 ms are dropped, so onConfirm fires once per burst of taps.
        RxView.clicks(tvGet)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog is dismissed before the listener runs, so the listener can
                        // open its own UI without this dialog still on top.
                        dismiss();
                        if (userConfirmListener != null) {
                            userConfirmListener.onConfirm();
                        }
                    }
                });
    }

    public UserConfirmListener userConfirmListener;

    public XiaoHaoGiftCoinExchangeDialog setUserConfirmListener(UserConfirmListener listener) {
        this.userConfirmListener = listener;
        return this;
    }

    public interface UserConfirmListener {
        void onConfirm();
    }
}
