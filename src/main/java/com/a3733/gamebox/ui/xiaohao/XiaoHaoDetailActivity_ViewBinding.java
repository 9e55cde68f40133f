/*
 * Looks up each view of an XiaoHaoDetailActivity layout by resource id, stores it in the
 * activity's matching field, and attaches debounced click listeners that all forward to the
 * activity's one onClick method. All lookups happen in the constructor, so a missing id or a view
 * of the wrong class fails when binding rather than on first use. The binding keeps its own
 * reference to each clickable view. That lets unbind null the activity's fields first and then
 * detach the listeners. Construction is marked for the UI thread, and unbind succeeds only once
 * per binding.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.RadiusTextView;

/**
 * Ties one activity instance to its views for the life of this object; the activity's view fields
 * are written only here and in unbind.
 */
public class XiaoHaoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks a binding that was already
     * undone.
     */
    public XiaoHaoDetailActivity target;

    /**
     * One field per view that has a click listener, ten in all; they are kept apart from the
     * activity's fields because ivBack has no activity field and unbind nulls those fields before
     * it removes listeners.
     */
    public View viewIvBack;
    public View viewIvKefu;
    public View viewIvShare;
    public View viewIvQuestion;
    public View viewIvCollection;
    public View viewBtnBuySell;
    public View viewBtnDelete;
    public View viewCardView;
    public View viewTvMore;
    public View viewTvMoreConsumer;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content can
     * be found; the content view must already be set, or each required lookup throws.
     */
    @UiThread
    public XiaoHaoDetailActivity_ViewBinding(XiaoHaoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches source for the id and throws IllegalStateException whose message names
     * the field if the id is absent; a view of the wrong class also throws when it is cast.
     */
    @UiThread
    public XiaoHaoDetailActivity_ViewBinding(final XiaoHaoDetailActivity target, View source) {
        this.target = target;

        // Scratch slot reused for each clickable view between its lookup and attaching its
        // listener.
        View view;
        target.flViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.flViewPagerLayout, "field 'flViewPagerLayout'", FrameLayout.class);
        // The untyped view is fetched first and cast separately because the same object is needed
        // both for the typed field and for the listener.
        view = Utils.findRequiredView(source, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
        target.ivKefu = Utils.castView(view, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
        viewIvKefu = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onClick once; doClick passes the tapped view,
        // which the activity must use to tell these sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain fields are fetched and typed in one call; they get no listener and no entry among
        // this binding's own fields.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        target.tvGameContent = Utils.findRequiredViewAsType(source, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
        target.tvXiaoHaoID = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoID, "field 'tvXiaoHaoID'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivQuestion, "field 'ivQuestion' and method 'onClick'");
        target.ivQuestion = Utils.castView(view, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
        viewIvQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // The view with this id must be a RadiusTextView or a subclass, not just any TextView, or
        // the cast throws.
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
        target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
        target.tvXhDays = Utils.findRequiredViewAsType(source, R.id.tvXhDays, "field 'tvXhDays'", TextView.class);
        target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tvShowTime, "field 'tvShowTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tvGameArea, "field 'tvGameArea'", TextView.class);
        target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        // The card itself is clickable; its click reaches the same onClick as the icons and
        // buttons.
        view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onClick'");
        target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
        viewCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        viewTvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
        target.tvMoreConsumer = Utils.castView(view, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
        viewTvMoreConsumer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
        // Requires the custom MyNestedScrollView class for this id; a plain scroll view would fail
        // the cast.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
        // Despite its prefix, this field is bound as a TextView, so the view with this id must be
        // a TextView or subclass.
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
        viewIvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
        target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
        viewBtnBuySell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        // Only the click is wired here; the activity has no field for this view, so viewIvBack is
        // the single reference this binding keeps to it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: clears the activity's view fields, then detaches every listener; a
     * second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later line throws, another call still
        // reports the binding as cleared instead of running again.
        this.target = null;

        // Dropping these references lets the activity stop holding the view hierarchy once it is
        // torn down.
        target.flViewPagerLayout = null;
        target.ivKefu = null;
        target.ivShare = null;
        target.viewPager = null;
        target.indicator = null;
        target.tvGameContent = null;
        target.tvXiaoHaoID = null;
        target.tvRecharge = null;
        target.ivQuestion = null;
        target.tvPrice = null;
        target.tvGoldNum = null;
        target.tvDesignatedUser = null;
        target.tvXhDays = null;
        target.tvShowTime = null;
        target.tvDesc = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.tvDiscount = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.layoutBtn = null;
        target.downloadButton = null;
        target.tvGameArea = null;
        target.tvTwoLevelPwd = null;
        target.ivCheck = null;
        target.cardView = null;
        target.tvMore = null;
        target.recyclerView = null;
        target.tvMoreConsumer = null;
        target.llMoreConsumer = null;
        target.scrollView = null;
        target.ivCollection = null;
        target.btnBuySell = null;
        target.btnDelete = null;
        target.llAction = null;
        target.rootView = null;
        target.platformContainer = null;
        target.tvResult = null;
        target.tvRemark = null;

        // Listeners are removed through this binding's stored views because the activity's fields
        // are already null and ivBack never had one; removing them also releases each anonymous
        // listener's reference to the activity.
        viewIvKefu.setOnClickListener(null);
        viewIvKefu = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvQuestion.setOnClickListener(null);
        viewIvQuestion = null;
        viewCardView.setOnClickListener(null);
        viewCardView = null;
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewTvMoreConsumer.setOnClickListener(null);
        viewTvMoreConsumer = null;
        viewIvCollection.setOnClickListener(null);
        viewIvCollection = null;
        viewBtnBuySell.setOnClickListener(null);
        viewBtnBuySell = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        // The back view is detached last, matching its place as the last listener attached in the
        // constructor.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
