/*
 * Builds a full-screen dialog with no title that neither the back key nor an outside tap can
 * close. It holds a constraint layout, a list with an empty-state layout, a scroll-to-top button
 * and a pull-to-refresh wrapper. The constructor inflates and binds these views, and onCreate
 * later stretches the window to the display size. The dialog itself sets no data or listeners on
 * them.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

public class SelectStrategyDialog extends Dialog {
    @BindView(R.id.clStrategy)
    ConstraintLayout clStrategy;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.btnScrollToTop)
    ImageView btnScrollToTop;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;

    public SelectStrategyDialog(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);
        initView(context);
    }

    public final void initView(Context context) {
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with setCancelable(false), this means only a call from code can dismiss the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View contentView = View.inflate(context, R.layout.dialog_select_strategy, null);
        setContentView(contentView);
        // Binds after setContentView, so the fields are set as soon as the constructor returns.
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            // Fills size with the display size in pixels; with some system bars this can be less
            // than the full physical screen.
            display.getSize(size);
            WindowManager.LayoutParams p = window.getAttributes();
            // The window is set to exactly the reported size, for example 1080 by 2340 pixels,
            // rather than to match-parent flags.
            p.width = size.x;
            p.height = size.y;
            window.setAttributes(p);
        }
    }
}
