/*
 * Shows update notes in a dialog that cannot be cancelled, with cancel and confirm buttons and a
 * do-not-remind checkbox. Each button reports two flags to the listener, if one is set, and then
 * dismisses the dialog. The first flag is whether to keep checking, which is the inverse of the
 * checkbox. The second is whether the user chose to update. Clicks on each button are throttled to
 * one per 500 ms.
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

public class GameCheckUpdateDialog extends Dialog {

    public interface OnUpdateChoiceListener {
        /**
         * update is true only from the confirm button; check is true when the checkbox is left
         * unticked.
         */
        void onUpdateChoice(boolean check, boolean update);
    }

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvShowGameUpdateInfo)
    TextView tvShowGameUpdateInfo;
    @BindView(R.id.cbNoTips)
    CheckBox cbNoTips;

    public OnUpdateChoiceListener listener;

    public GameCheckUpdateDialog(@NonNull Context context, String notesInfo) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_game_check_update, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // With cancelling off, the back key and outside taps do nothing, so only the two buttons
        // close the dialog.
        setCancelable(false);

        tvShowGameUpdateInfo.setText(notesInfo);

        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // For example, with the box ticked, cancel produces onUpdateChoice(false,
                        // false).
                        if (listener != null)
                            listener.onUpdateChoice(!cbNoTips.isChecked(), false);
                        dismiss();
                    }
                });

        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // With the box unticked, confirm produces onUpdateChoice(true, true).
                        if (listener != null)
                            listener.onUpdateChoice(!cbNoTips.isChecked(), true);
                        dismiss();
                    }
                });

    }

    /**
     * Returns this so the call can be chained after construction, for example before show().
     */
    public GameCheckUpdateDialog setUserChooseGameUpdate(OnUpdateChoiceListener listener) {
        this.listener = listener;
        return this;
    }
}
