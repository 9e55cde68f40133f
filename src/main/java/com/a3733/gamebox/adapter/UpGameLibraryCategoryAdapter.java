/*
 * Lists game categories as tappable text rows. onCreate always inflates the same category row, and
 * bind shows the category's title. A tap posts two messages on the default RxBus, a classify
 * message carrying "40" followed by a base message with code 10004 and the category id, so
 * listeners receive them in that order.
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
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.RxBus;

public class UpGameLibraryCategoryAdapter extends HMBaseAdapter<BeanGameCate> {

    public UpGameLibraryCategoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CategoryHolder(inflateItem(parent, R.layout.item_up_game_library_category_list));
    }

    public class CategoryHolder extends HMBaseViewHolder {
        @BindView(R.id.tvCategory)
        TextView tvCategory;

        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final BeanGameCate category = getItem(position);
            // A null item returns before any view is touched, so the row keeps whatever text and
            // click handling it had from an earlier bind.
            if (category == null) {
                return;
            }
            String title = category.getTitle();
            tvCategory.setText(title);
            // Selection is reset on every bind, so a recycled row never shows as selected because
            // of an earlier item.
            tvCategory.setSelected(false);

            // Each bind adds a click subscription; throttleFirst lets one tap through per 500 ms.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // "40" is the same class id that UpClassifyGameListAdapter maps to its
                            // normal row layout.
                            RxBus.getDefault().post(new RxBusClassifyMessage("40"));
                            RxBus.getDefault().post(new RxBusBaseMessage(10004, category.getId()));
                        }
                    });
        }
    }
}
