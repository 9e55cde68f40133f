/*
 * Shows one user's profile: start stores the BeanUser in the launching Intent under "item",
 * initView2 reads it back into the User field, and onCreate passes that field to showUser, which
 * loads the avatar and nickname into the bound views. Four buttons lead to onClick, which drops
 * rapid repeat taps, takes the id from User, and either opens UserCommentsActivity or calls a load
 * method with that id. User is the one piece of state that setup and the click handler share.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class UserDetailActivity extends BaseActivity {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    public BeanUser User;

    public static void start(Context context, BeanUser user) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        // The key must match the one initView2 reads, and the cast there requires the value to
        // come back as a Serializable.
        intent.putExtra("item", user);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.user_profile);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, User stays null and showUser then does nothing.
            User = (BeanUser) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showUser(User);
    }

    public final void showUser(BeanUser user) {
        if (user == null) return;
        ImageLoader.loadImage(activity, user.getAvatar(), ivAvatar);
        tvNickname.setText(user.getNickname());


    }

    @OnClick({R.id.btnFollowers, R.id.btnFollowing, R.id.btnUserComments, R.id.btnUserCollections})
    public void onClick(View view) {
        // A tap that comes too soon after the previous one is ignored.
        if (ClickGuard.isFastClick()) return;

        String userId = User.getUserId();
        // Nothing is opened or loaded without a user id.
        if (isTextEmpty(userId)) return;

        switch (view.getId()) {
            case R.id.btnFollowers:
                loadFollowers(userId, 1);
                break;
            case R.id.btnFollowing:
                loadFollowing(userId, 1);
                break;
            case R.id.btnUserComments:
                // Only the comments button opens another screen here; the other three call this
                // class's load methods with the id and 1.
                UserCommentsActivity.start(activity, userId);
                break;
            case R.id.btnUserCollections:
                loadCollections(userId, 1);
                break;
        }
    }

    public final void loadFollowers(String userId, int pageSize) {

    }

    public final void loadFollowing(String userId, int pageSize) {

    }

    public final void loadComments(String userId, int pageSize) {

    }

    public final void loadCollections(String userId, int pageSize) {

    }

    public final void loadPoints(String userId) {

    }

}
