/*
 * Shows a list of id/title categories as selectable labels and reports taps on them. The adapter
 * keeps one selected id, and each row's bind marks its label selected when its parsed id equals
 * that id. Taps are throttled to one per 500 ms. A tap first notifies the listener with the tapped
 * item, then makes that item's id the selected id and redraws every row, so only the matching
 * label stays selected.
 */
package com.a3733.gamebox.adapter.transaction;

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
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

// 游戏列表筛选分类
public class GameTypeFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Id of the highlighted category. Each item's id is parsed to int before comparison, so item
     * ids must be numeric strings or Integer.parseInt throws NumberFormatException.
     */
    public int selectedId;
    public XiaoHaoGameType.GameTypeListener listener;

    public GameTypeFilterAdapter(Activity activity, XiaoHaoGameType.GameTypeListener listener) {
        super(activity);
        this.enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateItem(parent, R.layout.item_xiaohao_type));
    }
    public void setDefaultStatus(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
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
            final BeanIdTitle item = getItem(position);

            if (item == null) return;

            String title = item.getTitle();
            tvXiaoHaoType.setText(title);

            // A row is selected only on an exact int match. When no item has this id, no label
            // shows as selected.
            if (selectedId == Integer.parseInt(item.getId())) {
                tvXiaoHaoType.setSelected(true);
            } else {
                tvXiaoHaoType.setSelected(false);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listener != null) {
                                listener.onGameTypeSelected(item);
                            }
                            // Example: with selectedId 3, tapping the item with id "5" sets
                            // selectedId to 5. notifyDataSetChanged then rebinds all rows,
                            // selecting row 5 and clearing row 3.
                            setDefaultStatus(Integer.parseInt(item.getId()));

                        }
                    });

        }


    }
}
