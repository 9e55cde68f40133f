/*
 * Feeds a list of account trade records, choosing for each record between a purchase row, a
 * bargain row and an empty placeholder, and supports a selection mode with a checkbox on each row.
 * Selection lives in checkedStates, keyed by adapter position. setShowCheckBox, setCheckAll,
 * addItems and the row checkbox clicks write it, while isCheckedAll and getSelectGameIds read it.
 * addItem, addItems and checkbox clicks pass isCheckedAll's result to the check-change listener. A
 * row tap opens the trade detail screen, or toggles the checkbox in selection mode, and the delete
 * button only passes the row's position to the delete listener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class MyStarsRoleAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * View-type codes returned by each record's getViewType. onCreate maps 1 to the purchase
     * layout, 2 to the bargain layout and 0 to the empty layout.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_BUY = 1;
    public static final int TYPE_BARGIN = 2;

    /**
     * Receives delete taps from both row types. While it is null, delete taps do nothing.
     */
    public OnDeleteClickListener deleteClickListener;

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * When true, rows show checkboxes and row taps toggle selection instead of opening details.
     * Change it through setShowCheckBox so the list is redrawn.
     */
    public boolean showCheckBox; // 用来控制显示cbCheck
    public OnCheckChangeListener checkChangeListener;

    public interface OnCheckChangeListener {
        void onCheckedAllChanged(boolean isAllChecked);
    }

    /**
     * Maps adapter position to a checked flag, and a position that was never set reads as false.
     * Keys are positions rather than record ids, so a tick belongs to a slot in the list, not to a
     * record.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();


    public MyStarsRoleAdapter(Activity activity) {
        super(activity);
        // With the footer on, getItemCount counts one extra row, which isCheckedAll and
        // setCheckAll subtract.
        enableFooter = true;
    }

    @Override
    public int getItemViewType(int position, BeanXiaoHaoTrade bean) {
        // The record itself decides its row type, and onCreate turns that code into a layout.
        return bean.getViewType();
    }

    /**
     * Appends an image-processing style parameter only to URLs that contain the host fragment
     * tested below and carry no processing parameter yet. Empty, null and other URLs come back
     * unchanged, and a second call does not append again.
     */
    public final String appendImageStyle(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("3733.com") && !url.contains("?x-oss-process=")) {
            url += "?x-oss-process=style/square_middle";
        }
        return url;
    }

    @Override
    public void addItems(List<BeanXiaoHaoTrade> items, boolean isRefresh) {
        // A refresh replaces the list, so the old position-keyed ticks are dropped before new
        // records take over those positions.
        if (isRefresh) {
            checkedStates.clear();
        }
        super.addItems(items, isRefresh);
        // New rows arrive unchecked, which can turn an all-checked list into a partly checked one,
        // so the listener is told again after every add.
        if (checkChangeListener != null) {
            checkChangeListener.onCheckedAllChanged(isCheckedAll());
        }
    }

    @Override
    public void addItem(BeanXiaoHaoTrade item) {
        super.addItem(item);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckedAllChanged(isCheckedAll());
        }
    }

    public List<String> selectedGameIds = new ArrayList<>();

    /**
     * Rebuilds and returns the shared selectedGameIds field, so each call returns the same list
     * object and the next call clears it. Only checked positions below the current item count add
     * an id, and SparseBooleanArray keeps keys ascending, so the ids follow list order. Example:
     * checkedStates {0:true, 2:false, 7:true} with 5 items yields only item 0's id.
     */
    public List<String> getSelectGameIds() {
        int len = checkedStates.size();
        selectedGameIds.clear(); // 先清空之前的选中id
        for (int i = 0; i < len; i++) {
            if (checkedStates.valueAt(i)) {
                int key = checkedStates.keyAt(i);
                if (key < getItems().size()) {
                    selectedGameIds.add(String.valueOf(getItem(key).getId())); // 根据key获取对应的id
                }
            }
        }
        return selectedGameIds;
    }


    public boolean isCheckedAll() {
        // Example: with 5 records plus the footer, getItemCount is 6 and positions 0 to 4 are
        // tested. If itemCount comes out 0 or less, the loop never runs and true is returned.
        int itemCount = enableFooter ? getItemCount() - 1 : getItemCount(); // 减去FooterView的数量
        for (int i = 0; i < itemCount; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any unrecognised view type falls back to the bargain layout.
        switch (viewType) {
            case TYPE_BUY:
                return new BuyViewHolder(inflateItem(parent, R.layout.item_xiaohao_buy_new));
            case TYPE_BARGIN:
                return new BarginViewHolder(inflateItem(parent, R.layout.item_xiaohao_bargin));
            case TYPE_EMPTY:
                return new MyStarsRoleAdapter.EmptyViewHolder(inflateItem(parent, R.layout.layout_empty));
            default:
                return new BarginViewHolder(inflateItem(parent, R.layout.item_xiaohao_bargin));

        }
    }

    /**
     * Overwrites the flag for each item position, then redraws all rows so their checkboxes show
     * the new state. This method does not call the check-change listener itself.
     */
    public void setCheckAll(boolean checkAll) {
        int itemCount = enableFooter ? getItemCount() - 1 : getItemCount(); // 减去FooterView的数量
        for (int i = 0; i < itemCount; i++) {
            checkedStates.put(i, checkAll);
        }
        notifyDataSetChanged();
    }

    public class EmptyViewHolder extends HMBaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // The placeholder text is set once when the holder is created, so bind has nothing to
            // refresh.
            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_collection);
        }

        @Override
        public void bind(int position) {

        }
    }

    public class BuyViewHolder extends HMBaseViewHolder {
        @BindView(R.id.cbCheck)
        CheckBox cbCheck;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;

        @BindView(R.id.tvGameName)
        TextView tvGameName;

        @BindView(R.id.tvShelfDate)
        TextView tvShelfDate;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;

        @BindView(R.id.tvGoldNum)
        RadiusTextView tvGoldNum;

        @BindView(R.id.tvVipGoldNum)
        TextView tvVipGoldNum;

        @BindView(R.id.tvDesignatedUser)
        TextView tvDesignatedUser;

        @BindView(R.id.rlVipGoldNum)
        RelativeLayout rlVipGoldNum;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public BuyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanXiaoHaoTrade item = getItem(position);

            // A new click subscription is made on every bind and captures this bind's position, so
            // a recycled view keeps earlier subscriptions too.
            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                // The tick is always taken from checkedStates, so a recycled view does not keep
                // the previous row's state.
                cbCheck.setChecked(checkedStates.get(position));

                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // 处理复选框点击事件
                                boolean isChecked = cbCheck.isChecked();
                                // isChecked is read after the click has already toggled the box,
                                // and the new state is stored under the position captured at bind
                                // time.
                                checkedStates.put(position, isChecked);
                                if (checkChangeListener != null) {
                                    checkChangeListener.onCheckedAllChanged(isCheckedAll());
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }


            if (null != item) {
                String title = item.getTitle();
                long showTime = item.getShowTime();
                item.getShowDays();
                float price = item.getPrice();
                item.getGameArea();
                item.getPaySum();

                BeanGame game = item.getGame();
                String gameName = null, gameImgUrl = null;

                tvTitle.setText(title);
                if (null != game) {
                    gameName = game.getTitle();
                    gameImgUrl = game.getTitlepic();

                    // A non-empty main title is shown in place of the plain game title.
                    if (TextUtils.isEmpty(game.getMainTitle())) {
                        tvGameName.setText(gameName);
                    } else {
                        tvGameName.setText(game.getMainTitle());
                    }
                }

                // 获取轮播主图列表
                List<String> images = item.getImages();
                // A missing or empty list falls back to the game icon.
                if (images != null && !images.isEmpty()) {
                    // 有轮播图 ---> 替换逻辑
                    String url = images.get(0);
                    // Cases in order: a non-empty first carousel image is loaded with rounded
                    // corners. An empty first image falls back to the game icon. A missing or
                    // empty carousel uses the icon at the later branch.
                    if (!isEmpty(url)) {
                        url = appendImageStyle(url);
                        ImageLoader.loadRoundImage(activity, url, ivImgPic, 3.0F, R.drawable.shape_place_holder);
                    } else if (!isEmpty(gameImgUrl)) {
                        // 轮播图首张地址为空 ---> 获取游戏标题图展示
                        url = appendImageStyle(gameImgUrl);
                        ImageLoader.loadImage(activity, url, ivImgPic);
                    }
                } else if (!isEmpty(gameImgUrl)) {
                    ImageLoader.loadImage(activity, appendImageStyle(gameImgUrl), ivImgPic);
                }

                // showTime is formatted with the shelf-time pattern and inserted into the
                // localized placeholder text.
                tvShelfDate.setText(String.format(activity.getString(R.string.shelf_time_placeholder), CountdownUtil.formatTime(showTime, CountdownUtil.SHELF_TIME_FORMAT)));
                tvPrice.setText(String.valueOf(price));

                // 处理 platform 数据
                List<BeanPlatform> platforms = item.getPlatforms();
                GameTextBinder.bindPlatforms(activity, platformContainer, platforms);

                final int goldNumNormal = item.getGoldNumNormal();
                final int goldNumVip = item.getGoldNumVip();

                // Both coin counts use the same return-coins format string. tvGoldNum is filled in
                // but kept hidden.
                tvGoldNum.setText(String.format(activity.getString(R.string.return_gold_coins), goldNumNormal));
                tvGoldNum.setVisibility(View.GONE);

                tvVipGoldNum.setText(String.format(activity.getString(R.string.return_gold_coins), goldNumVip));
                rlVipGoldNum.setVisibility(goldNumVip == 0 || item.getSpecifyMemId() == 0 ? View.GONE : View.GONE);
                // The designated-user label shows only when the trade names a member id other than
                // 0.
                tvDesignatedUser.setVisibility(item.getSpecifyMemId() != 0 ? View.VISIBLE : View.GONE);

            }

            // 设置整个itemView的点击事件，比如跳转到详情页面
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS) // 收藏 - 出售角色
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // In selection mode a row tap is routed through the checkbox click, so
                            // the same handler updates checkedStates.
                            if (showCheckBox) {
                                cbCheck.performClick();
                            } else {
                                AccountSaleDetailActivity.startByTrade(activity, item);
                            }
                        }
                    });

            // 设置删除按钮的点击监听，并传递当前item的位置
            tvDelete.setTag(position); // 将position存储为标签，以便在回调中获取
            // The listener is attached only once per view and reads the tag at click time. After
            // recycling, it therefore reports the position from the latest bind rather than the
            // first.
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            // 调用回调方法，并传递当前item的位置
                            deleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                    }
                });
            }

        }
    }


    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Leaving selection mode discards all ticks, so selection starts empty the next time. The
        // redraw then shows or hides the checkbox on each row.
        if (!showCheckBox) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    public class BarginViewHolder extends HMBaseViewHolder {
        @BindView(R.id.cbCheck)
        CheckBox cbCheck;

        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;

        @BindView(R.id.tvGameName)
        TextView tvGameName;

        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;


        @BindView(R.id.tvGameServer)
        TextView tvGameServer;

        @BindView(R.id.tvPutOnDays)
        TextView tvPutOnDays;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        @BindView(R.id.ivRoleStatus)
        ImageView ivRoleStatus;

        public BarginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }



        @Override
        public void bind(int position) {
            BeanXiaoHaoTrade item = getItem(position);

            if (showCheckBox) {
                cbCheck.setVisibility(View.VISIBLE);
                cbCheck.setChecked(checkedStates.get(position));
                RxView.clicks(cbCheck)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object ignored) throws Exception {
                                // 处理复选框点击事件
                                boolean isChecked = cbCheck.isChecked();
                                checkedStates.put(position, isChecked);
                                if (checkChangeListener != null) {
                                    checkChangeListener.onCheckedAllChanged(isCheckedAll());
                                }
                            }
                        });
            } else {
                cbCheck.setVisibility(View.GONE);
            }


            if (null != item) {
                // This holds the payment time, which is formatted below with the pay-time pattern.
                long paySum = item.getPayTime(); // 支付时间
                float price = item.getPrice();
                String gameArea = item.getGameArea();

                String gameImgUrl = null;
                BeanGame game = item.getGame();
                if (null != game) {
                    gameImgUrl = game.getTitlepic(); // 游戏图标
                    // 处理游戏名称和副标题
                    GameTextBinder.bindGameName(tvGameName, tvSubTitle, game);

                    // 图片URL不为空时，处理图片加载逻辑
                    if (!isEmpty(gameImgUrl)) {
                        String url = appendImageStyle(gameImgUrl);
                        ImageLoader.loadRoundImage(activity, url, ivImgPic, 6.0F, R.drawable.shape_place_holder);
                    }
                }

                // 设置游戏区域
                tvGameServer.setText(String.format(activity.getString(R.string.regional_service), gameArea));

                // 设置交易时间
                String shelfTime = CountdownUtil.formatTime(paySum, CountdownUtil.PAY_TIME_FORMAT);
                tvPutOnDays.setText(String.format(activity.getString(R.string.transaction_time_placeholder), shelfTime));


                // The first character is the currency sign. The span sets only that sign to 12dp
                // converted to pixels, while the number keeps the view's own text size. Example: a
                // price of 12.5 shows a small sign followed by 12.5 at normal size.
                SpannableString spannableString = new SpannableString("￥" + price);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);

                // 显示状态图标
                ivRoleStatus.setVisibility(View.VISIBLE);

                // 处理平台信息
                List<BeanPlatform> platforms = item.getPlatforms();
                GameTextBinder.bindPlatforms(activity, platformContainer, platforms);
            }

            // 设置itemView点击事件
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (showCheckBox) {
                                cbCheck.performClick();
                            } else {
                                AccountSaleDetailActivity.startByTrade(activity, item);
                                // When this list is shown inside a detail screen, that screen is
                                // closed after the new one is opened, so detail screens do not
                                // stack up.
                                if (activity instanceof AccountSaleDetailActivity) {
                                    activity.finish();
                                }
                            }
                        }
                    });


            // 设置删除按钮的点击监听，并传递当前item的位置
            tvDelete.setTag(position); // 将position存储为标签，以便在回调中获取
            // As in the purchase row, one listener is attached per view and it reads the latest
            // bound position from the tag.
            if (!tvDelete.hasOnClickListeners()) {
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            // 调用回调方法，并传递当前item的位置
                            deleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                        }
                    }
                });
            }

        }
    }

    /**
     * This listener is not called with the current state when it is set. It hears only later adds
     * and checkbox clicks.
     */
    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }
}
