/*
 * Shows a list of id/title filter options with a single selection, held as selectedId. When no id
 * is set, the first row counts as selected. Taps are passed to the registered listener, and the
 * caller changes the selection with refreshItems, which redraws every row.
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

import java.util.concurrent.TimeUnit;

public class GameFilterAdapter extends HMBaseAdapter<BeanIdTitle> {
    public OnItemClickListener itemClickListener;
    public String selectedId;

    public GameFilterAdapter(Activity activity) {
        super(activity);
        // Filter rows are a fixed list, so the base adapter's footer row is turned off.
        enableFooter = false;
    }

    public BeanIdTitle getSelectedItem() {
        BeanIdTitle selected = null;
        // With no selected id, the first item is returned, which needs at least one item. With an
        // id that matches no item, null is returned.
        if (isTextEmpty(selectedId)) {
            selected = items.get(0);
        } else {
            for (BeanIdTitle b : items) {
                if (b.getId().equals(selectedId)) {
                    return b;
                }
            }
        }
        return selected;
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
            // Only a null id falls back to row 0. Otherwise a row is highlighted when its id
            // equals selectedId, so with unique ids at most one row is marked.
            if (selectedId == null && position == 0) {
                textView.setSelected(true);
            } else {
                textView.setSelected(item.getId().equals(selectedId));
            }
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // Reads the position when the tap happens, so the listener gets the row's
                        // current place even if rows moved after binding.
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(item, getAdapterPosition());
                    });
        }
    }

    public void refreshItems(int position) {
        BeanIdTitle item = getItem(position);
        selectedId = item.getId();
        // Rebinds every row so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(BeanIdTitle item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
