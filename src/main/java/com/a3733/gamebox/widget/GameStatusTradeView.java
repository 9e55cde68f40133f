/*
 * Small icon showing whether a game supports selling spare accounts: setIvStatusTrade selects or
 * clears the icon by status code and makes a tap open a dialog with the matching message.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameStatusTradeView extends LinearLayout {

    public ImageView statusIcon;

    public GameStatusTradeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GameStatusTradeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameStatusTradeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflates into this layout itself, so root is this view and the icon is one of its
        // children.
        View root = View.inflate(getContext(), R.layout.game_status_trade_view, this);
        statusIcon = root.findViewById(R.id.imageView);
    }

    /**
     * Builds and shows a new one-button message dialog on the given activity each time it is
     * called.
     */
    public final void showDialog(Activity activity, String label) {
        Common3Dialog dialog = new Common3Dialog(activity);
        dialog.setMsg(label);
        dialog.setPositiveBtn("知道了", null);
        dialog.show();
    }

    public void setIvStatusTrade(final Activity activity, final int status) {
        // Status 1 clears the selected state, 0 sets it, and any other value hides the whole view.
        if (status == 1) {
            statusIcon.setSelected(false);
        } else if (status == 0) {
            statusIcon.setSelected(true);
        } else {
            setVisibility(GONE);
        }
        // Taps are throttled to one per second; with a status other than 0 or 1 a tap shows no
        // dialog.
        RxView.clicks(statusIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (status == 1) {
                    showDialog(activity, "该游戏暂不支持小号出售服务");
                } else if (status == 0) {
                    showDialog(activity, "该游戏支持小号出售服务");
                }
            }
        });
    }

}
