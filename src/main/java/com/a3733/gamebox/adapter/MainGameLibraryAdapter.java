/*
 * Drives the game library home list: each data item reports its own view type, onCreate maps that
 * type to a holder, and each holder's bind fills the row from one list on the item (banners,
 * categories, games or collections) or hides the row when that list is null or empty. Category
 * rows report paging to the single optional callback, which is read when each page event fires, so
 * setCallback works whether it is called before or after rows bind. Header links and category taps
 * either open GameLibraryMoreActivity or post on the shared RxBus.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanGameLibraryIndex;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.up.GameLibraryMoreActivity;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.jakewharton.rxbinding2.view.RxView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.MenuHolderCreator;

public class MainGameLibraryAdapter extends HMBaseAdapter<BeanGameLibraryIndex.DataBean> {
    public MainGameLibraryAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, BeanGameLibraryIndex.DataBean item) {
        // Row type is taken verbatim from the item, so any value outside ViewType reaches the
        // hidden fallback in onCreate.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Both game list types share GameListHolder, and collections reuse that same row layout
        // with their own holder; for example a type of 0 or 6 gets a bare View that sets itself
        // GONE on every bind, so the row takes no space.
        switch (viewType) {
            case ViewType.TYPE_BANNER:
                return new BannerHolder(inflateItem(parent, R.layout.item_up_game_library_banner));
            case ViewType.TYPE_CATEGORY:
                return new CategoryHolder(inflateItem(parent, R.layout.item_up_library_category));
            case ViewType.TYPE_GAME_LIST:
            case ViewType.TYPE_GAME_LIST_2:
                return new GameListHolder(inflateItem(parent, R.layout.item_up_library_index1));
            case ViewType.TYPE_COLLECTION:
                return new CollectionHolder(inflateItem(parent, R.layout.item_up_library_index1));
            default:
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    /**
     * Type codes returned by the data items; TYPE_GAME_LIST and TYPE_GAME_LIST_2 build the same
     * holder and differ only in the type handed on to the inner game adapter.
     */
    public interface ViewType {
        int TYPE_BANNER = 1;
        int TYPE_CATEGORY = 2;
        int TYPE_GAME_LIST = 3;
        int TYPE_GAME_LIST_2 = 4;
        int TYPE_COLLECTION = 5;
    }

    public class BannerHolder extends HMBaseViewHolder {
        @BindView(R.id.banner)
        AutoHeightBanner mBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class
            // and throws if the layout lacks one of the ids; the other holders rely on the same
            // step.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGameLibraryIndex.DataBean item = getItem(position);
            // A null item returns before any visibility change, so a recycled row keeps the
            // visibility and content of the position it showed before.
            if (null == item) {
                return;
            }
            List<JBeanIndexIndex.BannerBean> list = item.getBannerList();
            if (list != null && !list.isEmpty()) {
                itemView.setVisibility(View.VISIBLE);
                bindBanners(list);
            } else {
                itemView.setVisibility(View.GONE);
            }
        }

        /**
         * Needs a non-empty list, since the first entry's scale sizes the banner; bind ensures
         * this but a direct caller must too. The adapter's activity must also implement
         * LifecycleOwner or the cast in the first step throws ClassCastException. All of this
         * setup runs again on each bind.
         */
        public final void bindBanners(List<JBeanIndexIndex.BannerBean> list) {
            //设置轮播的生命周期（与Activity同步）
            mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
            // A fresh adapter over list replaces the one left by any earlier bind, so a recycled
            // banner shows only this item's entries.
            BannerImageAdapter bannerAdapter = new BannerImageAdapter(activity, list);
            mBanner.setAdapter(bannerAdapter);
            // Width is the screen width less 36 dp of side space; on a 1080 px screen where
            // dp2px(36) gives 108, width is 972, and setHeight pairs it with the first banner's
            // scale, so all pages share the height derived from that first banner.
            int width = DensityUtil.getScreenSize(activity)[0] - DensityUtil.dp2px(36);
            mBanner.setHeight(width, list.get(0).getScale());

            mBanner.addPageTransformer(new AlphaPageTransformer());

            mBanner.setIndicator(new RectangleIndicator(activity));
            mBanner.setIndicatorSelectedColor(Color.parseColor("#FE6600"));
            mBanner.setIndicatorNormalColor(Color.WHITE);
            mBanner.setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(10));
            mBanner.setIndicatorHeight(BannerUtils.dp2px(6));
            mBanner.setBannerRound(BannerUtils.dp2px(10));
            mBanner.setIndicatorSpace(BannerUtils.dp2px(6));
            // The loop time is in milliseconds, so each page stays for five seconds.
            mBanner.setLoopTime(5000);
        }
    }

    /**
     * Shows the item's categories as a swipeable paged menu whose dot indicator is driven by hand
     * from the menu's page events rather than attached to a pager.
     */
    public class CategoryHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.menu)
        PageMenuLayout menu;
        @BindView(R.id.indicator)
        RectangleIndicator indicator;

        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGameLibraryIndex.DataBean item = getItem(position);
            if (null == item) {
                return;
            }
            List<BeanGameCate> cateList = item.getCateList();
            if (cateList != null && !cateList.isEmpty()) {
                itemView.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getHeaderTitle());

                ClickUtils2.setMargins(menu, DensityUtil2.dp2px(12f), DensityUtil2.dp2px(2f), DensityUtil2.dp2px(12f), 0);

                // The creator supplies the cell layout and one holder per cell; setPageDatas
                // spreads cateList across pages, and getPageCount below reflects that split.
                menu.setPageDatas(cateList, new MenuHolderCreator() {

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_up_game_library_category_list;
                    }

                    @Override
                    public AbstractHolder createHolder(View view) {
                        return new AbstractHolder<BeanGameCate>(view) {

                            private TextView textView;

                            @Override
                            public void initView(View contentView) {
                                textView = contentView.findViewById(R.id.tvCategory);
                                // Cells are forced to full parent width, so a label cell stretches
                                // across its column instead of shrinking to its text.
                                contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }

                            @Override
                            public void bindView(RecyclerView.ViewHolder holder, BeanGameCate item, int position) {

                                textView.setText(item.getTitle());
                                // Selection is cleared on each bind so a reused cell never shows
                                // the previous category's selected state.
                                textView.setSelected(false);

                                // Only the first tap in any 500 ms window is handled; it posts an
                                // RxBusClassifyMessage and then an RxBusBaseMessage carrying this
                                // category's id, in that order, to the shared bus.
                                RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        RxBus.getInstance().post(new RxBusClassifyMessage("40"));
                                        RxBus.getInstance().post(new RxBusBaseMessage(10004, item.getId()));
                                    }
                                });
                            }
                        };
                    }
                });

                // All three pager events go to the indicator so its dots follow swipes; callback
                // may be null, so each use is guarded.
                menu.setOnPageListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        indicator.onPageSelected(position);
                        if (callback != null) {
                            callback.onFirstPage(true);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        indicator.onPageScrollStateChanged(state);
                        // Listeners get true when idle and false while dragging or settling.
                        if (callback != null)
                            callback.onFirstPage(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                });

                // The indicator is visible only for two or more pages: a page count of 1 hides it,
                // a count of 3 shows three dots.
                indicator.setVisibility(menu.getPageCount() > 1 ? View.VISIBLE : View.GONE);

                // Because the indicator has no banner to read from, its dot count, its sizes in px
                // from BannerUtils.dp2px and its colors are all set here on every bind.
                indicator.getIndicatorConfig().setIndicatorSize(menu.getPageCount());
                indicator.getIndicatorConfig().setNormalWidth(BannerUtils.dp2px(6));
                indicator.getIndicatorConfig().setSelectedWidth(BannerUtils.dp2px(10));
                indicator.getIndicatorConfig().setHeight(BannerUtils.dp2px(6));
                indicator.getIndicatorConfig().setRadius(BannerUtils.dp2px(10));
                indicator.getIndicatorConfig().setIndicatorSpace(BannerUtils.dp2px(6));
                indicator.getIndicatorConfig().setSelectedColor(Color.parseColor("#FE6600"));
                indicator.getIndicatorConfig().setNormalColor(Color.parseColor("#EBEBEB"));
                // Every rebind restarts the indicator at the first dot, but only when there is at
                // least one page to point at.
                if (indicator.getIndicatorConfig().getIndicatorSize() > 0) {
                    indicator.getIndicatorConfig().setCurrentPosition(0);
                }

            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a titled horizontal strip of games with an optional header link to the full list.
     */
    public class GameListHolder extends HMBaseViewHolder {

        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv)
        RecyclerView rv;

        public GameListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGameLibraryIndex.DataBean item = getItem(position);
            if (null == item) {
                return;
            }
            List<BeanGame> gameList = item.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                itemView.setVisibility(View.VISIBLE);
                // Hiding tvMore and clearing llMore's listener first matters because RxView.clicks
                // installs its own click listener on llMore; without this a recycled row whose
                // earlier item had an action would keep the link and open that item's page.
                tvMore.setVisibility(View.GONE);
                llMore.setOnClickListener(null);
                // Any non-zero action code turns the link on; taps, at most one per 500 ms, open
                // GameLibraryMoreActivity with this item's id, captured as final for the listener.
                if (item.getActionCode() != 0) {
                    tvMore.setVisibility(View.VISIBLE);
                    RxView.clicks(llMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameLibraryMoreActivity.start(activity, item.getId());
                        }
                    });
                }
                tvTitle.setText(item.getHeaderTitle());

                // Nested scrolling is off so this horizontal strip scrolls on its own without
                // taking part in the outer list's nested scrolling.
                rv.setNestedScrollingEnabled(false);
                rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                ClickUtils2.setMargins(rv, DensityUtil2.dp2px(8f), 0, DensityUtil2.dp2px(8f), 0);

                // A new adapter is built on every bind and given the row's view type, which is how
                // TYPE_GAME_LIST and TYPE_GAME_LIST_2 rows can render their cells differently.
                HMBaseAdapter<BeanGame> adapter = new UpGameLibraryGameListAdapter(activity, item.getViewType());
                adapter.setEnableFooter(false);

                rv.setAdapter(adapter);
                adapter.addItems(gameList, true);

            } else {
                itemView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shared by all category rows of this adapter; when null, page events only move the indicator.
     */
    public PageStateListener callback;

    /**
     * Mirrors GameListHolder for the item's collection list, with HomeCollectionAdapter cells and
     * a header link that posts on the bus instead of opening a screen.
     */
    public class CollectionHolder extends HMBaseViewHolder {

        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rv)
        RecyclerView rv;

        public CollectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGameLibraryIndex.DataBean item = getItem(position);
            if (null == item) {
                return;
            }

            List<BeanHomeCollect> hejiList = item.getHejiList();
            if (hejiList != null && !hejiList.isEmpty()) {
                itemView.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
                // Same reset as in GameListHolder, for the same reason: RxView.clicks leaves its
                // listener on llMore, so a recycled row must drop it when this item has no action.
                llMore.setOnClickListener(null);
                if (item.getActionCode() != 0) {
                    tvMore.setVisibility(View.VISIBLE);
                    RxView.clicks(llMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The link only posts this tag on RxBus; whatever subscribes to it
                            // decides what follows.
                            RxBus.getInstance().postTag("home_tab_collect");
                        }
                    });
                }

                tvTitle.setText(item.getHeaderTitle());

                ClickUtils2.setMargins(rv, DensityUtil2.dp2px(12f), 0, DensityUtil2.dp2px(12f), 0);
                // The row gets 30 dp of space above and a bottom margin of minus 5 dp, which pulls
                // the following row 5 dp closer.
                ClickUtils2.setMargins(itemView, 0, DensityUtil2.dp2px(30f), 0, -DensityUtil2.dp2px(5f));

                HMBaseAdapter<BeanHomeCollect> adapter = new HomeCollectionAdapter(activity, true);
                adapter.setEnableFooter(false);

                rv.setNestedScrollingEnabled(false);
                rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(adapter);
                adapter.addItems(hejiList, true);

            } else {
                itemView.setVisibility(View.GONE);
            }
        }

    }

    public interface PageStateListener {
        /**
         * Called with true when a category page is selected or the pager becomes idle,
         * with false while the pager is being scrolled.
         *
         * @param isFind
         */
        void onFirstPage(boolean isFind);
    }

    /**
     * Replaces any earlier listener; passing null silences page reports without affecting the
     * indicator.
     */
    public void setCallback(PageStateListener listener) {
        this.callback = listener;
    }
}
