/*
 * A carousel ViewPager that draws its pages from an ImageSource through its own PagerAdapter. In
 * looping mode the adapter reports Integer.MAX_VALUE pages and the pager starts in the middle, and
 * positions map to images by modulo. A Handler advances one page per period through MSG_LOOP
 * messages that re-post themselves. Touch, attach, detach and window focus cancel or restart those
 * messages.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ImagePager extends ViewPager {
    public static final int MSG_LOOP = 1;
    public static final long DEFAULT_PERIOD = 3000;
    public boolean canLoop = true;//是否循环
    public long period = DEFAULT_PERIOD;//轮训间隔时间
    public ImageSource dataSource;
    public SparseArray<View> viewCache;
    public PagerAdapter pagerAdapter;
    public int startOffset;
    /**
     * Each message moves one page forward. An empty or single-image source returns before
     * re-posting, which stops the loop.
     */
    public Handler loopHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (pagerAdapter.getCount() == 0) return;
            if (dataSource.getCount() == 1) return;
            ImagePager.this.setCurrentItem(ImagePager.this.getCurrentItem() + 1);
            if (canLoop)
                this.sendEmptyMessageDelayed(MSG_LOOP, period);
        }
    };

    public ImagePager(@NonNull Context context) {
        super(context);
        initAdapter();
    }

    public ImagePager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    public final void initAdapter() {
        viewCache = new SparseArray<>();
        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (object instanceof View)
                    container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // With 5 images, looping reports Integer.MAX_VALUE, non-looping reports 5, and a
                // null source reports 0.
                return dataSource == null ? 0 : (canLoop && dataSource.getCount() > 0 ? Integer.MAX_VALUE : dataSource.getCount());
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The source must be non-empty here. For example, the middle start 1073741823 % 5
                // gives index 3, so the first page shows image 3.
                final int index = position % dataSource.getCount();

                // A view from viewCache is used when one exists for the index; otherwise the
                // source creates one. bindView runs either way.
                View view = viewCache.get(index);
                if (view == null)
                    view = dataSource.createView(index);
                dataSource.bindView(view, index);

                // Each time a page is instantiated it gets a new click subscription, throttled to
                // one click per 500 ms.
                RxView.clicks(view)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                dataSource.onItemClick(index);
                            }
                        });

                // A View can have only one parent, so it is detached from any previous container
                // before being added.
                ViewParent parent = view.getParent();
                if (parent != null)
                    ((ViewGroup) parent).removeView(view);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        this.setAdapter(pagerAdapter);
        // This applies the defaults, which means looping is on: the pager jumps to the middle and
        // posts the first advance.
        setCanLoop(canLoop, period);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch pauses auto-advance on down and restarts it on up or cancel. A single image blocks move
        // events so it cannot be dragged. The event is always reported as consumed.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (this.dataSource != null && this.dataSource.getCount() == 1)
                    return true;
                break;
            case MotionEvent.ACTION_DOWN:
                loopHandler.removeMessages(MSG_LOOP);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (canLoop)
                    loopHandler.sendEmptyMessageDelayed(MSG_LOOP, period);
                break;
            default:
        }
        super.dispatchTouchEvent(ev);
        // Reporting every event as consumed keeps the rest of the gesture coming to this pager.
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pending messages are removed before posting, so reattaching leaves at most one advance
        // scheduled.
        loopHandler.removeMessages(MSG_LOOP);
        if (canLoop)
            loopHandler.sendEmptyMessageDelayed(MSG_LOOP, period);
        else loopHandler.removeMessages(MSG_LOOP);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loopHandler.removeMessages(MSG_LOOP);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Auto-advance runs only while the window has focus and looping is on. Any pending
        // message is removed first, so each gain of focus leaves a single one pending.
        loopHandler.removeMessages(MSG_LOOP);
        if (hasWindowFocus)
            if (canLoop)
                loopHandler.sendEmptyMessageDelayed(MSG_LOOP, period);
            else loopHandler.removeMessages(MSG_LOOP);
        else loopHandler.removeMessages(MSG_LOOP);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // Whatever adapter is passed, the pager always installs pagerAdapter, which is fed by the
        // ImageSource.
        super.setAdapter(pagerAdapter);
    }

    public void setAdapter(ImageSource adapter) {
        dataSource = adapter;
        // The count is refreshed before setCurrentItem, so the jump to the middle position is
        // within range.
        this.pagerAdapter.notifyDataSetChanged();
        if (canLoop) {
            // Starting mid-range leaves about a billion pages to swipe in either direction.
            startOffset = Integer.MAX_VALUE / 2;
            this.setCurrentItem(startOffset);
            loopHandler.removeMessages(MSG_LOOP);
            loopHandler.sendEmptyMessageDelayed(MSG_LOOP, period);
        } else {
            startOffset = 0;
            loopHandler.removeMessages(MSG_LOOP);
            this.setCurrentItem(startOffset);
        }
    }

    public void setCanLoop(boolean canLoop, long period) {
        this.canLoop = canLoop;
        this.period = period;
        this.pagerAdapter.notifyDataSetChanged();
        if (canLoop) {
            startOffset = Integer.MAX_VALUE / 2;
            this.setCurrentItem(startOffset);
            loopHandler.sendEmptyMessageDelayed(MSG_LOOP, period);
        } else {
            startOffset = 0;
            loopHandler.removeMessages(MSG_LOOP);
            this.setCurrentItem(startOffset);
        }
    }

    public void setPeriod(long period) {
        // A new period restarts the countdown from now, rather than waiting for the old message.
        this.period = period;
        if (canLoop) {
            loopHandler.removeMessages(MSG_LOOP);
            loopHandler.sendEmptyMessageDelayed(MSG_LOOP, period);
        } else
            loopHandler.removeMessages(MSG_LOOP);
    }

    /**
     * Indexes passed to createView, bindView and onItemClick are always in [0, getCount()),
     * because they come from position % getCount().
     */
    public static abstract class ImageSource {
        public abstract View createView(int index);

        public abstract void bindView(View view, int index);

        public abstract void onItemClick(int position);

        public abstract int getCount();
    }
}
