/*
 * Adds ButterKnife-bound fields for the views of the BT layout to GameDetailActivity, and binds
 * the parent's own views itself in initToolbar.
 */
package com.a3733.gamebox.ui.game;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;

/**
 * Detail page of a BT game (every class id but 40, 41 and 115): the game detail page with the BT
 * title bar, label row and rebate views of its own layout ids.
 */
public class BtGameDetailActivity extends GameDetailActivity {

    @BindView(R.id.llBtGameToolbar)
    LinearLayout llBtGameToolbar;

    @BindView(R.id.tvBtGameTitle)
    TextView tvBtGameTitle;

    @BindView(R.id.llTvLabel)
    LinearLayout llTvLabel;

    @BindView(R.id.tvFanliMax)
    TextView tvFanliMax;

    @BindView(R.id.tvSubtitle3)
    TextView tvSubtitle3;

    @BindView(R.id.tvSubtitle4)
    TextView tvSubtitle4;

    @BindView(R.id.tvCouponPrice)
    TextView tvCouponPrice;

    /**
     * ButterKnife binds only this class's views; the detail page's own views (the bar shown when
     * the game has no picture, tabs) are bound here too, before the page's init uses them.
     */
    @Override
    public void initToolbar() {
        // The parent's generated binding searches the window's decor view, so the content view
        // must be set by now. The binding object is not kept, so unbind is never called on it.
        new GameDetailActivity_ViewBinding(this);
        super.initToolbar();
    }
}
