/*
 * Shows a titled section of game cards. bindViews inflates item_home_uper_play into this layout
 * and sizes each card to a quarter of the screen width. initData fills the header and gives the
 * game list to a TagGroup adapter that builds one card per game. Tapping a card opens
 * GameDetailActivity for that game, and tapping the more area posts the string event
 * jump_xiao_hao_trans on RxBus. setVisibility is overridden so that hiding the section also
 * collapses its layout size.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.RxBus;

public class UperPlayLayout extends LinearLayout {

    /**
     * Filled by ButterKnife in bindViews through UperPlayLayout_ViewBinding.
     */
    @BindView(R.id.rvRoot)
    RelativeLayout rvRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.llMore)
    View llMore;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    /**
     * Width in pixels given to every card; set once in bindViews from the screen width at
     * construction.
     */
    public int itemWidth;

    public View rootView;

    public UperPlayLayout(Context context) {
        super(context);
        bindViews();
    }

    public UperPlayLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public UperPlayLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * Builds one card for the adapter. The game is stored as the view's tag, and the card gets a
     * fixed width of itemWidth with wrapped height.
     */
    public final View createGameView(final Activity activity, final BeanGame game) {

        View itemView = View.inflate(getContext(), R.layout.item_game_list_role_trading_child, null);
        itemView.setTag(game);

        ImageView ivGameIcon = (ImageView) itemView.findViewById(R.id.ivGameIcon);
        MarqueeTextView tvName = (MarqueeTextView) itemView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
        TextView tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);
        LinearLayout llMoney = (LinearLayout) itemView.findViewById(R.id.llMoney);

        ImageLoader.loadRoundedCorner(activity, game.getTitlepic(), ivGameIcon, 10.0F,
                R.drawable.shape_place_holder);

        // With no main title, the name is shown and the subtitle line is removed. With a main
        // title, a missing subtitle is only made invisible, so the card keeps the height of cards
        // that have one.
        String mainTitle = game.getMainTitle();
        if (TextUtils.isEmpty(mainTitle)) {
            tvName.setText(game.getName());
            tvSubTitle.setVisibility(GONE);
        } else {
            tvName.setText(mainTitle);
            String strSubTitle = game.getSubtitle();
            if (TextUtils.isEmpty(strSubTitle)) {
                tvSubTitle.setVisibility(INVISIBLE);
            } else {
                tvSubTitle.setVisibility(VISIBLE);
                tvSubTitle.setText(strSubTitle);
            }
        }

        // Scrolling depends on the game name even when the main title is the text shown.
        String title = game.getName();
        if (!TextUtils.isEmpty(title)) {
            tvName.startScroll();
        } else {
            tvName.stopScroll();
        }

        // The price row of this shared item layout is always hidden here.
        llMoney.setVisibility(GONE);

        itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // throttleFirst lets one tap through per second, so a quick double tap opens the detail
        // screen once.
        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game);
                    }
                });

        return itemView;
    }

    /**
     * Runs from every constructor, so the bound fields exist before initData is called.
     */
    public final void bindViews() {
        rootView = View.inflate(getContext(), R.layout.item_home_uper_play, this);
        ButterKnife.bind(this, rootView);

        int hPadding = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The 1 pixel margin keeps four cards under the tag group's inner width. Example: a 1080
        // px screen with 24 + 24 padding gives (1080 - 48 - 1) / 4 = 257 by integer division, and
        // 4 × 257 = 1028 fits in 1032.
        itemWidth = (screenWidth - hPadding - 1) / 4;
    }

    /**
     * Hides the section when the activity is null or finishing, the data is null, or the game list
     * is null or empty; otherwise shows it and binds the header and cards.
     */
    public void initData(final Activity activity, BeanCommon common) {
        if (activity == null || activity.isFinishing() || common == null) {
            setVisibility(GONE);
            return;
        }

        final List<BeanGame> gameList = common.getGameList();
        if (gameList == null || gameList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        tvTitle.setText(common.getHeaderTitle());
        if (!TextUtils.isEmpty(common.getSubTitle())) {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(common.getSubTitle());
        } else {
            tvSubTitle.setVisibility(GONE);
        }

        // The adapter reads the list captured here and ignores its title argument, building each
        // card by position.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {

            @Override
            public int getCount() {
                return gameList.size();
            }

            @Override
            public View getView(String title, int position) {
                return createGameView(activity, gameList.get(position));
            }
        });

        // The more area only posts the event; any screen change that follows is up to the RxBus
        // subscriber.
        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getInstance()
                                .post("jump_xiao_hao_trans");
                    }
                });
    }

    /**
     * GONE also shrinks the layout params to 0 × 0. Any other value restores full width with
     * wrapped height, so INVISIBLE keeps the full size. Before the view has layout params, only
     * the visibility changes.
     */
    @Override
    public void setVisibility(int visibility) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            if (visibility == GONE) {
                params.width = 0;
                params.height = 0;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            setLayoutParams(params);
        }
        super.setVisibility(visibility);
    }
}
