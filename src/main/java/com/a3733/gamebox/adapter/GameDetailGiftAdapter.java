/*
 * Shows gift groups, each as a labelled row that holds a nested gift list. bind builds a fresh
 * UpGiftBagAdapter for every row and fills it with that group's cards. The adapter-wide
 * tipXiaoHaoId is handed to each inner adapter, and setting it rebinds all rows so the new value
 * reaches them.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.adapter.UpGiftBagAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.widget.RadiusTextView;

public class GameDetailGiftAdapter extends HMBaseAdapter<BeanCardMulti> {

    public GameDetailGiftAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanCardMulti item) {
        // The bean's own item type is reported, but onCreate ignores viewType and inflates the
        // same layout for every type.
        return item.getItemType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_detail_gift));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvType)
        RadiusTextView tvType;
        @BindView(R.id.rv)
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanCardMulti item = getItem(position);
            tvType.setText(item.getType());

            UpGiftBagAdapter upGiftBagAdapter = new UpGiftBagAdapter(activity);
            upGiftBagAdapter.setViewType(1);
            // Vertical scrolling is disabled so the inner list does not scroll on its own inside
            // the outer one.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(upGiftBagAdapter);
            // The footer is turned off and the id applied on every bind, because the inner adapter
            // is new each time.
            upGiftBagAdapter.setEnableFooter(false);
            upGiftBagAdapter.addItems(item.getCardList(), true);
            upGiftBagAdapter.setTipXiaoHaoId(tipXiaoHaoId);
        }
    }

    public String tipXiaoHaoId = null;

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        // Rebinding all rows is what delivers the new id, because only bind passes it to the inner
        // adapters.
        notifyDataSetChanged();
    }
}
