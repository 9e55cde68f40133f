/*
 * Cycles through a list of top-reward entries in a two-view ViewSwitcher. Each entry is written
 * into the hidden child, and the switcher flips to it every intervalMillis. init sets the list and
 * shows the first entry at once. startAutoScroll runs an Rx interval on the main thread that
 * advances currentIndex, which getCurrentItem wraps by the list size. While attached, the view
 * also listens on RxBus for ToggleEvent to start or stop the timer, and detaching disposes both
 * subscriptions.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGoldDial;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.RxBus;

public class GoldRewardSwitcher extends ViewSwitcher {

    public List<BeanGoldDial.MaxRewardBean> rewardList;
    public int currentIndex = 0;
    /**
     * Both the delay before the first automatic flip and the gap between flips.
     */
    public long intervalMillis = 2000;

    public Disposable scrollDisposable;
    public Disposable eventDisposable;
    public Activity activity;

    public GoldRewardSwitcher(Context context) {
        super(context);
        // Only the code-built constructor sets full-width layout params. The XML constructor takes
        // them from the layout.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView(context);
    }

    public GoldRewardSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // The first showNext after init changes the text without an animation.
        setAnimateFirstView(false);
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // The factory builds both switcher children from the same layout, so each holds a
                // tvGoldReward.
                return View.inflate(context, R.layout.switcher_gold, null);
            }
        });

    }

    // 设置数据并开始轮播
    public void init(Activity activity, List<BeanGoldDial.MaxRewardBean> rewardList) {
        this.activity = activity;
        // An empty or null list hides the view and returns before the stored list is replaced.
        if (rewardList == null || rewardList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        // Passing the same list object again keeps the current position and the running timer.
        if (rewardList == this.rewardList) {
            return;
        }

        this.rewardList = rewardList;
        currentIndex = 0;
        // Index 0 is shown at once. The timer's first tick comes one interval later and moves to
        // index 1.
        showNextItem(); // 立即显示第一条
        startAutoScroll();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach makes a new subscription, and onDetachedFromWindow disposes it.
        eventDisposable = RxBus.getDefault().toObservable(ToggleEvent.class)
                .subscribe(new Consumer<ToggleEvent>() {
                    @Override
                    public void accept(@NonNull ToggleEvent toggleEvent) throws Exception {
                        if (toggleEvent.isEnabled()) {
                            startAutoScroll();
                        } else {
                            stopScroll();
                        }
                    }
                });
        // Resumes scrolling after a re-attach. It does nothing until init has stored a non-empty
        // list.
        startAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.dispose(eventDisposable);
        stopScroll();
    }

    public final void startAutoScroll() {
        // Disposing any earlier timer first keeps at most one interval running, even when attach,
        // init and toggle events all start scrolling.
        stopScroll();

        if (rewardList == null || rewardList.isEmpty()) return;

        scrollDisposable = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // 如果activity已经关闭或销毁，停止轮播
                        if (ActivityNavigator.isFinished(activity)) {
                            // Stops the timer once the host activity is finishing or destroyed,
                            // and does not flip.
                            stopScroll();
                            return;
                        }

                        // Incremented before showing. getCurrentItem folds it back into range.
                        currentIndex++;
                        showNextItem();
                    }
                });
    }

    public final void showNextItem() {
        BeanGoldDial.MaxRewardBean item = getCurrentItem();
        if (item == null) return;

        // Text goes into the child that is not visible yet, and showNext then flips to it.
        View nextView = getNextView();
        TextView tvGoldReward = nextView.findViewById(R.id.tvGoldReward);

        // Only the nickname is wrapped in a white font tag. The prize number follows as plain
        // text.
        String content = "用户<font color=#FFFFFF> " + item.getNickname() + "</font> 抽中" + item.getNum();
        tvGoldReward.setText(Html.fromHtml(content));

        showNext();
    }

    private BeanGoldDial.MaxRewardBean getCurrentItem() {
        if (rewardList == null || rewardList.isEmpty()) return null;
        // The compound assignment also writes the wrapped value back, so currentIndex stays small.
        // For example, with 3 items an index of 3 becomes 0.
        int idx = currentIndex %= rewardList.size();
        return rewardList.get(idx);
    }

    public final void stopScroll() {
        RxBus.dispose(scrollDisposable);
    }

    // 轮播开关事件
    public static class ToggleEvent {
        /**
         * true starts scrolling and false stops it.
         */
        public boolean enabled;

        public ToggleEvent(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

}
