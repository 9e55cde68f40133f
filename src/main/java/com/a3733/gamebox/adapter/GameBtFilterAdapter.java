/*
 * Lists id/title filter options and draws as selected only the row whose id equals selectedId.
 * Each bound row subscribes a throttled click stream that passes the item and its current adapter
 * position to the registered listener. Selection changes only through refreshItems or unselectAll.
 * Each of them rewrites selectedId and redraws every row, so bind recomputes the selected flag for
 * each one.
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
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameBtFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    public interface ItemClickListener {
        void onItemClick(BeanIdTitle item, int position);
    }

    public ItemClickListener itemClickListener;
    public String selectedId;

    public GameBtFilterAdapter(Activity context) {
        super(context);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_filter));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanIdTitle item = getItem(position);
            textView.setText(item.getTitle());
            // The comparison starts from the item's id, so a null selectedId (before any selection
            // or after unselectAll) simply matches no row.
            boolean selected = item.getId().equals(selectedId);
            textView.setSelected(selected);
            // throttleFirst keeps only the first click in each 500 ms window, so a quick double
            // tap yields one callback.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // Clicks are ignored until a listener is set. The position is read
                            // with getAdapterPosition at click time rather than captured at bind,
                            // so it reflects moves made since binding.
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(item, getAdapterPosition());
                            }
                        }
                    });
        }
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void refreshItems(int position) {
        // position must be a valid index into the data. Storing the id rather than the index makes
        // the highlight follow the item by id, and notifyDataSetChanged rebinds every row so the
        // previous selection is cleared.
        selectedId = getItem(position).getId();
        notifyDataSetChanged();
    }


    public void unselectAll() {
        selectedId = null;
        notifyDataSetChanged();
    }
}
