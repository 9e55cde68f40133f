/*
 * Shows a dialog with no title and a close icon that displays a rules text passed in at
 * construction. The layout is inflated and bound with ButterKnife before the text is set. Clicks
 * on the close icon pass a fast-click check and then dismiss the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class LimitTimeWelfareActivityRulesDialog extends Dialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.tvLimitWelfareRules)
    TextView tvLimitWelfareRules;

    public LimitTimeWelfareActivityRulesDialog(@NonNull Activity context, String rules) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_limit_welfare, null);

        setContentView(view);
        // Binding must come after the layout is inflated and before setRules, which writes into
        // the bound tvLimitWelfareRules.
        ButterKnife.bind(this, view);

        setRules(rules);
    }

    public final void setRules(String rules) {
        tvLimitWelfareRules.setText(rules);
    }

    @OnClick({R.id.ivClose})
    public void onClick(View view) {
        // When the guard reports a fast repeat click, the click is ignored and the dialog stays
        // open.
        if (ClickGuard.isFastClick()) return;

        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }
}
