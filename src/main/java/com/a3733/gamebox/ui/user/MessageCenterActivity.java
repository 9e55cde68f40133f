/*
 * Hosts the system message tab and, only when the SHOW_FEEDBACK extra is true, a feedback tab
 * after it. While the activity is alive it listens on RxBus for UnreadEvent and rewrites the
 * matching tab's title with the count. For example, an event (TYPE_FEEDBACK, 3) with the feedback
 * tab present makes that tab read 反馈回复(3). The subscription starts in onCreate after the tabs are
 * set up and is disposed of in onDestroy.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.RxBus;

/**
 * 消息中心: system notices, and the replies to the user's feedback when opened from the Mine or
 * home page; the tab titles show the unread counts the tabs publish.
 */
public class MessageCenterActivity extends BaseTabActivity {

    public static final String SHOW_FEEDBACK = "show_feedback";

    public static final int TYPE_INFORM = 1;
    public static final int TYPE_FEEDBACK = 2;

    /**
     * Position of the feedback tab, or -1 when it was not added; events for it are then ignored.
     */
    private int feedbackTab = -1;
    private Disposable unreadDisposable;

    public static void start(Context context, boolean showFeedback) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra(SHOW_FEEDBACK, showFeedback);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("消息中心");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter.addItem(new MyMessageFragment(), "系统消息");
        if (getIntent().getBooleanExtra(SHOW_FEEDBACK, false)) {
            // Read before addItem, so it is the index the new tab will take, here 1.
            feedbackTab = adapter.getCount();
            adapter.addItem(new MyFeedbackFragment(), "反馈回复");
        }
        setupTabs();

        unreadDisposable = RxBus.getInstance().toObservable(UnreadEvent.class)
                .subscribe(new Consumer<UnreadEvent>() {
                    @Override
                    public void accept(UnreadEvent event) throws Exception {
                        // Any type other than TYPE_FEEDBACK, including TYPE_INFORM, goes to tab 0.
                        int position = event.type == TYPE_FEEDBACK ? feedbackTab : 0;
                        if (position < 0)
                            return;
                        String title = position == 0 ? "系统消息" : "反馈回复";
                        // A count of 0 or less brings back the plain title, e.g. (TYPE_INFORM, 0)
                        // shows 系统消息.
                        if (event.count > 0)
                            title = title + "(" + event.count + ")";
                        adapter.setPageTitle(position, title);
                        // Updates the visible tab as well as the adapter's title; the null check
                        // skips a position the tab layout does not have.
                        if (tabLayout.getTabAt(position) != null)
                            tabLayout.getTabAt(position).setText(title);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops events from reaching the tabs of a destroyed activity.
        RxBus.dispose(unreadDisposable);
        super.onDestroy();
    }

    /**
     * Unread count of one kind of message (TYPE_INFORM or TYPE_FEEDBACK).
     */
    public static class UnreadEvent {
        public int type;
        public int count;

        public UnreadEvent(int type, int count) {
            this.type = type;
            this.count = count;
        }
    }
}
