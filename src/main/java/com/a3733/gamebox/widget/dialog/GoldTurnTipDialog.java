/*
 * Shows a titled HTML explanation of the gold currency with two close controls, an icon and a text
 * button. showIvClose chooses which control is visible, and setContent fills in the title and
 * body. Both can be called after construction, in any order.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 *  福币说明弹窗
 */
public class GoldTurnTipDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvClose)
    TextView tvClose;

    public GoldTurnTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_gold_turn_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        bindClickListeners();
    }

    public final void bindClickListeners() {
        // Both controls dismiss through the same 500 ms throttle, each on its own stream, so a
        // quick tap on one does not block the other.
        RxView.clicks(tvClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }


    public void setContent(String title, String content) {
        // Each view is checked for null, so these setters do nothing for fields already cleared by
        // unbind.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvContent != null) {
            // The body is parsed as HTML, and LinkMovementMethod makes its links tappable. The
            // title is set as plain text.
            tvContent.setText(Html.fromHtml(content));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void showIvClose(boolean show) {
        if (ivClose != null) {
            // Exactly one close control is shown: true shows the icon and hides the text button,
            // and false does the reverse.
            ivClose.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (tvClose != null) {
            tvClose.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }
}
