/*
 * A toolbar download icon with a badge of pending tasks, built as a FrameLayout for use inside
 * layouts. It has no click handling of its own, and getIconView exposes the icon. Badge updates
 * follow the same register, RxBus and unregister cycle as the action-bar version, guarded by the
 * registered flag.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.okserver.download.DownloadInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;

public class DownloadBadgeView extends FrameLayout {

    public ImageView iconView;
    public TextView badgeText;

    public boolean registered;
    public Disposable subscription;

    public BasicActivity hostActivity;

    public DownloadBadgeView(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * All three constructors call this. The layout is inflated into this FrameLayout, so the icon
     * and badge become its children.
     */
    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.view_download_badge, this);
        iconView = view.findViewById(R.id.ivIcon);
        iconView.setImageResource(R.mipmap.ic_toolbar_download_grey_48px);
        // 8dp padding on each side, converted to pixels for the current screen density.
        int padding = DensityUtil.dp2px(8.0F);
        iconView.setPadding(padding, padding, padding, padding);
        badgeText = view.findViewById(R.id.tvBadge);
        badgeText.setVisibility(View.GONE);
    }

    public View getIconView() {
        return iconView;
    }

    /**
     * No-op if already registered. The host is set only once, from a BasicActivity, and the badge
     * is refreshed before the subscription starts.
     */
    public void register(Activity activity) {
        if (registered) {
            return;
        }
        registered = true;
        if (hostActivity == null && activity instanceof BasicActivity) {
            hostActivity = (BasicActivity) activity;
        }
        updateBadge();
        subscription = RxBus.getDefault().toObservable(DownloadInfo.class)
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(@NonNull DownloadInfo downloadInfo) throws Exception {
                        onDownloadInfo(downloadInfo);
                    }
                });
    }

    public void setIcon(@DrawableRes int resource) {
        iconView.setImageResource(resource);
    }

    public void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        RxBus.unsubscribe(subscription);
    }

    /**
     * Null events, other states, or no host activity all fall through to a refresh.
     */
    public final void onDownloadInfo(DownloadInfo downloadInfo) {
        boolean ignorable = downloadInfo != null && downloadInfo.getState() == 3;
        if (ignorable && hostActivity != null && hostActivity.isDragging()) {
            // events in state 3 are skipped while the host activity is being dragged
        } else {
            updateBadge();
        }
    }

    /**
     * The count is shown in full up to 99, 100 or more shows "99+", and the badge is hidden when
     * the count is not positive.
     */
    public final void updateBadge() {
        int unfinished = DownloadHelper.getInstance().countTasks(false);
        if (unfinished > 0) {
            badgeText.setVisibility(View.VISIBLE);
            String text = (unfinished > 99) ? "99+" : String.valueOf(unfinished);
            badgeText.setText(text);
        } else {
            badgeText.setVisibility(View.GONE);
        }
    }
}
