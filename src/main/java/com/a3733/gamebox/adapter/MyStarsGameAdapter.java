/*
 * Rows come from item_user_stars_game and are filled by GameItemBinder and GameTextBinder.
 * checkedStates maps a row position to its tick and is read by bind, isCheckedAll and
 * getSelectGameIds. setShowCheckBox, setCheckAll and a refreshing addItems change it for all rows,
 * while a checkbox tap changes one entry. After a box tap or addItems, the OnCheckChangeListener
 * hears whether every game is ticked, and delete taps reach the OnDeleteClickListener with the row
 * position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;

/**
 * Adapter for the game footprint list, with the same selection mode and slide-out delete as the
 * other "my stars" lists; selection is kept by adapter position.
 */
public class MyStarsGameAdapter extends HMBaseAdapter<BeanGame> {

    public boolean showCheckBox;
    /**
     * Missing positions read as false, so an unticked row needs no entry.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Filled only by getSelectGameIds, which rebuilds it on each call.
     */
    public List<String> selectGameIds = new ArrayList<>();
    public OnDeleteClickListener deleteClickListener;
    public OnCheckChangeListener checkChangeListener;

    public MyStarsGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void addItems(List<BeanGame> items, boolean isRefresh) {
        // A refresh renumbers the rows, so old ticks stored by position would land on new games;
        // they are dropped first.
        if (isRefresh)
            checkedStates.clear();
        super.addItems(items, isRefresh);
        // Reported after the rows change, since isCheckedAll depends on the new count.
        if (checkChangeListener != null)
            checkChangeListener.onCheckChanged(isCheckedAll());
    }

    public List<String> getSelectGameIds() {
        selectGameIds.clear();
        for (int i = 0; i < checkedStates.size(); i++) {
            int pos = checkedStates.keyAt(i);
            // Positions beyond the current list are skipped; for example, ticks at 1 and 5 with
            // three games give only game 1's id.
            if (checkedStates.valueAt(i) && pos < getItems().size()) {
                selectGameIds.add(getItem(pos).getId());
            }
        }
        return selectGameIds;
    }

    public boolean isCheckedAll() {
        // The footer row is not a game, so it is left out: four items with the footer on means
        // only positions 0 to 2 are checked.
        int size = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < size; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        // Also reached when there are no games, so an empty list reports all checked.
        return true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_user_stars_game));
    }

    public void setCheckAll(boolean checked) {
        // Ticks every game position but not the footer, then redraws so the boxes match.
        int size = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < size; i++) {
            checkedStates.put(i, checked);
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Turning selection off forgets all ticks, so reopening it starts with nothing ticked.
        if (!showCheckBox) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        public CheckBox cbCheck;
        public ImageView ivGameIcon;
        public TextView tvTitle;
        public TextView tvSubTitle;
        public TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cbCheck);
            ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // Box state comes from checkedStates, since a reused view may still carry another
                // row's tick.
                cbCheck.setChecked(checkedStates.get(position));
                RxView.clicks(cbCheck)
                        .subscribe(o -> {
                            // By the time the click arrives the CheckBox has already toggled
                            // itself, so its new state is what gets stored.
                            checkedStates.put(position, cbCheck.isChecked());
                            if (checkChangeListener != null)
                                checkChangeListener.onCheckChanged(isCheckedAll());
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }
            if (game != null) {
                GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null, null, null, null, null, null, null);
                GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            if (showCheckBox) {
                                // In selection mode a row tap acts as a box tap, toggling the box
                                // and running the listener above.
                                cbCheck.performClick();
                            } else {
                                GameDetailActivity.start(activity, game, ivGameIcon);
                            }
                        });
            }
            // The position rides on the view's tag and is read back when the view is tapped.
            tvDelete.setTag(position);
            tvDelete.setOnClickListener(v -> {
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                }
            });
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isCheckedAll);
    }
}
