/*
 * Builds a title-less card that shows the exchanged goods name inside a fixed success message and
 * closes from its confirm button.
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

import com.a3733.gamebox.R;

/**
 * Tells the user which goods the exchange gave them; the goods type is not shown.
 */
public class WelfareExchangeDialog extends Dialog {

    public WelfareExchangeDialog(@NonNull Context context, String goodsName, String type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_welfare_exchange, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ((TextView) view.findViewById(R.id.tvMsg)).setText("成功兑换「" + goodsName + "」");
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
    }
}
