/*
 * Shows a blessing message as HTML text with tappable links, with a throttled close button. The
 * caller supplies the text through setContent after construction.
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

/**
 *  福币祝福语弹窗
 */
public class GoldTurnBlessDialog extends Dialog {

    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvContent)
    TextView tvContent;

    public GoldTurnBlessDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = View.inflate(context, R.layout.dialog_gold_turn_bless, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

        // Must follow ButterKnife.bind, because tvClose is null until then.
        bindCloseClick();
    }

    public final void bindCloseClick() {
        // Only the first tap in each 500 ms window dismisses the dialog, so quick repeat taps
        // cause no extra dismiss calls.
        RxView.clicks(tvClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public void setContent(String content) {
        // Does nothing if the field has been cleared.
        if (tvContent != null) {
            // Parses the string as HTML markup. LinkMovementMethod then makes links inside it
            // respond to taps.
            tvContent.setText(Html.fromHtml(content));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
