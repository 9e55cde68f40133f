/*
 * Connects a CwbGameDetailFragment to the views of its inflated layout and later lets go of them.
 * The constructor looks up each view by resource id under a given root, checks its type, and
 * stores it in a field of the fragment. It also sends the feedback button's clicks to the
 * fragment's onClick. Call unbind once, after the constructor: it sets every bound field back to
 * null and removes the click listener, so the fragment no longer holds the view tree, and a second
 * call throws.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.VipPriceLayout;

public class CwbGameDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public CwbGameDetailFragment target;

    /**
     * Kept only so unbind can remove the click listener attached below, since the fragment has no
     * field for this button.
     */
    public View btnFeedbackView;

    @UiThread
    public CwbGameDetailFragment_ViewBinding(final CwbGameDetailFragment target, View source) {
        this.target = target;

        View view;
        target.ll_fuli_fanli_Layout = Utils.findRequiredViewAsType(source, R.id.ll_fuli_fanli_Layout, "field 'll_fuli_fanli_Layout'", LinearLayout.class);
        // The field name and the id differ here: scrollView is found under R.id.layout1, so a
        // rename of that id in the layout must also be made here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'scrollView'", MyNestedScrollView.class);
        target.rvAnnouncement = Utils.findRequiredViewAsType(source, R.id.rvAnnouncement, "field 'rvAnnouncement'", RecyclerView.class);
        target.llCharacteristic = Utils.findRequiredViewAsType(source, R.id.llCharacteristic, "field 'llCharacteristic'", LinearLayout.class);
        target.tvCharacteristic = Utils.findRequiredViewAsType(source, R.id.tvCharacteristic, "field 'tvCharacteristic'", TextView.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.elJieshao = Utils.findRequiredViewAsType(source, R.id.elJieshao, "field 'elJieshao'", ExpandableLayout2.class);
        target.llPlugs = Utils.findRequiredViewAsType(source, R.id.llPlugs, "field 'llPlugs'", LinearLayout.class);
        target.rvPlugs = Utils.findRequiredViewAsType(source, R.id.rvPlugs, "field 'rvPlugs'", RecyclerView.class);
        target.elFuli = Utils.findRequiredViewAsType(source, R.id.elFuli, "field 'elFuli'", GameDetailWelfareView.class);
        target.elSubscribe = Utils.findRequiredViewAsType(source, R.id.elSubscribe, "field 'elSubscribe'", ExpandableLayout.class);
        target.elFanli = Utils.findRequiredViewAsType(source, R.id.elFanli, "field 'elFanli'", ExpandableLayout.class);
        target.llModGameStatementLayout = Utils.findRequiredViewAsType(source, R.id.llModGameStatementLayout, "field 'llModGameStatementLayout'", LinearLayout.class);
        target.tvModGameStatement = Utils.findRequiredViewAsType(source, R.id.tvModGameStatement, "field 'tvModGameStatement'", TextView.class);
        target.gameInfoView = Utils.findRequiredViewAsType(source, R.id.gameInfoView, "field 'gameInfoView'", GameInformationLayoutNew.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
        target.gameVideoLayout = Utils.findRequiredViewAsType(source, R.id.gameVideoLayout, "field 'gameVideoLayout'", GameVideoLayout.class);
        target.rlComments = Utils.findRequiredViewAsType(source, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
        target.gameCommentsRecycler = Utils.findRequiredViewAsType(source, R.id.gameCommentsRecycler, "field 'gameCommentsRecycler'", HMRecyclerView.class);
        target.tvCommentsMore = Utils.findRequiredViewAsType(source, R.id.tvCommentsMore, "field 'tvCommentsMore'", TextView.class);
        target.tvGameRecommend = Utils.findRequiredViewAsType(source, R.id.tvGameRecommend, "field 'tvGameRecommend'", TextView.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        target.rvRecommendGame = Utils.findRequiredViewAsType(source, R.id.rvRecommendGame, "field 'rvRecommendGame'", RecyclerView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
        target.llOtherGamesLayout = Utils.findRequiredViewAsType(source, R.id.llOtherGamesLayout, "field 'llOtherGamesLayout'", LinearLayout.class);
        target.tvUpInfoDesc = Utils.findRequiredViewAsType(source, R.id.tvUpInfoDesc, "field 'tvUpInfoDesc'", TextView.class);
        // Looked up as a plain View because it is only needed to attach a listener, not stored in
        // the fragment.
        view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
        btnFeedbackView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap on feedback calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This uses the final constructor parameter, not this.target, so it still points
                // at the fragment after unbind clears the field. Removing the listener in unbind
                // is what stops the calls.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is nulled, so the fragment's fields can still be
        // cleared below.
        CwbGameDetailFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the fragment outlive its view hierarchy without keeping those
        // views in memory. Fragment code that reads these fields after unbind gets null.
        target.ll_fuli_fanli_Layout = null;
        target.scrollView = null;
        target.rvAnnouncement = null;
        target.llCharacteristic = null;
        target.tvCharacteristic = null;
        target.rvImages = null;
        target.elJieshao = null;
        target.llPlugs = null;
        target.rvPlugs = null;
        target.elFuli = null;
        target.elSubscribe = null;
        target.elFanli = null;
        target.llModGameStatementLayout = null;
        target.tvModGameStatement = null;
        target.gameInfoView = null;
        target.rvRecommend = null;
        target.vipPriceLayout = null;
        target.gameVideoLayout = null;
        target.rlComments = null;
        target.gameCommentsRecycler = null;
        target.tvCommentsMore = null;
        target.tvGameRecommend = null;
        target.tagGroup = null;
        target.rvRecommendGame = null;
        target.tvUpdate = null;
        target.llOtherGamesLayout = null;
        target.tvUpInfoDesc = null;

        // Removes the listener that captured the fragment, so the button no longer holds a
        // reference to it.
        btnFeedbackView.setOnClickListener(null);
        btnFeedbackView = null;
    }
}
