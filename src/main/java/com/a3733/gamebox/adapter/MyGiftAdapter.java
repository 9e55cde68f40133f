/*
 * Shows a list of BeanCard gift entries in one of two row styles, chosen by the mine flag when
 * rows are created. With mine false, rows use item_game_gift and ViewHolder, which show either the
 * remaining stock or the gift code. With mine true, rows use item_my_game_gift and
 * MyGiftBagHolder, which show the code and the contents. Both holders set up a GiftCodeButton
 * whose update callback stores the new code in the item and redraws that row. A throttled tap on
 * either row opens GameGiftDetailActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class MyGiftAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * Read in onCreate to pick the layout and holder, and again in ViewHolder.bind to pick its
     * branch. Holders already created keep the layout they were made with.
     */
    public boolean mine;

    public MyGiftAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (mine) {
            return new MyGiftBagHolder(inflateItem(parent, R.layout.item_my_game_gift));
        } else {
            return new ViewHolder(inflateItem(parent, R.layout.item_game_gift));
        }
    }

    /**
     * Only turns mine on; this method offers no way to turn it back off.
     */
    public void setMine() {
        mine = true;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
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

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(final int position) {
            final BeanCard item = getItem(position);
            ivIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());
            // Clears any compound drawables on the title, so a reused row starts without them.
            tvTitle.setCompoundDrawables(null, null, null, null);
            if (mine) { // 我的礼包
                layoutRemain.setVisibility(View.GONE);
                // In mine mode tvExtra allows up to two lines of card body, while the other branch
                // forces a single line. Each branch sets the line mode because rows are reused.
                tvExtra.setSingleLine(false);
                tvExtra.setMaxLines(2);
                tvExtra.setText(item.getCardbody());
            } else {
                layoutRemain.setVisibility(View.VISIBLE);
                // remain is the percentage still left, and the bar shows the part already taken.
                // For example, remain 30 gives progress 70 and the text "30%", since "%%" prints a
                // literal percent sign.
                int remain = item.getRemain();
                progressBar.setProgress(100 - remain);
                tvRemain.setText(String.format("%d%%", remain));

                tvExtra.setSingleLine(true);
                tvExtra.setText(activity.getString(R.string.yi_ling_qu, item.getYiLingQu()));
            }

            // With no code yet, the description shows the gift contents and the progress bar and
            // percentage stay visible. Once a code exists, the description shows it in green after
            // a gray label, and those progress views are hidden.
            if (isEmpty(item.getCardpass())) {
                tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包内容：</font>"
                        + item.getCardbody()));
                progressBar.setVisibility(View.VISIBLE);
                tvRemain.setVisibility(View.VISIBLE);
            } else {
                tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包码：</font>"
                        + "<font color=#47A83A>" + item.getCardpass() + "</font>"));
                progressBar.setVisibility(View.GONE);
                tvRemain.setVisibility(View.GONE);
            }

            // When the button reports an updated card, its code is copied into this item and the
            // row is redrawn. getAdapterPosition gives the row's current position rather than the
            // position captured at bind time. The redraw re-runs bind, which then takes the code
            // branch above.
            btnGiftCode.init(activity, new GiftCodeButton.OnCardUpdateListener() {
                @Override
                public void onCardUpdated(BeanCard card) {
                    item.setCardpass(card.getCardpass());
                    getOuter().notifyItemChanged(getAdapterPosition());
                }
            });
            btnGiftCode.refresh(item);
            btnGiftCode.setMyGiftList(true);

            // Keeps only the first tap on the whole row in each 500 ms window, then opens the
            // detail screen with this card's id and xhId.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameGiftDetailActivity.start(activity, item.getId(), item.getXhId());
                        }
                    });
        }

        /**
         * Gives the anonymous listener access to the enclosing adapter, whose notifyItemChanged
         * redraws the row.
         */
        final MyGiftAdapter getOuter() {
            return MyGiftAdapter.this;
        }
    }

    /**
     * Row used in mine mode: always shows the code line and the card body, and has no progress
     * views.
     */
    public class MyGiftBagHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvCardPass)
        TextView tvCardPass;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.btnGiftCode)
        GiftCodeButton btnGiftCode;

        public MyGiftBagHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(int position) {
            final BeanCard item = getItem(position);
            ivIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());
            // The code is shown after its label whether or not one has been obtained.
            tvCardPass.setText("礼包码：" + item.getCardpass());
            tvDescribe.setText(item.getCardbody());

            // Uses the same update path as ViewHolder: stores the new code and redraws this row at
            // its current adapter position.
            btnGiftCode.init(activity, new GiftCodeButton.OnCardUpdateListener() {
                @Override
                public void onCardUpdated(BeanCard card) {
                    item.setCardpass(card.getCardpass());
                    getOuter().notifyItemChanged(getAdapterPosition());
                }
            });
            btnGiftCode.refresh(item);
            btnGiftCode.setMyGiftList(true);

            // Keeps only the first tap in each 500 ms window, then opens the gift detail screen
            // for this card.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameGiftDetailActivity.start(activity, item.getId(), item.getXhId());
                        }
                    });
        }

        final MyGiftAdapter getOuter() {
            return MyGiftAdapter.this;
        }
    }
}
