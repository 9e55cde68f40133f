/*
 * Rotates a list of BeanToutiao items through the two children of a ViewSwitcher, each showing an
 * icon, title and subtitle, and opens the current item's URL in WebViewActivity when tapped. init
 * must come first: it stores the activity and list, binds the first item and picks the interval.
 * Autoplay then starts either in init, if the view already has a window, or in onAttachedToWindow.
 * An Rx interval timer on the main thread advances the shared index and fills the hidden child on
 * each tick. ToggleEvent posts on RxBus stop and restart the timer while the view is attached, and
 * detaching disposes both subscriptions.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.RxBus;

public class ToutiaoSwitcher extends ViewSwitcher {

    /**
     * Lower bound for the play interval in milliseconds; init replaces it only with an item period
     * that is larger.
     */
    public static final long DEFAULT_INTERVAL = 1000L;

    /**
     * Set by init; while it is null nothing is shown or played.
     */
    public List<BeanToutiao> items;
    public int textColor;
    /**
     * Used for image loading, the validity check on each tick and starting WebViewActivity, so
     * init must set it before any item is shown.
     */
    public Activity activity;
    /**
     * Position of the current item; it is only incremented here and wrapped back into range by
     * getCurrentItem.
     */
    public int index;

    /**
     * 播放间隔
     */
    public long interval = DEFAULT_INTERVAL;
    public Disposable eventDisposable;
    /**
     * The autoplay timer; startAutoPlay replaces it and stopAutoPlay disposes it.
     */
    public Disposable timerDisposable;

    /**
     * Built in code, the view also gets full-width, wrap-height FrameLayout params; the XML
     * constructor leaves sizing to the inflater.
     */
    public ToutiaoSwitcher(Context context) {
        super(context);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);
        setup(context);
    }

    public ToutiaoSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * Posted on RxBus to start (enabled true) or stop (false) autoplay on every attached switcher.
     */
    public static class ToggleEvent {

        public boolean enabled;

        public ToggleEvent(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise index is reduced modulo the size and stored
     * back, so it stays in range: with 3 items, index 3 becomes 0 and index 4 becomes 1.
     */
    private BeanToutiao getCurrentItem() {
        if (items != null && !items.isEmpty()) {
            index %= items.size();
            return items.get(index);
        }
        return null;
    }

    /**
     * Spans the whole string with a 13dp text size and the textColor read in setup.
     */
    public final SpannableString createColoredText(String text) {

        SpannableString spannableString = new SpannableString(text);
        CharacterStyle characterStyle = new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setTextSize(DensityUtil.dpToPx(13.0F));
                tp.setColor(textColor);
            }
        };

        spannableString.setSpan(characterStyle, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Runs from both constructors. ViewSwitcher calls the factory to build its children from
     * view_index_toutiao, and showNextItem depends on the ids ivIcon, tvTitle and tvSubtitle in
     * that layout.
     */
    public final void setup(final Context context) {
        setAnimateFirstView(false);

        // 设置提示文字颜色
        Resources resources = context.getResources();
        textColor = resources.getColor(R.color.blue_normal);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return View.inflate(context, R.layout.view_index_toutiao, null);
            }
        });
    }

    /**
     * Binds the item at index into the child that is off screen and then switches to it, so the
     * new content is in place before it shows. Does nothing while the list is null or empty.
     */
    public final void showNextItem() {
        final BeanToutiao item = getCurrentItem();
        if (item == null) {
            return;
        }

        View bottomView = getNextView();

        final ImageView ivIcon = bottomView.findViewById(R.id.ivIcon);
        TextView tvTitle = bottomView.findViewById(R.id.tvTitle);
        TextView tvSubtitle = bottomView.findViewById(R.id.tvSubtitle);

        ImageLoader.load(activity, item.getIcon(), ivIcon);

        tvTitle.setText(item.getTitle());
        tvSubtitle.setText(item.getSubtitle());

        // The tap handler looks the item up again at tap time instead of capturing it, so it
        // follows index; throttleFirst drops further taps within 500 ms of one that went through.
        RxView.clicks(bottomView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BeanToutiao item = getCurrentItem();
                        if (item != null) {
                            WebViewActivity.start(activity, item.getUrl());
                        }
                    }
                });
        showNext();
    }

    /**
     * Disposing first keeps at most one timer alive, however often init, attach and ToggleEvent
     * call this. A list of one item gets no timer.
     */
    public final void startAutoPlay() {
        stopAutoPlay();
        if (items == null || items.size() <= 1) {
            return;
        }

        // The first tick comes after one full interval. Ticks are moved to the main thread because
        // they change views.
        timerDisposable =
                Observable.interval(interval, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long aLong) throws Exception {
                                // Once the activity counts as invalid, the timer stops itself and
                                // skips the switch.
                                if (ActivityNavigator.isActivityInvalid(activity)) {
                                    stopAutoPlay();
                                    return;
                                }
                                index++;
                                showNextItem();
                            }
                        });
    }

    public final void stopAutoPlay() {
        RxBus.dispose(timerDisposable);
    }

    /**
     * A null or empty list hides the view and leaves the stored list and timer as they were.
     * Passing the same list object again only updates the activity and visibility.
     */
    public void init(Activity activity, List<BeanToutiao> items) {
        this.activity = activity;
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (items == this.items) {
            return;
        }

        this.items = items;
        index = 0;
        showNextItem();
        // Only the first item's period counts, and only when above the default: 3000 sets the
        // interval to 3000 ms, while 800 leaves it unchanged.
        long interval = items.get(0).getPeriod();
        if (interval > DEFAULT_INTERVAL) {
            this.interval = interval;
        }
        // A null window token means the view is not attached yet, and onAttachedToWindow will
        // start playback instead.
        if (getWindowToken() != null) {
            startAutoPlay();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        eventDisposable =
                RxBus.getInstance().toObservable(ToggleEvent.class)
                        .subscribe(new Consumer<ToggleEvent>() {
                            @Override
                            public void accept(@NonNull ToggleEvent toggleEvent) throws Exception {
                                if (toggleEvent.isEnabled()) {
                                    startAutoPlay();
                                } else {
                                    stopAutoPlay();
                                }
                            }
                        });

        // Before init the list is null, so this only disposes and returns.
        startAutoPlay();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.dispose(eventDisposable);
        stopAutoPlay();
    }
}
