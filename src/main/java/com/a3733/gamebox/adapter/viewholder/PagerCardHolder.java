/*
 * Shows one section as a header tag above a ViewPager whose pages each stack up to rowsPerPage
 * game cards. bind hands the section's game list to PagerCardAdapter2, which cuts it into pages,
 * then reattaches the adapter and jumps back to the first page. The adapter keeps one
 * CardPageLayout per page position and refills it with fresh card views each time the page is
 * instantiated. Each card shows icon, title, description, discount and a download button, and
 * opens the game's detail screen when tapped.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * Section holder that pages a game list into vertical cards, rowsPerPage cards per page.
 */
public class PagerCardHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * The count of cards stacked on one page; the pager height and page
     * split both depend on it.
     */
    public int rowsPerPage = 2; // 单页显示几行

    public PagerCardAdapter2 pagerAdapter = new PagerCardAdapter2();

    public PagerCardHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_pager_card, parent, false));

        // Keeps up to five pages on each side of the current one attached, so nearby pages are not
        // removed and rebuilt while swiping.
        pager.setOffscreenPageLimit(5);
        // The pager is as tall as one full page: rowsPerPage cards of 90 dp each, for example 2 ×
        // 90 dp = 180 dp. The height is fixed here, so changing rowsPerPage later does not resize
        // the pager.
        pager.getLayoutParams().height = rowsPerPage * DensityUtil.dp2px(90);
        // Only the header's bottom padding is cleared; the other three sides keep their values.
        tvHeaderTag.setPadding(tvHeaderTag.getPaddingLeft(),
                tvHeaderTag.getPaddingTop(),
                tvHeaderTag.getPaddingRight(),
                0);
    }

    @Override
    public void bind(int position) {
        final BeanCommon common = adapter.getItem(position);
        tvHeaderTag.setText(common.getHeaderTitle());
        String headerColor = common.getHeaderColor();
        // An empty colour means black plain style. A non-empty one must parse with
        // Color.parseColor or it throws.
        if (TextUtils.isEmpty(headerColor)){
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        }else {
            tvHeaderTag.setColor(Color.parseColor(headerColor));
        }

        pagerAdapter.setData(common.getGameList());
        // Setting the adapter again makes the pager destroy its current pages and instantiate them
        // from the new split. setCurrentItem(0) then shows the first page of the new section.
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
    }

    public class PagerCardAdapter2 extends PagerAdapter {

        /**
         * Each inner list is one page. The field stays null until setData gets a non-null list,
         * and getCount treats null as zero pages.
         */
        public List<List<BeanGame>> pages;
        /**
         * Caches page layouts by position. Entries are never removed, so a position reuses its
         * layout across sections and has it refilled in instantiateItem.
         */
        public SparseArray<CardPageLayout> pageViews = new SparseArray<>();

        public PagerCardAdapter2() {
        }

        /**
         * Splits the list into consecutive pages of rowsPerPage games, e.g. 5 games with 2 per
         * page give pages of 2, 2 and 1. A null list keeps the previous pages.
         */
        public void setData(List<BeanGame> data) {
            if (data != null) {
                pages = new ArrayList<>();
                List<BeanGame> subPage = null;
                int count = data.size();
                int indexOnPage = 0;
                for (int i = 0; i < count; i++) {
                    // indexOnPage counts the place on the current page; a new page is started
                    // when it is back at 0.
                    if (indexOnPage == 0) {
                        subPage = new ArrayList<>();
                        pages.add(subPage);
                    }
                    subPage.add(data.get(i));

                    ++indexOnPage;
                    // Wraps to 0 after rowsPerPage items so the next game opens a new page.
                    if (indexOnPage > rowsPerPage - 1)
                        indexOnPage = 0;
                }
            }
            // Runs even for a null list, so the pager refreshes with the pages it already had.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page layout itself as the key object, so a view matches
            // only its own key.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The layout is only detached from the container; it stays in pageViews for reuse.
            CardPageLayout layout = pageViews.get(position);
            if (layout != null) {
                container.removeView(layout);
            }
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CardPageLayout layout = pageViews.get(position);
            if (layout == null) {
                layout = new CardPageLayout(activity);
                pageViews.put(position, layout);
            }

            // populate removes the old cards first, so a reused layout shows only this page's
            // games.
            layout.populate(pages.get(position));
            container.addView(layout);
            return layout;
        }
    }

    public class CardPageLayout extends LinearLayout {

        public CardPageLayout(Context context) {
            super(context);
            // Cards stack top to bottom, one per row, to match the pager height computed from
            // rowsPerPage.
            setOrientation(LinearLayout.VERTICAL);
        }

        public final View createCardView(final BeanGame game) {
            View view = View.inflate(activity, R.layout.holder_pager_card_item, null);

            final ImageView ivIcon = view.findViewById(R.id.ivIcon);
            final TextView tvDiscount = view.findViewById(R.id.tvDiscount);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            ImageView ivIconTag = view.findViewById(R.id.ivIconTag);
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            DownloadButton downloadButton = view.findViewById(R.id.downloadButton);

            ImageLoader.load(activity, game.getTitlepic(), ivIcon);
            GameTextBinder.bindTitle(tvTitle, ivIconTag, game);
            tvDesc.setText(game.getYxftitle());
            downloadButton.init(activity, game);

            String discount = game.getDiscount();
            // INVISIBLE keeps the badge's space, so cards line up whether or not they have a
            // discount.
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            // Opens the detail screen on the first tap and ignores further taps for 500 ms. The
            // discount view is passed only while it is shown.
            RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game, ivIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });

            return view;
        }

        public void populate(List<BeanGame> data) {
            removeAllViews();

            if (data != null) {
                for (BeanGame game : data) {
                    View view = createCardView(game);
                    // Each card is fixed at 90 dp high, the same unit the pager height is built
                    // from. A null page adds no cards.
                    addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(90)));
                }
            }
        }
    }

}
