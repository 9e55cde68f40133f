/*
 * Gives typed access to seventeen views of the activity_up_post_comment layout: text views, image
 * views, an edit text, a RecyclerView and several containers, each held as a final field. The
 * static inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to the base bind call. Each overload without a component takes
 * DataBindingUtil.getDefaultComponent() and forwards the call. The fields are set once in the
 * constructor and are never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ActivityUpPostCommentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCollectionIcon;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llSource;

    @NonNull
    public final ConstraintLayout llTop;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDrafts;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in alphabetical order of their field names, not in layout order. The
     * subclass must pass each array slot in this same order, or views would land in the wrong
     * fields. After the base class stores the component, root and local field count, each argument
     * is copied into its matching field.
     */
    public ActivityUpPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCollectionIcon, EditText etContent, ImageView ivBack, ImageView ivGameIcon, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivImage, LinearLayout llBottom, LinearLayout llSource, ConstraintLayout llTop, RecyclerView rvImages, TextView tvCount, TextView tvDrafts, TextView tvLeftTitle, TextView tvPublish, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollectionIcon = clCollectionIcon;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivGameIcon = ivGameIcon;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivImage = ivImage;
        this.llBottom = llBottom;
        this.llSource = llSource;
        this.llTop = llTop;
        this.rvImages = rvImages;
        this.tvCount = tvCount;
        this.tvDrafts = tvDrafts;
        this.tvLeftTitle = tvLeftTitle;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component, so the inflated tree has no parent and is not attached.
     */
    @NonNull
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent here, if given, supplies layout params and, with attachToRoot true, receives the
     * inflated tree.
     */
    @NonNull
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here, handing activity_up_post_comment to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpPostCommentBinding>inflateInternal(inflater, R.layout.activity_up_post_comment, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false, but with a
     * caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static ActivityUpPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpPostCommentBinding>inflateInternal(inflater, R.layout.activity_up_post_comment, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one, using the default
     * component.
     */
    public static ActivityUpPostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base result. It holds only when the view was inflated from
     * activity_up_post_comment, since that layout id picks the binding built.
     */
    @Deprecated
    public static ActivityUpPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpPostCommentBinding)bind(component, view, R.layout.activity_up_post_comment);
    }
}
