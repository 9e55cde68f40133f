/*
 * Shows a home-page section of role trades: a header with a title, an optional subtitle and a
 * count, a TagGroup of trade cards, and a "more" link. The constructors inflate the layout, bind
 * the views through ButterKnife and fix a per-card width. initData must run after that, because it
 * reads the bound views and gives the TagGroup an adapter that builds each card through
 * createItemView. Each card opens the sale detail for its trade id, the "more" link opens the
 * trading screen, and both accept at most one tap per second. A missing or empty list hides the
 * whole section through the overridden setVisibility, which also shrinks it to zero size.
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
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class HomePageRoleTradingLayout extends LinearLayout {

    @BindView(R.id.rvRoot)
    RelativeLayout rvRoot;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    @BindView(R.id.tvSum)
    TextView tvSum;

    @BindView(R.id.llMore)
    View llMore;

    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    /**
     * Holds the same object as this layout, since inflate attaches the item's children to it and
     * returns the parent.
     */
    public View rootView;
    /**
     * Width in pixels for each card, computed once in initViews from the screen width and reused
     * for every card built afterwards.
     */
    public int itemWidth;

    public HomePageRoleTradingLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePageRoleTradingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageRoleTradingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        rootView = View.inflate(getContext(), R.layout.item_game_list_role_trading, this);
        ButterKnife.bind(this, rootView);

        // four items per row across the tag group's inner width
        int tagPadding = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
        // Integer division floors the result. A 1080 px screen with 40 px of total padding gives
        // (1080 - 40 - 1) / 4 = 259 px per card, so four cards take 1036 of the 1040 px.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - tagPadding - 1) / 4;
    }

    public void initData(Activity activity, BeanCommon common) {
        // When the activity is finishing or the data is missing, the section is hidden and returns
        // before any view is bound or any card is built.
        if (activity == null || activity.isFinishing() || common == null) {
            setVisibility(View.GONE);
            return;
        }

        List<BeanGame> gameList = common.getGameList();
        if (gameList == null || gameList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }else {
            setVisibility(View.VISIBLE);
        }

        tvTitle.setText(common.getHeaderTitle());
        if (!TextUtils.isEmpty(common.getSubTitle())) {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(common.getSubTitle());
        }else {
            tvSubTitle.setVisibility(GONE);
        }

        // The header count comes from common.getCount() and not from the list size, so it can
        // differ from the number of cards shown.
        int count = common.getCount();
        tvSum.setText(String.format(activity.getString(R.string.string_number), count));

        // The adapter reads gameList only when TagGroup asks for a view. The String argument is
        // ignored and position indexes the list.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int getCount() {
                return gameList.size();
            }

            @Override
            public View getView(String s, int position) {
                return createItemView(activity, gameList.get(position));
            }
        });

        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, AccountTransactionActivity.class);
                    }
                });

    }

    public final View createItemView(Activity activity, BeanGame game) {
        // Inflated without a parent, so the params set below are the only layout params the card
        // gets. The game bean is stored as the view's tag.
        View itemView = View.inflate(getContext(), R.layout.item_game_list_role_trading_child, null);
        itemView.setTag(game);

        ImageView ivGameIcon = (ImageView) itemView.findViewById(R.id.ivGameIcon);
        MarqueeTextView tvGameTitle = (MarqueeTextView) itemView.findViewById(R.id.tvTitle);
        TextView tvGameSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
        TextView tvMoney = (TextView) itemView.findViewById(R.id.tvMoney);

        ImageLoader.loadImage(activity, game.getTitlepic(), ivGameIcon);

        // With no main title, the name is shown and the subtitle is GONE. With a main title but no
        // subtitle, the subtitle is INVISIBLE, so it still reserves its height.
        if (TextUtils.isEmpty(game.getMainTitle())) {
            tvGameTitle.setText(game.getName());
            tvGameSubTitle.setVisibility(GONE);
        }else {
            tvGameTitle.setText(game.getMainTitle());
            if (TextUtils.isEmpty(game.getSubtitle())) {
                tvGameSubTitle.setVisibility(INVISIBLE);
            }else {
                tvGameSubTitle.setVisibility(VISIBLE);
                tvGameSubTitle.setText(game.getSubtitle());
            }
        }
        // Scrolling depends on the name being non-empty, not on which text was actually put in the
        // title.
        if (!TextUtils.isEmpty(game.getName())) {
            tvGameTitle.startScroll();
        }else {
            tvGameTitle.stopScroll();
        }
        tvMoney.setText(game.getPrice());

        itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The trade id string is parsed to an int here, so a non-numeric id makes
                        // parseInt throw NumberFormatException inside the click handler.
                        AccountSaleDetailActivity.startByTradeId(activity, Integer.parseInt(game.getTradeId()));
                    }
                });
        return  itemView;
    }

    @Override
    public void setVisibility(int visibility) {
        // Layout params exist only once the view is attached to a parent or has been given params.
        // Before then, only the visibility flag changes.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // GONE also forces a 0 x 0 size. Any other visibility restores MATCH_PARENT width and
            // WRAP_CONTENT height, replacing whatever size the parent had assigned.
            if (visibility == GONE) {
                layoutParams.width = 0;
                layoutParams.height = 0;
            }else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            setLayoutParams(layoutParams);
        }
        super.setVisibility(visibility);
    }
}
