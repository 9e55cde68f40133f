/*
 * Shows the prizes of a gold raffle result, BeanGoldRaffle.ListBean items, as rows in
 * item_gold_raffle_result. Each holder binds its image and text view once. bind loads the goods
 * icon URL into the image and writes the goods name below it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGoldRaffle;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GoldRaffleResultAdapter extends HMBaseAdapter<BeanGoldRaffle.ListBean> {

    public GoldRaffleResultAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GoldRaffleHolder(inflateItem(parent, R.layout.item_gold_raffle_result));
    }

    public class GoldRaffleHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGoldResultImage)
        ImageView ivGoldResultImage;
        @BindView(R.id.tvGoldResultText)
        TextView tvGoldResultText;

        public GoldRaffleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGoldRaffle.ListBean item = getItem(position);
            // A null entry returns before any view is set, so the row keeps whatever this recycled
            // holder showed last instead of failing on the getters.
            if (item == null) {
                return;
            }

            String goodsIconUrl = item.getGoodsIconUrl();
            String goodsName = item.getGoodsName();
            // The image load is handed to ImageLoader with the activity, and the name is set right
            // after it in the same pass.
            ImageLoader.display(activity, goodsIconUrl, ivGoldResultImage);
            tvGoldResultText.setText(goodsName);
        }
    }
}
