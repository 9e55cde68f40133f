/*
 * Adapter for a list of favourited news or strategy items, with an optional multi-select mode.
 * Rows whose item reports LINE_VIEW_TYPE become plain gray dividers, and all other rows show a
 * title, a view count, a time and an optional picture. Selection state lives in checkedItems,
 * keyed by adapter position. Row clicks, add calls and checkbox clicks update that state and
 * report isCheckedAll() to onCheckChangeListener. getSelectGameIds() turns the checked positions
 * back into item ids.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 我的收藏
 */
public class MyStarsStrategyAdapter extends HMBaseAdapter<BeanNews> {
    /**
     * View-type value that an item returns from getViewType() to be drawn as a divider. onCreate
     * inflates item_line_gray_10dp for it.
     */
    public static final int LINE_VIEW_TYPE = 1111;
    public boolean showCheckBox;
    /**
     * Keys are adapter positions, not item ids, and a key that is absent reads as false. It is
     * emptied when the list is replaced or when checkbox mode is switched off.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    public int type;
    public OnCheckChangeListener onCheckChangeListener;
    public OnDeleteClickListener onDeleteClickListener;
    /**
     * The same list instance is cleared and refilled on every getSelectGameIds() call, so a caller
     * that holds it sees it change.
     */
    public List<String> selectedGameIds = new ArrayList<>(); // 存放被选中game的id


    public MyStarsStrategyAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, BeanNews item) {
        return item.getViewType();
    }

    @Override
    public void addItems(List<BeanNews> items, boolean clear) {
        if (clear) {
            checkedItems.clear();
        }
        super.addItems(items, clear);
        if (null != onCheckChangeListener) {
            onCheckChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    /**
     * Unchecked entries stay in the array with the value false, so each value is tested, and keys
     * at or past the end of the list are skipped. Example: with entries {0:true, 1:false, 5:true}
     * and 3 items, only the id of item 0 is returned.
     */
    public List<String> getSelectGameIds() {
        int size = checkedItems.size();
        selectedGameIds.clear();
        for (int i=0; i < size; i++) {
            if (checkedItems.valueAt(i)) {
                int key = checkedItems.keyAt(i);
                if (key < getItems().size()) {
                    selectedGameIds.add(getItem(key).getId());
                }
            }
        }
        return selectedGameIds;
    }

    public boolean isCheckedAll() {
        // The footer row is left out when enableFooter is set. Example: 4 items plus a footer give
        // getItemCount() 5, so positions 0 to 3 are checked. An empty list returns true because
        // the loop never runs.
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < count; i++) {
            if (!checkedItems.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == LINE_VIEW_TYPE) {
            return new LineViewHolder(inflateItem(parent, R.layout.item_line_gray_10dp));
        }
        return new ViewHolder(inflateItem(parent, R.layout.item_user_stars_strategy));
    }

    @Override
    public void addItem(BeanNews item) {
        super.addItem(item);
        if (null != onCheckChangeListener) {
            onCheckChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    /**
     * Marks every non-footer position, divider rows included, so that isCheckedAll() can become
     * true. It then redraws so bound checkboxes show the new state. The listener is not called
     * here.
     */
    public void setCheckAll(boolean checked) {
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < count; i++) {
            checkedItems.put(i, checked);
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Leaving select mode discards every selection, so re-entering it starts with nothing checked.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
            checkedItems.clear();
        }
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Divider row: its layout is static, so bind has nothing to set.
     */
    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {

        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.cbCheck)
        CheckBox cbCheck;

        @BindView(R.id.tvTitle)
        TextView title;

        @BindView(R.id.tvLook)
        TextView tvLook;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.line)
        View line;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanNews item = getItem(position);

            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // Holders are recycled, so the checked state is restored from checkedItems on each
                // bind rather than kept in the view.
                cbCheck.setChecked(checkedItems.get(position));
                // A new subscription is added on every bind of a recycled holder.
                RxView.clicks(cbCheck).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Runs after the click has already toggled the box, so the new state is
                        // read back and stored under the bound position.
                        boolean isChecked = cbCheck.isChecked();
                        checkedItems.put(position, isChecked);
                        if (null != onCheckChangeListener) {
                            onCheckChangeListener.onCheckChanged(isCheckedAll());
                        }
                    }
                });
            } else {
                cbCheck.setVisibility(View.GONE);
            }

            title.setText(item.getTitle());
            tvLook.setText(item.getOnclick());
            tvTime.setText(CountdownUtil.formatTime(item.getNewstime(), CountdownUtil.TIME_FORMAT));

            String itemTitlePic = item.getTitlepic();
            // With a picture, the time label's right margin becomes the image width plus 10dp so
            // the text stays clear of the image. Example: a width of 200px at density 2 gives 200
            // + 20 = 220px.
            if (!TextUtils.isEmpty(itemTitlePic)) {
                image.setVisibility(View.VISIBLE);

                ImageLoader.displayRounded(activity, item.getTitlepic(), image, 3.0F, R.drawable.shape_place_holder);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
                layoutParams.rightMargin = image.getLayoutParams().width + DensityUtil.dp2px(10.0F);
                tvTime.setLayoutParams(layoutParams);
            } else {
                // Without a picture, the margin drops back to 10dp. It must be reset because a
                // recycled holder may still carry the wider margin.
                image.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
                layoutParams.rightMargin = DensityUtil.dp2px(10.0F);
                tvTime.setLayoutParams(layoutParams);
            }

            // Only the first click in each 500 ms window passes. In select mode the row click goes
            // through performClick(), so the checkbox toggles and its own subscription records the
            // change. Otherwise the item's page opens, with its id.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (showCheckBox) {
                        cbCheck.performClick();
                    } else {
                        WebViewActivity.startByGameActive(activity, item.getTitleurl(), true, item.getId());
                    }
                }
            });

            // The listener is attached only once per holder, so it reads the position from the tag
            // at click time. That tag is refreshed on every bind.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onDeleteClickListener) {
                            onDeleteClickListener.onDeleteClick(v, (int) v.getTag());
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the delete view and the adapter position it was last bound to.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View v, int position);
    }

    public interface OnCheckChangeListener {
        /**
         * True when every non-footer position is checked, as computed by isCheckedAll().
         */
        void onCheckChanged(boolean isAllChecked);
    }
}
