/*
 * Lists BeanPickUp items as rows showing a price, server area, game details and a status line,
 * with an optional selection mode. Selection lives in checkedStates, keyed by adapter position.
 * Checkbox clicks, row clicks in selection mode and setCheckAll write it, and getSelectGameIds
 * reads it back as item ids. setShowCheckBox(false) and a refreshing addItems clear it. After
 * items are added and after each checkbox click, the check-change listener is told whether every
 * row is checked, and delete taps reach the delete listener with the row's tagged position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

public class MyStarsPickUpAdapter extends HMBaseAdapter<BeanPickUp> {

    /**
     * Only a viewType equal to this value gets the line layout and an empty LineViewHolder from
     * onCreate. Any other type gets a full item row.
     */
    public static final int LINE_VIEW_TYPE = 1111;

    /**
     * When true, rows show their checkbox, and a row click toggles it instead of opening the
     * detail screen.
     */
    public boolean showCheckBox;
    /**
     * Holds a checked flag per adapter position, and positions with no stored entry read as false.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * This list is reused as the result of getSelectGameIds, and its contents are replaced on each
     * call.
     */
    public List<String> selectGameIds = new ArrayList<>();
    public OnDeleteClickListener deleteClickListener;
    public OnCheckChangeListener checkChangeListener;

    public MyStarsPickUpAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void addItem(BeanPickUp item) {
        // The state is reported again because the new row has no entry, so it reads as unchecked
        // and a fully checked list stops being fully checked.
        super.addItem(item);
        if (checkChangeListener != null)
            checkChangeListener.onCheckChanged(isCheckedAll());
    }

    @Override
    public void addItems(List<BeanPickUp> items, boolean isRefresh) {
        // Clearing before the list is replaced keeps checks made on old positions from applying to
        // the new items at those positions.
        if (isRefresh)
            checkedStates.clear();
        super.addItems(items, isRefresh);
        if (checkChangeListener != null)
            checkChangeListener.onCheckChanged(isCheckedAll());
    }

    public List<String> getSelectGameIds() {
        // Only stored entries are walked, and an entry whose position has no item is skipped.
        // Example: entries {0:true, 2:false, 7:true} with 5 items yield only item 0's id.
        int cnt = checkedStates.size();
        selectGameIds.clear();
        for (int i = 0; i < cnt; i++) {
            if (checkedStates.valueAt(i)) {
                int pos = checkedStates.keyAt(i);
                if (pos < getItems().size()) {
                    selectGameIds.add(getItem(pos).getId() + "");
                }
            }
        }
        return selectGameIds;
    }

    /**
     * Only item rows count, so with the footer on the last row is left out. Example: 4 items plus
     * a footer give a getItemCount of 5, and positions 0 to 3 are checked. With no rows the loop
     * is skipped and the result is true.
     */
    public boolean isCheckedAll() {
        int size;
        if (enableFooter) {
            size = getItemCount() - 1;
        } else {
            size = getItemCount();
        }
        for (int i = 0; i < size; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType != LINE_VIEW_TYPE) {
            View convertView = inflateItem(parent, R.layout.item_user_stars_pick_up);
            return new ViewHolder(convertView);
        } else {
            View convertView = inflateItem(parent, R.layout.item_line_gray_10dp);
            return new LineViewHolder(convertView);
        }
    }

    /**
     * Writes the same flag for every item row, leaving out the footer as isCheckedAll does, then
     * rebinds so the checkboxes show it. The check-change listener is not called here.
     */
    public void setCheckAll(boolean checked) {
        int size;
        if (enableFooter) {
            size = getItemCount() - 1;
        } else {
            size = getItemCount();
        }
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

    /**
     * Leaving selection mode drops all checks, so entering it again starts with nothing selected.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.cbCheck)
        CheckBox cbCheck;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.ivStatusTrade)
        GameStatusTradeView ivStatusTrade;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivRoleStatus)
        ImageView ivRoleStatus;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated view-binding class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanPickUp item = getItem(position);
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // The checked state is set from checkedStates so a recycled row does not keep
                // another position's check.
                cbCheck.setChecked(checkedStates.get(position));
                // A new click subscription is added on each bind. The handler reads the checkbox
                // after the click has toggled it and stores that state under the position captured
                // at bind time.
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                boolean isChecked = cbCheck.isChecked();
                                checkedStates.put(position, isChecked);
                                if (checkChangeListener != null)
                                    checkChangeListener.onCheckChanged(isCheckedAll());
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }
            // For a null item, only the checkbox and the delete button are set up.
            if (item != null) {
                String rmb = item.getRmb();
                // Example: rmb "25" gives "￥25". The span covers index 0 to 1, so only the
                // currency sign is drawn at 12dp, converted to pixels.
                SpannableString spannableString = new SpannableString("￥" + rmb);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.dp2px(12.0f));
                spannableString.setSpan(span, 0, "￥".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);
                tvServerArea.setText(String.format(activity.getString(R.string.regional_service), item.getGameArea()));
                updateStatusInfo(item);
                BeanGame game = item.getGame();
                GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null, null, null, null, null, null, null);
                GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);
                List<BeanPlatform> platforms = item.getPlatforms();
                GameTextBinder.addPlatformViews(activity, platformContainer, platforms);
                ivStatusTrade.setIvStatusTrade(activity, game.getDisXhTrade());
                // A click within 500 ms of the last handled one is dropped, so a double tap does
                // not act twice.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (showCheckBox) {
                                    // in selection mode a click toggles the checkbox
                                    cbCheck.performClick();
                                } else {
                                    PickUpDetailActivity.start(activity, item);
                                }
                            }
                        });
            }
            // The tag is refreshed on each bind, but the listener is attached only once per view.
            // Because the listener reads the tag at click time, it reports the row's current
            // position, not the one it was first bound with.
            tvDelete.setTag(position);
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            deleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                    }
                });
            }
        }

        /**
         * Fills tvInfo and ivRoleStatus from the status code. Codes 1 and 3 show a days and amount
         * text, highlighted with HTML font tags, and hide the icon. Code 4 shows the formatted
         * update time and the icon, and any other code clears the text and hides the icon. With no
         * status info, both views are left as they were.
         */
        public final void updateStatusInfo(BeanPickUp item) {
            BeanPickUp.StatusInfoJlBean statusInfoJl = item.getStatusInfoJl();
            if (statusInfoJl == null) {
                return;
            }
            int code = statusInfoJl.getCode();
            switch (code) {
                case 1:
                case 3:
                    String rmb = item.getPaySum();
                    String day = item.getXhDays();
                    String content = activity.getString(R.string.the_trumpet_is_created) + "<font color=#FF9834>" + day
                            + "</font>" + activity.getString(R.string.day) + "，<font color=#FF9834>" + rmb + "</font>";
                    tvInfo.setText(Html.fromHtml(content));
                    ivRoleStatus.setVisibility(View.GONE);
                    break;
                case 4:
                    long updateTime = item.getUpdateTime();
                    String updateTimeStr = CountdownUtil.formatTime(updateTime, CountdownUtil.TIME_FORMAT);
                    String format = String.format(activity.getString(R.string.transaction_time_placeholder), updateTimeStr);
                    tvInfo.setText(format);
                    ivRoleStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvInfo.setText("");
                    ivRoleStatus.setVisibility(View.GONE);
                    break;
            }
        }

    }

    public class LineViewHolder extends HMBaseViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds nothing, because the line layout carries no data.
         */
        @Override
        public void bind(int position) {

        }
    }

    public interface OnDeleteClickListener {

        /**
         * The position passed here is the value tagged on the delete button at its last bind.
         */
        void onDeleteClick(View view, int position);

    }

    public interface OnCheckChangeListener {
        /**
         * Receives the result of isCheckedAll.
         */
        void onCheckChanged(boolean isCheckedAll);
    }
}
