package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * My games: the played, downloaded, footprint and reserved tabs; the footprint tab's edit mode is
 * switched from the title bar.
 */
public class MyGameTabActivity extends BaseTabActivity {

    /** Told of every switch of the edit mode; the shown footprint tab sets it. */
    public interface EditModeListener {
        void callback(boolean isEditMode);
    }

    @BindView(R.id.tvEdit)
    TextView tvEdit;

    public int index;
    public boolean editMode;
    public EditModeListener editModeListener;

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyGameTabActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void initView2() {
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_game_tab;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.addItem(MyGameListFragment.newInstance(MyGameListFragment.TYPE_PLAYED), "玩过");
        adapter.addItem(MyGameListFragment.newInstance(MyGameListFragment.TYPE_DOWNLOADED), "下载过");
        adapter.addItem(new MyGameFootPrintFragment(), "足迹");
        adapter.addItem(MyGameListFragment.newInstance(MyGameListFragment.TYPE_SUBSCRIBED), "预约");
        setupTabs();
        viewPager.setCurrentItem(index);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(!editMode);
            }
        });
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        tvEdit.setText(editMode ? "完成" : "编辑");
        if (editModeListener != null) {
            editModeListener.callback(editMode);
        }
    }

    public void setOnEditListener(EditModeListener listener) {
        editModeListener = listener;
    }
}
