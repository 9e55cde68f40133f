/*
 * ButterKnife binds the checkbox, the button and the text views once the layout is set. The
 * constructor writes the platform notice, and the button checks the box before it calls the
 * listener. The listener is read at click time, so it can be attached after construction with
 * setUserConfirmListener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * Buyer-terms dialog: the confirm listener is called only when the terms box is ticked. It stays
 * open after a confirm; the caller closes it once the order is made.
 */
public class TradeBuyToKnowDialog extends Dialog {
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvBuyTips)
    TextView tvBuyTips;
    @BindView(R.id.tvContent1)
    TextView tvContent1;
    @BindView(R.id.tvContent2)
    TextView tvContent2;
    public Activity activity;
    public ConfirmListener confirmListener;

    public TradeBuyToKnowDialog(@NonNull Activity activity, String platformNames) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.trade_dialog_buy_to_know);
        ButterKnife.bind(this);
        // For example, "安卓" gives "该账号仅支持安卓平台登录".
        tvBuyTips.setText("该账号仅支持" + platformNames + "平台登录");
        tvSure.setOnClickListener(v -> {
            // With the box unticked, the tap only shows a toast asking the user to read and tick
            // it.
            if (!cbCheck.isChecked()) {
                ToastUtil.show(getContext(), "请仔细阅读买家须知并勾选");
                return;
            }
            if (confirmListener != null) {
                // Always passes true, and nothing here dismisses the dialog.
                confirmListener.onConfirm(true);
            }
        });
    }

    public TradeBuyToKnowDialog setUserConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(boolean confirm);
    }
}
