/*
 * Shows a game's gift packs in a list, with an optional footer that opens the coupon list for that
 * game. getItemViewType forwards each BeanCard's own view type, and onCreate picks the footer
 * layout for type 1. Each gift row's bind compares the row with its predecessor to decide whether
 * to show a category header. It styles class 23 gifts in gold and then shows one of three states:
 * join a QQ group, already claimed with a code, or still claimable. The mine, showClass, gameId
 * and tipXiaoHaoId fields are read at bind time, and only setTipXiaoHaoId rebinds rows already
 * shown.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.SystemUtils;

public class GameGiftAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * When true, rows show the gift body text in place of the remaining-stock bar. It is set only
     * through setMine and is never cleared.
     */
    public boolean mine;
    /**
     * Controls whether category headers may appear at all. The single-argument constructor leaves
     * it true.
     */
    public boolean showClass = true;

    /**
     * Footer rows wire their coupon click only when this is non-empty at bind time.
     */
    public String gameId;

    public GameGiftAdapter(Activity activity) {
        super(activity);
    }

    public GameGiftAdapter(Activity activity, boolean showClass) {
        super(activity);
        this.showClass = showClass;
    }

    @Override
    public int getItemViewType(int position, BeanCard bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Type 1 is the coupon footer; every other value, including 0, gets the gift row layout.
        if (viewType != 1) {
            return new ViewHolder(inflateItem(parent, R.layout.item_game_gift));
        } else {
            return new FooterHolder(inflateItem(parent, R.layout.item_game_gift_coupon));
        }
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setMine() {
        this.mine = true;
    }

    /**
     * Handed to each row's gift-code button and to the detail screen opened from a row. It stays
     * null until set.
     */
    public String tipXiaoHaoId = null;

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        // Rebinds every row, because bind is where the value reaches each button; without this,
        // rows already on screen would keep the old value.
        notifyDataSetChanged();
    }

    public class FooterHolder extends HMBaseViewHolder {

        @BindView(R.id.llCouponMore)
        LinearLayout llCouponMore;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Without a game id the click is never subscribed, so tapping the footer does nothing.
            if (TextUtils.isEmpty(gameId))
                return;

            // Taps arriving within 500 ms of the last accepted one are dropped, so a double tap
            // opens the coupon list once.
            RxView.clicks(llCouponMore)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            CouponListActivity.start(activity, gameId);
                        }
                    });
        }

    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvExtra)
        TextView tvExtra;

        @BindView(R.id.layoutRemain)
        View layoutRemain;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvRemain)
        TextView tvRemain;

        @BindView(R.id.btnGiftCode)
        GiftCodeButton btnGiftCode;
        @BindView(R.id.btnJoinGroup)
        Button btnJoinGroup;

        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        @BindView(R.id.llCardPass)
        LinearLayout llCardPass;
        @BindView(R.id.tvCardPass)
        TextView tvCardPass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanCard bean = getItem(position);
            // The first row has no predecessor, so it shows a header whenever headers are enabled.
            if (position == 0) {
                if (showClass) {
                    tvType.setVisibility(View.VISIBLE);
                } else {
                    tvType.setVisibility(View.GONE);
                }
            } else {
                if (showClass) {
                    // getClassid must be non-null for both rows, since equals here and the String
                    // switch below throw NullPointerException on null.
                    String preId = getItem(position - 1).getClassid();
                    String curId = bean.getClassid();
                    boolean isHeader = !preId.equals(curId);
                    // Distinct ordinary class ids share one header. Previous "5" and current "7"
                    // both pass isOrdinaryClassId, so the header is hidden; "5" followed by "23"
                    // keeps it visible.
                    if (isHeader && isOrdinaryClassId(preId) && isOrdinaryClassId(curId)) {
                        isHeader = false;
                    }
                    tvType.setVisibility(isHeader ? View.VISIBLE : View.GONE);
                } else {
                    tvType.setVisibility(View.GONE);
                }
            }

            // A non-empty class name from the bean wins. Only when it is empty is the label
            // derived from the class id, and unknown ids fall back to the ordinary label.
            if(!isEmpty(bean.getClassName())) {
                tvType.setText(bean.getClassName());
            } else {
                String classid = bean.getClassid();
                switch (classid) {
                    case "23":
                        tvType.setText(R.string.svip_member_gift_pack);
                        break;
                    case "24":
                        tvType.setText(R.string.free_play_card_exclusive_gift_bag);
                        break;
                    case "22":
                        tvType.setText(R.string.recharge_gift_bag);
                        break;
                    default:
                        tvType.setText(R.string.ordinary_gift_bag);
                        break;
                }
            }

            // Class 23 gets the gold card background and brown text in the title and description.
            boolean isSVIP = "23".equals(bean.getClassid());
            if (isSVIP) {
                tvTitle.setText(Html.fromHtml("<font color=#75440D>" + bean.getTitle() + "</font>"));
                llContainer.setBackgroundResource(R.drawable.shape_gold_r12);
            } else {
                tvTitle.setText(bean.getTitle());
                llContainer.setBackgroundResource(R.drawable.shape_white_r12);
            }

            // The layoutRemain visibility set here is provisional, because each branch of the QQ /
            // claimed / claimable check below sets it again. tvExtra's visibility, by contrast, is
            // decided only here.
            if (mine) {
                layoutRemain.setVisibility(View.GONE);
                tvExtra.setSingleLine(false);
                tvExtra.setMaxLines(2);
                tvExtra.setText(bean.getCardbody());
                tvExtra.setVisibility(View.VISIBLE);
            } else {
                layoutRemain.setVisibility(View.VISIBLE);
                int remain = bean.getRemain();
                // The bar fills with the claimed share. For example, remain 8 gives progress 92,
                // and since 8 is at most 10 the figure is shown in red; remain 11 would use
                // orange.
                progressBar.setProgress(100 - remain);
                String html;
                if (remain <= 10) {
                    html = activity.getString(R.string.surplus) + "<font color=#FF4E39>" + remain + "</font>%";
                    tvRemain.setText(Html.fromHtml(html));
                } else {
                    html = activity.getString(R.string.surplus) + "<font color=#FFB310>" + remain + "</font>%";
                    tvRemain.setText(Html.fromHtml(html));
                }
                tvExtra.setVisibility(View.GONE);
            }

            String qqQun = bean.getQqQun();
            // A group number takes precedence over a card code. The gift-code button becomes
            // INVISIBLE, so it keeps its space, and the join button is shown instead.
            if (!isEmpty(qqQun)) { // 显示 QQ 群
                tvDescribe.setText(bean.getCardbody());
                layoutRemain.setVisibility(View.GONE);

                String html = activity.getString(R.string.qq_group_number) + "<font color=#FF9D02>" + bean.getQqQun() + "</font>";
                tvExtra.setText(Html.fromHtml(html));

                btnGiftCode.setVisibility(View.INVISIBLE);
                btnJoinGroup.setVisibility(View.VISIBLE);

                llCardPass.setVisibility(View.GONE);
            } else if (!isEmpty(bean.getCardpass())) { // 已领取
                if (isSVIP) {
                    tvDescribe.setText(Html.fromHtml("<font color=#A16910>" + bean.getCardbody() + "</font>"));
                } else {
                    tvDescribe.setText(bean.getCardbody());
                }

                String html = "<font color=#A16910>" + activity.getString(R.string.gift_bag_code) + "</font><font color=#FE6600>" + bean.getCardpass() + "</font>";
                tvCardPass.setText(Html.fromHtml(html));

                layoutRemain.setVisibility(View.GONE);
                tvExtra.setText(bean.getCardbody());
                llCardPass.setVisibility(View.VISIBLE);

                btnGiftCode.setVisibility(View.VISIBLE);
                btnJoinGroup.setVisibility(View.GONE);
            } else {
                if (isSVIP) {
                    tvDescribe.setText(Html.fromHtml("<font color=#A16910>" + bean.getCardbody() + "</font>"));
                } else {
                    tvDescribe.setText(bean.getCardbody());
                }
                layoutRemain.setVisibility(View.VISIBLE);
                btnGiftCode.setVisibility(View.VISIBLE);
                btnJoinGroup.setVisibility(View.GONE);
                llCardPass.setVisibility(View.GONE);
            }

            // When the button reports a newly obtained card, its code is copied into this row's
            // bean and the row is rebound. The rebind then takes the claimed branch above.
            btnGiftCode.init(activity, new GiftCodeButton.OnCardUpdateListener() {
                @Override
                public void onCardUpdated(BeanCard card) {
                    bean.setCardpass(card.getCardpass());
                    getOuterAdapter().notifyItemChanged(getAdapterPosition());
                }
            });
            // The button is refreshed from the bean on every bind, so a recycled row reflects its
            // current gift.
            btnGiftCode.refresh(bean);
            btnGiftCode.setTipXiaoHaoId(tipXiaoHaoId);

            RxView.clicks(btnJoinGroup)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            SystemUtils.joinQqGroup(activity, bean.getQqQun());
                        }
                    });
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // tipXiaoHaoId is the adapter field, so a tap uses its value at click
                            // time rather than at bind time.
                            GameGiftDetailActivity.start(activity, bean.getId(), tipXiaoHaoId);
                        }
                    });
        }

        /**
         * 判断是否是普通的礼包种类
         */
        public final boolean isOrdinaryClassId(String classId) {
            // Only ids 22, 23 and 24 are special; any other id counts as ordinary. A null id
            // throws, as any switch on a String does.
            switch (classId) {
                case "22":
                case "23":
                case "24":
                    return false;
            }
            return true;
        }

        final GameGiftAdapter getOuterAdapter() {
            // Gives the anonymous listener in bind a handle on the enclosing adapter, which it
            // needs for notifyItemChanged.
            return GameGiftAdapter.this;
        }
    }

}
