/*
 * Inflates a title-less dialog with a transparent window background and keeps its title and
 * content views in public fields. The chained setters fill them, and the confirm button only
 * dismisses.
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
 * Plain notice with a title, a message and one button that closes it.
 */
public class StrategyCommonDialog extends Dialog {

    public TextView tvTitle;
    public TextView tvContent;

    public StrategyCommonDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_strategy_common, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
    }

    /**
     * A String argument selects this overload, which writes the layout's tvTitle instead of
     * calling Dialog.setTitle(CharSequence).
     */
    public StrategyCommonDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public StrategyCommonDialog setContent(String content) {
        // Replaces the whole message; the layout's own text shows only if this is never called.
        tvContent.setText(content);
        return this;
    }
}
