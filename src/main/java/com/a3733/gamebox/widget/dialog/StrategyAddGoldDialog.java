/*
 * A title-less dialog with a transparent window background and two text views that the chained
 * setters fill. The confirm button only dismisses. Because the window has no title, the texts
 * shown are the layout's own.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;

/**
 * Reward of a welfare task: the amount earned and the task's text.
 */
public class StrategyAddGoldDialog extends Dialog {

    public TextView tvAmount;
    public TextView tvTitle;

    public StrategyAddGoldDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_strategy_add_gold, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvTitle = view.findViewById(R.id.tvTitle);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
    }

    public StrategyAddGoldDialog setAmount(Object amount) {
        // Any object is shown through its string form after a plus sign: 50 becomes "+50", and
        // null becomes "+null".
        tvAmount.setText("+" + amount);
        return this;
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * to the layout's tvTitle and not to the window title.
     */
    public StrategyAddGoldDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }
}
