/*
 * Shows screenshot images with rounded corners, one per string item, each handed to ImageLoader as
 * the image source. Every row gets left and right margins that depend on whether it is first, last
 * or in between.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ScreenshotAdapter extends HMBaseAdapter<String> {

    public ScreenshotAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_strategy_game_screenshot));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            String item = getItem(position);

            // first and last items get extra outer spacing
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Uses getBindingAdapterPosition rather than the position argument. With 3 images the
            // left/right margins are 15/0, 10/0 and 10/15 dp; with a single image the first case
            // wins, so it gets 15/0 and no right margin.
            int pos = getBindingAdapterPosition();
            if (pos == 0) {
                lp.leftMargin = DensityUtil2.dp2px(15);
                lp.rightMargin = DensityUtil2.dp2px(0);

            } else if (pos == getItemCount() - 1) {
                lp.leftMargin = DensityUtil2.dp2px(10);
                lp.rightMargin = DensityUtil2.dp2px(15);

            } else {
                lp.leftMargin = DensityUtil2.dp2px(10);
                lp.rightMargin = DensityUtil2.dp2px(0);
            }

            // The corner value is 8, and img_loader_blank is shown until the image loads.
            ImageLoader.loadRoundImage(activity, item, iv, 8.0F, R.mipmap.img_loader_blank);

        }
    }

}
