/*
 * Runs a ticker of rebate messages, showing each item of a rebate list as a line of text in one of
 * two inflated views and flipping between them on a timer. init stores the activity and list and
 * shows the first entry. startCarousel then advances currentIndex every intervalMillis on the main
 * thread, and showCurrentRebate fills the hidden view and switches to it. Attach and detach start
 * and stop the timer, and FlagEvent messages posted on RxBus turn it on or off while attached.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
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
import lu.torrarix.foza.SleepyFox.RxBus;

public class GameRebateSwitcher extends ViewSwitcher {

    public List<BeanHomeRebate> rebates;
    public Activity activity;

    // 项目轮播间隔时长
    public long intervalMillis = 2000;
    public Disposable eventDisposable;
    public Disposable carouselDisposable;
    /**
     * Grows by one per tick without bound; getCurrentItem wraps it into range before each read.
     */
    public int currentIndex;

    public GameRebateSwitcher(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setupFactory(context);
    }

    public GameRebateSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFactory(context);
    }

    //获取当前显示的数据项
    private BeanHomeRebate getCurrentItem() {
        // Returns null on a missing or empty list, which showCurrentRebate treats as nothing to
        // display.
        if (rebates == null || rebates.isEmpty()) {
            return null;
        }
        // Example: with 3 rebates and currentIndex 4, the index becomes 1 and is stored back, so
        // the field is in range after each read.
        currentIndex = currentIndex % rebates.size();
        return rebates.get(currentIndex);
    }

    /**
     * 启动轮播
     */
    public final void startCarousel() {
        // 如果轮播正在进行，先停止它
        stopCarousel();

        // 通过延迟来循环显示下一项, 只有当管理的数据不为空时才启动轮播
        if (rebates != null && !rebates.isEmpty()) {
            // interval emits its first tick after one full interval rather than at once, so the
            // item already shown by init stays up for intervalMillis. Ticks are moved to the main
            // thread because the handler changes views.
            carouselDisposable = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            // Ends the timer once ActivityNavigator reports the host activity as
                            // finishing, so no further view updates are made for it.
                            if (ActivityNavigator.isFinishing(activity)) {
                                stopCarousel();
                                return;
                            }
                            currentIndex++;
                            showCurrentRebate();
                        }
                    });
        }
    }

    // 停止轮播
    public final void stopCarousel() {
        RxBus.unsubscribe(carouselDisposable);
    }

    // 为设置视图切换器创建视图工厂
    public final void setupFactory(final Context context) {
        // Lets the first child appear without the in-animation.
        setAnimateFirstView(false);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                // Whatever this layout inflates to must be a TextView, since showCurrentRebate
                // casts each view to one.
                return View.inflate(context, R.layout.switcher_home_page_rebate, null);
            }
        });
    }

    // 执行视图动画加载
    public final void showCurrentRebate() {
        final BeanHomeRebate rebate = getCurrentItem();
        if (rebate == null) {
            return;
        }

        // Writes into the hidden child and then showNext brings it in, so the outgoing text stays
        // unchanged while it animates out.
        View view = getNextView();
        TextView tv = (TextView) view;
        // For nick A, title B and amount 5 this reads 用户A申请了《B》5元返利.
        String text = "用户" + rebate.getUserNick() +
                "申请了" + "《" + rebate.getGameTitle() + "》" +
                rebate.getAmount() + "元返利";
        tv.setText(text);
        // Only the first click in any one-second window opens the game's detail page.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                GameDetailActivity.start(activity, rebate.getGameId());
            }
        });

        showNext(); // 切换到下一个视图
    }

    public void init(Activity activity, List<BeanHomeRebate> rebates) {
        this.activity = activity;
        if (rebates == null || rebates.isEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // The same list instance is not restarted, so repeated calls with it keep the current
            // position and timer.
            if (rebates == this.rebates) {
                return;
            }
            this.rebates = rebates;
            //立即创建视图
            currentIndex = 0;
            showCurrentRebate();
            startCarousel();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 开始监听事件
        eventDisposable = RxBus.getInstance().toObservable(FlagEvent.class).subscribe(new Consumer<FlagEvent>() {
            @Override
            public void accept(@NonNull FlagEvent o) throws Exception {
                if (o.isEnabled()) {
                    startCarousel();
                } else {
                    stopCarousel();
                }
            }
        });
        startCarousel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.unsubscribe(eventDisposable);
        stopCarousel();
    }

    public static class FlagEvent {
        public boolean enabled;

        public FlagEvent(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

}
