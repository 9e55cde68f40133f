/*
 * Shows category titles as a list with one selected row, tracked by position. Each bind marks the
 * row's TextView as selected when its position matches currentPos. A tap on a row, throttled so
 * that only the first tap in each 500 ms passes, moves the selection there, rebinds every row, and
 * then tells the listener the position and item.
 */
package com.a3733.gamebox.adapter.homepage;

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
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameCateClassAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Starts at 0, so the first row shows as selected before any tap; being a position, it does
     * not follow an item if the list is reordered.
     */
    public int currentPos = 0;
    public OnGameCateListener onGameCateListener;

    public GameCateClassAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCateHolder(inflateItem(parent, R.layout.item_game_cate));
    }

    public class GameCateHolder extends HMBaseViewHolder {

        @BindView(R.id.tvGameCate)
        TextView tvGameCate;

        public GameCateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanIdTitle item = getItem(position);
            // A null item returns early, leaving the recycled row with whatever text and state it
            // showed before.
            if (item == null)
                return;


            if (currentPos == position) {
                //选中状态
                tvGameCate.setSelected(true);
            } else {
                //非选中状态
                tvGameCate.setSelected(false);
            }

            tvGameCate.setText(item.getTitle());
            // A new subscription is made on each bind; throttleFirst lets the first tap through
            // and drops others for 500 ms, so taps at 0, 200 and 600 ms give two events.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Runs before the listener call, so getSelectedPos already returns the new
                    // position inside onItemClick.
                    setCurrentPos(position);
                    if (onGameCateListener != null) {
                        onGameCateListener.onItemClick(position,item);
                    }
                }
            });
        }

    }

    public interface OnGameCateListener {
        void onItemClick(int pos,BeanIdTitle item);
    }

    //获取List选中的位置
    public int getSelectedPos() {
        return currentPos;
    }

    //设置List选中的位置
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        // Rebinds every row so that the previously selected row is drawn as unselected.
        notifyDataSetChanged();
    }

    public void setOnGameCate(OnGameCateListener onGameCateListener) {
        this.onGameCateListener = onGameCateListener;
    }

}
