/*
 * A titled tag picker: it inflates a layout holding a title and a three-column vertical grid,
 * whose StrategySelectedTagAdapter reports clicks that are relayed to an OnTagClickListener set by
 * the owner. initData fills the grid, marks one tag as selected and sets the title.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyTag;
import com.a3733.gamebox.tab.adapter.StrategySelectedTagAdapter;
import com.a3733.gamebox.widget.BaseView;

import java.util.List;

/**
 * @Note 攻略选择标签
 */
public class StrategyTagView extends BaseView {

    public Activity activity;
    public HMRecyclerView recyclerView;
    public StrategySelectedTagAdapter adapter;
    public OnTagClickListener onClickCallback;
    public TextView titleView;

    /**
     * The context is cast to Activity, so the view must be created with an activity context; an
     * application context throws ClassCastException.
     */
    public StrategyTagView(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        initViews();
    }

    public StrategyTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        initViews();
    }

    public StrategyTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        initViews();
    }

    public static OnTagClickListener getOnClickCallback(StrategyTagView view) {
        return view.onClickCallback;
    }

    public final void initViews() {
        setContentView(R.layout.view_more_strategy_tag);
        titleView = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.rv);
        adapter = new StrategySelectedTagAdapter(activity);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The listener is looked up at click time, so setOnClickCallback may be called after
        // initViews.
        adapter.setOnClickCallback(new StrategySelectedTagAdapter.OnClickCallback() {
            @Override
            public void onClick(String url) {
                if (onClickCallback != null) {
                    onClickCallback.onTagClick(url);
                }
            }
        });
    }
    

    /**
     * Selects the first item whose id equals code, falling back to position 0. With ids "a", "b",
     * "c", code "b" selects position 1, while "z" selects position 0.
     */
    public void initData(List<BeanStrategyTag> items, String title, String code) {
        adapter.setItems(items);
        int pos = 0;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getId().equals(code)) {
                pos = i;
                break;
            }
        }
        adapter.getSelectManager().setSelected(pos, true);
        titleView.setText(title);
    }

    public void setOnClickCallback(OnTagClickListener onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    /**
     * Receives the string that the adapter reports for a clicked tag.
     */
    public interface OnTagClickListener {
        void onTagClick(String code);
    }
}
