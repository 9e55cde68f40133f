/*
 * Shows a message in a dialog that cannot be cancelled and is closed only by its commit button.
 * setMsg supplies the text. The generated binding routes commit clicks to onClick, which ignores
 * clicks that ClickGuard reports as too fast before dismissing.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class GetGoldCoinsDialog extends Dialog {

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.btnCommit)
    TextView btnCommit;

    public GetGoldCoinsDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_get_gold_coins, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // Back and outside taps are ignored, so the commit button is the only way out.
        setCancelable(false);
    }

    @OnClick(R.id.btnCommit)
    public void onClick(View v) {
        if (ClickGuard.isFastClick())
            return;
        int id = v.getId();
        if (id == R.id.btnCommit) {
            dismiss();
        }
    }

    public void setMsg(CharSequence msg) {
        // tvMsg is null after unbind, so a message set then is dropped instead of throwing.
        if (tvMsg != null)
            tvMsg.setText(msg);
    }
}
