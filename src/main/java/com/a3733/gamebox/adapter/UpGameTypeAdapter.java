/*
 * Shows category items as a single-choice list. The chosen category is kept as an int id in
 * selectedId, and each bind marks tvType selected when the item's id parses to that value. A click
 * reports the item to the OnTypeSelectListener. Then setDefaultStatus stores the new id and
 * rebinds every row, so the highlight moves.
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
import com.a3733.gamebox.bean.JBeanUpCate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpGameTypeAdapter extends HMBaseAdapter<JBeanUpCate.BeanUpCateItem> {

    public OnTypeSelectListener listener;
    /**
     * Starts at 0, so until setDefaultStatus is called, only an item whose id is "0" shows as
     * selected.
     */
    public int selectedId;

    public UpGameTypeAdapter(Activity activity, OnTypeSelectListener listener) {
        super(activity);
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateItem(parent, R.layout.item_up_game_classify));
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanUpCate.BeanUpCateItem item = getItem(position);
            if (item == null) return;
            String title = item.getTitle();

            tvType.setText(title);
            // Ids arrive as strings and are parsed on every bind; an id that is not a number
            // throws NumberFormatException here.
            if (selectedId == Integer.parseInt(item.getId())) {
                tvType.setSelected(true);
            } else {
                tvType.setSelected(false);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listener != null) {
                                listener.onItemSelected(item);
                            }
                            // The listener runs before the selection changes, so if it reads
                            // selectedId it still sees the old value.
                            setDefaultStatus(Integer.parseInt(item.getId()));
                        }
                    });
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, which clears the old highlight and sets the new one.
     * Because the method is public, callers can also use it to preselect a category.
     */
    public void setDefaultStatus(int selectedId){
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public interface OnTypeSelectListener {
        void onItemSelected(JBeanUpCate.BeanUpCateItem item);
    }
}
