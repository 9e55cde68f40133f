/*
 * Shows a full-width bottom sheet that lists permissions in a recycler view. The constructor
 * applies the bottom style, sets the layout and attaches the adapter once. show(list) then
 * displays the dialog and hands the list to that adapter.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PermissionListAdapter;
import com.a3733.gamebox.bean.BeanPermission;

import java.util.List;

public class PermissionListDialog extends Dialog {

    private Activity activity;
    private HMRecyclerView recyclerView;
    private PermissionListAdapter adapter;

    public PermissionListDialog(@NonNull Activity activity) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        setContentView(R.layout.dialog_permission_list);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // setAttributes pushes the changed width back to the window so the sheet spans the screen.
        getWindow().setAttributes(params);

        recyclerView = findViewById(R.id.rvList);
        adapter = new PermissionListAdapter(this.activity);
        recyclerView.setAdapter(adapter);
    }

    public void show(List<BeanPermission> list) {
        super.show();
        // The list is handed over after super.show(), so the dialog appears first and its rows
        // fill in afterwards.
        adapter.addItems(list, true);
    }
}
