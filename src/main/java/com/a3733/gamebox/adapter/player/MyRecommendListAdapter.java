/*
 * Shows the user's own game recommendations as a list, one row per DataList item. onCreate
 * inflates the row layout into a Holder, whose constructor binds its views through ButterKnife.
 * bind then fills a row for a position: the emoji-parsed text, a status badge with an optional
 * rejection reason, the creation time, and a game card filled by GameItemBinder. Tapping the game
 * card opens the game detail screen, and tapping the rest of the row opens the recommendation
 * detail screen.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.EmojiParser;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class MyRecommendListAdapter extends HMBaseAdapter<JBeanPlayerRecommendList.DataBean.DataList> {

    /**
     * Status codes compared with getStatus() in bind. Status 1 shows the "none" badge, status 2
     * shows no badge, and status 3 shows the "fail" badge together with the reason row.
     */
    public static final int RECOMMEND_TYPE_NONE = 1;
    public static final int RECOMMEND_TYPE_SUSS = 2;
    public static final int RECOMMEND_TYPE_FAIL = 3;

    public MyRecommendListAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(inflateItem(parent, R.layout.item_my_recommend_list));
    }

    /**
     * View holder for one row. ButterKnife.bind fills its fields in the constructor, so each id
     * must exist in item_my_recommend_list.
     */
    public class Holder extends HMBaseViewHolder {
        @BindView(R.id.rlItem)
        RelativeLayout rlItem;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.layoutItem)
        FrameLayout layoutItem;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutBtn)
        LinearLayout layoutBtn;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.llError)
        LinearLayout llError;
        @BindView(R.id.tvError)
        TextView tvError;

        public Holder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(int position) {
            JBeanPlayerRecommendList.DataBean.DataList itemBean = getItem(position);
            // A null item returns early, so the row keeps whatever an earlier bind put in its
            // views.
            if (itemBean == null) {
                return;
            }

            tvContent.setText(EmojiParser.parse(activity, itemBean.getContent()));

            // Each handled case sets the visibility of both ivStatus and llError, so a recycled
            // row does not carry over the previous item's badge or reason. A status other than 1,
            // 2 or 3 touches neither view, so both keep their previous state.
            int status = itemBean.getStatus();
            switch (status) {
                case RECOMMEND_TYPE_NONE:

                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setBackgroundResource(R.mipmap.ic_recommend_none);
                    llError.setVisibility(View.GONE);

                    break;
                case RECOMMEND_TYPE_SUSS:

                    ivStatus.setVisibility(View.GONE);
                    llError.setVisibility(View.GONE);

                    break;
                case RECOMMEND_TYPE_FAIL:

                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setBackgroundResource(R.mipmap.ic_recommend_fail);
                    llError.setVisibility(View.VISIBLE);

                    // The reason is wrapped in a font tag, which Html.fromHtml turns into styled
                    // text so the reason shows in red.
                    String reason = activity.getString(R.string.reason) + "：<font color=#FF2C2C>"
                            + itemBean.getReason() + "</font>";
                    tvError.setText(Html.fromHtml(reason));

                    break;
            }

            tvTime.setText(CountdownUtil.formatTime(itemBean.getCreate_time(), CountdownUtil.DEFAULT_FORMAT));

            layoutItem.setVisibility(View.VISIBLE);

            // Passes the row's game-card views to GameItemBinder along with the item's game. The
            // two null arguments mean this row has no view for those slots.
            GameItemBinder.bindGameItem(activity,
                    itemBean.getGame(), ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo,
                    tvDiscount, ivTuijian, null);
            // This runs after GameItemBinder, so the grey shape is the card's final background.
            layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
            downloadButton.init(activity, itemBean.getGame());
            // Hidden on every bind, so no row in this list ever shows layoutBtn.
            layoutBtn.setVisibility(View.GONE);

            // throttleFirst passes the first click and drops the rest for 500 ms. For example,
            // taps at 0 ms and 300 ms open one screen, and a third tap at 600 ms opens another.
            // The consumer captures itemBean, so it opens the game of the item bound here. Each
            // bind adds a new subscription on this view.
            RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, itemBean.getGame(), ivGameIcon);
                        }
                    });

            // Opens the recommendation detail for the item's id, user and game. Because layoutItem
            // has its own click listener, taps on the game card are handled there and do not reach
            // this one.
            RxView.clicks(rlItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RecommendDetailActivity.start(activity, itemBean.getId(),
                                    itemBean.getUser(), itemBean.getGame());
                        }
                    });
        }
    }

}
