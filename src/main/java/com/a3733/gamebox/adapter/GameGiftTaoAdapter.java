/*
 * Lists gift codes as numbered rows showing date, name and code, each with a button that copies
 * the code when one exists. bind fills a row from the DataBean at its position. It then switches
 * the button between a gray "unpublished" state and a primary-coloured "copy" state, depending on
 * whether the code is empty.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GameGiftTaoAdapter extends HMBaseAdapter<JBeanCardTaoList.DataBean> {

    /**
     * Both colours are read once, in field initializers that run after the superclass constructor
     * returns, and every bind reuses them.
     */
    public final int primaryColor = activity.getResources().getColor(R.color.colorPrimary);
    public final int grayColor = activity.getResources().getColor(R.color.gray120);

    public GameGiftTaoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_gift_tao));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.tvCarddate)
        TextView tvCarddate;
        @BindView(R.id.tvCardname)
        TextView tvCardname;
        @BindView(R.id.tvCardpass)
        TextView tvCardpass;
        @BindView(R.id.btnGetCode)
        TextView btnGetCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanCardTaoList.DataBean bean = getItem(position);
            // Positions are 0-based, so the first row shows 1.
            tvIndex.setText(String.valueOf(position + 1));
            tvCarddate.setText(CountdownUtil.format(bean.getCarddate(), CountdownUtil.DATE_FORMAT));
            tvCardname.setText(bean.getCardname());

            String cardPass = bean.getCardpass();
            tvCardpass.setText(cardPass);
            // An empty or null code hides the code text and greys the button; tapping the button
            // then does nothing.
            if (TextUtils.isEmpty(cardPass)) {
                tvCardpass.setVisibility(View.GONE);
                btnGetCode.setText(R.string.unpublished);
                btnGetCode.setBackgroundColor(grayColor);
            } else {
                tvCardpass.setVisibility(View.VISIBLE);
                btnGetCode.setText(R.string.copy);
                btnGetCode.setBackgroundColor(primaryColor);
            }

            RxView.clicks(btnGetCode)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // cardPass is the local captured at bind time, so each row copies its
                            // own code. The check stops unpublished rows from copying anything or
                            // showing the success toast.
                            if (!TextUtils.isEmpty(cardPass)) {
                                SystemUtils.copyTextCompat(activity, cardPass);
                                ToastUtil.show(activity, activity.getString(R.string.copy_succeeded_Please_paste_it_to_the_designated_place));
                            }
                        }
                    });
        }

    }
}
