/*
 * Lets the user pick any number of strategies from a list. The constructor puts the inherited
 * select manager in multi-select mode, and each row shows a check icon for its item's selected
 * state. A tap toggles that state through the manager and reports the full selection to an
 * optional SelectCallback. Which selected icon is used depends on style data read from AppCache.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.SelectAdapter;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStyleData;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.SelectManager;

public class SelectStrategyAdapter extends SelectAdapter<BeanStrategy> {

    /**
     * Null until setOnClickCallback is called; taps still toggle selection without it.
     */
    public SelectCallback callback;

    public SelectStrategyAdapter(Activity activity) {
        super(activity);
        // MULTI mode lets several items be selected at once, and it is set in the constructor so
        // it holds before any tap.
        getSelectManager().setSelectMode(SelectManager.SelectMode.MULTI);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_select_strategy));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Style data is read once per holder, so a style change reaches only holders created
            // afterwards.
            styleData = AppCache.getInstance().getStyleData();
        }

        @Override
        public void bind(final int position) {
            final BeanStrategy item = getItem(position);
            // color 1 selects the blue check mark theme
            if (styleData != null && styleData.getColor() == 1) {
                int resId = R.mipmap.ic_strategy_check_normal;
                if (item.isSelected())
                    resId = R.mipmap.ic_strategy_check_selected_blue;

                ivCheck.setImageResource(resId);

            } else {
                int resId = R.mipmap.ic_strategy_check_normal;
                if (item.isSelected())
                    resId = R.mipmap.ic_strategy_check_selected;

                ivCheck.setImageResource(resId);
            }

            tvTitle.setText(item.getTitle());

            if (!isTextEmpty(item.getIcon())) {
                ImageLoader.loadRoundImage(activity, item.getIcon(), ivIcon, 12.0F, R.drawable.shape_place_holder);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The toggle goes through getSelectManager rather than the item
                            // directly, and then the callback gets the manager's current selected
                            // items. This handler does not redraw ivCheck, so the icon shows the
                            // change only when the row is next bound.
                            getSelectManager().setSelected(item, !item.isSelected());
                            if (callback != null) {
                                callback.onStrategiesSelected(getSelectManager().getSelectedItems());
                            }
                        }
                    });

        }
    }

    public void setOnClickCallback(SelectCallback callback) {
        this.callback = callback;
    }

    public interface SelectCallback {
        /**
         * Receives the whole current selection after every tap, not just the item that was
         * toggled.
         */
        void onStrategiesSelected(List<BeanStrategy> beans);
    }
}
