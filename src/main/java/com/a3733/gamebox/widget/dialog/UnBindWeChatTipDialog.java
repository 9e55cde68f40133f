/*
 * Builds a title-less dialog from the unbind tip layout in its constructor, so the caller only has
 * to call show().
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;

/**
 * Shown after WeChat has been unbound from the account; one button closes it.
 */
public class UnBindWeChatTipDialog extends Dialog {

    public UnBindWeChatTipDialog(@NonNull Activity activity) {
        super(activity);
        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_unbind_wechat_tip, null);
        // A transparent window background leaves only the layout's own card visible, without the
        // platform's default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
    }
}
