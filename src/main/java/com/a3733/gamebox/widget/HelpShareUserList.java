/*
 * Shows a row of helper avatars in a TagGroup. initData caps the visible count at helpNum, divides
 * a fixed 260 dp width by it to size each slot, and sets an adapter that reports helpNum slots.
 * Slots past the end of the user list are inflated without an avatar.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class HelpShareUserList extends LinearLayout {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    public Activity activity;

    /**
     * Only ever lowered, in initData. Once a smaller helpNum has lowered it, later calls keep that
     * value.
     */
    public int maxShowCount = 3;
    public int itemWidth;

    public HelpShareUserList(Context context) {
        super(context);
        bindViews();
    }

    public HelpShareUserList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public HelpShareUserList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    public final void bindViews() {
        View view = View.inflate(getContext(), R.layout.item_help_share_user, this);
        // The layout is inflated with this view as its root, so the bound ids are looked up among
        // its children.
        ButterKnife.bind(this, view);
    }

    public void initData(Activity activity, final List<BeanUser> userList, final int helpNum) {
        if (maxShowCount > helpNum) {
            maxShowCount = helpNum;
        }

        int width = DensityUtil.dp2px(260);
        // Each slot gets an equal share of 260 dp. For example, helpNum 2 lowers maxShowCount to
        // 2, giving 130 dp each, while helpNum 5 keeps 3, giving about 86 dp each.
        itemWidth = width / maxShowCount;

        this.activity = activity;
        setVisibility(VISIBLE);

        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int getCount() {
                // One slot per help that is needed, however many users have actually helped.
                return helpNum;
            }

            @Override
            public View getView(String tag, int position) {
                // With helpNum 3 and one user, position 0 shows that user and positions 1 and 2
                // are empty slots.
                if (position >= userList.size()) { // 空位
                    return createUserItem(null);
                } else {
                    return createUserItem(userList.get(position));
                }
            }

        });
    }

    public final View createUserItem(BeanUser user) {
        View pView = View.inflate(getContext(), R.layout.item_help_share_user_child, null);

        ImageView ivAvatar = pView.findViewById(R.id.ivAvatar);
        if (user != null) {
            // A null user leaves the avatar ImageView with whatever the child layout sets.
            ImageLoader.display(activity, user.getAvatar(), ivAvatar);
        }

        // Uses the itemWidth computed in initData, so that must run before the adapter builds any
        // item.
        pView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        return pView;
    }
}
