/*
 * Shows category titles as a list with one selected row, chosen by matching item id rather than by
 * position. While no item has been set, the first row is drawn as selected. A tap only passes the
 * tapped item to the listener, at most once per 500 ms; the highlight moves only when
 * setCurrentStatus is called with the chosen item.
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

public class GameCateTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Null means no explicit choice yet; a non-null value must have a non-null id, since its
     * getId() is called for equals.
     */
    public BeanIdTitle currentTitle;
    public OnGameCateTypeListener onGameCateListener;

    public GameCateTypeAdapter(Activity activity) {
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
            if (item == null) {
                return;
            }

            if (currentTitle == null) {
                // With no choice set, only position 0 is shown as selected.
                tvGameCate.setSelected(position == 0);
            } else {
                // Compares ids, so an item from a different list with the same id is also
                // highlighted.
                if (currentTitle.getId().equals(item.getId())) {
                    tvGameCate.setSelected(true);
                }else {
                    tvGameCate.setSelected(false);
                }
            }

            tvGameCate.setText(item.getTitle());
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (onGameCateListener != null) {
                        // The selection is not changed here; the listener has to call
                        // setCurrentStatus for the highlight to follow the tap.
                        onGameCateListener.onSelected(item);
                    }
                }
            });
        }

    }

    public interface OnGameCateTypeListener {
        void onSelected(BeanIdTitle item);
    }

    public void setCurrentStatus(BeanIdTitle item) {
        currentTitle = item;
        // Passing null goes back to the first-row default; every row is rebound to redraw the
        // highlight.
        notifyDataSetChanged();
    }

    public void setOnGameCate(OnGameCateTypeListener onGameCateListener) {
        this.onGameCateListener = onGameCateListener;
    }

}
