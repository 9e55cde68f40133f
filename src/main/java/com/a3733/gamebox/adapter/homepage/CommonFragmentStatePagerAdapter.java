/*
 * Feeds a ViewPager with fragment pages, stored as fragment and title pairs in an ordered list and
 * built on the androidx state-saving pager base. Pages are added one at a time with addItem or
 * swapped wholesale with setItems. setItems first removes every held fragment from the fragment
 * manager and runs that removal at once, then reports a data change. Every object is reported as
 * having no fixed position, so each data change makes the pager drop and rebuild all its pages. A
 * flag can cap the page count at one, whatever the list size.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.melsavio.libraries.base.HMBaseFragment;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.Logger2;

public class CommonFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public static final String TAG = "ClassifyFragmentStatePagerAdapter";

    /**
     * List order is page order; getItem and getPageTitle index it directly, so callers must keep
     * positions in range.
     */
    public List<PageItem> items = new ArrayList<>();
    public boolean justShowFirst;
    /**
     * Kept so that clear can build its own transaction on the same manager the pager uses.
     */
    public FragmentManager fragmentManager;

    public CommonFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void addItem(HMBaseFragment fragment, String title) {
        items.add(new PageItem(fragment, title));
    }

    public void clear() {
        // With justShowFirst set this passes even for an empty list, and the loop then removes
        // nothing.
        if (getCount() > 0) {
            FragmentTransaction trans = fragmentManager.beginTransaction();
            for (PageItem item : items) {
                trans.remove(item.getFragment());
            }
            trans.commitAllowingStateLoss();
            // Runs the removal now, before the list is emptied and refilled, so the following
            // notifyDataSetChanged does not meet old fragments still attached.
            fragmentManager.executePendingTransactions();
            items.clear();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Logger2.log(TAG, "destroyItem -> " + position);
        ((HMBaseFragment) object).setNeedPopulate();
    }

    @Override
    public int getCount() {
        if (justShowFirst) {
            return 1;
        }
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @NonNull
    @Override
    public HMBaseFragment getItem(int position) {
        return items.get(position).getFragment();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged recreate all pages rather than keep
        // existing ones.
        return POSITION_NONE;
    }

    public List<PageItem> getItems() {
        return items;
    }

    public void setItems(List<PageItem> items) {
        clear();

        if (items != null && items.size() > 0) {
            // A null or empty list leaves the adapter with zero pages; otherwise the elements are
            // copied into this adapter's own list.
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    public void setJustShowFirst(boolean justShowFirst) {
        this.justShowFirst = justShowFirst;
        notifyDataSetChanged();
    }

    public void setPageTitle(int pos, String title) {
        // Only the stored title changes; no change is reported, so a tab already showing the old
        // title is not redrawn by this call.
        items.get(pos).setTitle(title);
    }

    public class PageItem {
        public HMBaseFragment fragment;
        public String title;

        public PageItem(HMBaseFragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public HMBaseFragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
