/*
 * Connects UserDetailActivity to its layout. The constructor looks up the avatar, nickname and
 * point views by id and writes them into the activity's fields. It then gives each of the four
 * buttons a DebouncingOnClickListener that passes the clicked view to target.onClick, whose switch
 * tells the buttons apart. The button views are kept in fields so that unbind can later detach
 * their listeners. unbind clears target first, then nulls the activity's view fields and each
 * listener; a second call finds target null and throws.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
    public UserDetailActivity target;

    public View btnFollowersView;
    public View btnFollowingView;
    public View btnUserCommentsView;
    public View btnUserCollectionsView;

    @UiThread
    public UserDetailActivity_ViewBinding(UserDetailActivity target) {
        // Searches the window's whole decor view, so the activity's layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
        // The one local view is reused for every button, so each is saved to its own field before
        // the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.btnFollowers, "method 'onClick'");
        btnFollowersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFollowing, "method 'onClick'");
        btnFollowingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUserComments, "method 'onClick'");
        btnUserCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUserCollections, "method 'onClick'");
        btnUserCollectionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDetailActivity target = this.target;
        // Clearing target before anything else makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvNickname = null;
        target.tvPoint = null;

        btnFollowersView.setOnClickListener(null);
        btnFollowersView = null;
        btnFollowingView.setOnClickListener(null);
        btnFollowingView = null;
        btnUserCommentsView.setOnClickListener(null);
        btnUserCommentsView = null;
        btnUserCollectionsView.setOnClickListener(null);
        btnUserCollectionsView = null;
    }
}
