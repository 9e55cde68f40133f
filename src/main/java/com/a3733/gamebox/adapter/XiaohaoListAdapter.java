/*
 * Shows accounts to choose from, each with its nickname and recharge total, and hands the tapped
 * account back to the hosting activity as its result. bind formats both strings from resources. A
 * tap puts the item into an Intent under ACCOUNT_BEAN, sets RESULT_CODE_ACCOUNT and finishes the
 * activity, so the screen that started it for a result receives the account.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 选择小号-列表
 */
public class XiaohaoListAdapter extends HMBaseAdapter<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> {

    /**
     * Result code 2, which the opening screen receives along with the chosen account.
     */
    public static final int RESULT_CODE_ACCOUNT = 2;
    public static final String ACCOUNT_BEAN = "account_bean";

    public XiaohaoListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiao_hao_choose_account));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean item = getItem(position);
            if (item != null) {
                // The field named tvGameName shows the nickname, formatted into the game_name
                // string.
                String nickname = item.getNickname();
                String rmb = item.getRmb();
                tvGameName.setText(String.format(activity.getString(R.string.game_name), nickname));
                tvRecharge.setText(String.format(activity.getString(R.string.total_recharge), rmb));
            }

            // throttleFirst lets only the first tap in any 500 ms window through, so rapid taps do
            // not call setResult and finish again.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent();
                            intent.putExtra(ACCOUNT_BEAN, item);
                            activity.setResult(RESULT_CODE_ACCOUNT, intent);
                            activity.finish();
                        }
                    });
        }
    }
}
