/*
 * Exposes the eleven views of layout item_up_comment as final fields. These are the
 * ConstraintLayout clContent, the ImageViews ivAvatar and ivMore, the LinearLayout llReplys, a
 * NineView, an EmojiTextView tvContent, and five TextViews: tvDevice, tvLike, tvNickname,
 * tvReplyNum and tvTime. Every static bind and inflate overload reaches ViewDataBinding.bind or
 * inflateInternal with R.layout.item_up_comment and casts the result to this type. When no
 * component is passed, it defaults through DataBindingUtil.getDefaultComponent(). Callers fill the
 * views through these fields, and the class holds no data of its own.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public abstract class ItemUpCommentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llReplys;
    @NonNull
    public final NineView nineView;
    @NonNull
    public final EmojiTextView tvContent;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvReplyNum;
    @NonNull
    public final TextView tvTime;

    /**
     * The eleven view arguments follow field order: the ConstraintLayout first, then the others
     * alphabetically. Callers passing them by position must keep that order, because several share
     * the TextView type and a swap would still compile. tvContent and nineView take the app's own
     * EmojiTextView and NineView classes, so the views located in the layout must be of those
     * types.
     */
    public ItemUpCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView ivAvatar, ImageView ivMore, LinearLayout llReplys, NineView nineView, EmojiTextView tvContent, TextView tvDevice, TextView tvLike, TextView tvNickname, TextView tvReplyNum, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.llReplys = llReplys;
        this.nineView = nineView;
        this.tvContent = tvContent;
        this.tvDevice = tvDevice;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvReplyNum = tvReplyNum;
        this.tvTime = tvTime;
    }
    public static ItemUpCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout params but leaves the item
        // unattached, as adapters expect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUpCommentBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // The cast assumes the view is the root of item_up_comment.
        return (ItemUpCommentBinding)bind(component, view, R.layout.item_up_comment);
    }
    @Deprecated
    @NonNull
    public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpCommentBinding)inflateInternal(inflater, R.layout.item_up_comment,
                root, attachToRoot, component);
    }
    @NonNull
    public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (ItemUpCommentBinding)inflateInternal(inflater, R.layout.item_up_comment,
                null, false, component);
    }
}
