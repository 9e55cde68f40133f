/*
 * Supplies a ViewPager with fragments and titles held in PageItem entries. It treats every page as
 * changed whenever notifyDataSetChanged runs, so pages are rebuilt after setItems or
 * setJustShowFirst. destroyItem does not hand off to the base class and instead flags the leaving
 * fragment through setNeedPopulate. clear removes the fragments from the FragmentManager before
 * the list is emptied.
 */
package cn.melsavio.libraries.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.Logger2;

/**
 * It ensures that the fragment will get a chance to be refreshed
 */
public class HMFragmentPagerAdapter extends FragmentPagerAdapter {
    public static final String TAG = "HMFragmentPagerAdapter";
    public List<PageItem> items;
    public FragmentManager fragmentManager;
    /**
     * 为true时只显示第一页
     */
    public boolean justShowFirst = false;

    public HMFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.items = new ArrayList<PageItem>();
        this.fragmentManager = fragmentManager;
    }

    public void addItem(HMBaseFragment fragment, String title) {
        items.add(new PageItem(fragment, title));
    }

    /**
     * Removes all fragments in one transaction; commitAllowingStateLoss lets this run after state
     * is saved, and executePendingTransactions applies the removal at once, before the list is
     * emptied and new items are added.
     */
    public void clear() {
        if (getCount() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (PageItem item : this.items) {
                transaction.remove(item.getFragment());
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            this.items.clear();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Logger2.log(TAG, "destroyItem -> " + position);
        // The base class is not called here, so it detaches nothing; only HMBaseFragment pages are
        // flagged.
        if (object instanceof HMBaseFragment) {
            ((HMBaseFragment) object).setNeedPopulate();
        }
    }

    @Override
    public int getCount() {
        // Reports one page while justShowFirst is set, so getItem(0) then still needs at least one
        // item.
        if (justShowFirst) {
            return 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every current page as gone on each
        // notifyDataSetChanged, so pages are instantiated again instead of kept.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public HMBaseFragment getItem(int position) {
        return items.get(position).getFragment();
    }

    /**
     * Returns the live list, so callers' edits change the pages directly.
     */
    public List<PageItem> getItems() {
        return items;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    public void setItems(List<PageItem> items) {
        clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setJustShowFirst(boolean justShowFirst) {
        this.justShowFirst = justShowFirst;
        notifyDataSetChanged();
    }

    public void setPageTitle(int position, String title) {
        items.get(position).setTitle(title);
    }

    public static class PageItem {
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
