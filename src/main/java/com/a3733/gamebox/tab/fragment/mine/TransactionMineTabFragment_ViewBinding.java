/*
 * Connects the fragment's view fields to the views found by id in the inflated layout, and clears
 * them when the view goes away. The constructor looks up each id under the source view. Butter
 * Knife's findRequiredViewAsType throws when an id is missing or the view has a different type,
 * and names the field in the message. unbind nulls the target reference and every field, so the
 * fragment's asynchronous callbacks must check viewDestroyed before using those fields.
 */
package com.a3733.gamebox.tab.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class TransactionMineTabFragment_ViewBinding implements Unbinder {
    public TransactionMineTabFragment target;

    @UiThread
    public TransactionMineTabFragment_ViewBinding(TransactionMineTabFragment target, View source) {
        this.target = target;

        // Each BindView field in the fragment has one lookup here. A new field needs a matching
        // line here and another in unbind, or it stays null or is never released.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
        target.itemMyCollection = Utils.findRequiredViewAsType(source, R.id.itemMyCollection, "field 'itemMyCollection'", SettingItem.class);
        target.itemBuyAccount = Utils.findRequiredViewAsType(source, R.id.itemBuyAccount, "field 'itemBuyAccount'", SettingItem.class);
        target.itemSellAccount = Utils.findRequiredViewAsType(source, R.id.itemSellAccount, "field 'itemSellAccount'", SettingItem.class);
        target.itemMySubAccount = Utils.findRequiredViewAsType(source, R.id.itemMySubAccount, "field 'itemMySubAccount'", SettingItem.class);
        target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
        target.itemSetting = Utils.findRequiredViewAsType(source, R.id.itemSetting, "field 'itemSetting'", SettingItem.class);
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
        target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
        target.tvTransForm = Utils.findRequiredViewAsType(source, R.id.tvTransForm, "field 'tvTransForm'", TextView.class);
        target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        target.llFunction = Utils.findRequiredViewAsType(source, R.id.llFunction, "field 'llFunction'", LinearLayout.class);
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionMineTabFragment target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree. After this, any
        // use of these fields throws NullPointerException until a new binding fills them again.
        target.ivAvatar = null;
        target.tvNickname = null;
        target.layoutTop = null;
        target.itemMyCollection = null;
        target.itemBuyAccount = null;
        target.itemSellAccount = null;
        target.itemMySubAccount = null;
        target.itemFeedback = null;
        target.itemSetting = null;
        target.btnDebug = null;
        target.refreshLayout = null;
        target.tvRebate = null;
        target.tvTransForm = null;
        target.tvXiaoHao = null;
        target.llFunction = null;
        target.ivSetting = null;
    }
}
