/*
 * Binds a list of player recommendation posts to rows showing the poster's info and formatted
 * content. It works in two modes chosen by isFromGame. In one mode the game card is hidden, and a
 * row tap opens the recommendation detail with the adapter-level game. In the other, the card is
 * filled from each item's own game: a card tap opens the game detail, and a row tap opens the
 * recommendation detail. Read state is kept in a static id list shared by every adapter instance,
 * and read rows show their content in gray.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.TextFormatter;

public class PlayerRecommendListAdapter extends HMBaseAdapter<JBeanPlayerRecommendList.DataBean.DataList> {

    /**
     * Used only when isFromGame is true; while it is null, row taps in that mode do nothing.
     */
    public BeanGame game;
    /**
     * Read on every bind, so it should be set before rows are bound, or the list rebound after
     * changing it.
     */
    public boolean isFromGame = false;
    // 已读 ID 容器
    public static List<Integer> clickedIds = new ArrayList<>();

    public PlayerRecommendListAdapter(Activity activity) {
        super(activity);
    }

    public void setIsFromGame(boolean isFromGame) {
        this.isFromGame = isFromGame;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The Holder constructor binds the inflated row's views, so every holder is ready before
        // its first bind call.
        return new Holder(inflateItem(parent, R.layout.item_player_recommend));
    }

    public class Holder extends HMBaseViewHolder {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.layoutItem)
        FrameLayout layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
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

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated Holder_ViewBinding; bind(position)
            // relies on these fields being non-null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanPlayerRecommendList.DataBean.DataList item = getItem(position);
            // A null item skips all binding, including the read-color update below.
            if (item == null) return;

            TextFormatter.bindUserInfo(activity, item,
                    ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            tvContent.setText(TextFormatter.formatContent(activity, item.getContent()));

            if (isFromGame) {
                layoutItem.setVisibility(View.GONE);
                // throttleFirst lets the first tap through and drops further taps for 500 ms, so a
                // quick double tap opens one screen, not two.
                RxView.clicks(llItem)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // With no adapter-level game the tap is ignored, and the item is
                                // also not marked as read.
                                if (game == null) return;
                                RecommendDetailActivity.start(activity,
                                        item.getId(), item.getUser(), game);
                                // Grays the text right away, so the row shows as read without
                                // waiting for a rebind.
                                markRead(item.getId(), tvContent);
                            }
                        });
            } else {
                layoutItem.setVisibility(View.VISIBLE);
                // Passing true and 1 sets options inside the binder. Null skips the two views this
                // row does not have.
                GameItemBinder.bindGameItemFull(activity, item.getGame(),
                        ivGameIcon, tvTitle, null, tvBriefContent,
                        layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null, true, 1);
                // 显示游戏副标题
                GameTextBinder.bindSubTitle(tvTitle, tvSubTitle, item.getGame());
                layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
                // The download button is initialised even though its container is hidden on the
                // next line.
                downloadButton.init(activity, item.getGame());
                layoutBtn.setVisibility(View.GONE);
                RxView.clicks(layoutItem)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // This tap target is the game card only. The row tap below opens
                                // the recommendation instead.
                                GameDetailActivity.start(activity, item.getGame(), ivGameIcon);
                            }
                        });
                RxView.clicks(llItem)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Passes the item's own game here, where the other mode passes the
                                // adapter-level game.
                                RecommendDetailActivity.start(activity,
                                        item.getId(), item.getUser(), item.getGame());
                                markRead(item.getId(), tvContent);
                            }
                        });
            }

            // 已读显示为灰色，未读为黑色
            if (isRead(item.getId())) {
                // The color is set on every bind because recycled rows would otherwise keep the
                // color of the item they showed before.
                tvContent.setTextColor(activity.getResources().getColor(R.color.gray120));
            } else {
                tvContent.setTextColor(activity.getResources().getColor(R.color.black));
            }
        }

        // 标记已读并变灰
        public final void markRead(int id, TextView tv) {
            // Skipping ids already present keeps the list free of duplicates. For example, tapping
            // item 7 twice leaves [7], not [7, 7].
            if (clickedIds.indexOf(id) == -1) {
                clickedIds.add(id);
            }
            tv.setTextColor(activity.getResources().getColor(R.color.gray120));
        }

        // 判断是否已读
        public final boolean isRead(int id) {
            // An empty or null list gives false, so every item starts unread. The lookup is a
            // linear scan of the shared list.
            return clickedIds != null
                    && clickedIds.size() > 0
                    && clickedIds.indexOf(id) > -1;
        }
    }
}
