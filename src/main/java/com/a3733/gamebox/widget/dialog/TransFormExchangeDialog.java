/*
 * The first constructor builds a title-less dialog whose text shows a message and whose OK button
 * dismisses. The second constructor runs the first with the server message, then sets the title to
 * "兑换成功", makes it visible, and puts the game's name in 《》 ahead of the message.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransFormExChange;

/**
 * Result of redeeming transfer points for a game voucher: a plain message (refusal or failure),
 * or the success with the game's name and the server's message. One button closes it.
 */
public class TransFormExchangeDialog extends Dialog {

    public TextView tvTitle;
    public TextView tvContent;

    public TransFormExchangeDialog(Activity activity, String msg) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_trans_form_exchange, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(msg);
        view.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TransFormExchangeDialog(Activity activity, BeanGame game, JBeanTransFormExChange data) {
        this(activity, data.getMsg());
        tvTitle.setText("兑换成功");
        tvTitle.setVisibility(View.VISIBLE);
        // For game "X" with message "已发放", the text becomes "《X》已发放", and a null message gives
        // "《X》". Without a game or a title, the first constructor's message stays.
        if (game != null && game.getTitle() != null) {
            tvContent.setText("《" + game.getTitle() + "》" + (data.getMsg() == null ? "" : data.getMsg()));
        }
    }
}
