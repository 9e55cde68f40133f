/*
 * Holds typed, final handles to the sixteen views of the activity_up_comment_details layout, and
 * creates or attaches that layout through ViewDataBinding. A caller gets an instance from an
 * inflate overload, which builds a new view tree, or from bind, which wraps a tree that already
 * exists. Overloads that take no component use DataBindingUtil's default component. A concrete
 * subclass resolves the views and passes them to the constructor, which assigns each field once,
 * so the references stay fixed for the life of the binding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ActivityUpCommentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final CoordinatorLayout cl;
    @NonNull
    public final ConstraintLayout clGame;
    @NonNull
    public final DownloadButton downloadBtn;
    @NonNull
    public final EditText etReply;
    @NonNull
    public final ImageView ivGameIcon;
    /**
     * This handle is declared as a plain View rather than an ImageView, so callers get only the
     * View API through it.
     */
    @NonNull
    public final View ivSign;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvGameTitle;
    @NonNull
    public final TextView tvPositiveOrder;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvReverseOrder;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass views in exactly this parameter order. Many share TextView or
     * LinearLayout, so swapping two of those would compile but store one view under the other's
     * name.
     */
    public ActivityUpCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomLine, CoordinatorLayout cl, ConstraintLayout clGame, DownloadButton downloadBtn,
        EditText etReply, ImageView ivGameIcon, View ivSign, LinearLayout llBottom, LinearLayout llComment,
        RecyclerView rvComment, TextView tvDescribe, TextView tvGameTitle, TextView tvPositiveOrder,
        TextView tvReply, TextView tvReverseOrder, TextView tvTitle) {
        // The superclass must be built first; _localFieldCount tells it how many observable local
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.cl = cl;
        this.clGame = clGame;
        this.downloadBtn = downloadBtn;
        this.etReply = etReply;
        this.ivGameIcon = ivGameIcon;
        this.ivSign = ivSign;
        this.llBottom = llBottom;
        this.llComment = llComment;
        this.rvComment = rvComment;
        this.tvDescribe = tvDescribe;
        this.tvGameTitle = tvGameTitle;
        this.tvPositiveOrder = tvPositiveOrder;
        this.tvReply = tvReply;
        this.tvReverseOrder = tvReverseOrder;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component, so this is the usual entry point when a parent is
        // known.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout parameters, and the caller
        // adds the root later.
        return ViewDataBinding.<ActivityUpCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_up_comment_details, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityUpCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_up_comment_details, null, false, component);
    }

    public static ActivityUpCommentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpCommentDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of this layout, since the lookup is keyed by the
        // layout id.
        return (ActivityUpCommentDetailsBinding)bind(component, view, R.layout.activity_up_comment_details);
    }
}
