/*
 * Shows a section of player recommendations: a header with a title, an optional subtitle and a
 * "more" link, followed by up to five recommendation cards in a row container. Each constructor
 * inflates the layout into this view and binds its fields. initData then either hides the section
 * or rebuilds the cards from the bean's list. createRecommendView builds one card that pairs the
 * player's post with a game card, and it gives the card and the game area separate tap targets.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.TextFormatter;

public class HomePagePlayerRecommendLayout extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.llPlayerRecommend)
    LinearLayout llPlayerRecommend;
    @BindView(R.id.llMore)
    View llMore;

    /**
     * Same object as this layout, since View.inflate returns the root it inflates into.
     */
    public View contentView;

    public HomePagePlayerRecommendLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePagePlayerRecommendLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePagePlayerRecommendLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        contentView = View.inflate(getContext(), R.layout.item_game_list_player_recommend, this);
        ButterKnife.bind(this, contentView);
    }

    public void initData(final Activity activity, BeanCommon beanCommon) {
        if (activity == null || activity.isFinishing() || beanCommon == null) {
            setVisibility(View.GONE);
            return;
        }

        // A missing or empty list hides the section, just as a missing bean does.
        List<JBeanPlayerRecommendList.DataBean.DataList> list = beanCommon.getPlayer_spread_list();
        if (list == null || list.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        tvTitle.setText(beanCommon.getHeaderTitle());
        // The subtitle is shown only when it is non-empty; otherwise it is set to GONE so it takes
        // no space.
        if (!TextUtils.isEmpty(beanCommon.getSubTitle())) {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(beanCommon.getSubTitle());
        } else {
            tvSubTitle.setVisibility(GONE);
        }

        // Cap on the number of cards. The null check runs before the cap and the loop stops at
        // index 5, so nulls among the first five lower the count. Example: a list of 7 with item 2
        // null shows indices 0, 1, 3 and 4.
        int maxItem = 5;
        int size = list.size();
        // Cleared so that a repeat call rebuilds the cards instead of adding more.
        llPlayerRecommend.removeAllViews();
        for (int i = 0; i < size; i++) {
            JBeanPlayerRecommendList.DataBean.DataList item = list.get(i);
            if (item == null) {
                continue;
            }
            if (i >= maxItem) {
                break;
            }
            View view = createRecommendView(activity, item);
            llPlayerRecommend.addView(view);
        }

        // Only the first tap in each 1000 ms window opens the full recommendation list.
        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        PlayerRecommendActivity.start(activity);
                    }
                });
    }

    public final View createRecommendView(final Activity activity, final JBeanPlayerRecommendList.DataBean.DataList item) {
        // Inflated with the activity as context and no parent; its layout params are set near the
        // end of this method.
        View rootView = View.inflate(activity, R.layout.item_player_recommend, null);
        ImageView ivUserAvatar = rootView.findViewById(R.id.ivUserAvatar);
        View ivSvip = rootView.findViewById(R.id.ivSvip);
        ExpIcon expIcon = rootView.findViewById(R.id.expIcon);
        RichIcon richIcon = rootView.findViewById(R.id.richIcon);
        TextView tvUserNickname = rootView.findViewById(R.id.tvUserNickname);
        EmojiTextView tvContent = rootView.findViewById(R.id.tvContent);
        FrameLayout layoutItem = rootView.findViewById(R.id.layoutItem);
        ImageView ivGameIcon = rootView.findViewById(R.id.ivGameIcon);
        ImageView ivTuijian = rootView.findViewById(R.id.ivTuijian);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
        TextView tvDiscount = rootView.findViewById(R.id.tvDiscount);
        LinearLayout layoutTag = rootView.findViewById(R.id.layoutTag);
        TextView tvOtherInfo = rootView.findViewById(R.id.tvOtherInfo);
        TextView tvBriefContent = rootView.findViewById(R.id.tvBriefContent);
        LinearLayout layoutBtn = rootView.findViewById(R.id.layoutBtn);
        DownloadButton downloadButton = rootView.findViewById(R.id.downloadButton);

        TextFormatter.bindUserInfo(activity, item, ivUserAvatar,
                tvUserNickname, ivSvip, expIcon, richIcon);

        tvContent.setText(TextFormatter.formatContent(activity, item.getContent()));
        // A minimum of 106 dp gives cards with short posts the same minimum text height.
        tvContent.setMinHeight(DensityUtil.dp2px(106));

        layoutItem.setVisibility(VISIBLE);
        GameItemBinder.bindGameItemFull(activity, item.getGame(),
                ivGameIcon,
                tvTitle,
                null,
                tvBriefContent,
                layoutTag,
                tvOtherInfo,
                tvDiscount,
                ivTuijian,
                null, true,
                1);

        GameTextBinder.bindTitle(tvTitle, tvSubTitle, item.getGame());

        // Set after bindGameItemFull, so this grey background is the one shown even if the binder
        // set another.
        layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);

        downloadButton.init(activity, item.getGame());

        // The button row stays hidden on this card.
        layoutBtn.setVisibility(GONE);

        // A tap on the game area opens that game's detail screen with ivGameIcon. Because this
        // listener makes layoutItem clickable, taps there go to it and not to the card's own
        // listener below.
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, item.getGame(),
                                ivGameIcon);
                    }
                });

        // Card width is the screen width less 85 dp. Example: on a screen 1080 px wide where
        // dp2px(85) returns 255, the card is 825 px wide.
        int paddingWidth = DensityUtil.dp2px(85);
        int allWidth = activity.getResources().getDisplayMetrics().widthPixels - paddingWidth;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(allWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Side margins of 8 dp and top and bottom margins of 10 dp space the cards inside
        // llPlayerRecommend.
        lp.leftMargin = DensityUtil.dp2px(8);
        lp.rightMargin = DensityUtil.dp2px(8);
        lp.topMargin = DensityUtil.dp2px(10);
        lp.bottomMargin = DensityUtil.dp2px(10);
        rootView.setLayoutParams(lp);

        // Taps elsewhere on the card open the post's detail screen with its id, author and game,
        // throttled to one per 1000 ms.
        RxView.clicks(rootView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RecommendDetailActivity.start(activity, item.getId(), item.getUser(),
                                item.getGame());
                    }
                });

        return rootView;
    }

}
