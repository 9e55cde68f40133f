/*
 * Builds a bottom-anchored sheet whose grid adapter starts empty and is filled when the category
 * request returns. The caller's current type is marked on the adapter before any rows exist. A tap
 * goes from the adapter's listener to ItemSelectListener as a parsed int id, and then the sheet
 * closes. The sheet is usable as soon as it is built, even before the request answers.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpGameTypeFilterAdapter;
import com.a3733.gamebox.bean.JBeanUpCate;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * Bottom sheet of up game types, "全部" (id 0) first; the current type is highlighted and a tap
 * reports the chosen type id and closes the sheet.
 */
public class UpFilterDialog extends Dialog {

    public interface ItemSelectListener {
        void onItemSelected(int type);
    }

    public final UpGameTypeFilterAdapter adapter;

    public UpFilterDialog(Activity activity, ItemSelectListener listener, int gameType) {
        super(activity, R.style.DialogStyleBottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_up_filter, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width makes the window span the screen edge to edge at
        // the foot. WRAP_CONTENT height keeps it only as tall as the grid.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        adapter = new UpGameTypeFilterAdapter(activity, new UpGameTypeFilterAdapter.ItemSelectListener() {
            @Override
            public void onSelect(JBeanUpCate.BeanUpCateItem item) {
                if (listener != null) {
                    // Item ids arrive as strings and are parsed here, so the synthetic all entry
                    // reports 0 to the caller.
                    listener.onItemSelected(Integer.parseInt(item.getId()));
                }
                // The sheet closes after every pick, whether or not a listener was given.
                dismiss();
            }
        });
        // This runs while the adapter is still empty, so the highlight comes from the caller's
        // type before the request below adds the rows.
        adapter.setDefaultStatus(gameType);
        RecyclerView rvType = view.findViewById(R.id.rvType);
        // Four types per row; for example, nine server types plus the all entry make three rows.
        rvType.setLayoutManager(new GridLayoutManager(activity, 4));
        rvType.setAdapter(adapter);

        GameBoxApi.getInstance().getUpCate(activity, new HttpCallback<JBeanUpCate>() {
            @Override
            public void onSuccess(JBeanUpCate jBeanUpCate) {
                List<JBeanUpCate.BeanUpCateItem> cates = new ArrayList<>();
                JBeanUpCate.BeanUpCateItem allCate = new JBeanUpCate.BeanUpCateItem();
                allCate.setId("0");
                allCate.setTitle("全部");
                cates.add(allCate);
                // A null data object or null list still leaves the single all entry, so a
                // successful reply never shows an empty grid.
                if (jBeanUpCate.getData() != null && jBeanUpCate.getData().getList() != null) {
                    cates.addAll(jBeanUpCate.getData().getList());
                }
                // The all entry is always first because it is added to the list before the
                // server's types.
                adapter.addItems(cates, true);
            }

            // A failure is ignored: the grid stays empty and no message is shown.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
