/*
 * Shows a tip dialog with HTML content and two buttons. The close button sets the pickUpTipsExit
 * preference to false and the no-tips button sets the pickUpTips preference to false; each
 * dismisses after its write. After construction, callers fill the text through setContent and can
 * hide the no-tips button through setTvNoTipsBtn.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;

public class PickUpTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvNoTips)
    TextView tvNoTips;

    public PickUpTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background lets the layout's own shape replace the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_pick_up_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind, because both click streams read the bound views.
        setupClickListeners();
    }

    private void setupClickListeners() {
        // Each button takes only the first click in any 500 ms window, so a double tap writes its
        // preference once.
        RxView.clicks(tvClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AppPreferences.getInstance().setPickUpTipsExit(false);
                dismiss();
            }
        });

        RxView.clicks(tvNoTips).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AppPreferences.getInstance().setPickUpTips(false);
                dismiss();
            }
        });
    }

    /**
     * The content is parsed as HTML. The 1.3 multiplier spaces the lines, and LinkMovementMethod
     * makes any links in the HTML respond to taps.
     */
    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
            tvContent.setLineSpacing(0, 1.3f);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setTvNoTipsBtn(boolean visable) {
        if (tvNoTips != null) {
            // GONE removes the button from the layout rather than just hiding it, so the remaining
            // views close the gap.
            tvNoTips.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
    }
}
