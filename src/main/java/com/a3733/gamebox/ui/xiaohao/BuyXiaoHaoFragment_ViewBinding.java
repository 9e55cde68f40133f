/*
 * Connects BuyXiaoHaoFragment to its layout: the constructor looks up each bound view in source,
 * casts it and stores it in the fragment's field. The four clickable containers get debounced
 * listeners that forward to the fragment's OnClick. Those four views are also kept here so that
 * unbind can remove their listeners. unbind clears every field the constructor set and may run
 * only once; a second call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformType;

public class BuyXiaoHaoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a repeat call.
     */
    public BuyXiaoHaoFragment target;

    /**
     * Held only so that unbind can detach its click listener; the same holds for the three view
     * fields below.
     */
    public View viewChooseGameGreen;

    public View viewLatestRelease;

    public View viewChooseGame;

    public View viewAllPlatForm;

    @UiThread
    public BuyXiaoHaoFragment_ViewBinding(final BuyXiaoHaoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the field and method named when the id is absent from
        // source, so a layout missing any of these views cannot be bound.
        view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
        target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
        viewChooseGameGreen = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; the
        // fragment's ClickGuard check runs on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // findRequiredViewAsType finds and casts in one step, failing with the field name if the
        // view is missing or of another type.
        target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
        target.tvLatestRelease = Utils.findRequiredViewAsType(source, R.id.tvLatestRelease, "field 'tvLatestRelease'", TextView.class);
        target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
        target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llLatestRelease, "field 'llLatestRelease' and method 'OnClick'");
        target.llLatestRelease = Utils.castView(view, R.id.llLatestRelease, "field 'llLatestRelease'", LinearLayout.class);
        viewLatestRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llChooseGame, "field 'llChooseGame' and method 'OnClick'");
        target.llChooseGame = Utils.castView(view, R.id.llChooseGame, "field 'llChooseGame'", LinearLayout.class);
        viewChooseGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Both chooser panels are bound as their own widget types, which setupDataTypeChooser and
        // setupPlatformChooser rely on.
        target.flDataType = Utils.findRequiredViewAsType(source, R.id.flDataType, "field 'flDataType'", XiaoHaoTradeChooseType.class);
        target.tvAllPlatForm = Utils.findRequiredViewAsType(source, R.id.tvAllPlatForm, "field 'tvAllPlatForm'", TextView.class);
        target.ivArrowDownPlatForm = Utils.findRequiredViewAsType(source, R.id.ivArrowDownPlatForm, "field 'ivArrowDownPlatForm'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llAllPlatForm, "field 'llAllPlatForm' and method 'OnClick'");
        target.llAllPlatForm = Utils.castView(view, R.id.llAllPlatForm, "field 'llAllPlatForm'", LinearLayout.class);
        viewAllPlatForm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.flPlatFormType = Utils.findRequiredViewAsType(source, R.id.flPlatFormType, "field 'flPlatFormType'", XiaoHaoTradePlatformType.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets its fields be cleared after this.target is nulled.
        BuyXiaoHaoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the rest makes any later unbind call throw.
        this.target = null;

        target.llChooseGameGreen = null;
        target.tvChooseGameGreen = null;
        target.tvLatestRelease = null;
        target.tvChooseGame = null;
        target.ivArrowDown = null;
        target.llLatestRelease = null;
        target.ivArrowRight = null;
        target.llChooseGame = null;
        target.flDataType = null;
        target.tvAllPlatForm = null;
        target.ivArrowDownPlatForm = null;
        target.llAllPlatForm = null;
        target.flPlatFormType = null;

        // Listeners are removed so the views no longer hold the fragment through the click
        // handlers, which capture target.
        viewChooseGameGreen.setOnClickListener(null);
        viewChooseGameGreen = null;
        viewLatestRelease.setOnClickListener(null);
        viewLatestRelease = null;
        viewChooseGame.setOnClickListener(null);
        viewChooseGame = null;
        viewAllPlatForm.setOnClickListener(null);
        viewAllPlatForm = null;
    }
}
