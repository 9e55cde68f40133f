/*
 * Shows the user's gold-wheel prize history as a list, or a no-record tip when there are no
 * records. The constructor sets up the window, binds the views and hooks up the close button. The
 * caller then passes the records to initData, which chooses between the tip and the list and caps
 * the list's height.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GoldWonAdapter;
import com.a3733.gamebox.bean.BeanGoldWon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 *  福币中奖记录
 */
public class GoldTrunMyPrizeDialog extends Dialog {

    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.tvGoldWonTips)
    TextView tvGoldWonTips;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;

    /**
     * Replaced with a new instance on every initData call.
     */
    public GoldWonAdapter adapter;

    public GoldTrunMyPrizeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = View.inflate(context, R.layout.dialog_gold_turn_my_prize, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

        bindCloseClick();
    }

    public final void bindCloseClick() {
        // Only the first tap in each 500 ms window gets through, so a double tap calls dismiss
        // once.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    /**
     *  项目大于7个调整界面展示高度
     */
    public final void adjustListHeight(RecyclerView v, List<BeanGoldWon.ListBean> list) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        int item = DensityUtil.dp2px(39);
        // Example: with 12 records the height becomes 7 times dp2px(39), so seven rows show and
        // the rest scroll. With 7 or fewer records the list wraps its content.
        if (list.size() > 7) {
            layoutParams.height = 7 * item;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        v.setLayoutParams(layoutParams);
    }


    /**
     * list must not be null, because its size is read directly.
     */
    public void initData(Activity activity, List<BeanGoldWon.ListBean> list) {
        adapter = new GoldWonAdapter(activity);
        recyclerView.setAdapter(adapter);
        // For an empty list the tip is shown and the list hidden, but the new adapter is still
        // attached.
        if (list.size() == 0) {
            tvGoldWonTips.setVisibility(View.VISIBLE);
            tvGoldWonTips.setText(R.string.no_award_record);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvGoldWonTips.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.addItems(list, true);
            // Height is adjusted only when there are records. The empty branch leaves the list's
            // layout params untouched.
            adjustListHeight(recyclerView, list);
        }
    }

}
