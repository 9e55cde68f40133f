/*
 * Lists options, each a BeanIdTitle, as text rows and reports each tap to an
 * OnPriceSelectListener. bind marks a row as selected when its title equals defaultStatus. A tap
 * does not change the selection itself: the selection moves only when setDefaultStatus stores a
 * new title and redraws every row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.XiaoHaoTradePriceType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 价格类型筛选
 */
public class XiaoHaoTradePriceTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Receives the tapped item. It may be null, and then taps are ignored.
     */
    public XiaoHaoTradePriceType.OnPriceSelectListener listener;
    /**
     * Title of the row to mark as selected. It starts empty and must stay non-null, because bind
     * calls equals on it.
     */
    public String defaultStatus = "";

    public XiaoHaoTradePriceTypeAdapter(Activity activity, XiaoHaoTradePriceType.OnPriceSelectListener listener) {
        super(activity);
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateItem(parent, R.layout.item_pick_up_price));
    }


    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvContent)
        TextView tvContent;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIdTitle item = getItem(position);
            if (item == null) {
                return;
            }
            String title = item.getTitle();

            tvContent.setText(title);

            // Matching is by exact title, so two options with the same title would both show as
            // selected.
            if (defaultStatus.equals(title)) {
                tvContent.setSelected(true);
            } else {
                tvContent.setSelected(false);
            }

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listener != null) {
                                listener.onSelect(item);
                            }
                        }
                    });
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old selection is cleared and the new one is
     * drawn.
     */
    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
        notifyDataSetChanged();
    }
}
