/*
 * Lists JBeanInform.Data messages as rows with a title, icon, text, time, an unread dot, a code
 * box and an optional checkbox for multi-select. Selection lives in checkedStates, keyed by
 * adapter position rather than by item. It is therefore reset whenever the list is replaced or
 * checkbox mode is turned off. The owner registers two callbacks: one hears whether every row is
 * checked, after each list load or checkbox click. The other hears the id of a message whose
 * unread dot a click cleared. A row click toggles the checkbox, copies a code, or hands the
 * message to TagUtils as a push ad.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanInform;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.SystemUtils;

public class MessageAdapter extends HMBaseAdapter<JBeanInform.Data> {

    /**
     * Maps position to checked flag; a missing key reads as false, so unchecked rows need no
     * entry.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Read in bind, so a change only shows after notifyDataSetChanged, which setShowCheckBox
     * calls.
     */
    public boolean showCheckBox;

    public OnCheckChangeListener checkChangeListener;

    public OnPushMsgReadListener pushMsgReadListener;

    public MessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void addItems(List<JBeanInform.Data> items, boolean clear) {
        // Keys are positions, so old checks would land on the new items at the same positions;
        // clearing first prevents that, while appending keeps them because earlier positions stay
        // put.
        if (clear) {
            checkedStates.clear();
        }
        super.addItems(items, clear);
        // Reported after the items are added, so a new page of unchecked rows turns an all-checked
        // state back to false.
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    public boolean isCheckedAll() {
        // A footer row, when enabled, is left out of the count and never needs a check; for
        // example 5 items plus a footer gives 6, minus 1, so positions 0 to 4 are tested. With no
        // items the loop never runs and the result is true.
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < count; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_user_message));
    }

    public void setCheckAll(boolean checked) {
        // Unlike isCheckedAll, this loop also covers a footer position; isCheckedAll never reads
        // that extra key.
        for (int i = 0, size = getItemCount(); i < size; i++) {
            checkedStates.put(i, checked);
        }
        notifyDataSetChanged();
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Leaving select mode drops every check, so entering it again starts with none checked;
        // turning it on keeps whatever is stored.
        if (!showCheckBox) {
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvArrowMore)
        TextView tvArrowMore;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.itemGame)
        View itemGame;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.redMessagePoint)
        View redMessagePoint;
        @BindView(R.id.llCode)
        LinearLayout llCode;
        @BindView(R.id.tvCode)
        TextView tvCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanInform.Data item = getItem(position);
            // Title source order: the game name with the game picture, then the plain title with
            // the system message icon, else title and icon are both hidden.
            if (!isEmpty(item.getGameName())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getGameName());
                ivIcon.setVisibility(View.VISIBLE);
                ImageLoader.load(activity, item.getGamePic(), ivIcon);
            } else if (!isEmpty(item.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getTitle());
                ivIcon.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.ic_message_system);
            } else {
                tvTitle.setVisibility(View.GONE);
                ivIcon.setVisibility(View.GONE);
            }

            tvContent.setText(item.getDesc());
            tvTime.setText(CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.DEFAULT_FORMAT));

            if (showCheckBox) {
                checkbox.setVisibility(View.VISIBLE);
                // The stored state is applied on each bind so a reused row shows this position's
                // check and not the previous row's.
                checkbox.setChecked(checkedStates.get(position));

                RxView.clicks(checkbox)
                        .subscribe(o -> {
                            // CompoundButton toggles before its click listeners run, so
                            // isChecked() here already holds the new state.
                            checkedStates.put(position, checkbox.isChecked());
                            if (checkChangeListener != null) {
                                checkChangeListener.onCheckChanged(isCheckedAll());
                            }
                        });
            } else {
                checkbox.setVisibility(View.GONE);
            }

            // Type "0" rows never show the unread dot, whatever their read flag says.
            if ("0".equals(item.getType()) || item.isRead()) {
                redMessagePoint.setVisibility(View.GONE);
            } else {
                redMessagePoint.setVisibility(View.VISIBLE);
            }

            // Types "410" and "420" are code messages; they, "0" and "400" hide the arrow, and
            // every other type shows it.
            boolean showCode = "410".equals(item.getType()) || "420".equals(item.getType());
            if ("0".equals(item.getType()) || "400".equals(item.getType()) || showCode) {
                tvArrowMore.setVisibility(View.GONE);
            } else {
                tvArrowMore.setVisibility(View.VISIBLE);
            }

            // A code type with an empty extra gets no code box, and its click falls through to the
            // push-ad path below.
            if (showCode && !TextUtils.isEmpty(item.getExtra())) {
                llCode.setVisibility(View.VISIBLE);
                tvCode.setText("礼包码：" + item.getExtra());
            } else {
                llCode.setVisibility(View.GONE);
            }

            boolean isCodeType = showCode;

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // In select mode a row click only toggles the checkbox, reusing its click
                        // handler so checkedStates and the listener update the same way.
                        if (showCheckBox) {
                            checkbox.performClick();
                            return;
                        }
                        // An extra guard from the base class, on top of the 500 ms throttle.
                        if (isClickTooFast()) {
                            return;
                        }
                        // These early returns skip the read handling below, so rows with no type
                        // or type "0" never clear a dot or notify the read listener.
                        if (isEmpty(item.getType())) {
                            return;
                        }

                        if ("0".equals(item.getType())) {
                            return;
                        }
                        if (isCodeType && !TextUtils.isEmpty(item.getExtra())) {
                            SystemUtils.copyTextCompat(activity, item.getExtra());
                            ToastUtil.show(activity, "礼包码已复制");
                        } else {
                            // The message is repackaged as a BeanPushAd: its type becomes the push
                            // type, and extra serves as both the target id and the url.
                            BeanPushAd beanPushAd = new BeanPushAd();
                            beanPushAd.setTitle(item.getTitle());
                            beanPushAd.setDesc(item.getDesc());
                            beanPushAd.setTuiType(item.getType());
                            beanPushAd.setTuiTypeId(item.getExtra());
                            beanPushAd.setUrl(item.getExtra());
                            // The icon is passed on only while visible, which bind ensures only
                            // when the row has a game name or a title.
                            boolean divCompleted = ivIcon.getVisibility() == View.VISIBLE;
                            TagUtils.handlePushAdWithViews(activity,
                                    beanPushAd, divCompleted ? ivIcon : null, item.getGamePic(), null, null);
                        }

                        // Only a click that actually hides the dot marks the item read and reports
                        // its id, so clicking a read message again reports nothing.
                        if (redMessagePoint.getVisibility() == View.VISIBLE) {
                            redMessagePoint.setVisibility(View.GONE);
                            item.setRead(true);
                            if (pushMsgReadListener != null) {
                                pushMsgReadListener.onPushMsgRead(item.getId());
                            }
                        }
                    });
        }
    }

    /**
     * Gets true only when every non-footer row is checked; it fires after list loads and checkbox
     * clicks, but setCheckAll does not fire it.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isCheckedAll);
    }

    /**
     * Gets the message id once for each unread dot a click clears; the item is already marked read
     * locally by then.
     */
    public interface OnPushMsgReadListener {
        void onPushMsgRead(String id);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    public void setOnPushMsgReadListener(OnPushMsgReadListener pushMsgReadListener) {
        this.pushMsgReadListener = pushMsgReadListener;
    }
}
