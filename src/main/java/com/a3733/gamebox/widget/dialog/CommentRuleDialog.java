/*
 * Shows a fixed layout in a title-less dialog with a transparent window background. ButterKnife
 * binds the confirm button, and tapping it only dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

/**
 * The comment rules; the confirm button closes it.
 */
public class CommentRuleDialog extends Dialog {
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    public CommentRuleDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_comment_rule);
        // Must follow setContentView; before binding, tvConfirm is null.
        ButterKnife.bind(this);
        tvConfirm.setOnClickListener(v -> dismiss());
    }
}
