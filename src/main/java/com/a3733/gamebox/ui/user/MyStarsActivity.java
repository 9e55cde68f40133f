/*
 * Hosts two tabs in the base tab activity and holds one edit mode shared by the screen. A tap on
 * the toolbar's right title flips editMode through setEditMode, which relabels the button and
 * pushes the new state to the single registered listener. isEditMode exposes the current state to
 * anyone who asks later.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * 我的收藏: collected trade listings and pick-up listings. The toolbar's 编辑/完成 button owns
 * the edit mode; the tab on screen registers itself as the one edit listener.
 */
public class MyStarsActivity extends BaseTabActivity {

    /**
     * Starts false, which matches the edit label that initToolbar sets.
     */
    private boolean editMode;
    private OnEditListener onEditListener;

    public static void start(Context context) {
        ActivityNavigator.startActivity(context, new Intent(context, MyStarsActivity.class));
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
        setTitleText(getString(R.string.my_collection));
        simpleToolbar.setTextRightTitle(getString(R.string.edit));
        simpleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(!editMode);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter.addItem(new MyStarsRoleFragment(), "角色");
        adapter.addItem(new MyStarsPickUpFragment(), "捡漏");
        // setupTabs is called only after both tabs are added, so it sees the full list.
        setupTabs();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Relabels the button to complete while editing and back to edit otherwise. With no listener
     * registered yet, only the label changes, and the state is kept for isEditMode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        simpleToolbar.setTextRightTitle(getString(editMode ? R.string.complete : R.string.edit));
        if (onEditListener != null) {
            onEditListener.callback(editMode);
        }
    }

    /**
     * Only one listener is held. A later call replaces the earlier one, and passing null stops
     * notifications.
     */
    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public interface OnEditListener {
        void callback(boolean editMode);
    }
}
