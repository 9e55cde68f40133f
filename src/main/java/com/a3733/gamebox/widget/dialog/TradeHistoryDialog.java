/*
 * Shows a dialog with two sections of trade history rows, one filled from the buy list and one
 * from the pick-up list, each row built from a BeanTradeHistory. The constructor inflates the
 * layout and binds the views. A caller then passes both lists to getTradeHistory, which hides the
 * empty sections and fills the others through fillContainer and createItemView. It then either
 * shows the dialog or, when both lists are empty, shows only a toast. The activity field is used
 * for row inflation, avatar loading and the toast text.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanTradeHistory;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class TradeHistoryDialog extends Dialog {

    /**
     * Kept after construction because rows are inflated, avatars loaded and strings read against
     * this activity.
     */
    public Activity activity;
    @BindView(R.id.llTrade)
    LinearLayout llTrade;
    @BindView(R.id.llPickUp)
    LinearLayout llPickUp;
    @BindView(R.id.layoutContainerTrade)
    LinearLayout layoutContainerTrade;
    @BindView(R.id.layoutContainerPickUp)
    LinearLayout layoutContainerPickUp;
    @BindView(R.id.line)
    View line;

    public TradeHistoryDialog(@NonNull Activity context) {
        super(context);
        activity = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.trade_dialog_history, null);
        // Replaces the default dialog background with a transparent one, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        // Binding must come after setContentView, because the @BindView fields are looked up
        // inside the inflated view.
        ButterKnife.bind(this, view);
        setCancelable(true);
    }

    @OnClick({R.id.ivClose})
    public void onClick(View view) {
        // Returns early when ClickGuard.isFastClick() reports true, so a repeated tap does
        // nothing.
        if (ClickGuard.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public final void fillContainer(LinearLayout container, List<BeanTradeHistory> list) {
        // A null or empty list hides the container and leaves any rows it already holds untouched.
        if (list == null || list.size() == 0) {
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);

        // Clearing first makes a repeat call replace rows instead of appending: a call with 3
        // items and then one with 2 leaves 2 rows.
        container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            container.addView(createItemView(list.get(i)));
        }
    }

    public final View createItemView(BeanTradeHistory bean) {
        // Each call inflates a fresh row, so a list of n items inflates n views.
        View view = View.inflate(activity, R.layout.item_trade_dialog_history_child, null);
        ImageView ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
        TextView tvUsername = view.findViewById(R.id.tvUsername);
        TextView tvMoney = view.findViewById(R.id.tvMoney);
        TextView tvUpdateTime = view.findViewById(R.id.tvUpdateTime);

        ImageLoader.loadAvatar(activity, bean.getAvatar(), ivUserAvatar);
        tvUsername.setText(bean.getNickname());
        // The amount is the yuan sign followed by getRmb() as it prints, so a value printing as
        // 12.5 shows as "¥12.5".
        tvMoney.setText("¥" + bean.getRmb());
        tvUpdateTime.setText(CountdownUtil.formatTime(bean.getUpdateTime(), CountdownUtil.TIME_PATTERN));
        return view;
    }

    public void getTradeHistory(List<BeanTradeHistory> buy, List<BeanTradeHistory> pickUp) {
        // Counts the non-empty lists, from 0 to 2. The count decides whether the divider appears
        // and whether the dialog opens.
        int dataCount = 0;
        if (buy != null && buy.size() > 0) {
            dataCount++;
            llTrade.setVisibility(View.VISIBLE);
            fillContainer(layoutContainerTrade, buy);
        } else {
            llTrade.setVisibility(View.GONE);
        }

        if (pickUp != null && pickUp.size() > 0) {
            dataCount++;
            llPickUp.setVisibility(View.VISIBLE);
            fillContainer(layoutContainerPickUp, pickUp);
        } else {
            llPickUp.setVisibility(View.GONE);
        }

        // the divider is only needed when both sections are shown
        line.setVisibility(dataCount > 1 ? View.VISIBLE : View.GONE);

        // With 2 buy records and an empty pickUp, dataCount is 1: the trade section shows, the
        // divider hides and the dialog opens. With both empty, only the toast appears.
        if (dataCount > 0) {
            show();
        } else {
            ToastUtil.show(activity, activity.getString(R.string.no_trumpet_history));
        }
    }

}
