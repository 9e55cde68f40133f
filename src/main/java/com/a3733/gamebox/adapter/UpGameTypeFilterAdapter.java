/*
 * Filter list of game-type entries that keeps a single selected id for the whole adapter. Each
 * row's bind compares that id with the item's parsed id to set the label's selected state. A click
 * reports the item to the listener, then stores its id through setDefaultStatus and redraws every
 * row. That redraw leaves only rows with a matching id highlighted.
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

/**
 * 小号游戏类型筛选列表
 */
public class UpGameTypeFilterAdapter extends HMBaseAdapter<JBeanUpCate.BeanUpCateItem> {

    /**
     * Defaults to 0, so before setDefaultStatus is called no row is selected unless an item's id
     * parses to 0.
     */
    private int selectedId;
    private ItemSelectListener listener;

    public UpGameTypeFilterAdapter(Activity activity, ItemSelectListener listener) {
        super(activity);
        // This list shows no footer row.
        this.enableFooter = false;
        this.listener = listener;
    }


    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateItem(parent, R.layout.item_xiaohao_type));
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvXiaoHaoType)
        TextView tvXiaoHaoType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanUpCate.BeanUpCateItem item = getItem(position);
            if (item == null) {
                return;
            }
            String title = item.getTitle();
            tvXiaoHaoType.setText(title);

            // Integer.parseInt throws NumberFormatException if the item id is not a decimal
            // integer, for example null or empty.
            if (selectedId == Integer.parseInt(item.getId())) {
                tvXiaoHaoType.setSelected(true);
            } else {
                tvXiaoHaoType.setSelected(false);
            }

            // throttleFirst passes the first click and drops any further click within the next 500
            // ms.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listener != null) {
                                listener.onSelect(item);
                            }
                            // This runs after the listener, so the listener is called before the
                            // new selection is stored and redrawn.
                            setDefaultStatus(Integer.parseInt(item.getId()));
                        }
                    });
        }
    }

    public interface ItemSelectListener {

        void onSelect(JBeanUpCate.BeanUpCateItem item);
    }

    /**
     * 设置默认选中状态
     */
    public void setDefaultStatus(int id) {
        // The full refresh re-runs bind on visible rows, which clears the old highlight and sets
        // the new one.
        this.selectedId = id;
        notifyDataSetChanged();
    }
}
