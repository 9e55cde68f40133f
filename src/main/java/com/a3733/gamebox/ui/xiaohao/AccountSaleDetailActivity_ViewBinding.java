/*
 * Looks up the views of a sale-detail screen by resource id, stores them in fields of an
 * AccountSaleDetailActivity, and routes clicks on twelve of them to that activity's single
 * onClick(View) method. The two-argument constructor does all lookups in one pass over a root
 * view, and the one-argument constructor supplies the window's decor view as that root. Besides
 * the activity, this binder keeps its own reference to each clickable view so that unbind() can
 * detach the listeners later. unbind() must be called at most once, after construction; a second
 * call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

/**
 * Implements Butter Knife's Unbinder so the activity can release every bound view through one
 * unbind() call when it is torn down.
 */
public class AccountSaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
     * released, and unbind() checks it for that reason.
     */
    public AccountSaleDetailActivity target;

    /**
     * Each of these twelve fields holds a view that got a click listener, kept here because ivBack
     * has no field on the activity and the others are nulled there before unbind() detaches the
     * listeners.
     */
    public View ivKefuView;
    public View ivShareView;
    public View cardViewView;
    public View tvMoreView;
    public View tvMoreConsumerView;
    public View ivCollectionView;
    public View btnBuySellView;
    public View btnDeleteView;
    public View tvTradeHistoryView;
    public View tvBargainMoreView;
    public View ivBargainView;
    public View ivBackView;

    @UiThread
    public AccountSaleDetailActivity_ViewBinding(AccountSaleDetailActivity target) {
        // The decor view is the root of the whole window, so every id looked up below must already
        // be in the inflated hierarchy; building this binder before the layout is set makes the
        // first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSaleDetailActivity_ViewBinding(final AccountSaleDetailActivity target, View source) {
        // Stored first so that unbind() can later find the activity whose fields it must clear.
        this.target = target;

        // One local variable is reused for each clickable view: it holds the raw View long enough
        // to cast it, keep a copy in this binder and attach the listener.
        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field and method if
        // the id is absent, so a layout missing any of these views fails at bind time instead of
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.ivKefu, "field 'ivKefu' and method 'onClick'");
        // castView checks the found view against ImageView and throws with the quoted field name
        // on a mismatch, so a changed layout type is reported here.
        target.ivKefu = Utils.castView(view, R.id.ivKefu, "field 'ivKefu'", ImageView.class);
        ivKefuView = view;
        // Every listener in this class calls the same target.onClick, so the activity must tell
        // the sources apart by the passed view, for example by its id. The debouncing base class
        // drops a click that arrives before a posted reset has run, which guards against double
        // taps firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one step; like the lookups above,
        // each throws if its id is missing or its type differs.
        target.tvGameContent = Utils.findRequiredViewAsType(source, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivGameIconMini = Utils.findRequiredViewAsType(source, R.id.ivGameIconMini, "field 'ivGameIconMini'", ImageView.class);
        target.tvTitleMini = Utils.findRequiredViewAsType(source, R.id.tvTitleMini, "field 'tvTitleMini'", TextView.class);
        target.tvSubTitleMini = Utils.findRequiredViewAsType(source, R.id.tvSubTitleMini, "field 'tvSubTitleMini'", TextView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        // The card container is bound both as a field and as a click source, so taps anywhere on
        // the card reach onClick with the card as the argument.
        view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onClick'");
        target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
        cardViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the view is bound here; adapters, layout managers and scroll behaviour for this
        // list and the other RecyclerViews are left to the activity.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
        target.tvMoreConsumer = Utils.castView(view, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
        tvMoreConsumerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
        // The field is typed as TextView, so the layout's view with this id must be a TextView or
        // a subclass, whatever its prefix suggests.
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
        ivCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
        target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
        btnBuySellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        // The lookup is cast to JCVideoPlayerInner, so the layout must declare that exact widget
        // class or a subclass at this id.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvTradeHistory, "field 'tvTradeHistory' and method 'onClick'");
        target.tvTradeHistory = Utils.castView(view, R.id.tvTradeHistory, "field 'tvTradeHistory'", TextView.class);
        tvTradeHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvBargain = Utils.findRequiredViewAsType(source, R.id.rvBargain, "field 'rvBargain'", RecyclerView.class);
        target.llBargain = Utils.findRequiredViewAsType(source, R.id.llBargain, "field 'llBargain'", LinearLayout.class);
        // The empty-state container and its text are bound separately from the bargain list above,
        // leaving it to the activity to decide which of them is visible.
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBargainMore, "field 'tvBargainMore' and method 'onClick'");
        target.tvBargainMore = Utils.castView(view, R.id.tvBargainMore, "field 'tvBargainMore'", TextView.class);
        tvBargainMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBargain, "field 'ivBargain' and method 'onClick'");
        // Like ivCollection, this view is bound as a TextView despite its prefix, so the layout
        // must use a TextView here.
        target.ivBargain = Utils.castView(view, R.id.ivBargain, "field 'ivBargain'", TextView.class);
        ivBargainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the click is bound for the back view, so the activity gets no field for it, and
        // unbind() reaches it solely through ivBackView.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is cleared, so the activity's view fields can
        // still be reset after this.target becomes null.
        AccountSaleDetailActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind() call, because the first call leaves this.target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a repeated call fails at the check above even if the
        // rest of this method later throws.
        this.target = null;

        // Each view field that the constructor set on the activity is reset, so the activity holds
        // no view references after this point; ivBack is absent because it never had a field.
        target.ivKefu = null;
        target.ivShare = null;
        target.tvGameContent = null;
        target.tvPrice = null;
        target.tvGoldNum = null;
        target.tvDesignatedUser = null;
        target.tvDesc = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivGameIconMini = null;
        target.tvTitleMini = null;
        target.tvSubTitleMini = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDiscount = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.layoutBtn = null;
        target.downloadButton = null;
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
        target.videoPlayer = null;
        target.rvPic = null;
        target.layoutContainer = null;
        target.tvInfo = null;
        target.tvTradeHistory = null;
        target.rvBargain = null;
        target.llBargain = null;
        target.llEmptyView = null;
        target.tvEmpty = null;
        target.tvBargainMore = null;
        target.ivBargain = null;

        // Removing each listener drops the anonymous listener, which captures the activity, from
        // the view; without this a view outliving the screen would keep the activity reachable.
        // Each field is nulled after its listener is removed so this binder lets go of the view
        // too.
        ivKefuView.setOnClickListener(null);
        ivKefuView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        cardViewView.setOnClickListener(null);
        cardViewView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        tvMoreConsumerView.setOnClickListener(null);
        tvMoreConsumerView = null;
        ivCollectionView.setOnClickListener(null);
        ivCollectionView = null;
        btnBuySellView.setOnClickListener(null);
        btnBuySellView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        tvTradeHistoryView.setOnClickListener(null);
        tvTradeHistoryView = null;
        tvBargainMoreView.setOnClickListener(null);
        tvBargainMoreView = null;
        ivBargainView.setOnClickListener(null);
        ivBargainView = null;
        // The back view is cleared last and only here, since it was bound through this binder's
        // field alone.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
