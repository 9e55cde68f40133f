/*
 * Shows a list of banner items as one full-page image per ViewPager page, and tapping a page opens
 * the item's URL in the in-app web view, at most once per 500 ms. setData swaps the list and
 * notifies. Because getItemPosition returns POSITION_NONE, every page is rebuilt through
 * instantiateItem. That method reuses the cached view for the position from itemViews and rebinds
 * it to the current item. destroyItem only detaches the view, so it stays cached for later reuse.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ToutiaoViewPagerAdapter extends PagerAdapter {

    /**
     * Page views keyed by position and never removed, so each position inflates its container at
     * most once.
     */
    public SparseArray<ToutiaoViewPagerAdapter.ToutiaoItemView> itemViews;
    public List<BeanToutiao> items;

    public Activity activity;
    public static Activity getActivity(ToutiaoViewPagerAdapter adapter) {
        return adapter.activity;
    }

    public ToutiaoViewPagerAdapter(Activity activity) {
        this.activity = activity;
        itemViews = new SparseArray<>();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ToutiaoViewPagerAdapter.ToutiaoItemView itemView = itemViews.get(position);
        if (itemView != null) {
            container.removeView(itemView);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ToutiaoViewPagerAdapter.ToutiaoItemView itemView = itemViews.get(position);
        if (itemView == null) {
            itemView = new ToutiaoViewPagerAdapter.ToutiaoItemView(activity);
            itemViews.put(position, itemView);
        }

        // Rebinding on every instantiate keeps a cached page in step with the current items list.
        itemView.setItem(items.get(position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE forces all pages to be rebuilt after setData, so replaced banners appear
        // instead of stale ones.
        return POSITION_NONE;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up on the
     * next rebuild. A null list means zero pages.
     */
    public void setData (List<BeanToutiao> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ToutiaoItemView extends LinearLayout {
        public ToutiaoItemView(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
        }

        /**
         * Banner and URL are read once here. The click handler keeps the URL captured at
         * inflation, and a rebind through setItem inflates a fresh view with fresh captures.
         */
        public final View createItemView(BeanToutiao item) {
            View viewItem = View.inflate(getActivity(ToutiaoViewPagerAdapter.this),
                    R.layout.item_view_pager_tou_tiao, null);
            ImageView ivThumb = viewItem.findViewById(R.id.ivThumb);
            String img = item.getBanner();
            String url = item.getUrl();
            ImageLoader.load(getActivity(ToutiaoViewPagerAdapter.this), img, ivThumb);
            RxView.clicks(viewItem)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(getActivity(ToutiaoViewPagerAdapter.this), url);
                        }
                    });
            return viewItem;
        }

        public void setItem(BeanToutiao item) {
            // Clearing first is needed because a reused page would otherwise stack the new item
            // under the old one.
            removeAllViews();
            // The single item view fills the page in both directions.
            addView(createItemView(item), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
