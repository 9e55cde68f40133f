/*
 * A reminder toggle for a game server's opening time. After init supplies the server, a tap
 * (throttled) checks that system notifications are on and, while time remains, asks GameBoxApi to
 * open or cancel a reminder for the server's id. On success it stores the new status on the shared
 * BeanServer, relabels the button and posts a RemindEvent on RxBus; every attached button whose
 * server has the same id applies that event. While attached, a CountDownTimer calls the
 * TickListener every second and refreshes the label when it ends. Detaching cancels the timer and
 * disposes the event subscription.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.bean.JBeanServerRemind;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class RemindMeButton extends FrameLayout {

    public static final String TAG = "RemindMeButton";
    public static final boolean DEBUG = false;

    public static final int STATUS_CANCEL = 0;
    public static final int STATUS_OPEN = 1;

    public TextView remindText;

    /**
     * Supplied by init. While it is null, clicks, event handling and the attach logic all return
     * early.
     */
    public BeanServer server;
    public TickListener tickListener;
    /**
     * Replaced on each attach and cancelled and cleared on detach, so only one timer runs for this
     * view.
     */
    public CountDownTimer countDownTimer;

    public Activity activity;
    /**
     * Holds the RxBus subscription so that the next attach or the detach can dispose it.
     */
    public Disposable remindSubscription;

    public BeanServerDao serverDao;
    /**
     * Bound to the main looper, so RxBus events that arrive on another thread can be replayed on
     * the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public int grayColor;

    public NotificationManagerCompat notificationManager;

    public RemindMeButton(Context context) {
        super(context);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

        grayColor = context.getResources().getColor(R.color.gray100);
        View view = inflate(context, R.layout.view_remind_me, this);
        remindText = (TextView) view.findViewById(R.id.tvRemindMe);

        // The layout editor preview stops here, before the DAO, the notification manager and the
        // click stream are touched.
        if (isInEditMode()) {
            return;
        }

        serverDao = DaoManager.getInstance().getDaoSession().getBeanServerDao();
        notificationManager = NotificationManagerCompat.from(context);
        // throttleFirst keeps the first tap and drops any others within the next 500 ms. A double
        // tap therefore sends one request, not an open followed by a cancel.
        RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (server == null) {
                    return;
                }

                // With notifications off, a dialog asks the user to enable them and no request is
                // sent.
                if (!notificationManager.areNotificationsEnabled()) {
                    DialogUtils.showMessage(activity, null,
                            "系统提醒功能未开启，无法成功提醒到您，去开启吧~");
                    return;
                }

                // Example: 600 seconds left with status 1 sends STATUS_CANCEL; 600 left with
                // status 0 sends STATUS_OPEN; 0 or fewer left only shows a toast.
                long countDownSecond = server.getRealCountdownSecond();
                if (countDownSecond > 0) {
                    if (hasBeenSetRemind()) {
                        requestRemind(STATUS_CANCEL, countDownSecond);
                    } else {
                        requestRemind(STATUS_OPEN, countDownSecond);
                    }
                } else {
                    ToastUtil.show(activity, "开服时间到啦，快进入游戏看看吧~");
                }
            }
        });
    }

    public final void addRemind(int countDownSecond) {
        if (countDownSecond < 200) {
            DialogUtils.showTip(activity, "开服时间快到了哦！");
            return;
        }
        long remindTime = System.currentTimeMillis() + (countDownSecond - 180) * 1000;
        server.setRemindTime(remindTime);
        server.setCreatedAt(System.currentTimeMillis());
        serverDao.insertOrReplace(server);
        updateButton(countDownSecond);
        ToastUtil.show(activity, "已添加提醒");

        Analytics.getInstance().onEvent(activity, "add_remind_server");
    }

    public final void cancelRemind() {
        serverDao.queryBuilder()
                .where(BeanServerDao.Properties.Id.eq(server.getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        updateButton(server.getRealCountdownSecond());
        ToastUtil.show(activity, "已取消提醒");
    }

    /**
     * Each event names a server id. Events for other ids, or while no server or id 0 is set, are
     * ignored. A matching event copies its status into server and relabels the button.
     */
    public final void subscribeRemindEvents() {
        remindSubscription = RxBus.getDefault()
                .toObservable(RemindEvent.class)
                .subscribe(new Consumer<RemindEvent>() {
                    @Override
                    public void accept(final RemindEvent event) throws Exception {
                        if (server == null || server.getId() == 0) {
                            return;
                        }

                        if (server.getId() != event.getId()) {
                            return;
                        }

                        // View changes must run on the main thread, so events from another thread
                        // are posted to the handler. Events already on the main thread are applied
                        // at once.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    server.setStatus(event.getStatus());
                                    updateButton(event.getCountdownSecond());
                                }
                            });
                        } else {
                            server.setStatus(event.getStatus());
                            updateButton(event.getCountdownSecond());
                        }
                    }
                });
    }

    /**
     * With time left, the gradient button says cancel when a reminder is set and remind me when it
     * is not. At zero or below, it turns to the gray shape and says the server has opened.
     */
    public final void updateButton(long countDownSecond) {
        if (countDownSecond > 0) {
            if (hasBeenSetRemind()) {
                remindText.setText("取消");
                remindText.setTextColor(Color.WHITE);
                setBackgroundResource(R.drawable.shape_gradient_theme_r6);
            } else {
                remindText.setText("提醒我");
                remindText.setTextColor(Color.WHITE);
                setBackgroundResource(R.drawable.shape_gradient_theme_r6);
            }
        } else {
            remindText.setText("已开服");
            remindText.setTextColor(Color.WHITE);
            setBackgroundResource(R.drawable.shape_gray_cf_r6);
        }
    }

    /**
     * Subscribes only when a Context is present. onAttachedToWindow calls this after disposing any
     * earlier subscription.
     */
    public final void subscribeIfAttached() {
        if (getContext() != null) {
            subscribeRemindEvents();
        }
    }

    /**
     * Sends STATUS_OPEN or STATUS_CANCEL for the server id while a loading dialog is up. Local
     * state changes only inside onSuccess. On failure the dialog is closed and the status and
     * label stay as they were.
     */
    public final void requestRemind(int status, long countDownSecond) {
        if (server == null) {
            return;
        }

        LoadingDialog.show(activity);
        GameBoxApi.getInstance().remindServer(String.valueOf(server.getId()), status, activity, new HttpCallback<JBeanServerRemind>() {
            @Override
            public void onSuccess(JBeanServerRemind jBeanServerRemind) {
                LoadingDialog.dismiss();
                // The status comes from the request, not from the response body, so it is recorded
                // only after the call succeeds.
                server.setStatus(status);
                if (status == STATUS_OPEN) {
                    updateButton(countDownSecond);
                    ToastUtil.show(activity, "已添加提醒");

                    Analytics.getInstance().onEvent(activity, "add_remind_server");
                } else if (status == STATUS_CANCEL) {
                    // Cancel relabels from a freshly computed countdown instead of the value
                    // passed in.
                    updateButton(server.getRealCountdownSecond());
                    ToastUtil.show(activity, "已取消提醒");
                }
                // Broadcasts the new status so other buttons showing the same server id can update
                // too.
                RxBus.getDefault()
                        .post(new RemindEvent(server.getId(), server.getStatus(),
                                server.getCountdownSecond()));
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 是否已经设置提醒
     *
     * @return 已设置返回true，否则false
     */
    public boolean hasBeenSetRemind() {

        // Requires server to be non-null. Callers check this before calling.
        return server.getStatus() == STATUS_OPEN;
    }

    /**
     * 初始化
     *
     * @param activity 所在的Activity
     * @param server   服务器信息
     */
    public void init(Activity activity, BeanServer server, TickListener tickListener) {
        // Must run before the view is attached. onAttachedToWindow reads server and tickListener,
        // and a null server there skips the timer and the subscription.
        this.activity = activity;
        this.server = server;
        this.tickListener = tickListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }

        // Cancels any timer left from an earlier attach before deciding what to start.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (server == null) {
            return;
        }

        // Each attach disposes any earlier subscription before subscribing again.
        if (remindSubscription != null) {
            remindSubscription.dispose();
        }
        subscribeIfAttached();

        long countDownSecond = server.getRealCountdownSecond();
        updateButton(countDownSecond);
        // A server that has already opened still gets a timer of 365*24*3600 = 31,536,000 seconds,
        // so the TickListener keeps firing every second while the view is attached.
        if (countDownSecond <= 0) {
            countDownSecond = 365 * 24 * 3600;
        }
        // The count of seconds is converted to milliseconds for the timer; onFinish then
        // recomputes the real countdown.
        countDownTimer = new RemindTimer(countDownSecond * 1000, server, tickListener);
        countDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (remindSubscription != null) {
            remindSubscription.dispose();
            remindSubscription = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * Counts down in one-second steps. onTick only notifies the listener; onFinish relabels the
     * outer button.
     */
    public class RemindTimer extends CountDownTimer {

        public BeanServer server;
        public TickListener tickListener;

        public RemindTimer(long millisInFuture, BeanServer server, TickListener tickListener) {
            super(millisInFuture, 1000);
            this.server = server;
            this.tickListener = tickListener;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // tickListener must be non-null whenever a server was given to init, because every
            // tick calls it.
            tickListener.onChanged();
        }

        @Override
        public void onFinish() {
            long countDownSecond = server.getRealCountdownSecond();
            // Fewer than 3 seconds left counts as opened. Example: a timer for 120 s ends while
            // the server still reports 1 s, and the button shows the opened state.
            if (countDownSecond < 3) {
                countDownSecond = 0;
            }
            updateButton(countDownSecond);
            tickListener.onChanged();
        }
    }

    public interface TickListener {
        void onChanged();
    }

    /**
     * Carries a server id, its reminder status and a countdown between buttons through RxBus.
     */
    public static class RemindEvent {
        public long id;
        public int status;
        public long countdownSecond;

        public RemindEvent(long id, int status, long countdownSecond) {
            this.id = id;
            this.status = status;
            this.countdownSecond = countdownSecond;
        }

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public long getCountdownSecond() {
            return countdownSecond;
        }
    }

}
