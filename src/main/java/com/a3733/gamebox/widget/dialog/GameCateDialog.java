/*
 * Shows a full-height panel that slides in from the right with two three-column grids: one of
 * classes, and one of types taken from the chosen class. The constructor inflates the layout,
 * binds the views, styles the window and then builds both adapters. Only the class grid receives
 * items there, so setSelect is what fills the type grid. A tap in either grid reports the position
 * and item to the listener, if one is set, and then closes the dialog. A tap on the root layout
 * also closes it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.GameCateClassAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCateDialog extends Dialog {

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    @BindView(R.id.rvClass)
    RecyclerView rvClass;
    @BindView(R.id.rvType)
    RecyclerView rvType;

    /**
     * Both adapters are created in initAdapters, so they are non-null once the constructor
     * returns.
     */
    public GameCateClassAdapter classAdapter;
    public GameCateClassAdapter typeAdapter;

    public interface OnGameCateSelectedListener {
        void onClassSelected(int position, BeanIdTitle item);

        void onTypeSelected(int position, BeanIdTitle item);
    }

    /**
     * Optional; when it is null, a grid tap only dismisses the dialog.
     */
    public OnGameCateSelectedListener listener;

    public GameCateDialog(@NonNull Activity activity, List<BeanIdTitle> classes) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_game_cate, null);
        setContentView(view);
        // Binding must come before setupWindow and initAdapters, because both read the bound view
        // fields.
        ButterKnife.bind(this, view);

        setupWindow(activity);
        initAdapters(activity, classes);
    }

    public final void initAdapters(Activity activity, List<BeanIdTitle> classes) {
        classAdapter = new GameCateClassAdapter(activity);
        // Three items per row; the type grid below uses the same column count.
        rvClass.setLayoutManager(new GridLayoutManager(activity, 3));
        rvClass.setAdapter(classAdapter);
        classAdapter.setItems(classes);
        classAdapter.setOnGameCate(new GameCateClassAdapter.OnGameCateListener() {
            @Override
            public void onItemClick(int position, BeanIdTitle item) {
                if (listener != null) {
                    listener.onClassSelected(position, item);
                }
                dismiss();
            }
        });

        // The type adapter starts with no items; setSelect loads them from the selected class.
        typeAdapter = new GameCateClassAdapter(activity);
        rvType.setLayoutManager(new GridLayoutManager(activity, 3));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnGameCate(new GameCateClassAdapter.OnGameCateListener() {
            @Override
            public void onItemClick(int position, BeanIdTitle item) {
                if (listener != null) {
                    listener.onTypeSelected(position, item);
                }
                dismiss();
            }
        });
    }

    public final void setupWindow(Activity activity) {
        // The cast requires llLayout's parent to be a FrameLayout. The margin is a quarter of the
        // screen width: on a 1080 px screen it is 270 px, which leaves the panel the right-hand
        // 810 px.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llLayout.getLayoutParams();
        lp.leftMargin = activity.getResources().getDisplayMetrics().widthPixels / 4;
        llLayout.requestLayout();

        // With a transparent background, the margin area to the left of the panel shows what lies
        // beneath the dialog.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Right gravity with MATCH_PARENT in both directions makes the window fill the screen, so
        // the margin set above is what positions the panel.
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        this.getWindow().setWindowAnimations(R.style.anim_right_to_left);


        // throttleFirst keeps the first click in each 500 ms window and drops the rest, so dismiss
        // is not triggered repeatedly.
        RxView.clicks(rootLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public void setOnGameCateSelectedListener(OnGameCateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * classPos is used directly as an index with no range check, so it must lie inside the class
     * list. The type grid is replaced by that item's getGameCate list, and typePos is then passed
     * to the type adapter.
     */
    public void setSelect(int classPos, int typePos) {
        classAdapter.setCurrentPos(classPos);

        BeanIdTitle item = classAdapter.getItem(classPos);
        typeAdapter.setItems(item.getGameCate());
        typeAdapter.setCurrentPos(typePos);
    }
}
