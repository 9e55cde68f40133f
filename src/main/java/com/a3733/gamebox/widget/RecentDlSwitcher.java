/*
 * Rotates a list of recent-download rows inside a two-child ViewSwitcher and advances one row per
 * timer tick. init stores the host activity and list and shows the first row. Attaching to a
 * window starts an Rx interval and subscribes to StateEvent on the default RxBus, and detaching
 * disposes both. Each tick bumps index, and updateItem fills the hidden child with the wrapped
 * current item before flipping to it. A click on a row opens the game detail screen for the game
 * shown in that row.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.ui.game.GameDetailActivity;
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

public class RecentDlSwitcher extends ViewSwitcher {

    /**
     * Also acts as a floor: init only adopts a per-item period that is longer than this.
     */
    public static final long defaultPeriod = 1000L; // 默认间隔时长

    /**
     * Read only when startTimer builds the interval, so a change made by init applies from the
     * next start.
     */
    public long periodMs = defaultPeriod; // 间隔时长
    public Disposable timerDisposable;
    public Disposable eventDisposable;

    /**
     * Used for image loads, the finished check and the detail screen; it stays null until init is
     * called.
     */
    public Activity activity;

    public int color;

    public List<BeanRecentDl> recentItems;
    /**
     * Position in recentItems; the timer raises it without limit and getCurrentItem folds it back
     * into range.
     */
    public int index;
    /**
     * Selects the gold layout in updateItem; it only affects rows filled after it is set.
     */
    public boolean goldMode;

    public RecentDlSwitcher(Context context) {
        super(context);
        // Only the code-created instance sets its own params: full width and content height inside
        // a FrameLayout parent.
        this.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initSwitcher(context);
    }

    /**
     * Returns null for a null or empty list; otherwise wraps index modulo the size and stores it
     * back, e.g. with 3 items index 3 becomes 0, so index++ in the timer never runs past the end.
     */
    private BeanRecentDl getCurrentItem() {
        if (recentItems == null || recentItems.isEmpty()) {
            return null;
        }
        index %= recentItems.size();
        return recentItems.get(index);
    }

    /**
     * One span covers the whole text and applies a 13dp size and the current color field whenever
     * the text is drawn.
     */
    public final SpannableString createStyledText(String text) {
        SpannableString sTxt = new SpannableString(text);
        sTxt.setSpan(new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setTextSize(DensityUtil.dp2px(13));
                ds.setColor(color);
            }
        }, 0, sTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sTxt;
    }

    public RecentDlSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitcher(context);
    }

    /**
     * Both constructors run this. ViewSwitcher calls the factory to inflate its two row children,
     * and the first row appears without the in-animation.
     */
    public final void initSwitcher(Context context) {
        setAnimateFirstView(false);

        color = context.getResources().getColor(R.color.blue_normal);

        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return inflate(context, R.layout.view_index_recent_dl, null);
            }
        });
    }

    /**
     * Fills the hidden child from getNextView and then flips to it with showNext, so the visible
     * row is never rewritten in place; does nothing when there are no items.
     */
    public final void updateItem() {
        BeanRecentDl item = getCurrentItem();
        if (item == null) {
            return;
        }

        View view = getNextView();
        ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
        TextView tvNickname = view.findViewById(R.id.tvUserNickname);
        TextView tvTitle = view.findViewById(R.id.tvGameTitle);
        ImageView ivIcon = view.findViewById(R.id.ivGameIcon);

        String avatar = item.getUserAvatar();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(createStyledText(item.getUserNickname()));
        spannableStringBuilder.append("  ");

        // Gold mode puts the nickname and "下载了" plus the title in tvNickname across lines, shows
        // the gold amount in red through HTML, forces the icon to 50dp and hides the avatar.
        if (goldMode) {
            spannableStringBuilder.append("下载了" + item.getGameTitle());
            tvNickname.setSingleLine(false);
            tvNickname.setText(spannableStringBuilder);
            tvTitle.setText(Html.fromHtml("获取<font color=#FF0018>" + item.getGoldNum() + "金币</font>奖励"));
            ivIcon.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.GONE);
            ivIcon.getLayoutParams().width=DensityUtil.dp2px(50);
            ivIcon.getLayoutParams().height=DensityUtil.dp2px(50);
            ImageLoader.loadImage(activity,item.getGameIcon(),ivIcon);

        } else {
            // A null avatar URL hides the avatar view instead of loading an image.
            if (avatar == null) {
                ivAvatar.setVisibility(GONE);
            } else {
                ivAvatar.setVisibility(VISIBLE);
                ImageLoader.loadAvatar(activity, avatar, ivAvatar);
            }

            spannableStringBuilder.append(item.getAction());
            tvNickname.setText(spannableStringBuilder);
            tvTitle.setText(item.getGameTitle());
            ImageLoader.loadImage(activity, item.getGameIcon(), ivIcon);
        }
        // Registered again on each fill of this child. The handler opens the item captured here,
        // which is the row on screen, and throttleFirst drops taps within 500 ms of the previous
        // one.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Bails out only if the list has since become empty; it does not re-read
                        // which item is current.
                        if (getCurrentItem() == null) {
                            return;
                        }
                        BeanGame gameInfo = new BeanGame();
                        gameInfo.setId(item.getGameId());
                        gameInfo.setTitlepic(item.getGameIcon());
                        GameDetailActivity.start(activity, gameInfo, ivIcon);
                    }
                });

        showNext();
    }

    /**
     * Stopping first keeps a single running interval even when called repeatedly from attach and
     * StateEvent. The first tick arrives after periodMs, not at once.
     */
    public final void startTimer() {
        stopTimer();

        timerDisposable = Observable.interval(periodMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Once the host activity is finished, the timer stops itself instead of
                        // advancing rows.
                        if (ActivityNavigator.isActivityFinished(activity)) {
                            stopTimer();
                        } else {
                            index++;
                            updateItem();
                        }
                    }
                });
    }

    public final void stopTimer() {
        RxBus.dispose(timerDisposable);
    }

    /**
     * Sets activity on every call but replaces the list only when a non-empty list of a different
     * instance is passed, so passing the same list again keeps the index and period. The first
     * item is shown at once, without waiting for a tick.
     */
    public void init(Activity activity, List<BeanRecentDl> items) {
        this.activity = activity;

        if (items != null && !items.isEmpty() && recentItems != items) {
            this.recentItems = items;
            index = 0;
            updateItem();

            // The period comes from the first item only and is used only when it exceeds 1000 ms;
            // e.g. 3000 sets periodMs to 3000, while 500 leaves periodMs unchanged.
            long period = items.get(0).getPeriod();
            if (period > defaultPeriod) {
                this.periodMs = period;
            }
        }
    }

    /**
     * While attached, any StateEvent posted on the default RxBus pauses or resumes this switcher,
     * and the timer restarts on every attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        RxBus rxBus = RxBus.getDefault();
        eventDisposable = rxBus.toObservable(RecentDlSwitcher.StateEvent.class)
                .subscribe(new Consumer<StateEvent>() {
                    @Override
                    public void accept(@NonNull StateEvent event) throws Exception {
                        if (event.isEnabled()) {
                            startTimer();
                        } else {
                            stopTimer();
                        }
                    }
                });

        startTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both subscriptions are released so the bus and the interval stop reaching a detached
        // view.
        RxBus.dispose(eventDisposable);
        stopTimer();
    }

    public void setGoldMode(boolean goldMode) {
        this.goldMode = goldMode;
    }

    /**
     * Posted on RxBus: enabled true restarts the timer and false stops it, for every attached
     * switcher.
     */
    public static class StateEvent {
        public boolean enabled;

        public StateEvent(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
