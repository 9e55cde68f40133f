/*
 * Renders a common game list row with an optional section header above it. bind reads the game
 * from the adapter item and shows or hides the header depending on whether the game has a header
 * title. It hands the body fields to GameItemBinder, initialises the download button, and
 * subscribes throttled clicks: a row click opens the game detail page and a more-button click goes
 * to onBtnMoreClicked. onInitBtnMore is called only while a header is shown. setTitle restyles the
 * header tag in the same plain form used when no header color is given.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameItemBinder;

public class GameHolder extends HMBaseViewHolder implements CommonAdapter.MoreButtonListener {

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    public GameHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_common_game, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconTag)
    ImageView ivIconTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    @Override
    public void bind(int position) {
        BeanCommon item = adapter.getItem(position);
        BeanGame beanGame = item.getGame();
        String headerTitle = beanGame.getHeaderTitle();
        // An empty or null header title hides the header and skips onInitBtnMore.
        if (TextUtils.isEmpty(headerTitle)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            onInitBtnMore(item, btnMore);
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(headerTitle);
            // Without a header color, the tag falls back to opaque black text in normal style and
            // the divider is hidden. With a color, the string must be #RRGGBB, #AARRGGBB or a
            // color name Color.parseColor accepts, otherwise it throws IllegalArgumentException.
            if (TextUtils.isEmpty(beanGame.getHeaderColor())) {
                line.setVisibility(View.GONE);
                tvHeaderTag.setTextColor(0xff000000);
                tvHeaderTag.setNormalStyle();
            } else {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(beanGame.getHeaderColor()));
            }
            // The secondary title view is hidden whenever a header shows, so only the tag carries
            // the text.
            tvHeaderTitle.setVisibility(View.GONE);
        }

        // One view argument is passed as null because this layout supplies no view for that slot.
        GameItemBinder.bindGameItem(activity, beanGame, ivGameIcon,
                tvTitle, ivIconTag, tvBriefContent,
                layoutTag, tvOtherInfo, tvDiscount,
                null, ivTag);

        downloadButton.init(activity, beanGame);

        // The detail page gets only the icon view and, when it is visible, the discount view; both
        // thumbnail arguments are null here.
        RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, beanGame, ivGameIcon,
                                null,tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                });
        // The click forwards the item captured at this bind, which is what an override of
        // onBtnMoreClicked receives.
        RxView.clicks(btnMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBtnMoreClicked(item, btnMore);
                    }
                });
    }

    /**
     * Empty hook, called from bind only when a header title is present.
     */
    @Override
    public void onInitBtnMore(BeanCommon beanCommon, TextView btnMore) {
        // nothing
    }

    @Override
    public void onBtnMoreClicked(BeanCommon beanCommon, View v) {
        // nothing
    }

    /**
     * Overwrites the tag text and applies the black, normal-style, no-divider look of a colorless
     * header; it leaves layoutHeader's visibility unchanged, so the text shows only if the header
     * is already visible.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(0xff000000);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }

}
