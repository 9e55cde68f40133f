/*
 * Wraps a ViewPager and an overlaid row of dot images into a banner whose pages are built by a
 * HolderCreator from the items list. In loop mode the adapter reports many more pages than items,
 * and every pager position is folded back to an item by realPosition, so dots, clicks and
 * forwarded page events agree. Auto-turning is one posted Runnable that advances the pager and
 * reposts itself. startTurning, stopTurning, touches, visibility changes and detachment all work
 * by posting or removing that one task.
 */
package cn.melsavio.libraries.widget.convenientbanner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.Holder;
import lu.torrarix.foza.SleepyFox.HolderCreator;
import lu.torrarix.foza.SleepyFox.OnItemClickListener;

/**
 * A paging banner: pages come from a {@link HolderCreator}, turn by themselves every few seconds
 * while shown, loop round when looping is on, and show a row of dots for the current page.
 * Positions reported to listeners are item positions (0 to count - 1).
 */
public class ConvenientBanner<T> extends FrameLayout {
    /**
     * Pages a looping banner offers on each side, so the user can swipe round many times.
     */
    public static final int LOOP_FACTOR = 300;

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public final ViewPager viewPager;
    public final LinearLayout indicatorLayout;
    public final List<T> items = new ArrayList<>();
    public final List<ImageView> dots = new ArrayList<>();
    public HolderCreator<T> creator;
    public OnItemClickListener<T> onItemClickListener;
    /**
     * Caller listeners; the pager's own listener forwards to them after folding positions, so they
     * never see raw pager positions.
     */
    public final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    /**
     * Index 0 is the normal dot and index 1 the focused one; it is null until setPageIndicator,
     * and no dots are built while it is null.
     */
    public int[] indicatorRes;
    public boolean canLoop = true;
    public boolean turning;
    public boolean shown = true;
    /**
     * Delay between turns in ms; it stays 0 until startTurning first runs, which onShownChanged
     * relies on.
     */
    public long turningTime;

    public final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while turning and with at least two items; otherwise the chain
            // ends and only startTurning schedules it again.
            if (turning && items.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (getResources().getDisplayMetrics().density * 8);
        indicatorLayout.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, with 4 items pager position 1202 is item 2.
                int real = realPosition(position);
                updateDots(real);
                for (ViewPager.OnPageChangeListener listener : pageListeners) {
                    listener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                for (ViewPager.OnPageChangeListener listener : pageListeners) {
                    listener.onPageScrolled(realPosition(position), offset, offsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener listener : pageListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientBanner<T> setPages(HolderCreator<T> creator, List<T> data) {
        this.creator = creator;
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        // Jumps without animation to the middle of the looping range, so the user can swipe both
        // ways from item 0.
        viewPager.setCurrentItem(firstPosition(), false);
        buildDots();
        return this;
    }

    public final int firstPosition() {
        // Returns the middle of the adapter's range, a multiple of the item count and so item 0.
        // For example, 4 items give count 2400 and start 1200. With looping off or fewer than two
        // items it is 0.
        return canLoop && items.size() > 1 ? items.size() * LOOP_FACTOR : 0;
    }

    public final int realPosition(int position) {
        // An empty list returns 0 to avoid dividing by zero; outside loop mode positions are
        // already below size and pass through unchanged.
        return items.isEmpty() ? 0 : position % items.size();
    }

    /**
     * Dot images for the other pages and for the current page.
     */
    public ConvenientBanner<T> setPageIndicator(int normalRes, int focusedRes) {
        indicatorRes = new int[]{normalRes, focusedRes};
        // Dots are rebuilt here and in setPages, so the two can be called in either order.
        buildDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        switch (align) {
            case ALIGN_PARENT_LEFT:
                params.gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case ALIGN_PARENT_RIGHT:
                params.gravity = Gravity.BOTTOM | Gravity.END;
                break;
            default:
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
        }
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            // Reads the current item before the count changes, so the same item stays shown. For
            // example, 4 items at position 1202 with looping turned off go to 0 + 2 = 2.
            int real = realPosition(viewPager.getCurrentItem());
            // getItemPosition returns POSITION_NONE, so every existing page is dropped and rebuilt
            // under the new count.
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setCurrentItem(firstPosition() + real, false);
        }
        return this;
    }

    public ConvenientBanner<T> setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /**
     * Gap between pages in pixels.
     */
    public ConvenientBanner<T> setPageMargin(float margin) {
        viewPager.setPageMargin((int) margin);
        return this;
    }

    /**
     * Makes the banner as tall as the screen width divided by scale (width / height); a scale of
     * 0 or less leaves the height alone.
     */
    public ConvenientBanner<T> setHeight(Activity activity, double scale) {
        if (scale > 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            if (params != null) {
                // For example, a 1080 px wide screen and scale 2.0 give 540 px. Nothing changes
                // while the banner has no layout params yet.
                params.height = (int) (width / scale);
                setLayoutParams(params);
            }
        }
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner<T> addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.add(listener);
        return this;
    }

    public ConvenientBanner<T> startTurning(long turningTime) {
        this.turningTime = turningTime;
        // Drops any pending turn first, so repeated calls never leave two copies of the task
        // queued. turningTime is stored before this because stopTurning keeps it.
        stopTurning();
        turning = true;
        postDelayed(turnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    /**
     * Pauses turning while the banner's screen is hidden and resumes it when shown again.
     */
    public void onShownChanged(boolean shown) {
        this.shown = shown;
        // A banner that never started turning has nothing to resume or stop.
        if (turningTime <= 0) {
            return;
        }
        if (shown) {
            startTurning(turningTime);
        } else {
            stopTurning();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Turning pauses while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && turning) {
            removeCallbacks(turnTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
            // On release the full delay starts again, so the next turn comes turningTime after the
            // finger lifts rather than on the old schedule.
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the pending turn but leaves turning set, so a touch release or onShownChanged
        // can schedule it again.
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    public final void buildDots() {
        indicatorLayout.removeAllViews();
        dots.clear();
        // No dots without images or with a single page. The empty dots list then makes updateDots
        // a no-op, so indicatorRes is never read while null.
        if (indicatorRes == null || items.size() < 2) {
            return;
        }
        int gap = (int) (getResources().getDisplayMetrics().density * 3);
        for (int i = 0; i < items.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicatorLayout.addView(dot);
            dots.add(dot);
        }
        updateDots(realPosition(viewPager.getCurrentItem()));
    }

    public final void updateDots(int current) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(indicatorRes[i == current ? 1 : 0]);
        }
    }

    public class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Gives 600 pages per item in loop mode, split evenly around firstPosition; for
            // example, 4 items give 2400 pages. With looping off or one item, each item is one
            // page.
            if (canLoop && items.size() > 1) {
                return items.size() * LOOP_FACTOR * 2;
            }
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = realPosition(position);
            // A new holder and view per pager position, so in loop mode many positions show the
            // same item in separate views. creator must already be set when pages are built.
            Holder<T> holder = creator.createHolder();
            View view = holder.createView(getContext());
            holder.onBind(getContext(), real, items.get(real));
            // real is captured per page, so clicks report the item position, not the pager
            // position.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(real, items.get(real));
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
