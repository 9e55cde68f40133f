/*
 * An action-bar item showing a download icon, with a badge holding the count returned by
 * DownloadHelper.countTasks(false); tapping it opens AppManagerActivity. register fills the badge
 * at once, then listens on RxBus for DownloadInfo events and refreshes the badge on each one, and
 * unregister drops that subscription. The registered flag makes repeated register or unregister
 * calls no-ops, so the two calls must be paired.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.view.ActionProvider;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.RxBus;

public class DownloadActionProvider extends ActionProvider {
    public final View actionView;
    public ImageView iconView;
    public TextView badgeText;

    public boolean registered;
    public Disposable subscription;

    public BasicActivity hostActivity;

    public DownloadActionProvider(final Context context) {
        super(context);
        // Stays 0 if the theme has no actionBarSize, which would give the item a 0x0 size.
        int iconSize = 0;
        TypedValue tv = new TypedValue();
        // Resolving with true follows theme references; complexToDimensionPixelSize turns the
        // dimension into pixels, for example 56dp at density 3 gives 168 px, so the item is a
        // square as tall as the action bar.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            iconSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(iconSize, iconSize);
        // Inflated with no parent, so the layout params must be set on the view directly after.
        actionView = View.inflate(getContext(), R.layout.view_download_badge, null);
        actionView.setLayoutParams(params);
        iconView = actionView.findViewById(R.id.ivIcon);
        iconView.setImageResource(R.drawable.ic_file_download_white_24dp);
        badgeText = actionView.findViewById(R.id.tvBadge);
        // Hidden until updateBadge finds a positive count.
        badgeText.setVisibility(View.GONE);
        // opens the app manager, ignoring repeated clicks within 500 ms
        RxView.clicks(actionView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.start(context, AppManagerActivity.class);
                    }
                });
    }

    @Override
    public View onCreateActionView() {
        // Returns the same view built in the constructor on every call.
        return actionView;
    }

    /**
     * Keeps the first BasicActivity it is given as the host, and only if it is a BasicActivity.
     * updateBadge runs before subscribing, so the badge is right even if no event ever arrives.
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
        // Every DownloadInfo posted to the default bus reaches onDownloadInfo until unregister
        // runs.
        subscription = RxBus.getDefault().toObservable(DownloadInfo.class)
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(@NonNull DownloadInfo downloadInfo) throws Exception {
                        onDownloadInfo(downloadInfo);
                    }
                });
    }

    public void setIconResource(@DrawableRes int resource) {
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
     * A null event, any state other than 3, or a missing host activity always leads to a refresh.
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
     * The badge text is capped: 5 tasks show "5", 150 show "99+", and 0 or fewer hide the badge.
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
