/*
 * Click handler for a trade row's edit action. With action code 1 it opens the trade editor for
 * this trade, with 2 or 4 it shows a tips dialog whose callback is handed this object, and with
 * any other code it does nothing.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;
import com.a3733.gamebox.widget.dialog.EditTradeTipsDialog;

import io.reactivex.functions.Consumer;

public class EditTipsConsumer implements Consumer<Object> {
    public final TradeAdapter.MyTradeHolder holder;
    public final int actionType;
    public final BeanXiaoHaoTrade trade;

    public EditTipsConsumer(TradeAdapter.MyTradeHolder myTradeHolder, int action, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = myTradeHolder;
        this.trade = beanXiaoHaoTrade;
        this.actionType = action;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // Every code other than 1 returns inside this block, so only 1 reaches the editor launch
        // below, which passes the adapter's fragment, the trade and the value 2.
        if (actionType != 1) {
            if (actionType == 2 || actionType == 4) {
                EditTradeTipsDialog editTradeTipsDialog = new EditTradeTipsDialog(TradeAdapter.getActivity(this.holder.adapter));
                editTradeTipsDialog.setUserPriceTips(new EditTipsCallback(this)).show();
                return;
            }
            return;
        }
        XiaoHaoEditTradeActivity.startByTradeAdapter(TradeAdapter.getFragment(this.holder.adapter), this.trade, 2);
    }
}
