/*
 * Holds typed references to the six views of the activity_sandbox_splash layout and offers static
 * factories that create the binding. The inflate overloads call inflateInternal with that layout
 * id, and the bind overloads wrap a view that already exists. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass finds the views and
 * hands them to the constructor, which only stores them.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivitySandboxSplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout expressAdContainer;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProgress;
    /**
     * Views arrive already found and cast. Their order here must match the subclass's super call,
     * or a view would be stored in the wrong field and the cast there would fail.
     */
    public ActivitySandboxSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout expressAdContainer
        , ImageView ivIcon
        , ProgressBar progress
        , TextView tvMsg
        , TextView tvName
        , TextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressAdContainer = expressAdContainer;
        this.ivIcon = ivIcon;
        this.progress = progress;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
    }
    @NonNull
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still supplies layout params but the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload taking an explicit component; the layout id fixes which layout is
        // inflated and which subclass is built.
        return ViewDataBinding.<ActivitySandboxSplashBinding>inflateInternal(inflater, R.layout.activity_sandbox_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySandboxSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root view gets no layout params
        // from a container.
        return ViewDataBinding.<ActivitySandboxSplashBinding>inflateInternal(inflater, R.layout.activity_sandbox_splash, null, false, bindingComponent);
    }
    public static ActivitySandboxSplashBinding bind(@NonNull View view) {
        // For a view already inflated from activity_sandbox_splash; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySandboxSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout resolves to this layout's implementation; a view from
        // another layout would not produce this type.
        return (ActivitySandboxSplashBinding)bind(bindingComponent, view, R.layout.activity_sandbox_splash);
    }
}
