/*
 * Explains the gold turntable and lets the user opt out of seeing the explanation again. The user
 * can close it only with its confirm button, which saves the choice to app preferences and then
 * dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;

/**
 * 福币抽奖说明弹窗
 */
public class GoldTurnTableTipsDialog extends Dialog {

    @BindView(R.id.cbNoTips)
    CheckBox cbNoTips;
    @BindView(R.id.tvSure)
    TextView tvSure;

    public GoldTurnTableTipsDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = View.inflate(context, R.layout.dialog_game_gold_turn_table_tips, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

        // Back presses and outside taps are both disabled, so the confirm button is the user's
        // only way to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Stores the inverse of the checkbox: checked saves false to stop showing
                        // the tips, and unchecked saves true.
                        AppPreferences.getInstance().setGameGoldTurnTableShowTips(!cbNoTips.isChecked());
                        dismiss();
                    }
                });
    }
}
